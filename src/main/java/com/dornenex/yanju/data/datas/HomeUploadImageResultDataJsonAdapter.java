package com.dornenex.yanju.data.datas;

import unnamed.AnnotationSet;
import unnamed.ArgumentHolder;
import unnamed.ConverterRegistry;
import unnamed.GenericTypeResolver;
import unnamed.JsonConverter;
import unnamed.JsonIntReader;
import unnamed.JsonKeyOptions;
import unnamed.JsonOutput;

/**
 * Adapter for HomeUploadImageResultData. Both keys are required and neither has a default, so no
 * mask or reflective constructor is involved.
 */
public final class HomeUploadImageResultDataJsonAdapter extends JsonConverter {
   public final JsonKeyOptions options;

   public final JsonConverter longAdapter;

   public final JsonConverter stringAdapter;

   public HomeUploadImageResultDataJsonAdapter(ConverterRegistry moshi) {
      this.options = JsonKeyOptions.of("picId", "picUrl");
      this.longAdapter = moshi.adapter(Long.TYPE, AnnotationSet.INSTANCE, "picId");
      this.stringAdapter = moshi.adapter(String.class, AnnotationSet.INSTANCE, "picUrl");
   }

   @Override
   public final Object fromJson(JsonIntReader reader) {
      // Boxed so that a missing picId stays null instead of reading as 0.
      Long picId = null;
      String picUrl = null;
      reader.beginObject();

      while (reader.hasNext()) {
         // Unknown keys are skipped. A repeated key keeps its last value.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            Long l = (Long)this.longAdapter.fromJson(reader);
            if (l == null) {
               // An explicit JSON null fails here. An absent key fails after endObject.
               throw GenericTypeResolver.unexpectedNull("picId", "picId", reader);
            }

            picId = l;
            break;
         case 1:
            String string_ = (String)this.stringAdapter.fromJson(reader);
            if (string_ == null) {
               throw GenericTypeResolver.unexpectedNull("picUrl", "picUrl", reader);
            }

            picUrl = string_;
         }
      }

      reader.endObject();
      // picId is checked before picUrl, so it is the one reported when both are missing.
      if (picId == null) {
         throw GenericTypeResolver.missingProperty("picId", "picId", reader);
      } else if (picUrl == null) {
         throw GenericTypeResolver.missingProperty("picUrl", "picUrl", reader);
      } else {
         return new HomeUploadImageResultData(picId, picUrl);
      }
   }

   @Override
   public final void toJson(JsonOutput writer, Object value) {
      HomeUploadImageResultData value_ = (HomeUploadImageResultData)value;
      if (value_ == null) {
         // Null is refused. Wrap the adapter with nullSafe to write nullable values.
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
      return ArgumentHolder.withCapacity(47, "GeneratedJsonAdapter(HomeUploadImageResultData)");
   }
}
