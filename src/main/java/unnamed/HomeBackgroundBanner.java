/*
 * Immutable banner value with an id, an image URL, a redirect type and redirect content, compared
 * on all four fields so that equal values also hash alike.
 */
package unnamed;

public final class HomeBackgroundBanner {
    public final long id;
    public final String imageUrl;
    public final int redirectType;
    public final String redirectContent;

    public HomeBackgroundBanner(long id, String imageUrl, int redirectType, String redirectContent) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.redirectType = redirectType;
        this.redirectContent = redirectContent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeBackgroundBanner)) return false;

        HomeBackgroundBanner that = (HomeBackgroundBanner) other;

        // Primitive fields compare with !=, strings through ObjectUtils.areEqual.
        if (this.id != that.id) return false;
        if (!ObjectUtils.areEqual(this.imageUrl, that.imageUrl)) return false;
        if (this.redirectType != that.redirectType) return false;
        if (!ObjectUtils.areEqual(this.redirectContent, that.redirectContent)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // 31-based hash: id's hash times 31, plus imageUrl's hash (0 when null), times 31, plus
        // redirectType, times 31, plus redirectContent's hash.
        int result = Long.hashCode(this.id) * 31;
        result = ((this.imageUrl == null ? 0 : this.imageUrl.hashCode()) + result) * 31;
        result = (Integer.hashCode(this.redirectType) + result) * 31;
        return this.redirectContent.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeBackgroundBannerEntity(id=");
        sb.append(this.id);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", redirectType=");
        sb.append(this.redirectType);
        sb.append(", redirectContent=");
        // Ends with redirectContent and the closing parenthesis via appendTail.
        return ArgumentHolder.appendTail(sb, this.redirectContent, ")");
    }

}
