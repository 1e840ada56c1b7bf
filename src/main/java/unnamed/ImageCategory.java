/*
 * Immutable value type for a named image category with an id, an item count and an optional first
 * image. Two instances are equal when all four fields match.
 */
package unnamed;

public final class ImageCategory {
    public final int count;
    public final ImageId firstImage;
    public final long id;
    public final String name;

    public ImageCategory(long id, String name, int count, ImageId firstImage) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.firstImage = firstImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageCategory)) {
            return false;
        }
        ImageCategory imageCategory = (ImageCategory) obj;
        // name and firstImage go through ObjectUtils.equal because they are references; id and
        // count are primitives and are compared directly.
        if (this.id != imageCategory.id || !ObjectUtils.equal(this.name, imageCategory.name) || this.count != imageCategory.count || !ObjectUtils.equal(this.firstImage, imageCategory.firstImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id's hash is scaled by 31 and folded with name, and then with count, through the
        // combine helpers, each step using 31 as its multiplier.
        int combine = LazyFactory2.combine(this.count, MessageFormatter.combine(this.name, Long.hashCode(this.id) * 31, 31), 31);
        ImageId imageId = this.firstImage;
        // A null firstImage adds 0, so categories that differ only by a missing image still hash
        // consistently with equals.
        return combine + (imageId == null ? 0 : imageId.hashCode());
    }

    @Override
    public final String toString() {
        return "ImageCategory(id=" + this.id + ", name=" + this.name + ", count=" + this.count + ", firstImage=" + this.firstImage + ")";
    }
}
