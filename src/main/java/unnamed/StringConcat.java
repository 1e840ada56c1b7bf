package unnamed;

/** Builds the per-id preference keys, e.g. "has_more_home_wallpapers" and 7 give "has_more_home_wallpapers_7". */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String prefix, long id) {
        return prefix + '_' + id;
    }
}
