package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One discover post as the lists show it: the uploader, the content type, its images and the like
 * and favourite state. Equality covers every field, so DiffUtil sees any change.
 */
public final class DiscoverItem {
    public final long id;
    public final HomeUploaderEntity uploader;
    public final int likeCount;
    public final boolean liked;
    public final int collectCount;
    public final boolean collected;
    public final ContentCategory type;
    public final List<DiscoverImageEntity> images;
    /** The like count as shown, e.g. "1.2万" or "3K". */
    public final Lazy<String> likeText;
    /** The favourite count as shown. */
    public final Lazy<String> collectText;
    // The same values under the names HomeDiscoverListAdapter reads: like = likeText,
    // likeStatus = liked, imageList = images, title = collectText (the favourite count it shows
    // in its textTitle view) and isVip = collected (that view's selected state).
    public final Lazy<String> like;
    public final boolean likeStatus;
    public final List<DiscoverImageEntity> imageList;
    public final Lazy<String> title;
    public final boolean isVip;

    public DiscoverItem(long id, HomeUploaderEntity uploader, int likeCount, boolean liked, int collectCount,
            boolean collected, ContentCategory type, List<DiscoverImageEntity> images) {
        this.id = id;
        this.uploader = uploader;
        this.likeCount = likeCount;
        this.liked = liked;
        this.collectCount = collectCount;
        this.collected = collected;
        this.type = type;
        this.images = images;
        this.likeText = LazyKt.lazy(() -> SharedAdapter.formatCount(this.likeCount));
        this.collectText = LazyKt.lazy(() -> SharedAdapter.formatCount(this.collectCount));
        this.like = this.likeText;
        this.likeStatus = liked;
        this.imageList = images;
        this.title = this.collectText;
        this.isVip = collected;
    }

    /** True when the like state or count differs from other's. */
    public final boolean isLikeChanged(DiscoverItem other) {
        return this.liked != other.liked || this.likeCount != other.likeCount;
    }

    /** True when the favourite state or count differs from other's. */
    public final boolean isCollectChanged(DiscoverItem other) {
        return this.collected != other.collected || this.collectCount != other.collectCount;
    }

    /** A copy with the like state set, the count moved by one when the state changes. */
    public final DiscoverItem withLiked(boolean liked) {
        if (liked == this.liked) {
            return this;
        }
        return new DiscoverItem(id, uploader, likeCount + (liked ? 1 : -1), liked, collectCount, collected, type, images);
    }

    /** A copy with the favourite state set, the count moved by one when the state changes. */
    public final DiscoverItem withCollected(boolean collected) {
        if (collected == this.collected) {
            return this;
        }
        return new DiscoverItem(id, uploader, likeCount, liked, collectCount + (collected ? 1 : -1), collected, type, images);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoverItem)) {
            return false;
        }
        DiscoverItem other = (DiscoverItem) obj;
        return id == other.id
                && likeCount == other.likeCount
                && liked == other.liked
                && collectCount == other.collectCount
                && collected == other.collected
                && ObjectUtils.areEqual(uploader, other.uploader)
                && ObjectUtils.areEqual(type, other.type)
                && ObjectUtils.areEqual(images, other.images);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(id);
        result = result * 31 + (uploader == null ? 0 : uploader.hashCode());
        result = result * 31 + likeCount;
        result = result * 31 + (liked ? 1 : 0);
        result = result * 31 + collectCount;
        result = result * 31 + (collected ? 1 : 0);
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (images == null ? 0 : images.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "DiscoverItem(id=" + id + ", uploader=" + uploader + ", likeCount=" + likeCount + ", liked=" + liked
                + ", collectCount=" + collectCount + ", collected=" + collected + ", type=" + type + ", images=" + images + ")";
    }
}
