/*
 * A singleton function reference to createSegment, used as a two-argument factory for semaphore
 * segments. It unboxes the id argument to a long and builds a new SemaphoreSegment from that id,
 * the given previous segment and a third argument of 0.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
public final class SegmentCreator extends FunctionReference implements Function2 {
    public static final SegmentCreator instance = new SegmentCreator();

    public SegmentCreator() {
        // The descriptor string is the JVM signature of the referenced function: a long and a
        // segment in, a segment out.
        super(2, SemaphoreSegmentKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object idArg, Object segmentArg) {
        long longValue = ((Number) idArg).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) segmentArg;
        int segmentSize = SemaphoreSegmentKt.segmentSize;
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }
}
