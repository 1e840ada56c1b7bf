package unnamed;

/**
 * The companion object of a Kotlin-compiled class, created once in that class's static
 * initializer (kind names the owner: 25 = HomeStickerDetailFragment). It holds no state.
 */
public final class CompanionHolder {
    public final int kind;

    public CompanionHolder(int kind, int unusedMarker) {
        this.kind = kind;
    }
}
