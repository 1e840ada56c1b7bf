package unnamed;

import androidx.room.util.TableInfo;

import java.util.HashSet;
import java.util.Map;

/**
 * Small shared helpers.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /**
     * Puts the last column of a table into columns and returns a new set of the given capacity for
     * the table's foreign keys.
     */
    public static HashSet putAndCreateSet(Map columns, String name, TableInfo.Column column, int capacity) {
        columns.put(name, column);
        return new HashSet(capacity);
    }

    /** The schema mismatch text Room reports: header, expected table, separator, found table. */
    public static String buildMismatchMessage(String header, Object expected, String separator, Object found) {
        return header + expected + separator + found;
    }

    /** Folds a string field into a running hash: (hash + value.hashCode()) * factor. */
    public static int combine(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
