package unnamed;

import android.view.View;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dornenex.yanju.app.home.databinding.FragmentHomeStickerDetailBinding;

/**
 * Load listener of the selected sticker's large preview (DispatchingCallback case 15). The GIF
 * badge is shown from the URL before the load starts; when the image cannot be loaded there is no
 * animation to mark, so the badge is hidden again. Both callbacks return false, so Glide still
 * puts the image (or its error drawable) into the preview.
 */
public final class StickerPreviewTarget implements RequestListener<Drawable> {
    public final FragmentHomeStickerDetailBinding binding;

    public StickerPreviewTarget(FragmentHomeStickerDetailBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        binding.gifBadge.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
