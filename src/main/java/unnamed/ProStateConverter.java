/*
 * Maps a ProStateData record into a ProStateEntity with a VIP flag and an optional expiry Instant.
 * isVip counts only when it equals 1, and expiredTs is read as seconds, so 1700 becomes 1,700,000
 * ms.
 */
package unnamed;

import com.dornenex.yanju.data.datas.ProStateData;

import java.time.Instant;

public final class ProStateConverter extends RecordMapper {
    @Override
    public Object map(Object proStateData) {
        ProStateData localProStateData = (ProStateData) proStateData;
        boolean isVip = localProStateData.isVip == 1;
        long expiredTs = localProStateData.expiredTs;
        Instant time = null;
        // A VIP with 0 never expires (Instant.MAX); a non-VIP with 0 gets null; any nonzero
        // timestamp is used as-is for either flag.
        if (isVip && expiredTs == 0L) {
            time = Instant.MAX;
        } else if (isVip && expiredTs != 0L) {
            time = Instant.ofEpochMilli(expiredTs * 1000);
        } else if (!isVip && expiredTs == 0L) {
            time = null;
        } else if (!isVip && expiredTs != 0L) {
            time = Instant.ofEpochMilli(expiredTs * 1000);
        } else {
            throw (new IllegalStateException("Impossible case".toString()));
        }
        ProStateEntity entity = new ProStateEntity(isVip, time);
        return entity;
    }
}
