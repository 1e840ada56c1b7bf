/*
 * Converts HomeStickerCategoryData objects to and from JSON objects with the keys id, packageId,
 * name and previewList, using Moshi's reader and writer. fromJson reads the keys in any order into
 * local slots, skips unknown keys and rejects explicit nulls. It then builds the object directly
 * when id was present; when id was absent, it uses a reflective constructor that fills in id's
 * default. toJson writes the four keys in a fixed order. One long adapter serves both id and
 * packageId, and the default constructor, once looked up, is cached in a field across calls.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.List;

import unnamed.ArgumentHolder;
import unnamed.MessageFormatter;

public final class HomeStickerCategoryDataJsonAdapter extends JsonAdapter {
   /**
    * Key table matched by selectName. The index it returns, 0 to 3, follows the order given here,
    * so the switch cases in fromJson must stay aligned with this order.
    */
   public final JsonReader.Options options;

   public final JsonAdapter longAdapter;

   public final JsonAdapter stringAdapter;

   public final JsonAdapter previewListAdapter;

   /**
    * Cached constructor that takes a bitmask and a marker. It stays null until the first object
    * with a missing id is read. It is volatile so a value stored by one thread is visible to
    * others.
    */
   public volatile Constructor constructor;

   public HomeStickerCategoryDataJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("id", "packageId", "name", "previewList");
      this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
      this.previewListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "previewList");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         long id = 0L;
         Long packageId = null;
         String name = null;
         List previewList = null;
         // Bit 0 set means id has not been read yet. Reading id clears that bit, so -1 becomes -2.
         // packageId, name and previewList get no bit because they have no default: they are
         // required and are checked for null after the loop.
         int mask = -1;
         reader.beginObject();

         while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their value. A repeated known
            // key overwrites the earlier value.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Long l2 = (Long)this.longAdapter.fromJson(reader);
               if (l2 == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }

               id = l2;
               mask &= -2;
               break;
            case 1:
               Long l1 = (Long)this.longAdapter.fromJson(reader);
               if (l1 == null) {
                  throw Util.unexpectedNull("packageId", "packageId", reader);
               }

               packageId = l1;
               break;
            case 2:
               String string_ = (String)this.stringAdapter.fromJson(reader);
               if (string_ == null) {
                  throw Util.unexpectedNull("name", "name", reader);
               }

               name = string_;
               break;
            case 3:
               List list = (List)this.previewListAdapter.fromJson(reader);
               if (list == null) {
                  throw Util.unexpectedNull("previewList", "previewList", reader);
               }

               previewList = list;
            }
         }

         reader.endObject();
         HomeStickerCategoryData result;
         // A mask of -2 means id arrived, so the public constructor can take every value directly
         // after the three required fields pass their checks.
         if (mask == -2) {
            if (packageId == null) {
               throw Util.missingProperty("packageId", "packageId", reader);
            } else if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else if (previewList == null) {
               throw Util.missingProperty("previewList", "previewList", reader);
            } else {
               result = new HomeStickerCategoryData(id, packageId, name, previewList);
               return result;
            }
         } else {
            // id was absent, so bit 0 of the mask is still set. That bit tells the constructor to
            // use its own default for id in place of the 0 held in the first slot.
            Constructor localConstructor = this.constructor;
            if (localConstructor == null) {
               localConstructor = HomeStickerCategoryData.class.getDeclaredConstructor(Long.TYPE, Long.TYPE, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructor = localConstructor;
            }

            // Slots follow the constructor's parameters: id, packageId, name, previewList, mask,
            // and the marker, which stays null. Each required slot is filled only after its value
            // passes the missing check.
            Object[] argsArray = new Object[]{id, null, null, null, mask, null};
            if (packageId == null) {
               throw Util.missingProperty("packageId", "packageId", reader);
            } else {
               argsArray[1] = packageId;
               if (name == null) {
                  throw Util.missingProperty("name", "name", reader);
               } else {
                  argsArray[2] = name;
                  if (previewList == null) {
                     throw Util.missingProperty("previewList", "previewList", reader);
                  } else {
                     argsArray[3] = previewList;
                     result = (HomeStickerCategoryData)localConstructor.newInstance(argsArray);
                     return result;
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // Every failure is rethrown as is. This covers the missing-property and unexpected-null
         // exceptions as well as reflection errors from getDeclaredConstructor or newInstance.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      HomeStickerCategoryData value_ = (HomeStickerCategoryData)value;
      if (value_ == null) {
         // A null value is refused rather than written as JSON null. Callers that need nulls must
         // use the nullSafe wrapper named in the message.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.longAdapter.toJson(writer, value_.getId());
         writer.name("packageId");
         // writes packageId, then the "name" key
         MessageFormatter.writeLongAndName(value_.getPackageId(), this.longAdapter, writer, "name");
         this.stringAdapter.toJson(writer, value_.getName());
         writer.name("previewList");
         this.previewListAdapter.toJson(writer, value_.getPreviewList());
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // 45 is the character count of the label string.
      return ArgumentHolder.withCapacity(45, "GeneratedJsonAdapter(HomeStickerCategoryData)");
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The RuntimeException return type is never actually produced. It only lets callers write
      // throw sneakyThrow(...) so the catch branch ends in a throw statement.
      throw (T)thrown;
   }
}
