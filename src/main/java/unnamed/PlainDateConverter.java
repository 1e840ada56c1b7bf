/*
 * Converts between long ids and date objects for an ObjectIdMap. The id range is fixed, and its
 * two bounds map to fixed constants.
 */
package unnamed;

public final class PlainDateConverter implements ObjectIdMap {

    @Override
    public final Object getObject(long id) {
        // The bound ids, the same values that getMinId and getMaxId return, return constants
        // without any conversion.
        if (id == -365243219892L) {
            return net.time4j.e.q;
        } else if (id == 365241779741L) {
            return net.time4j.e.r;
        } else {
            // Other ids go through TimeZoneId.convert and then packedDateFromMjd; getId runs the
            // conversion in the opposite direction.
            long mjd = TimeZoneId.MODIFIED_JULIAN_DATE.convert(id, TimeZoneId.UTC);
            // Packed as year in the high bits, then month and day in one byte each
            long packed = CloseUtils.packedDateFromMjd(mjd);
            return net.time4j.e.U((int) (packed >> 32), (int) ((packed >> 16) & 0xff), (int) (packed & 0xff), true);
        }
    }

    @Override
    public final long getId(Object pojo) {
        net.time4j.e date = (net.time4j.e) pojo;
        long utc = CloseUtils.utcFromDate(date);
        return TimeZoneId.UTC.convert(utc, TimeZoneId.MODIFIED_JULIAN_DATE);
    }

    @Override
    public final long getMinId() {
        return -365243219892L;
    }

    @Override
    public final long getMaxId() {
        return 365241779741L;
    }

}
