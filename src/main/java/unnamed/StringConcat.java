package unnamed;

/**
 * Builds the per-id preference keys the way the compiled string template does: the prefix with the
 * id appended, e.g. "has_more_home_wallpapers" and 7 give "has_more_home_wallpapers7" (as the
 * sticker pages' "has_more_home_stickers42").
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String prefix, long id) {
        return prefix + id;
    }
}
