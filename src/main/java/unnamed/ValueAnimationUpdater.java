/*
 * Animator listener whose kind chooses what the target is and how each frame updates it: kind 0
 * syncs a LottieDrawable's composition layer to its frame animator, and any other kind scales a
 * PinView's text size and alpha by the animated value. The target is cast on every update, so a
 * mismatched kind and target throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.chaos.view.PinView;

public final class ValueAnimationUpdater
  implements ValueAnimator.AnimatorUpdateListener
{
  public final int kind;
  public final Drawable.Callback target;
  
  @Override
  public final void onAnimationUpdate(ValueAnimator animator)
  {
    int kind = this.kind;
    Drawable.Callback target = this.target;
    switch (kind)
    {
    case 0:
      {
        LottieDrawable drawable = (LottieDrawable) target;
        AnimationLayer compositionLayer = drawable.compositionLayer;
        // Without a composition layer the update is skipped.
        if (compositionLayer != null)
        {
          FrameAnimator frameAnimator = drawable.animator;
          Composition composition = frameAnimator.composition;
          float progress;
          if (composition == null)
          {
            progress = 0.0F;
          }
          else
          {
            float frame = frameAnimator.frame;
            float startFrame = composition.startFrame;
            // Progress is the frame's fraction of the composition range: frame 30 between start 0
            // and end 60 gives 0.5.
            progress = (frame - startFrame) / (composition.endFrame - startFrame);
          }
          compositionLayer.setProgress(progress);
        }
        return;
      }
    default:
      {
        // The animated value must be a Float; it scales both text size and alpha.
        float floatValue = (Float) animator.getAnimatedValue();
        PinView view = (PinView) target;
        view.u.setTextSize(view.getTextSize() * floatValue);
        // An animated value of 0.5 gives alpha (int) 127.5 = 127.
        view.u.setAlpha((int) (255.0F * floatValue));
        view.postInvalidate();
        return;
      }
    }
  }
  
  public ValueAnimationUpdater(Drawable.Callback callback, int kind)
  {
    this.kind = kind;
    target = callback;
  }
}
