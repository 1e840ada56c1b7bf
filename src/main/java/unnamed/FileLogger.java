/*
 * Appends timestamped entries to a log file and installs itself as the shared logging sink. The
 * constructor creates the file lazily through ProviderFunction. It then writes callbacks into the
 * static fields of SharedAdapter and LogHooks, so a newer instance replaces the hooks of an older
 * one. writeLog resolves the file and passes it to AppUtils.ensureFileExists once it passes 10
 * MiB, then appends one entry.
 */
package unnamed;



import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDateTime;

import kotlin.jvm.functions.Function1;

public final class FileLogger implements AppSettingsProvider {
    public final Context context;
    public final SharedPreferences preferences;
    public final Lazy logFile;

    public FileLogger(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        // Lazy, so the file is only resolved on the first write.
        this.logFile = LazyKt.lazy(
                new ProviderFunction(11, this)
        );
        SharedAdapter.callbackFactory = new TrackEventFunction(this);
        SharedAdapter.callbackOne = new LogFunctionReference(0, this);
        SharedAdapter.callbackTwo = new LogFunctionReference(1, this);
        SharedAdapter.callbackThree = new LogFunctionReference(2, this);
        Function1 previousHandler = LogHooks.logHandler;
        LogHooks.logHandler = new LogFunctionReference(3, this);
    }

    public static final void writeLog(FileLogger fileLogger, String str) {
        Lazy lazyValue = fileLogger.logFile;
        byte[] bytes;
        try {
            // the log is reset once it grows beyond 10 MiB
            if (((File) lazyValue.getValue()).length() > 10485760L) {
                AppUtils.ensureFileExists((File) lazyValue.getValue());
            }

            File value = (File) lazyValue.getValue();
            StringBuilder sb = new StringBuilder();
            sb.append(
                    LocalDateTime.now().toString()
            );
            // Multi-line messages start on their own line after the timestamp, as
            // "<timestamp>\nfirst\nsecond". Single-line ones follow it after one space, as
            // "<timestamp> started".
            if (StringUtils.containsText(str, "\n", false)) {
                sb.append("\n");
            } else {
                sb.append(" ");
            }
            sb.append(str);
            sb.append("\n");
            String builder = sb.toString();
            bytes = builder.getBytes(TextEncodings.DEFAULT_CHARSET);
            // Opened with append set to true, so earlier entries are kept.
            FileOutputStream fileOutputStream = new FileOutputStream(value, true);
            Throwable th = null;
            try {
                fileOutputStream.write(bytes);
            } catch (Throwable ex) {
                th = ex;
                throw ex;
            } finally {
                CloseUtils.closeQuietly(fileOutputStream, th);
            }
        } catch (Exception e) {
            return;
        }
    }
}
