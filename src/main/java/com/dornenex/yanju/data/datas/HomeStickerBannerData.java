/*
 * Holds an immutable banner record: a long bannerId, a preview string, an int jumpType and a
 * jumpContent string. It offers copy, an equals that compares every field, a hash built from all
 * four fields, and a toString listing them.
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
public final class HomeStickerBannerData {
   public final long bannerId;
   public final String preview;
   public final int jumpType;
   public final String jumpContent;

   public HomeStickerBannerData(@Json(name = "bannerId") long bannerId, @Json(name = "preview") String preview, @Json(name = "jumpType") int jumpType, @Json(name = "jumpContent") String jumpContent) {
      this.bannerId = bannerId;
      this.preview = preview;
      this.jumpType = jumpType;
      this.jumpContent = jumpContent;
   }

   /**
    * Builds a new instance from the arguments alone; none of this object's fields are read.
    */
   public final HomeStickerBannerData copy(@Json(name = "bannerId") long bannerId, @Json(name = "preview") String preview, @Json(name = "jumpType") int jumpType, @Json(name = "jumpContent") String jumpContent) {
      return new HomeStickerBannerData(bannerId, preview, jumpType, jumpContent);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeStickerBannerData)) {
         return false;
      } else {
         HomeStickerBannerData data = (HomeStickerBannerData)other;
         // Fields are compared in declaration order, and the first difference returns false.
         // Strings are compared through ObjectUtils.areEqual and ints and longs with !=.
         if (this.bannerId != data.bannerId) {
            return false;
         } else if (!ObjectUtils.areEqual(this.preview, data.preview)) {
            return false;
         } else if (this.jumpType != data.jumpType) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.jumpContent, data.jumpContent);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from 31 times the id's hash, folds in preview and then jumpType through the two
      // helpers (each given 31), and adds jumpContent's hash last. jumpContent.hashCode() is
      // called directly, so jumpContent must be non-null.
      int hash = Long.hashCode(this.bannerId) * 31;
      int previewHash = MessageFormatter.hashString(this.preview, hash, 31);
      int jumpTypeHash = LazyFactory2.hashInt(this.jumpType, previewHash, 31);
      return this.jumpContent.hashCode() + jumpTypeHash;
   }

   @Override
   public final String toString() {
      // Lists the fields in declaration order; the helper receives the builder, jumpContent and
      // the closing parenthesis.
      return ArgumentHolder.finishString(new StringBuilder("HomeStickerBannerData(bannerId=").append(this.bannerId).append(", preview=").append(this.preview)
            .append(", jumpType=").append(this.jumpType).append(", jumpContent="), this.jumpContent, ")");
   }
}
