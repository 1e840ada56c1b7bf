/*
 * Holder for a string value and a code, with an expiry time in milliseconds set on construction to
 * one day later (86,400,000 ms).
 */
package unnamed;

public final class ValueData {
    public String value = null;
    public int code = 0;
    /**
     * Computed per instance when it is created, not when the value is assigned.
     */
    public long expiredAt = System.currentTimeMillis() + 24 * 60 * 60 * 1000L;

    @Override
    public final String toString() {
        return "ValueData{" +
                "value=\'" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiredAt +
                '}';
    }
}
