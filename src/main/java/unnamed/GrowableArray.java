/*
 * Array of slots, addressed by index, that grows when a write lands past its end. Each read and
 * each write works on one snapshot of the volatile backing array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {

        private volatile AtomicReferenceArray<Object> array;

        public GrowableArray(int initialCapacity) {
            array = new AtomicReferenceArray<>(initialCapacity);
        }

        /**
         * Reports capacity, counting empty slots, not the number of stored items.
         */
        public final int size() {
            return array.length();
        }

        public final Object get(int index) {
            AtomicReferenceArray<Object> arr = array;
            // An index at or past the end gives null instead of throwing, but a negative index
            // still throws.
            return index < arr.length() ? arr.get(index) : null;
        }

        public final void put(int index, ArrayItem value) {
            AtomicReferenceArray<Object> current = array;
            int currentSize = current.length();
            if (index < currentSize) {
                current.set(index, value);
            } else {
                // grow to at least double the current size
                int requiredSize = index + 1;
                // For example, with 4 slots put(9) grows to max(10, 8) = 10 and put(5) grows to
                // max(6, 8) = 8. A zero-capacity array grows to index + 1.
                int newSize = Math.max(requiredSize, 2 * currentSize);
                AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(newSize);
                for (int i = 0; i < currentSize; i++) {
                    newArray.set(i, current.get(i));
                }
                newArray.set(index, value);
                // The new array is published only after the copy and the write, so a reader sees
                // either the old array or the filled one.
                array = newArray;
            }
        }
    }
