package unnamed;

import android.os.Bundle;

/**
 * Arguments of the upload screen (HomeUploadFragment).
 */
public final class UploadArgs {
    private UploadArgs() {
    }

    /** The content type to upload under "type": 1 avatar, 2 sticker, 3 wallpaper, 4 background. */
    public static Bundle forType(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        return args;
    }
}
