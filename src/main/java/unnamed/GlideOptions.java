package unnamed;

import com.bumptech.glide.request.RequestOptions;

/**
 * The image request options the lists and dialogs share: pictures are centre-cropped into their
 * cells, avatars are cropped to a circle; previews (defaults) show the whole picture.
 */
public final class GlideOptions {
    private GlideOptions() {
    }

    public static RequestOptions defaultOptions() {
        return RequestOptions.centerCropTransform();
    }

    public static RequestOptions defaults() {
        return RequestOptions.fitCenterTransform();
    }

    public static RequestOptions create() {
        return defaultOptions();
    }

    public static RequestOptions centerCrop() {
        return RequestOptions.centerCropTransform();
    }

    public static RequestOptions avatarOptions() {
        return RequestOptions.circleCropTransform();
    }
}
