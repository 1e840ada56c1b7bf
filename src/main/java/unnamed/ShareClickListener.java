package unnamed;

import android.graphics.Bitmap;
import android.view.View;

/**
 * One target of the share sheet (AppNavigator.showShareDialog): index is ImageSharer's share type,
 * 0 QQ, 1 Qzone, 2 WeChat chat, 3 WeChat moments, 4 Weibo.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final ImageSharer imageSharer;
    public final Bitmap bitmap;
    public final int index;

    public ShareClickListener(ImageSharer imageSharer, Bitmap bitmap, int index) {
        this.imageSharer = imageSharer;
        this.bitmap = bitmap;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        imageSharer.shareMedia(index, bitmap);
    }
}
