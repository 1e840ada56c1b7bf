/*
 * Converts HomeSearchStickerData to and from a JSON object with Moshi, using one long adapter for
 * id and picId and one string adapter for the eight text fields. fromJson reads keys in any order
 * into local holders. It tracks in a bit mask whether the two defaulted properties, id and
 * preview, arrived, then builds the object either with the plain nine-argument constructor or with
 * a reflectively found constructor that also takes that mask. The key "search" is not a
 * constructor argument: it is applied afterwards through setQuery, and toJson writes it from
 * getQuery. Between calls the adapter keeps only the options, the two delegate adapters and the
 * cached constructor in constructorRef.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import unnamed.ArgumentHolder;
import unnamed.MessageFormatter;

public final class HomeSearchStickerDataJsonAdapter extends JsonAdapter {
   /**
    * Constructor for the defaults path, looked up on first need and then reused. It is volatile so
    * a value stored by one thread is seen by others; concurrent first calls may each look it up,
    * and the last store is kept.
    */
   public volatile Constructor constructorRef;
   /**
    * Names in the order whose index selectName returns, from 0 for id to 9 for search; the case
    * labels in fromJson depend on this order.
    */
   public final JsonReader.Options options;
   /**
    * Shared by both long properties, id and picId.
    */
   public final JsonAdapter longAdapter;
   /**
    * Shared by all eight string keys, including search.
    */
   public final JsonAdapter stringAdapter;

   public HomeSearchStickerDataJsonAdapter(Moshi moshi) {
      JsonReader.Options of = JsonReader.Options.of("id", "picId", "thumb", "preview", "image", "origin", "classify", "userAvatar", "userNickname", "search");
      this.options = of;
      JsonAdapter adapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "thumb");
      this.stringAdapter = adapter;
   }

   @Override
   public final String toString() {
      // The 43 equals the length of the literal passed with it.
      return ArgumentHolder.buildString(43, "GeneratedJsonAdapter(HomeSearchStickerData)");
   }

   @Override
   public final Object fromJson(JsonReader jsonReader) throws IOException {
      try {
         // Starts at 0 so the defaults constructor still gets a long when the key is absent; the
         // still-set bit in mask marks it to be replaced by the default.
         Long id = 0L;
         jsonReader.beginObject();
         // Bit 0 stays set while id is unread and bit 3 while preview is unread. Reading both
         // gives -1 & ~1 & ~8 = -10, the value tested after the loop.
         int mask = -1;
         Long picId = null;
         String thumb = null;
         String preview = null;
         String image = null;
         String origin = null;
         String classify = null;
         String userAvatar = null;
         String userNickname = null;
         String search = null;

         while(jsonReader.hasNext()) {
            switch(jsonReader.selectName(this.options)) {
            case -1:
               // Consumes the unknown name together with its value so the loop can go on to the
               // next key.
               jsonReader.skipName();
               jsonReader.skipValue();
               break;
            case 0:
               id = (Long)this.longAdapter.fromJson(jsonReader);
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", jsonReader);
               }

               // Records that id came from the JSON by clearing bit 0.
               mask &= ~1;
               break;
            case 1:
               // picId touches no mask bit because it has no default and must be present.
               picId = (Long)this.longAdapter.fromJson(jsonReader);
               if (picId == null) {
                  throw Util.unexpectedNull("picId", "picId", jsonReader);
               }
               break;
            case 2:
               thumb = (String)this.stringAdapter.fromJson(jsonReader);
               if (thumb == null) {
                  throw Util.unexpectedNull("thumb", "thumb", jsonReader);
               }
               break;
            case 3:
               preview = (String)this.stringAdapter.fromJson(jsonReader);
               if (preview == null) {
                  throw Util.unexpectedNull("preview", "preview", jsonReader);
               }

               // Clears bit 3 (value 8); no other string field changes the mask.
               mask &= ~8;
               break;
            case 4:
               image = (String)this.stringAdapter.fromJson(jsonReader);
               if (image == null) {
                  throw Util.unexpectedNull("image", "image", jsonReader);
               }
               break;
            case 5:
               origin = (String)this.stringAdapter.fromJson(jsonReader);
               if (origin == null) {
                  throw Util.unexpectedNull("origin", "origin", jsonReader);
               }
               break;
            case 6:
               classify = (String)this.stringAdapter.fromJson(jsonReader);
               if (classify == null) {
                  throw Util.unexpectedNull("classify", "classify", jsonReader);
               }
               break;
            case 7:
               userAvatar = (String)this.stringAdapter.fromJson(jsonReader);
               if (userAvatar == null) {
                  throw Util.unexpectedNull("userAvatar", "userAvatar", jsonReader);
               }
               break;
            case 8:
               userNickname = (String)this.stringAdapter.fromJson(jsonReader);
               if (userNickname == null) {
                  throw Util.unexpectedNull("userNickname", "userNickname", jsonReader);
               }
               break;
            case 9:
               // search is optional: its absence never fails the build, only an explicit null
               // does.
               search = (String)this.stringAdapter.fromJson(jsonReader);
               if (search == null) {
                  throw Util.unexpectedNull("search", "search", jsonReader);
               }
               break;
            default:
               break;
            }
         }

         // Required-field checks run only after the whole object is read. The error therefore
         // names the first missing field in the order checked below, not in document order.
         jsonReader.endObject();
         HomeSearchStickerData data;
         // Both defaulted properties (id and preview) were read, so the primary constructor can be used.
         if (mask == -10) {
            // Unboxing cannot fail here, because this branch runs only after id was read and
            // null-checked in the loop.
            long idValue = id;
            if (picId == null) {
               throw Util.missingProperty("picId", "picId", jsonReader);
            }
            long picIdValue = picId;
            if (thumb == null) {
               throw Util.missingProperty("thumb", "thumb", jsonReader);
            }
            if (image == null) {
               throw Util.missingProperty("image", "image", jsonReader);
            }
            if (origin == null) {
               throw Util.missingProperty("origin", "origin", jsonReader);
            }
            if (classify == null) {
               throw Util.missingProperty("classify", "classify", jsonReader);
            }
            if (userAvatar == null) {
               throw Util.missingProperty("userAvatar", "userAvatar", jsonReader);
            }
            if (userNickname == null) {
               throw Util.missingProperty("userNickname", "userNickname", jsonReader);
            }
            // preview is non-null on this branch, because bit 3 is cleared only after a non-null
            // read.
            data = new HomeSearchStickerData(idValue, picIdValue, thumb, preview, image, origin, classify, userAvatar, userNickname);
         } else {
            // Example: JSON with id but without preview leaves mask at -1 & ~1 = -2, so this
            // branch runs with bit 3 still set.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               Class longType = Long.TYPE;
               // The parameter list is the nine properties, then an int mask and the marker type.
               // This lookup runs before the required-field checks, so a failed lookup is reported
               // ahead of any missing property.
               constructor = HomeSearchStickerData.class.getDeclaredConstructor(longType, longType, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
            }

            if (picId == null) {
               throw Util.missingProperty("picId", "picId", jsonReader);
            }
            if (thumb == null) {
               throw Util.missingProperty("thumb", "thumb", jsonReader);
            }
            if (image == null) {
               throw Util.missingProperty("image", "image", jsonReader);
            }
            if (origin == null) {
               throw Util.missingProperty("origin", "origin", jsonReader);
            }
            if (classify == null) {
               throw Util.missingProperty("classify", "classify", jsonReader);
            }
            if (userAvatar == null) {
               throw Util.missingProperty("userAvatar", "userAvatar", jsonReader);
            }
            if (userNickname == null) {
               throw Util.missingProperty("userNickname", "userNickname", jsonReader);
            }
            // id and preview may still hold their placeholders 0L and null; the mask passed after
            // them tells the constructor which to replace, and the final null fills the marker
            // parameter.
            data = (HomeSearchStickerData)constructor.newInstance(id, picId.longValue(), thumb, preview, image, origin, classify, userAvatar, userNickname, mask, null);
         }

         // When search was absent, the current query is passed back unchanged, so the value set
         // during construction survives.
         data.setQuery(search == null ? data.getQuery() : search);
         return data;
      } catch (Throwable thrown) {
         // Exceptions from reading or from reflection, such as InvocationTargetException from
         // newInstance, propagate as thrown.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      // A null value throws instead of writing JSON null, so callers that need nulls must wrap
      // this adapter with nullSafe(). Keys are written in the same order as options.
      HomeSearchStickerData _value = (HomeSearchStickerData)value;
      if (_value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         jsonWriter.beginObject();
         jsonWriter.name("id");
         this.longAdapter.toJson(jsonWriter, _value.getId());
         jsonWriter.name("picId");
         // The helper receives the picId value, the long adapter and the key "thumb"; the next
         // line writes the thumb value directly after it.
         MessageFormatter.writeLongThenName(_value.getPicId(), this.longAdapter, jsonWriter, "thumb");
         this.stringAdapter.toJson(jsonWriter, _value.getThumb());
         jsonWriter.name("preview");
         this.stringAdapter.toJson(jsonWriter, _value.getPreview());
         jsonWriter.name("image");
         this.stringAdapter.toJson(jsonWriter, _value.getImage());
         jsonWriter.name("origin");
         this.stringAdapter.toJson(jsonWriter, _value.getOrigin());
         jsonWriter.name("classify");
         this.stringAdapter.toJson(jsonWriter, _value.getClassify());
         jsonWriter.name("userAvatar");
         this.stringAdapter.toJson(jsonWriter, _value.getUserAvatar());
         jsonWriter.name("userNickname");
         this.stringAdapter.toJson(jsonWriter, _value.getUserNickname());
         jsonWriter.name("search");
         // The query property goes out under the key "search", the same key fromJson hands to
         // setQuery, so a written object reads back with its query.
         this.stringAdapter.toJson(jsonWriter, _value.getQuery());
         jsonWriter.endObject();
      }
   }

   // Rethrows checked reflection exceptions without wrapping them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
