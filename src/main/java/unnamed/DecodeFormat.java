package unnamed;

/**
 * Options for overriding default bitmap formats.
 */
public enum DecodeFormat {
    /**
     * Provides a higher quality representation of the decoded image but uses more memory per pixel.
     */
    PREFER_ARGB_8888,
    /**
     * Provides a lower quality representation of the decoded image but uses half as much memory
     * as {@link #PREFER_ARGB_8888}.
     */
    PREFER_RGB_565
}
