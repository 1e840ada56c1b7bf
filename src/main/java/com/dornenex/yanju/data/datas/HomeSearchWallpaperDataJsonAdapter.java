package com.dornenex.yanju.data.datas;

import java.lang.reflect.Constructor;

import unnamed.Annotations;
import unnamed.ArgumentHolder;
import unnamed.GenericTypeResolver;
import unnamed.JsonConverter;
import unnamed.JsonIntReader;
import unnamed.JsonKeyOptions;
import unnamed.JsonWriter;
import unnamed.MessageFormatter;
import unnamed.Moshi;

public final class HomeSearchWallpaperDataJsonAdapter extends JsonConverter {
   public volatile Constructor constructorRef;
   public final JsonKeyOptions options;
   public final JsonConverter longAdapter;
   public final JsonConverter stringAdapter;

   public HomeSearchWallpaperDataJsonAdapter(Moshi moshi) {
      JsonKeyOptions of = JsonKeyOptions.of("id", "picId", "thumb", "preview", "image", "origin", "classify", "userAvatar", "userNickname", "search");
      this.options = of;
      JsonConverter adapter = moshi.adapter(Long.TYPE, Annotations.EMPTY, "id");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, Annotations.EMPTY, "thumb");
      this.stringAdapter = adapter;
   }

   @Override
   public final String toString() {
      return ArgumentHolder.buildString(45, "GeneratedJsonAdapter(HomeSearchWallpaperData)");
   }

   @Override
   public final Object fromJson(JsonIntReader jsonReader) {
      try {
         Long id = 0L;
         jsonReader.beginObject();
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
               jsonReader.skipName();
               jsonReader.skipValue();
               break;
            case 0:
               id = (Long)this.longAdapter.fromJson(jsonReader);
               if (id == null) {
                  throw GenericTypeResolver.unexpectedNull("id", "id", jsonReader);
               }

               mask &= ~1;
               break;
            case 1:
               picId = (Long)this.longAdapter.fromJson(jsonReader);
               if (picId == null) {
                  throw GenericTypeResolver.unexpectedNull("picId", "picId", jsonReader);
               }
               break;
            case 2:
               thumb = (String)this.stringAdapter.fromJson(jsonReader);
               if (thumb == null) {
                  throw GenericTypeResolver.unexpectedNull("thumb", "thumb", jsonReader);
               }
               break;
            case 3:
               preview = (String)this.stringAdapter.fromJson(jsonReader);
               if (preview == null) {
                  throw GenericTypeResolver.unexpectedNull("preview", "preview", jsonReader);
               }

               mask &= ~8;
               break;
            case 4:
               image = (String)this.stringAdapter.fromJson(jsonReader);
               if (image == null) {
                  throw GenericTypeResolver.unexpectedNull("image", "image", jsonReader);
               }
               break;
            case 5:
               origin = (String)this.stringAdapter.fromJson(jsonReader);
               if (origin == null) {
                  throw GenericTypeResolver.unexpectedNull("origin", "origin", jsonReader);
               }
               break;
            case 6:
               classify = (String)this.stringAdapter.fromJson(jsonReader);
               if (classify == null) {
                  throw GenericTypeResolver.unexpectedNull("classify", "classify", jsonReader);
               }
               break;
            case 7:
               userAvatar = (String)this.stringAdapter.fromJson(jsonReader);
               if (userAvatar == null) {
                  throw GenericTypeResolver.unexpectedNull("userAvatar", "userAvatar", jsonReader);
               }
               break;
            case 8:
               userNickname = (String)this.stringAdapter.fromJson(jsonReader);
               if (userNickname == null) {
                  throw GenericTypeResolver.unexpectedNull("userNickname", "userNickname", jsonReader);
               }
               break;
            case 9:
               search = (String)this.stringAdapter.fromJson(jsonReader);
               if (search == null) {
                  throw GenericTypeResolver.unexpectedNull("search", "search", jsonReader);
               }
               break;
            default:
               break;
            }
         }

         jsonReader.endObject();
         HomeSearchWallpaperData data;
         // Both defaulted properties (id and preview) were read, so the primary constructor can be used.
         if (mask == -10) {
            long idValue = id;
            if (picId == null) {
               throw GenericTypeResolver.missingProperty("picId", "picId", jsonReader);
            }
            long picIdValue = picId;
            if (thumb == null) {
               throw GenericTypeResolver.missingProperty("thumb", "thumb", jsonReader);
            }
            if (image == null) {
               throw GenericTypeResolver.missingProperty("image", "image", jsonReader);
            }
            if (origin == null) {
               throw GenericTypeResolver.missingProperty("origin", "origin", jsonReader);
            }
            if (classify == null) {
               throw GenericTypeResolver.missingProperty("classify", "classify", jsonReader);
            }
            if (userAvatar == null) {
               throw GenericTypeResolver.missingProperty("userAvatar", "userAvatar", jsonReader);
            }
            if (userNickname == null) {
               throw GenericTypeResolver.missingProperty("userNickname", "userNickname", jsonReader);
            }
            data = new HomeSearchWallpaperData(idValue, picIdValue, thumb, preview, image, origin, classify, userAvatar, userNickname);
         } else {
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               Class longType = Long.TYPE;
               constructor = HomeSearchWallpaperData.class.getDeclaredConstructor(longType, longType, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, GenericTypeResolver.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
            }

            if (picId == null) {
               throw GenericTypeResolver.missingProperty("picId", "picId", jsonReader);
            }
            if (thumb == null) {
               throw GenericTypeResolver.missingProperty("thumb", "thumb", jsonReader);
            }
            if (image == null) {
               throw GenericTypeResolver.missingProperty("image", "image", jsonReader);
            }
            if (origin == null) {
               throw GenericTypeResolver.missingProperty("origin", "origin", jsonReader);
            }
            if (classify == null) {
               throw GenericTypeResolver.missingProperty("classify", "classify", jsonReader);
            }
            if (userAvatar == null) {
               throw GenericTypeResolver.missingProperty("userAvatar", "userAvatar", jsonReader);
            }
            if (userNickname == null) {
               throw GenericTypeResolver.missingProperty("userNickname", "userNickname", jsonReader);
            }
            data = (HomeSearchWallpaperData)constructor.newInstance(id, picId.longValue(), thumb, preview, image, origin, classify, userAvatar, userNickname, mask, null);
         }

         data.note = search == null ? data.note : search;
         return data;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter jsonWriter, Object value) {
      HomeSearchWallpaperData _value = (HomeSearchWallpaperData)value;
      if (_value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         jsonWriter.beginObject();
         jsonWriter.name("id");
         this.longAdapter.toJson(jsonWriter, _value.id);
         jsonWriter.name("picId");
         MessageFormatter.writeLongThenName(_value.picId, this.longAdapter, jsonWriter, "thumb");
         this.stringAdapter.toJson(jsonWriter, _value.thumb);
         jsonWriter.name("preview");
         this.stringAdapter.toJson(jsonWriter, _value.preview);
         jsonWriter.name("image");
         this.stringAdapter.toJson(jsonWriter, _value.image);
         jsonWriter.name("origin");
         this.stringAdapter.toJson(jsonWriter, _value.origin);
         jsonWriter.name("classify");
         this.stringAdapter.toJson(jsonWriter, _value.classify);
         jsonWriter.name("userAvatar");
         this.stringAdapter.toJson(jsonWriter, _value.userAvatar);
         jsonWriter.name("userNickname");
         this.stringAdapter.toJson(jsonWriter, _value.userNickname);
         jsonWriter.name("search");
         this.stringAdapter.toJson(jsonWriter, _value.note);
         jsonWriter.endObject();
      }
   }

   // Rethrows checked reflection exceptions without wrapping them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
