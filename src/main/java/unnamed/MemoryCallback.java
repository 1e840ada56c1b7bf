package unnamed;

/**
 * Told when the system asks to release memory.
 */
public interface MemoryCallback {
    void trimMemory(int level);

    void clearMemory();
}
