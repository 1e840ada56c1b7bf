/*
 * Reads and writes HomeUploadImageResultData as a JSON object with the keys picId and picUrl.
 * fromJson stores each value in a nullable local, skips unknown keys and throws on an explicit
 * null. Once the object ends, it throws for the first absent key, checking picId before picUrl.
 * toJson writes the two keys in that same order.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import unnamed.ArgumentHolder;

public final class HomeUploadImageResultDataJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;

   public final JsonAdapter longAdapter;

   public final JsonAdapter stringAdapter;

   public HomeUploadImageResultDataJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("picId", "picUrl");
      this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "picId");
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "picUrl");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      // Boxed so that null marks a key that never appeared. Both keys are required because neither
      // field has a default.
      Long picId = null;
      String picUrl = null;
      reader.beginObject();

      while (reader.hasNext()) {
         // Index 0 is picId and 1 is picUrl, following the options list. An index of -1 skips an
         // unknown key and its value; a repeated key keeps the last value.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            Long l = (Long)this.longAdapter.fromJson(reader);
            if (l == null) {
               throw Util.unexpectedNull("picId", "picId", reader);
            }

            picId = l;
            break;
         case 1:
            String string_ = (String)this.stringAdapter.fromJson(reader);
            if (string_ == null) {
               throw Util.unexpectedNull("picUrl", "picUrl", reader);
            }

            picUrl = string_;
         }
      }

      reader.endObject();
      if (picId == null) {
         throw Util.missingProperty("picId", "picId", reader);
      } else if (picUrl == null) {
         throw Util.missingProperty("picUrl", "picUrl", reader);
      } else {
         // Both values have passed the missing checks, and picId is unboxed into the long
         // parameter.
         return new HomeUploadImageResultData(picId, picUrl);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      HomeUploadImageResultData value_ = (HomeUploadImageResultData)value;
      if (value_ == null) {
         // A null value is refused rather than written as JSON null; the nullSafe wrapper is the
         // way to allow nulls.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("picId");
         this.longAdapter.toJson(writer, value_.picId);
         writer.name("picUrl");
         this.stringAdapter.toJson(writer, value_.picUrl);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // 47 is the character count of the label string.
      return ArgumentHolder.withCapacity(47, "GeneratedJsonAdapter(HomeUploadImageResultData)");
   }
}
