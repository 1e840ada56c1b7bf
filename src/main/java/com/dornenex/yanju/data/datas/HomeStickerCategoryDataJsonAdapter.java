package com.dornenex.yanju.data.datas;

import java.lang.reflect.Constructor;
import java.util.List;

import unnamed.AnnotationSet;
import unnamed.AppHelpers;
import unnamed.ArgumentHolder;
import unnamed.ConverterRegistry;
import unnamed.GenericTypeResolver;
import unnamed.JsonConverter;
import unnamed.JsonIntReader;
import unnamed.JsonKeyOptions;
import unnamed.JsonOutput;
import unnamed.MessageFormatter;

/**
 * Adapter for HomeStickerCategoryData. Only "id" can fall back to a default in the data class.
 * "packageId", "name" and "previewList" must be present and non-null, or reading fails.
 */
public final class HomeStickerCategoryDataJsonAdapter extends JsonConverter {
   public final JsonKeyOptions options;

   public final JsonConverter longAdapter;

   public final JsonConverter stringAdapter;

   public final JsonConverter previewListAdapter;

   /**
    * Holds the default-argument constructor, looked up on first use. volatile publishes it to
    * other threads. If two threads race, both do the same lookup, and one result wins.
    */
   public volatile Constructor constructor;

   public HomeStickerCategoryDataJsonAdapter(ConverterRegistry moshi) {
      // The key order fixes the indexes that selectName returns: id=0, packageId=1, name=2,
      // previewList=3. Reordering keys here means reordering the switch cases.
      this.options = JsonKeyOptions.of("id", "packageId", "name", "previewList");
      // Shared by "id" and "packageId".
      this.longAdapter = moshi.adapter(Long.TYPE, AnnotationSet.INSTANCE, "id");
      this.stringAdapter = moshi.adapter(String.class, AnnotationSet.INSTANCE, "name");
      this.previewListAdapter = moshi.adapter(AppHelpers.listTypeOf(String.class), AnnotationSet.INSTANCE, "previewList");
   }

   @Override
   public final Object fromJson(JsonIntReader reader) {
      try {
         long id = 0L;
         Long packageId = null;
         String name = null;
         List previewList = null;
         // Each set bit marks a constructor parameter that should take its default. The mask
         // starts at -1, with all bits set. Reading id clears bit 0, giving -1 & -2 = -2.
         int mask = -1;
         reader.beginObject();

         while (reader.hasNext()) {
            // Unknown keys (-1) are skipped along with their values. A repeated key overwrites the
            // earlier value.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Long l2 = (Long)this.longAdapter.fromJson(reader);
               if (l2 == null) {
                  // An explicit JSON null is rejected here. An absent key is caught instead after
                  // endObject.
                  throw GenericTypeResolver.unexpectedNull("id", "id", reader);
               }

               id = l2;
               mask &= -2;
               break;
            case 1:
               Long l1 = (Long)this.longAdapter.fromJson(reader);
               if (l1 == null) {
                  throw GenericTypeResolver.unexpectedNull("packageId", "packageId", reader);
               }

               packageId = l1;
               break;
            case 2:
               String string_ = (String)this.stringAdapter.fromJson(reader);
               if (string_ == null) {
                  throw GenericTypeResolver.unexpectedNull("name", "name", reader);
               }

               name = string_;
               break;
            case 3:
               List list = (List)this.previewListAdapter.fromJson(reader);
               if (list == null) {
                  throw GenericTypeResolver.unexpectedNull("previewList", "previewList", reader);
               }

               previewList = list;
            }
         }

         reader.endObject();
         HomeStickerCategoryData result;
         // -2 means id was read, so every parameter has a value and the plain constructor is
         // called without reflection.
         if (mask == -2) {
            if (packageId == null) {
               throw GenericTypeResolver.missingProperty("packageId", "packageId", reader);
            } else if (name == null) {
               throw GenericTypeResolver.missingProperty("name", "name", reader);
            } else if (previewList == null) {
               throw GenericTypeResolver.missingProperty("previewList", "previewList", reader);
            } else {
               result = new HomeStickerCategoryData(id, packageId, name, previewList);
               return result;
            }
         } else {
            // id was absent. The default-argument constructor is called, and its int mask tells it
            // to use id's declared default rather than the local 0.
            Constructor localConstructor = this.constructor;
            if (localConstructor == null) {
               localConstructor = HomeStickerCategoryData.class.getDeclaredConstructor(Long.TYPE, Long.TYPE, String.class, List.class, Integer.TYPE, GenericTypeResolver.defaultConstructorMarker);
               this.constructor = localConstructor;
            }

            // The slots are id, packageId, name, previewList and the mask, then null for the
            // marker parameter.
            Object[] argsArray = new Object[]{id, null, null, null, mask, null};
            if (packageId == null) {
               throw GenericTypeResolver.missingProperty("packageId", "packageId", reader);
            } else {
               argsArray[1] = packageId;
               if (name == null) {
                  throw GenericTypeResolver.missingProperty("name", "name", reader);
               } else {
                  argsArray[2] = name;
                  if (previewList == null) {
                     throw GenericTypeResolver.missingProperty("previewList", "previewList", reader);
                  } else {
                     argsArray[3] = previewList;
                     result = (HomeStickerCategoryData)localConstructor.newInstance(argsArray);
                     return result;
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // Reflection failures and reader errors are rethrown as they are, without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonOutput writer, Object value) {
      HomeStickerCategoryData value_ = (HomeStickerCategoryData)value;
      if (value_ == null) {
         // Null is refused. Callers that may hold null must wrap the adapter with nullSafe.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.longAdapter.toJson(writer, value_.id);
         writer.name("packageId");
         // writes packageId, then the "name" key
         MessageFormatter.writeLongAndName(value_.packageId, this.longAdapter, writer, "name");
         this.stringAdapter.toJson(writer, value_.name);
         writer.name("previewList");
         this.previewListAdapter.toJson(writer, value_.previewList);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return ArgumentHolder.withCapacity(45, "GeneratedJsonAdapter(HomeStickerCategoryData)");
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
