/*
 * An immutable product record holding id, name, current and original price strings and a discount
 * flag, with value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class ProProductEntity {
    public final String currentPrice;
    public final boolean discounting;
    public final String id;
    public final String name;
    public final String originalPrice;

    public ProProductEntity(String id, String name, String currentPrice, String originalPrice, boolean discounting) {
        this.id = id;
        this.name = name;
        this.currentPrice = currentPrice;
        this.originalPrice = originalPrice;
        this.discounting = discounting;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProProductEntity)) {
                return false;
            }
            ProProductEntity proProductEntity = (ProProductEntity) obj;
            // Two records are equal only when all four strings match through
            // EqualityHelpers.areEqual and the discount flags are the same.
            if (!EqualityHelpers.areEqual(this.id, proProductEntity.id) || !EqualityHelpers.areEqual(this.name, proProductEntity.name) || !EqualityHelpers.areEqual(this.currentPrice, proProductEntity.currentPrice) || !EqualityHelpers.areEqual(this.originalPrice, proProductEntity.originalPrice) || this.discounting != proProductEntity.discounting) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id is dereferenced directly, so it must be non-null here. The other three strings
        // are folded in through HashHelpers.combine, each with multiplier 31.
        int iHashCode = this.id.hashCode() * 31;
        int iCombine = HashHelpers.combine(this.name, iHashCode, 31);
        int iCombine1 = HashHelpers.combine(this.currentPrice, iCombine, 31);
        int iCombine2 = HashHelpers.combine(this.originalPrice, iCombine1, 31);
        // A discounting product adds 1 to the combined string hash; otherwise nothing is added,
        // since both branches of the ternary yield i.
        int i = this.discounting ? 1 : 0;
        return iCombine2 + (i != 0 ? 1 : i);
    }

    @Override
    public final String toString() {
        return "ProProductEntity(id=" + this.id + ", name=" + this.name + ", currentPrice=" + this.currentPrice
                + ", originalPrice=" + this.originalPrice + ", discounting=" + this.discounting + ")";
    }
}
