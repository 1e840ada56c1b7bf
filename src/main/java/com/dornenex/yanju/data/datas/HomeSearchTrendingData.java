/*
 * Holds a long keyword id and a keyword string as an immutable value, with a copy method and
 * equals, hashCode and toString built from both fields.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import unnamed.ArgumentHolder;
import unnamed.ObjectUtils;

@JsonClass(
   generateAdapter = true
)
public final class HomeSearchTrendingData {
   public final long hotKeywordId;
   public final String keyword;

   public HomeSearchTrendingData(@Json(name = "hotKeywordId") long hotKeywordId, @Json(name = "keyword") String keyword) {
      this.hotKeywordId = hotKeywordId;
      this.keyword = keyword;
   }

   /**
    * Builds a new instance only from the given arguments; it reads none of this object's fields.
    */
   public final HomeSearchTrendingData copy(@Json(name = "hotKeywordId") long hotKeywordId, @Json(name = "keyword") String keyword) {
      return new HomeSearchTrendingData(hotKeywordId, keyword);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeSearchTrendingData)) {
         return false;
      } else {
         HomeSearchTrendingData data = (HomeSearchTrendingData)other;
         // Compares the primitive id first and only then the keyword, through
         // ObjectUtils.areEqual.
         if (this.hotKeywordId != data.hotKeywordId) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.keyword, data.keyword);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: hotKeywordId 5 hashes to 5, times 31 gives 155, and the keyword's hash is then
      // added. keyword.hashCode() is called directly, so keyword must be non-null.
      int hash = Long.hashCode(this.hotKeywordId) * 31;
      return this.keyword.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return ArgumentHolder.finishString(new StringBuilder("HomeSearchTrendingData(hotKeywordId=").append(this.hotKeywordId).append(", keyword="), this.keyword, ")");
   }
}
