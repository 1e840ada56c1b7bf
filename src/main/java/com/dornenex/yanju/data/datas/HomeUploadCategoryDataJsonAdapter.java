/*
 * Reads and writes HomeUploadCategoryData as a JSON object with the keys classifyId and name.
 * fromJson holds both values in nullable locals, skips other keys and throws on an explicit null.
 * After the object ends, it throws for whichever key is absent, checking classifyId first. toJson
 * writes the two keys in that same order.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import unnamed.ArgumentHolder;

public final class HomeUploadCategoryDataJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;

   public final JsonAdapter longAdapter;

   public final JsonAdapter stringAdapter;

   public HomeUploadCategoryDataJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("classifyId", "name");
      this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "classifyId");
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      // Boxed so that null can mean the key never appeared. Neither field has a default, so both
      // keys are required.
      Long classifyId = null;
      String name = null;
      reader.beginObject();

      while (reader.hasNext()) {
         // Index 0 is classifyId and 1 is name, matching the options order. An index of -1 skips
         // an unknown key and its value; a repeated key overwrites the earlier value.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            Long l = (Long)this.longAdapter.fromJson(reader);
            if (l == null) {
               throw Util.unexpectedNull("classifyId", "classifyId", reader);
            }

            classifyId = l;
            break;
         case 1:
            String string_ = (String)this.stringAdapter.fromJson(reader);
            if (string_ == null) {
               throw Util.unexpectedNull("name", "name", reader);
            }

            name = string_;
         }
      }

      reader.endObject();
      if (classifyId == null) {
         throw Util.missingProperty("classifyId", "classifyId", reader);
      } else if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      } else {
         // classifyId is unboxed into the long parameter; both values are known to be non-null at
         // this point.
         return new HomeUploadCategoryData(classifyId, name);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      HomeUploadCategoryData value_ = (HomeUploadCategoryData)value;
      if (value_ == null) {
         // A null value is refused rather than written as JSON null; the nullSafe wrapper is the
         // way to allow nulls.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("classifyId");
         this.longAdapter.toJson(writer, value_.classifyId);
         writer.name("name");
         this.stringAdapter.toJson(writer, value_.name);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // 44 is the character count of the label string.
      return ArgumentHolder.withCapacity(44, "GeneratedJsonAdapter(HomeUploadCategoryData)");
   }
}
