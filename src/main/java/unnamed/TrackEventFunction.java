/*
 * A bound function reference to trackEvent on a FileLogger, taking an event id and an optional
 * label. It forwards them to MobclickAgent using the logger's context, drops blank event ids, and
 * returns only Unit.
 */
package unnamed;



import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public final class TrackEventFunction extends BoundFunctionRef implements Function2 {
    public TrackEventFunction(Object obj) {
        // The arity of 2 and the JVM signature identify the target as trackEvent(String, String)
        // returning void.
        super(2, obj, FileLogger.class, "trackEvent", "trackEvent(Ljava/lang/String;Ljava/lang/String;)V");
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String string = (String) p0;
        String string2 = (String) p1;
        FileLogger fileLogger = (FileLogger) this.receiver;
        // A blank event id sends nothing at all.
        boolean blank = TextHelpers.isBlank(string);
        if (!blank) {
            // Without a usable label the event is sent on its own
            boolean z = string2 == null || TextHelpers.isBlank(string2);
            Context context = fileLogger.context;
            if (z) {
                MobclickAgent.onEvent(context, string);
            } else {
                MobclickAgent.onEvent(context, string, string2);
            }
        }
        return Unit.INSTANCE;
    }
}
