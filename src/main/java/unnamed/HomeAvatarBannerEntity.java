/*
 * Immutable banner record holding an id, image URL, redirect type and redirect content, with
 * equality over all four fields and a matching hash and text form.
 */
package unnamed;

public final class HomeAvatarBannerEntity {
    public final long id;

    public final String imageUrl;

    public final int redirectType;

    public final String redirectContent;

    public HomeAvatarBannerEntity(long id, String imageUrl, int redirectType, String redirectContent) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.redirectType = redirectType;
        this.redirectContent = redirectContent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeAvatarBannerEntity)) {
            return false;
        }

        // The id is compared first, so banners with different ids are rejected before any string
        // comparison.
        final long id = ((HomeAvatarBannerEntity) other).id;
        if (this.id != id) {
            return false;
        }
        final String imageUrl = ((HomeAvatarBannerEntity) other).imageUrl;
        if (!ObjectUtils.areEqual(this.imageUrl, imageUrl)) {
            return false;
        }
        final int redirectType = ((HomeAvatarBannerEntity) other).redirectType;
        if (this.redirectType != redirectType) {
            return false;
        }
        final String redirectContent = ((HomeAvatarBannerEntity) other).redirectContent;
        return ObjectUtils.areEqual(this.redirectContent, redirectContent);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, seeding with the id's hash times 31;
        // e.g. id 7 gives Long.hashCode 7 and a seed of 217 before imageUrl is mixed in.
        int result = Long.hashCode(id) * 31;
        result = HashHelper.hashString(imageUrl, result, 31);
        result = LazyFactory2.hashInt(redirectType, result, 31);
        return redirectContent.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds the text up to "redirectContent=" and passes it with redirectContent and the
        // closing parenthesis to StringBuilderHelper.finish to complete.
        return StringBuilderHelper.finish(new StringBuilder("HomeAvatarBannerEntity(id=").append(id)
                .append(", imageUrl=").append(imageUrl)
                .append(", redirectType=").append(redirectType)
                .append(", redirectContent="), redirectContent, ")");
    }
}
