/*
 * Creates a Handler on a given looper that posts asynchronously where possible, and tries once,
 * when the class loads, to build such a handler for the main looper. On API 28 and above,
 * Handler.createAsync is called through reflection. On older versions, reflection looks for the
 * (Looper, Callback, boolean) constructor and calls it with async set to true, falling back to a
 * plain Handler if that constructor is absent.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class MainThreadHandlers
{
    private static volatile Choreographer choreographer;

    static
    {
        Object obj;
        try
        {
            // Any failure, reflection errors included, is captured in a FailureWrapper, so class
            // initialization does not fail.
            final HandlerWrapper wrapper = new HandlerWrapper(createMainHandler(Looper.getMainLooper()));
            obj = wrapper;
        }
        catch (Throwable ex)
        {
            obj = new FailureWrapper(ex);
        }
        // Null when the main thread handler could not be created
        HandlerWrapper mainHandler = (HandlerWrapper) (obj instanceof FailureWrapper ? null : obj);
    }

    public static final Handler createMainHandler(Looper looper) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        Object newInstance;
        if (Build.VERSION.SDK_INT >= 28)
        {
            newInstance = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
        }
        else
        {
            Constructor<Handler> declaredConstructor;
            try
            {
                declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            }
            catch (NoSuchMethodException ex)
            {
                // Only a missing constructor falls back to a plain Handler. Other reflection
                // errors here and on the API 28 path propagate to the caller.
                return new Handler(looper);
            }
            newInstance = declaredConstructor.newInstance(looper, null, Boolean.TRUE);
        }
        return (Handler) newInstance;
    }
}
