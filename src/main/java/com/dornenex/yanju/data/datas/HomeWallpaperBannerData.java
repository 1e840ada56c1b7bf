/*
 * Holds an immutable banner record: an id, a preview string, an integer jump type and the jump
 * content, bound to JSON keys of the same names for a generated Moshi adapter. equals compares the
 * four fields in declaration order and stops at the first difference. hashCode and toString are
 * built from the same four fields.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import unnamed.ArgumentHolder;
import unnamed.LazyFactory2;
import unnamed.MessageFormatter;
import unnamed.ObjectUtils;

@JsonClass(
   generateAdapter = true
)
public final class HomeWallpaperBannerData {
   public final long bannerId;

   public final String preview;

   public final int jumpType;

   public final String jumpContent;

   public HomeWallpaperBannerData(@Json(name = "bannerId") long bannerId, @Json(name = "preview") String preview, @Json(name = "jumpType") int jumpType, @Json(name = "jumpContent") String jumpContent) {
      this.bannerId = bannerId;
      this.preview = preview;
      this.jumpType = jumpType;
      this.jumpContent = jumpContent;
   }

   /**
    * Returns a new instance built only from the arguments; no value of this instance is reused.
    */
   public final HomeWallpaperBannerData copy(@Json(name = "bannerId") long bannerId, @Json(name = "preview") String preview, @Json(name = "jumpType") int jumpType, @Json(name = "jumpContent") String jumpContent) {
      return new HomeWallpaperBannerData(bannerId, preview, jumpType, jumpContent);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof HomeWallpaperBannerData)) {
         return false;
      } else {
         HomeWallpaperBannerData other = (HomeWallpaperBannerData)o;
         // The primitive fields are compared with != directly; the string fields go through
         // ObjectUtils.equal.
         if (bannerId != other.bannerId) {
            return false;
         } else if (!ObjectUtils.equal(preview, other.preview)) {
            return false;
         } else if (jumpType != other.jumpType) {
            return false;
         } else {
            return ObjectUtils.equal(jumpContent, other.jumpContent);
         }
      }
   }

   @Override
   public final int hashCode() {
      // bannerId's hash times 31 seeds the result. Helpers then fold in preview and jumpType using
      // the factor 31, and jumpContent's hash is added last without a further multiply.
      int result = Long.hashCode(bannerId) * 31;
      result = MessageFormatter.addHashCode(preview, result, 31);
      result = LazyFactory2.addIntHash(jumpType, result, 31);
      return jumpContent.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Lists the four fields in declaration order. jumpContent and the closing parenthesis are
      // handed to the helper that finishes the string.
      return ArgumentHolder.appendAndBuild(new StringBuilder("HomeWallpaperBannerData(bannerId=").append(bannerId).append(", preview=").append(preview).append(", jumpType=").append(jumpType).append(", jumpContent="), jumpContent, ")");
   }
}
