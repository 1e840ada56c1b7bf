package com.dornenex.yanju.data.datas;

import unnamed.Annotations;
import unnamed.ArgumentHolder;
import unnamed.GenericTypeResolver;
import unnamed.JsonConverter;
import unnamed.JsonIntReader;
import unnamed.JsonKeyOptions;
import unnamed.JsonWriter;
import unnamed.Moshi;

/**
 * Adapter for HomeStickerBannerData. All four keys are required and none has a default, so the
 * primary constructor is always used.
 */
public final class HomeStickerBannerDataJsonAdapter extends JsonConverter {
   public final JsonKeyOptions options;
   public final JsonConverter longAdapter;
   public final JsonConverter stringAdapter;
   /**
    * jumpType gets its own int adapter. The string adapter is shared by preview and jumpContent.
    */
   public final JsonConverter intAdapter;

   public HomeStickerBannerDataJsonAdapter(Moshi moshi) {
      // The name order fixes the indexes: 0 bannerId, 1 preview, 2 jumpType, 3 jumpContent.
      JsonKeyOptions of = JsonKeyOptions.of("bannerId", "preview", "jumpType", "jumpContent");
      this.options = of;
      JsonConverter adapter = moshi.adapter(Long.TYPE, Annotations.EMPTY, "bannerId");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, Annotations.EMPTY, "preview");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Integer.TYPE, Annotations.EMPTY, "jumpType");
      this.intAdapter = adapter;
   }

   @Override
   public final String toString() {
      return ArgumentHolder.buildString(43, "GeneratedJsonAdapter(HomeStickerBannerData)");
   }

   @Override
   public final Object fromJson(JsonIntReader jsonReader) {
      jsonReader.beginObject();
      Long bannerId = null;
      // Boxed so that an absent jumpType can be told apart from 0.
      Integer jumpType = null;
      String preview = null;
      String jumpContent = null;

      while(jsonReader.hasNext()) {
         int index = jsonReader.selectName(this.options);
         // -1 is an unknown key and is skipped below. With four options, no index above 3 can
         // occur.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index == 3) {
                        jumpContent = (String)this.stringAdapter.fromJson(jsonReader);
                        // An explicit null throws here, while an absent key is caught after
                        // endObject. If a key repeats, the last value wins.
                        if (jumpContent == null) {
                           throw GenericTypeResolver.unexpectedNull("jumpContent", "jumpContent", jsonReader);
                        }
                     }
                  } else {
                     jumpType = (Integer)this.intAdapter.fromJson(jsonReader);
                     if (jumpType == null) {
                        throw GenericTypeResolver.unexpectedNull("jumpType", "jumpType", jsonReader);
                     }
                  }
               } else {
                  preview = (String)this.stringAdapter.fromJson(jsonReader);
                  if (preview == null) {
                     throw GenericTypeResolver.unexpectedNull("preview", "preview", jsonReader);
                  }
               }
            } else {
               bannerId = (Long)this.longAdapter.fromJson(jsonReader);
               if (bannerId == null) {
                  throw GenericTypeResolver.unexpectedNull("bannerId", "bannerId", jsonReader);
               }
            }
         } else {
            jsonReader.skipName();
            jsonReader.skipValue();
         }
      }

      jsonReader.endObject();
      // The checks run in constructor order, so only the first missing key is reported.
      if (bannerId == null) {
         throw GenericTypeResolver.missingProperty("bannerId", "bannerId", jsonReader);
      } else {
         long bannerIdValue = bannerId;
         if (preview == null) {
            throw GenericTypeResolver.missingProperty("preview", "preview", jsonReader);
         } else if (jumpType == null) {
            throw GenericTypeResolver.missingProperty("jumpType", "jumpType", jsonReader);
         } else {
            // Safe to unbox after the null check above.
            int jumpTypeValue = jumpType;
            if (jumpContent == null) {
               throw GenericTypeResolver.missingProperty("jumpContent", "jumpContent", jsonReader);
            } else {
               return new HomeStickerBannerData(bannerIdValue, preview, jumpTypeValue, jumpContent);
            }
         }
      }
   }

   @Override
   public final void toJson(JsonWriter jsonWriter, Object value) {
      HomeStickerBannerData _value = (HomeStickerBannerData)value;
      if (_value == null) {
         // A null value is rejected. Use nullSafe for nullable values.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         jsonWriter.beginObject();
         jsonWriter.name("bannerId");
         this.longAdapter.toJson(jsonWriter, _value.bannerId);
         jsonWriter.name("preview");
         this.stringAdapter.toJson(jsonWriter, _value.preview);
         jsonWriter.name("jumpType");
         // The int is boxed on its way through the generic adapter.
         this.intAdapter.toJson(jsonWriter, _value.jumpType);
         jsonWriter.name("jumpContent");
         this.stringAdapter.toJson(jsonWriter, _value.jumpContent);
         jsonWriter.endObject();
      }
   }
}
