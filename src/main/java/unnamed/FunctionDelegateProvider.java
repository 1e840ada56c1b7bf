package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Implemented by observers that wrap a Kotlin function and hand it out for equality checks
 * (Kotlin's FunctionAdapter contract).
 */
public interface FunctionDelegateProvider extends FunctionAdapter {
}
