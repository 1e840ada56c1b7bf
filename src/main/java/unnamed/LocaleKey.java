/*
 * Immutable pair of a name and a Locale that equals another only when both parts are equal, which
 * makes it usable as a hash key.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {
    public final String name;
    public final Locale locale;

    public LocaleKey(String str, Locale locale) {
        this.name = str;
        this.locale = locale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocaleKey)) {
            return false;
        }
        LocaleKey localeKey = (LocaleKey) obj;
        if (!this.name.equals(localeKey.name)) {
            return false;
        }
        return this.locale.equals(localeKey.locale);
    }

    public final int hashCode() {
        // Shifting the name hash left by 3 before the XOR means equal name and locale hashes do
        // not cancel out to 0.
        return (this.name.hashCode() << 3) ^ this.locale.hashCode();
    }

    public final String toString() {
        return this.name + "/" + this.locale;
    }
}
