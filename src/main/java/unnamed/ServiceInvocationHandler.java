/*
 * Dynamic-proxy handler for a service interface. Methods declared on Object run on the handler
 * itself. Default interface methods go to the platform helper when it supports them. Every other
 * method is dispatched through a per-method handler taken from the factory.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ServiceInvocationHandler implements InvocationHandler
{

    /**
     * Used in place of args, because a proxy passes null when the called method takes no
     * arguments.
     */
    public final Object[] emptyArgs;

    public final Class serviceClass;
    public final ServiceFactory factory;
    public final PlatformHelper platform;

    public ServiceInvocationHandler(ServiceFactory factory, Class serviceClass)
    {
        this.factory = factory;
        this.serviceClass = serviceClass;
        // The platform is read once here, so later changes to PlatformHelper.current do not reach
        // this handler.
        this.platform  = PlatformHelper.current;
        this.emptyArgs = new Object[0];
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        if(method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        } else {
            if (args == null) {
                args = this.emptyArgs;
            }
            PlatformHelper platform = this.platform;
            boolean isDefaultMethod = (platform.supportsDefaultMethods && method.isDefault()) ? true : false;
            if (!(isDefaultMethod))
            {
                MethodHandler handler = (MethodHandler) factory.getHandler(method);
                // The handler's request factory, call factory and response converter are bundled
                // with the raw arguments before the call is handled.
                InvocationArgs invocationArgs = new InvocationArgs(handler.requestFactory, args, handler.callFactory, handler.responseConverter);
                return handler.handle(invocationArgs, args);
            } else {
                return platform.invokeDefaultMethod(method, this.serviceClass, proxy, args);
            }
        }
    }
}
