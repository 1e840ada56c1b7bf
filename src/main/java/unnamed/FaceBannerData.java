/*
 * An immutable value for the sticker-tab banner. It is built from the server's banner data, and
 * its value equality lets list items compare banners by content.
 */
package unnamed;

import com.dornenex.yanju.data.datas.HomeStickerBannerData;

import java.util.Objects;

/**
 * The banner of the sticker tab as the screen shows it (server sticker/banner): id, picture and
 * where a tap leads (jumpType / jumpContent as the server sends them).
 */
public final class FaceBannerData {
    public final long id;
    public final String preview;
    public final int jumpType;
    public final String jumpContent;

    public FaceBannerData(long id, String preview, int jumpType, String jumpContent) {
        this.id = id;
        this.preview = preview;
        this.jumpType = jumpType;
        this.jumpContent = jumpContent;
    }

    /**
     * Copies the server record field by field. The server's bannerId becomes id, which
     * FaceBannerItem also uses as its list identifier.
     */
    public static FaceBannerData from(HomeStickerBannerData data) {
        return new FaceBannerData(data.bannerId, data.preview, data.jumpType, data.jumpContent);
    }

    /**
     * Two banners are equal only when all four fields match. String fields are compared
     * null-safely, so two null previews count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaceBannerData)) {
            return false;
        }
        FaceBannerData data = (FaceBannerData) other;
        return id == data.id && jumpType == data.jumpType && Objects.equals(preview, data.preview)
                && Objects.equals(jumpContent, data.jumpContent);
    }

    /**
     * Hashes the same four fields equals compares, which keeps equal banners in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, preview, jumpType, jumpContent);
    }

    @Override
    public String toString() {
        return "FaceBannerData(id=" + id + ", preview=" + preview + ", jumpType=" + jumpType + ", jumpContent=" + jumpContent + ')';
    }
}
