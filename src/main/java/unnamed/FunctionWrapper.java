package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class FunctionWrapper implements Source {
  public final Source upstream;

  public final Function1 callback;

  /**
   * Unwrapping one level is enough. Every wrapper already stores a collapsed upstream, so chains
   * never nest.
   */
  public FunctionWrapper(Source upstream, CallbackFunction callback) {
    this.callback = callback;
    // Nested wrappers are collapsed so upstream always points at the innermost source.
    this.upstream = upstream instanceof FunctionWrapper ? ((FunctionWrapper) upstream).upstream : upstream;
  }
}
