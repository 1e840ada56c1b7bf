/*
 * Holds an immutable picture id and picture URL, read from the JSON keys picId and picUrl through
 * a generated Moshi adapter. Equality, hashing and text are built from both fields.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import unnamed.ArgumentHolder;
import unnamed.ObjectUtils;

@JsonClass(
   generateAdapter = true
)
public final class HomeUploadImageResultData {
   public final long picId;

   public final String picUrl;

   public HomeUploadImageResultData(@Json(name = "picId") long picId, @Json(name = "picUrl") String picUrl) {
      this.picId = picId;
      this.picUrl = picUrl;
   }

   /**
    * Builds a fresh instance only from the arguments; nothing is taken from this instance.
    */
   public final HomeUploadImageResultData copy(@Json(name = "picId") long picId, @Json(name = "picUrl") String picUrl) {
      return new HomeUploadImageResultData(picId, picUrl);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof HomeUploadImageResultData)) {
         return false;
      } else {
         HomeUploadImageResultData other = (HomeUploadImageResultData)o;
         if (picId != other.picId) {
            return false;
         } else {
            return ObjectUtils.equal(picUrl, other.picUrl);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: picId 2 and picUrl "b" give 2 * 31 + 98 = 160.
      return Long.hashCode(picId) * 31 + picUrl.hashCode();
   }

   @Override
   public final String toString() {
      return ArgumentHolder.appendAndBuild(new StringBuilder("HomeUploadImageResultData(picId=").append(picId).append(", picUrl="), picUrl, ")");
   }
}
