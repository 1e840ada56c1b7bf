/*
 * Moshi adapter that reads and writes HomeStickerBannerData as a JSON object with four required
 * keys: bannerId, preview, jumpType and jumpContent. fromJson collects values into boxed holders
 * while scanning the object, then checks each one after the closing brace and calls the
 * constructor directly, because no property has a default. toJson writes the four public fields in
 * options order. Three delegate adapters split the work by type: long for bannerId, int for
 * jumpType, and string for the two text fields.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import unnamed.ArgumentHolder;

public final class HomeStickerBannerDataJsonAdapter extends JsonAdapter {
   /**
    * Index 0 is bannerId, 1 preview, 2 jumpType and 3 jumpContent; the nested index checks in
    * fromJson follow this mapping.
    */
   public final JsonReader.Options options;
   public final JsonAdapter longAdapter;
   public final JsonAdapter stringAdapter;
   /**
    * jumpType is the only int property, so this adapter serves it alone.
    */
   public final JsonAdapter intAdapter;

   public HomeStickerBannerDataJsonAdapter(Moshi moshi) {
      JsonReader.Options of = JsonReader.Options.of("bannerId", "preview", "jumpType", "jumpContent");
      this.options = of;
      JsonAdapter adapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "bannerId");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "preview");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "jumpType");
      this.intAdapter = adapter;
   }

   @Override
   public final String toString() {
      // The 43 equals the length of the literal passed with it.
      return ArgumentHolder.buildString(43, "GeneratedJsonAdapter(HomeStickerBannerData)");
   }

   @Override
   public final Object fromJson(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Boxed holders start null, so null after the loop means the key never appeared, which a
      // primitive 0 could not show.
      Long bannerId = null;
      Integer jumpType = null;
      String preview = null;
      String jumpContent = null;

      while(jsonReader.hasNext()) {
         // -1 marks a name outside options. Otherwise the nested checks route 0 to bannerId, 1 to
         // preview, 2 to jumpType and 3 to jumpContent.
         int index = jsonReader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index == 3) {
                        // A repeated key overwrites the earlier value. A JSON null throws at once
                        // instead of being treated as missing.
                        jumpContent = (String)this.stringAdapter.fromJson(jsonReader);
                        if (jumpContent == null) {
                           throw Util.unexpectedNull("jumpContent", "jumpContent", jsonReader);
                        }
                     }
                  } else {
                     // A JSON null for jumpType throws here and is not treated as 0.
                     jumpType = (Integer)this.intAdapter.fromJson(jsonReader);
                     if (jumpType == null) {
                        throw Util.unexpectedNull("jumpType", "jumpType", jsonReader);
                     }
                  }
               } else {
                  preview = (String)this.stringAdapter.fromJson(jsonReader);
                  if (preview == null) {
                     throw Util.unexpectedNull("preview", "preview", jsonReader);
                  }
               }
            } else {
               bannerId = (Long)this.longAdapter.fromJson(jsonReader);
               if (bannerId == null) {
                  throw Util.unexpectedNull("bannerId", "bannerId", jsonReader);
               }
            }
         } else {
            // Consumes the unknown name and its value so scanning can continue.
            jsonReader.skipName();
            jsonReader.skipValue();
         }
      }

      jsonReader.endObject();
      // Checks run in the order bannerId, preview, jumpType, jumpContent. Only the first missing
      // key is reported; for example, an object holding only jumpType reports bannerId.
      if (bannerId == null) {
         throw Util.missingProperty("bannerId", "bannerId", jsonReader);
      } else {
         // Unboxing is safe after the null check above.
         long bannerIdValue = bannerId;
         if (preview == null) {
            throw Util.missingProperty("preview", "preview", jsonReader);
         } else if (jumpType == null) {
            throw Util.missingProperty("jumpType", "jumpType", jsonReader);
         } else {
            // jumpType was checked for null just before, so this unboxing cannot fail.
            int jumpTypeValue = jumpType;
            if (jumpContent == null) {
               throw Util.missingProperty("jumpContent", "jumpContent", jsonReader);
            } else {
               return new HomeStickerBannerData(bannerIdValue, preview, jumpTypeValue, jumpContent);
            }
         }
      }
   }

   @Override
   public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      HomeStickerBannerData _value = (HomeStickerBannerData)value;
      if (_value == null) {
         // Null values are rejected; callers needing JSON null must wrap the adapter with
         // nullSafe().
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         jsonWriter.beginObject();
         jsonWriter.name("bannerId");
         this.longAdapter.toJson(jsonWriter, _value.bannerId);
         jsonWriter.name("preview");
         this.stringAdapter.toJson(jsonWriter, _value.preview);
         jsonWriter.name("jumpType");
         // The int field is boxed to Integer for the delegate adapter.
         this.intAdapter.toJson(jsonWriter, _value.jumpType);
         jsonWriter.name("jumpContent");
         this.stringAdapter.toJson(jsonWriter, _value.jumpContent);
         jsonWriter.endObject();
      }
   }
}
