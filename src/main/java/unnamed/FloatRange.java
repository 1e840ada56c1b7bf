/*
 * Declares a float range: its bounds, emptiness, two membership tests and a Keyframe accessor.
 */
package unnamed;

public interface FloatRange {

    Keyframe getRange();

    boolean containsValue(float param);

    boolean containsExclusive(float param);

    boolean isEmpty();

    float getStart();

    float getEndInclusive();
}
