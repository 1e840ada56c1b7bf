package unnamed;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * App-wide record of a pro purchase in progress (shared by the pro, profile, auth and consent
 * screens). Values are collected with put, written to the preferences by commit, and dropped from
 * both by clear once the purchase has been settled.
 */
public class ProPaymentState {
    private static final String PREFIX = "pro_payment_";

    public final SharedPreferences preferences;
    private final Map<String, String> pending = new LinkedHashMap<>();

    public ProPaymentState(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public synchronized void put(String key, String value) {
        pending.put(key, value);
    }

    public synchronized String get(String key) {
        String value = pending.get(key);
        return value != null ? value : preferences.getString(PREFIX + key, null);
    }

    /** Writes the collected values to the preferences. */
    public synchronized void commit() {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, String> e : pending.entrySet()) {
            editor.putString(PREFIX + e.getKey(), e.getValue());
        }
        editor.apply();
    }

    /** Drops the collected values and any written ones. */
    public synchronized void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(PREFIX)) {
                editor.remove(key);
            }
        }
        editor.apply();
        pending.clear();
    }
}
