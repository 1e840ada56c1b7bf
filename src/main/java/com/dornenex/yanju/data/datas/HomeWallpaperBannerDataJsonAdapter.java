/*
 * Maps HomeWallpaperBannerData to and from a JSON object with the keys bannerId, preview, jumpType
 * and jumpContent. fromJson stores each recognized value in a nullable local, skips unknown keys
 * and throws when a value is an explicit null. Once the object ends, it throws for the first
 * absent key in the order bannerId, preview, jumpType, jumpContent, then calls the public
 * constructor. No field has a default, so no bitmask or reflective constructor is involved. toJson
 * writes the keys in that same order, each through the adapter for its type.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import unnamed.ArgumentHolder;

public final class HomeWallpaperBannerDataJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;

   public final JsonAdapter longAdapter;

   /**
    * Shared by preview and jumpContent.
    */
   public final JsonAdapter stringAdapter;

   /**
    * Reads and writes jumpType as a primitive int. A JSON number that does not fit in an int is
    * rejected while reading.
    */
   public final JsonAdapter intAdapter;

   public HomeWallpaperBannerDataJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("bannerId", "preview", "jumpType", "jumpContent");
      this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "bannerId");
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "preview");
      this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "jumpType");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Long bannerId = null;
      String preview = null;
      // Boxed Integer so that an absent key can be told apart from a real jumpType of 0.
      Integer jumpType = null;
      String jumpContent = null;
      reader.beginObject();

      while (reader.hasNext()) {
         // Index 0 to 3 follows the options order: bannerId, preview, jumpType, jumpContent. An
         // index of -1 skips an unknown key together with its value.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            Long l = (Long)this.longAdapter.fromJson(reader);
            if (l == null) {
               throw Util.unexpectedNull("bannerId", "bannerId", reader);
            }

            bannerId = l;
            break;
         case 1:
            String previewValue = (String)this.stringAdapter.fromJson(reader);
            if (previewValue == null) {
               throw Util.unexpectedNull("preview", "preview", reader);
            }

            preview = previewValue;
            break;
         case 2:
            Integer i = (Integer)this.intAdapter.fromJson(reader);
            if (i == null) {
               throw Util.unexpectedNull("jumpType", "jumpType", reader);
            }

            jumpType = i;
            break;
         case 3:
            String jumpContentValue = (String)this.stringAdapter.fromJson(reader);
            if (jumpContentValue == null) {
               throw Util.unexpectedNull("jumpContent", "jumpContent", reader);
            }

            jumpContent = jumpContentValue;
         }
      }

      reader.endObject();
      // The checks run in this fixed order. For example, with both preview and jumpType missing,
      // the error names preview.
      if (bannerId == null) {
         throw Util.missingProperty("bannerId", "bannerId", reader);
      } else if (preview == null) {
         throw Util.missingProperty("preview", "preview", reader);
      } else if (jumpType == null) {
         throw Util.missingProperty("jumpType", "jumpType", reader);
      } else if (jumpContent == null) {
         throw Util.missingProperty("jumpContent", "jumpContent", reader);
      } else {
         // bannerId and jumpType are unboxed into the primitive parameters; all four values are
         // non-null here.
         return new HomeWallpaperBannerData(bannerId, preview, jumpType, jumpContent);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      HomeWallpaperBannerData value_ = (HomeWallpaperBannerData)value;
      if (value_ == null) {
         // A null value is refused rather than written as JSON null; the nullSafe wrapper is the
         // way to allow nulls.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("bannerId");
         this.longAdapter.toJson(writer, value_.bannerId);
         writer.name("preview");
         this.stringAdapter.toJson(writer, value_.preview);
         writer.name("jumpType");
         this.intAdapter.toJson(writer, value_.jumpType);
         writer.name("jumpContent");
         this.stringAdapter.toJson(writer, value_.jumpContent);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // 45 is the character count of the label string.
      return ArgumentHolder.withCapacity(45, "GeneratedJsonAdapter(HomeWallpaperBannerData)");
   }
}
