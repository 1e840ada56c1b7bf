/*
 * Produces the outline of an animated rectangle. The position, size and roundness animations from
 * the shape model feed getPath. The built path is cached with pathValid until onValueChanged
 * clears the flag and asks the drawable to redraw. That happens when one of the animations or a
 * registered trim path reports a change. setContents gathers trim paths and an optional corner
 * radius from sibling contents. addValueCallback lets property overrides replace the animated
 * size, position or corner radius.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a rectangle path with optionally rounded corners from animated position, size and roundness.
 */
public final class RoundedRectContent implements Content, PathContent2, PropertyOwner {

    public final BaseKeyframeAnimation position;
    public final BaseKeyframeAnimation size;
    public final RoundnessAnimation roundness;
    /**
     * Consulted only when roundness evaluates to 0. setContents sets it from the last RadiusData
     * in the list.
     */
    public BaseKeyframeAnimation cornerRadius = null;
    public final boolean hidden;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final LottieDrawable drawable;
    public final PathMerger pathMerger = new PathMerger(0);
    /**
     * When false, the next getPath rebuilds the path; when true, the cached path is returned as
     * is.
     */
    public boolean pathValid;
    public final String name;

    public RoundedRectContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, RectangleShape rectangleShape) {
        this.name = rectangleShape.name;
        this.hidden = rectangleShape.hidden;
        this.drawable = lottieDrawable;
        AnimatablePathValue animatablePathValue = rectangleShape.position;
        this.position = animatablePathValue.createAnimation();
        AnimatableKeyframes animatableValue = (AnimatableKeyframes) rectangleShape.size;
        BaseKeyframeAnimation baseKeyframeAnimationA = animatableValue.createAnimation();
        this.size = baseKeyframeAnimationA;
        AnimatableValue animatableValue2 = rectangleShape.roundness;
        BaseKeyframeAnimation baseKeyframeAnimationA2 = animatableValue2.createAnimation();
        this.roundness = (RoundnessAnimation) baseKeyframeAnimationA2;
        // Each animation is added to the layer and also reports its changes back to this object,
        // which invalidates the cached path.
        baseLayer.addAnimation(this.position);
        baseLayer.addAnimation(baseKeyframeAnimationA);
        baseLayer.addAnimation(baseKeyframeAnimationA2);
        this.position.addUpdateListener(this);
        baseKeyframeAnimationA.addUpdateListener(this);
        baseKeyframeAnimationA2.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        int i = 0;
        while (i < ((ArrayList) list).size()) {
            Object obj = ((ArrayList) list).get(i);
            ContentModel contentModel = (ContentModel) obj;
            // Only trim paths of type 1 are merged into this path; other trim types are skipped
            // here.
            if ((contentModel instanceof TrimPathContent) && ((TrimPathContent) contentModel).type == 1) {
                PathMerger pathMerger = this.pathMerger;
                TrimPathContent trimPathContent = (TrimPathContent) contentModel;
                pathMerger.trimPaths.add(trimPathContent);
                trimPathContent.addListener(this);
            } else if (contentModel instanceof RadiusData) {
                BaseKeyframeAnimation baseKeyframeAnimation = ((RadiusData) contentModel).radius;
                this.cornerRadius = baseKeyframeAnimation;
            }
            i++;
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        MiscUtils.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void addValueCallback(LottieValueCallback lottieValueCallback, Object obj) {
        BaseKeyframeAnimation baseKeyframeAnimation;
        if (obj == LottieProperty.RECTANGLE_SIZE) {
            baseKeyframeAnimation = this.size;
        } else {
            if (obj != LottieProperty.POSITION) {
                if (obj != LottieProperty.CORNER_RADIUS) {
                    // Any other property is ignored.
                    return;
                }
                // A corner-radius override goes to the roundness animation, not to cornerRadius.
                RoundnessAnimation baseKeyframeAnimation4 = this.roundness;
                baseKeyframeAnimation4.setValueCallback(lottieValueCallback);
                return;
            }
            baseKeyframeAnimation = this.position;
        }
        baseKeyframeAnimation.setValueCallback(lottieValueCallback);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden rectangle yields an empty path, which is still cached.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF pointF = (PointF) this.size.getValue();
        // f and f2 are half the width and half the height, because position is the rectangle's
        // centre.
        float f = pointF.x / 2.0f;
        float f2 = pointF.y / 2.0f;
        RoundnessAnimation roundnessAnimation = this.roundness;
        float fL = roundnessAnimation == null ? 0.0f : roundnessAnimation.getFloatValue();
        // For size 100x60, roundness 0 and a corner radius of 40: f is 50, f2 is 30, and the
        // radius becomes min(40, 30) = 30.
        if (fL == 0.0f) {
            BaseKeyframeAnimation baseKeyframeAnimation = this.cornerRadius;
            if (baseKeyframeAnimation != null) {
                fL = ((Float) baseKeyframeAnimation.getValue()).floatValue();
                float f3 = Math.min(f, f2);
                fL = Math.min(fL, f3);
            }
        }
        // Any radius, including one from roundness, is clamped to half the shorter side, so arcs
        // on opposite corners cannot overlap.
        float f4 = Math.min(f, f2);
        if (fL > f4) {
            fL = f4;
        }
        PointF pointF2 = (PointF) this.position.getValue();
        // Example with centre (50, 30), size 100x60 and radius 10: the path starts at (100, 10) on
        // the right edge and runs down to (100, 50).
        this.path.moveTo(pointF2.x + f, (pointF2.y - f2) + fL);
        this.path.lineTo(pointF2.x + f, (pointF2.y + f2) - fL);
        if (fL > 0.0f) {
            float f5 = (pointF2.x + f) - (fL * 2.0f);
            float f6 = pointF2.y + f2;
            // The bottom-right arc uses the box (80, 40, 100, 60) and ends at (90, 60).
            this.rect.set(f5, f6 - (fL * 2.0f), pointF2.x + f, f6);
            Path path = this.path;
            RectF rectF = this.rect;
            // The radian constants here and below convert to start angles of 0, 90, 180 and 270
            // degrees, each with a 90-degree sweep. Passing false for forceMoveTo joins each arc
            // to the current point.
            float fDegrees = (float) Math.toDegrees(0.0d);
            float fDegrees2 = (float) Math.toDegrees(1.5707963267948966d);
            path.arcTo(rectF, fDegrees, fDegrees2, false);
        }
        // In the example, the bottom edge runs left to (10, 60).
        this.path.lineTo((pointF2.x - f) + fL, pointF2.y + f2);
        if (fL > 0.0f) {
            float f7 = pointF2.x - f;
            float f8 = pointF2.y + f2;
            // The bottom-left arc uses the box (0, 40, 20, 60) and ends at (0, 50).
            this.rect.set(f7, f8 - (fL * 2.0f), f7 + (fL * 2.0f), f8);
            Path path2 = this.path;
            RectF rectF2 = this.rect;
            float fDegrees3 = (float) Math.toDegrees(1.5707963267948966d);
            float fDegrees4 = (float) Math.toDegrees(1.5707963267948966d);
            path2.arcTo(rectF2, fDegrees3, fDegrees4, false);
        }
        // The left edge runs up to (0, 10).
        this.path.lineTo(pointF2.x - f, (pointF2.y - f2) + fL);
        if (fL > 0.0f) {
            float f9 = pointF2.x - f;
            float f10 = pointF2.y - f2;
            // The top-left arc uses the box (0, 0, 20, 20) and ends at (10, 0).
            this.rect.set(f9, f10, f9 + (fL * 2.0f), f10 + (fL * 2.0f));
            Path path3 = this.path;
            RectF rectF3 = this.rect;
            float fDegrees5 = (float) Math.toDegrees(3.141592653589793d);
            float fDegrees6 = (float) Math.toDegrees(1.5707963267948966d);
            path3.arcTo(rectF3, fDegrees5, fDegrees6, false);
        }
        // The top edge runs right to (90, 0).
        this.path.lineTo((pointF2.x + f) - fL, pointF2.y - f2);
        if (fL > 0.0f) {
            float f11 = pointF2.x + f;
            float f12 = pointF2.y - f2;
            // The top-right arc uses the box (80, 0, 100, 20) and returns to (100, 10), where
            // close meets the starting point.
            this.rect.set(f11 - (fL * 2.0f), f12, f11, f12 + (fL * 2.0f));
            Path path4 = this.path;
            RectF rectF4 = this.rect;
            float fDegrees7 = (float) Math.toDegrees(4.71238898038469d);
            float fDegrees8 = (float) Math.toDegrees(1.5707963267948966d);
            path4.arcTo(rectF4, fDegrees7, fDegrees8, false);
        }
        this.path.close();
        // The trim paths collected in setContents are applied to the finished outline before it is
        // cached.
        this.pathMerger.apply(this.path);
        this.pathValid = true;
        return this.path;
    }
}
