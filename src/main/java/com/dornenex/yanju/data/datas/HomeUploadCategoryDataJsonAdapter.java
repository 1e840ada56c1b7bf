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
 * Adapter for HomeUploadCategoryData. Both keys are required and neither has a default, so the
 * constructor is called directly, with no mask or reflection.
 */
public final class HomeUploadCategoryDataJsonAdapter extends JsonConverter {
   public final JsonKeyOptions options;

   public final JsonConverter longAdapter;

   public final JsonConverter stringAdapter;

   public HomeUploadCategoryDataJsonAdapter(ConverterRegistry moshi) {
      this.options = JsonKeyOptions.of("classifyId", "name");
      this.longAdapter = moshi.adapter(Long.TYPE, AnnotationSet.INSTANCE, "classifyId");
      this.stringAdapter = moshi.adapter(String.class, AnnotationSet.INSTANCE, "name");
   }

   @Override
   public final Object fromJson(JsonIntReader reader) {
      // Boxed so that "not seen" is null. A primitive would make a missing classifyId
      // indistinguishable from 0.
      Long classifyId = null;
      String name = null;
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
               // An explicit JSON null fails here. An absent key is reported after endObject
               // instead.
               throw GenericTypeResolver.unexpectedNull("classifyId", "classifyId", reader);
            }

            classifyId = l;
            break;
         case 1:
            String string_ = (String)this.stringAdapter.fromJson(reader);
            if (string_ == null) {
               throw GenericTypeResolver.unexpectedNull("name", "name", reader);
            }

            name = string_;
         }
      }

      reader.endObject();
      // Checked in parameter order, so a missing classifyId is reported before a missing name.
      if (classifyId == null) {
         throw GenericTypeResolver.missingProperty("classifyId", "classifyId", reader);
      } else if (name == null) {
         throw GenericTypeResolver.missingProperty("name", "name", reader);
      } else {
         return new HomeUploadCategoryData(classifyId, name);
      }
   }

   @Override
   public final void toJson(JsonOutput writer, Object value) {
      HomeUploadCategoryData value_ = (HomeUploadCategoryData)value;
      if (value_ == null) {
         // Null is refused. Wrap the adapter with nullSafe to write nullable values.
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
      return ArgumentHolder.withCapacity(44, "GeneratedJsonAdapter(HomeUploadCategoryData)");
   }
}
