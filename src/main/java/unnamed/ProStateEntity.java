/*
 * Value object for a pro flag and its expiry instant, with equals, hashCode and toString over both
 * fields.
 */
package unnamed;

import java.time.Instant;

public final class ProStateEntity {

    public final boolean isPro;

    /**
     * May be null; hashCode counts a null expiry as 0, and toString prints it as "null".
     */
    public final Instant expireTime;

    public ProStateEntity(boolean isPro, Instant expireTime) {
        this.isPro = isPro;
        this.expireTime = expireTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProStateEntity)) return false;
        ProStateEntity that = (ProStateEntity) other;
        if (this.isPro != that.isPro) return false;
        if (!CloseUtils.equal(this.expireTime, that.expireTime)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        boolean tmp = this.isPro;
        // The flag hashes as 1 or 0; for example, pro with no expiry gives 31 * 1 + 0 = 31.
        int result = tmp ? 1 : 0;
        result = 31 * result + (this.expireTime == null ? 0 : this.expireTime.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ProStateEntity(isPro=" + this.isPro + ", expireTime=" + this.expireTime + ")";
    }

}
