/*
 * Holds an immutable category id and name, which Moshi reads from the JSON keys classifyId and
 * name through a generated adapter. Equality, hashing and text are all built from these two
 * fields.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import unnamed.ArgumentHolder;
import unnamed.ObjectUtils;

@JsonClass(
   generateAdapter = true
)
public final class HomeUploadCategoryData {
   public final long classifyId;

   public final String name;

   public HomeUploadCategoryData(@Json(name = "classifyId") long classifyId, @Json(name = "name") String name) {
      this.classifyId = classifyId;
      this.name = name;
   }

   /**
    * Builds a fresh instance purely from the arguments; no field of this instance is carried over.
    */
   public final HomeUploadCategoryData copy(@Json(name = "classifyId") long classifyId, @Json(name = "name") String name) {
      return new HomeUploadCategoryData(classifyId, name);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof HomeUploadCategoryData)) {
         return false;
      } else {
         HomeUploadCategoryData other = (HomeUploadCategoryData)o;
         if (classifyId != other.classifyId) {
            return false;
         } else {
            return ObjectUtils.equal(name, other.name);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: classifyId 1 and name "a" give 1 * 31 + 97 = 128.
      return Long.hashCode(classifyId) * 31 + name.hashCode();
   }

   @Override
   public final String toString() {
      return ArgumentHolder.appendAndBuild(new StringBuilder("HomeUploadCategoryData(classifyId=").append(classifyId).append(", name="), name, ")");
   }
}
