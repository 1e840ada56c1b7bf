/*
 * Converts HomeSearchWallpaperData to and from a JSON object with Moshi, using one long adapter
 * for id and picId and one string adapter for the eight text fields. fromJson reads keys in any
 * order into local holders. A bit mask records whether the defaulted properties id and preview
 * arrived, and that decides between the direct nine-argument constructor and a reflectively found
 * constructor that takes the mask. The key "search" is not a constructor argument: it is applied
 * afterwards through setNote, and toJson writes it back from getNote. The only state kept between
 * calls is the options, the two delegate adapters and the cached constructor in constructorRef.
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

public final class HomeSearchWallpaperDataJsonAdapter extends JsonAdapter {
   /**
    * Constructor for the defaults path, looked up once and reused. It is volatile so other threads
    * see the stored value; concurrent first calls may each look it up, and the last store is kept.
    */
   public volatile Constructor constructorRef;
   /**
    * Index order returned by selectName, from 0 for id to 9 for search; the case labels in
    * fromJson must follow it.
    */
   public final JsonReader.Options options;
   /**
    * Serves both id and picId.
    */
   public final JsonAdapter longAdapter;
   /**
    * Serves every string key, search included.
    */
   public final JsonAdapter stringAdapter;

   public HomeSearchWallpaperDataJsonAdapter(Moshi moshi) {
      JsonReader.Options of = JsonReader.Options.of("id", "picId", "thumb", "preview", "image", "origin", "classify", "userAvatar", "userNickname", "search");
      this.options = of;
      JsonAdapter adapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "thumb");
      this.stringAdapter = adapter;
   }

   @Override
   public final String toString() {
      // The 45 equals the length of the literal passed with it.
      return ArgumentHolder.buildString(45, "GeneratedJsonAdapter(HomeSearchWallpaperData)");
   }

   @Override
   public final Object fromJson(JsonReader jsonReader) throws IOException {
      try {
         // Placeholder so the defaults constructor receives a long even when id is absent; its set
         // mask bit marks it for replacement.
         Long id = 0L;
         jsonReader.beginObject();
         // Bit 0 tracks an unread id and bit 3 an unread preview. Clearing both yields -1 & ~1 &
         // ~8 = -10.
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
               // Skips both the unknown name and its value so the next key can be read.
               jsonReader.skipName();
               jsonReader.skipValue();
               break;
            case 0:
               id = (Long)this.longAdapter.fromJson(jsonReader);
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", jsonReader);
               }

               // Clearing bit 0 records that id was supplied.
               mask &= ~1;
               break;
            case 1:
               // picId is required and has no mask bit.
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

               // Clears bit 3 (value 8); preview is the only string field that changes the mask.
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
               // search may be left out, but an explicit null still throws.
               search = (String)this.stringAdapter.fromJson(jsonReader);
               if (search == null) {
                  throw Util.unexpectedNull("search", "search", jsonReader);
               }
               break;
            default:
               break;
            }
         }

         // Required fields are checked only after the full object is read, so the error names the
         // first missing one in the check order below.
         jsonReader.endObject();
         HomeSearchWallpaperData data;
         // Both defaulted properties (id and preview) were read, so the primary constructor can be used.
         if (mask == -10) {
            // id is non-null here, since this branch is reached only after id was read and
            // null-checked.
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
            // preview is non-null here, because bit 3 is cleared only after a non-null read.
            data = new HomeSearchWallpaperData(idValue, picIdValue, thumb, preview, image, origin, classify, userAvatar, userNickname);
         } else {
            // Example: an object without id but with preview gives mask -1 & ~8 = -9, so this
            // branch runs with bit 0 still set.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               Class longType = Long.TYPE;
               // Nine property types, then the int mask and the marker type. The lookup happens
               // before the missing-field checks, so a lookup failure surfaces first.
               constructor = HomeSearchWallpaperData.class.getDeclaredConstructor(longType, longType, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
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
            // Placeholder values 0L and null may be passed for id and preview; the mask marks
            // which ones the constructor replaces, and the trailing null fills the marker slot.
            data = (HomeSearchWallpaperData)constructor.newInstance(id, picId.longValue(), thumb, preview, image, origin, classify, userAvatar, userNickname, mask, null);
         }

         // When search was absent, the current note is passed back, keeping the value set during
         // construction.
         data.setNote(search == null ? data.getNote() : search);
         return data;
      } catch (Throwable thrown) {
         // Reader and reflection exceptions both propagate as thrown, for example
         // InvocationTargetException from newInstance.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      // Null values throw rather than writing JSON null, so nullable use requires the nullSafe()
      // wrapper. Keys are written in options order.
      HomeSearchWallpaperData _value = (HomeSearchWallpaperData)value;
      if (_value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         jsonWriter.beginObject();
         jsonWriter.name("id");
         this.longAdapter.toJson(jsonWriter, _value.getId());
         jsonWriter.name("picId");
         // The helper is given the picId value, the long adapter and the key "thumb"; the next
         // line writes the thumb value right after it.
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
         // The note property is written under "search", the key fromJson passes to setNote, so a
         // written object reads back with its note.
         this.stringAdapter.toJson(jsonWriter, _value.getNote());
         jsonWriter.endObject();
      }
   }

   // Rethrows checked reflection exceptions without wrapping them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
