/*
 * Shape content that turns a keyframed shape into an Android Path and caches the result until
 * invalidated. The constructor registers the shape animation with its layer and listens to it.
 * setContents then puts trim contents into trimPaths and hands radius modifiers to the animation.
 * getPath rebuilds the cached path only when pathValid is false, and invalidate clears that flag
 * and asks the drawable to redraw.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathContent implements PropertyOwner, Content {
    public final Path path;
    public final PathMerger trimPaths;
    public final boolean hidden;
    public final LottieDrawable drawable;
    public final ShapeKeyframeAnimation animation;
    public boolean pathValid;

    public PathContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapePath shapePath) {
        this.path = new Path();
        this.trimPaths = new PathMerger(0);
        shapePath.getClass();
        this.hidden = shapePath.isCompat;
        this.drawable = lottieDrawable;
        ShapeKeyframeAnimation shapeAnimation = new ShapeKeyframeAnimation((List) shapePath.pathType.keyframes);
        this.animation = shapeAnimation;
        baseLayer.addAnimation(shapeAnimation);
        shapeAnimation.addUpdateListener(this);
    }

    @Override
    public final void setContents(List contentsBefore, List list) {
        List arrayList = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentModel contentModel = (ContentModel) contentsBefore.get(i);
            // Only trim contents of type 1 are merged into this path, and each one also gets this
            // object as a listener.
            if ((contentModel instanceof TrimPathContent) && ((TrimPathContent) contentModel).type == 1) {
                this.trimPaths.contents.add((TrimPathContent) contentModel);
                ((TrimPathContent) contentModel).addListener(this);
            } else if (contentModel instanceof RadiusData) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add((RadiusData) contentModel);
            }
        }
        // Stays null when no RadiusData came before this content, and it replaces any earlier
        // list.
        this.animation.shapeModifiers = arrayList;
    }

    @Override
    public final void invalidate() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path that is marked valid, so it is not rebuilt until
        // invalidated.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        Path path = (Path) this.animation.getValue();
        // A missing animation value leaves the path empty but not valid, so the next call tries
        // again.
        if (path == null) {
            return this.path;
        }
        this.path.set(path);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // Trims act on this.path, which holds a copy set from the animation's path, after the
        // even-odd fill type is set.
        this.trimPaths.apply(this.path);
        this.pathValid = true;
        return this.path;
    }
}
