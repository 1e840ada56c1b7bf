/*
 * Serves random() by casting the value held in an IndexedThreadLocal to Random.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomSource {

    public final IndexedThreadLocal randoms = new IndexedThreadLocal(4);

    @Override
    public final Random random() {
        return (Random) randoms.get();
    }
}
