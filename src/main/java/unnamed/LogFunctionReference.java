/*
 * Function1 bound to a FileLogger receiver, with kind choosing the operation. Kind 0 posts a
 * Throwable to the crash reporter. Kind 1 queues a log line and launches a drainer. Kind 2 builds
 * a chooser intent that shares the log file. Kind 3, and any kind not listed, writes the line at
 * once. invoke returns the Intent for kind 2 and Unit for every other kind.
 */
package unnamed;


import kotlin.Unit;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class LogFunctionReference extends BoundFunctionReference implements Function1 {

    public final int kind;

    public LogFunctionReference(int kind, Object receiver) {
        // Name and descriptor record, for kinds 1 to 3, the method this reference stands for, so
        // they should stay in step with the branches in invoke.
        super(1, receiver,
                FileLogger.class,
                kind == 1 ? "log" :
                        kind == 2 ? "getShareLogIntent" :
                                kind == 3 ? "logSync" :
                                        "trackError",
                kind == 1 ? "log(Ljava/lang/String;)V" :
                        kind == 2 ? "getShareLogIntent(Landroid/content/Context;)Landroid/content/Intent;" :
                                kind == 3 ? "logSync(Ljava/lang/String;)V" :
                                        "trackError(Ljava/lang/Throwable;)V");
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        Object result = Unit.INSTANCE;
        switch (kind) {
            // Kinds 1, 3 and any unlisted kind expect a String argument; any other type throws
            // ClassCastException.
            default:
                String line = (String) p1;
                appendLog(line);
                break;
            case 0:
                Throwable t = (Throwable) p1;
                ((FileLogger) this.receiver).getClass();
                CrashReport.postCatchedException(t);
                break;
            case 2:
                Context context = (Context) p1;
                FileLogger fileLogger = (FileLogger) this.receiver;
                fileLogger.getClass();
                // The log file is exposed under the package's ".fileprovider.log" authority as
                // text/plain, with read permission granted to the receiving app.
                Intent original = new ShareCompat.IntentBuilder(context)
                        .setStream(FileProvider.getUriForFile(context,
                                context.getPackageName() + ".fileprovider.log", (File) fileLogger.logFile.getValue()))
                        .setType("text/plain").getIntent()
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent intent = Intent.createChooser(original, "Share the log");
                // NEW_TASK is set on the chooser as well, because the given context may not be an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                result = intent;
                break;
        }
        return result;
    }

    public final void appendLog(String s) {
        switch (kind) {
            case 1:
                FileLogger fileLogger = (FileLogger) this.receiver;
                fileLogger.getClass();
                // Lines are queued under the shared lock so that concurrent callers do not lose
                // entries; the PendingWorkDrainer launched next then takes over the pending lines.
                synchronized (SharedState.lock) {
                    SharedState.pending.add(s);
                }
                Coroutines.launch(new PendingWorkDrainer(fileLogger, null));
                break;
            default:
                String str = s;
                // Kind 3 path: writeLog runs on the calling thread, with no queueing.
                FileLogger.writeLog((FileLogger) this.receiver, str);
        }
    }

}
