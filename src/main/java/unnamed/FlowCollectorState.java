package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The mapper of TransformingFlow kind 4: turns each value the upstream flow emits into the value
 * passed downstream (applied by FlowCollectorWrapper).
 */
public interface FlowCollectorState extends Function1 {
}
