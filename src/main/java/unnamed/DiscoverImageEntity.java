/*
 * Immutable record of one discover image: its numeric id, three image URLs at different sizes and
 * its uploader. It has field-by-field equality, a hash built from the same fields, and a toString
 * that prints under the name HomeDiscoverImageEntity. equals and hashCode cover the same five
 * fields, so equal instances get equal hashes.
 */
package unnamed;

public final class DiscoverImageEntity {

    public final long id;
    public final String thumbnailImageUrl;
    public final String previewImageUrl;
    public final String highResolutionImageUrl;
    public final HomeUploaderEntity uploader;

    public DiscoverImageEntity(long j, String str, String str2, String str3, HomeUploaderEntity homeUploaderEntity) {
        this.id = j;
        this.thumbnailImageUrl = str;
        this.previewImageUrl = str2;
        this.highResolutionImageUrl = str3;
        this.uploader = homeUploaderEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoverImageEntity)) {
            return false;
        }
        DiscoverImageEntity otherDiscoverImageEntity = (DiscoverImageEntity) obj;
        long j = otherDiscoverImageEntity.id;
        // The id is compared first because it is a cheap primitive check that rules out most
        // unequal pairs before any string comparison.
        if (this.id != j) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.thumbnailImageUrl, otherDiscoverImageEntity.thumbnailImageUrl)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.previewImageUrl, otherDiscoverImageEntity.previewImageUrl)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.highResolutionImageUrl, otherDiscoverImageEntity.highResolutionImageUrl)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.uploader, otherDiscoverImageEntity.uploader)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id's hash is multiplied by 31 as a seed. Each URL is then folded in through
        // MessageFormatter.combineHash with the running value and 31, in the same order as equals
        // compares them.
        int hashCode = Long.hashCode(this.id) * 31;
        int a3 = MessageFormatter.combineHash(this.thumbnailImageUrl, hashCode, 31);
        int a2 = MessageFormatter.combineHash(this.previewImageUrl, a3, 31);
        int a1 = MessageFormatter.combineHash(this.highResolutionImageUrl, a2, 31);
        // The uploader's hash is added last with no further multiply by 31.
        int hashCode1 = this.uploader.hashCode();
        return a1 + hashCode1;
    }

    @Override
    public final String toString() {
        long j = this.id;
        return "HomeDiscoverImageEntity(id=" +
            j +
            ", thumbnailImageUrl=" +
            this.thumbnailImageUrl +
            ", previewImageUrl=" +
            this.previewImageUrl +
            ", highResolutionImageUrl=" +
            this.highResolutionImageUrl +
            ", uploader=" +
            this.uploader +
            ")";
    }
}
