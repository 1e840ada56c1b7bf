/*
 * Converts HomeStickerData objects to and from JSON with ten keys; the key categoryId maps onto
 * the object's local id rather than a constructor argument. fromJson collects each key into a
 * nullable local, skips unknown keys and rejects explicit nulls. It tracks in a bitmask whether
 * the two defaultable fields, id and preview, were seen. If both were, it calls the public
 * constructor; otherwise it uses a cached reflective constructor that substitutes defaults. After
 * construction it sets the local id from categoryId when that key was given. toJson writes all ten
 * keys in a fixed order, taking categoryId from getLocalId.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import unnamed.MessageFormatter;
import unnamed.ArgumentHolder;

public final class HomeStickerDataJsonAdapter extends JsonAdapter {
   /**
    * selectName returns the position of a matched key in this list, from 0 for id to 9 for
    * categoryId. The switch cases in fromJson depend on that order.
    */
   public final JsonReader.Options options;

   /**
    * Shared by id, picId and categoryId, which are all read and written as long.
    */
   public final JsonAdapter longAdapter;

   /**
    * Shared by all seven string fields.
    */
   public final JsonAdapter stringAdapter;

   /**
    * Looked up only when id or preview is absent, then reused by later calls.
    */
   public volatile Constructor constructor;

   public HomeStickerDataJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("id", "picId", "thumb", "preview", "image", "origin", "classify", "userAvatar", "userNickname", "categoryId");
      this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "thumb");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         long id = 0L;
         Long picId = null;
         String thumb = null;
         String preview = null;
         String image = null;
         String origin = null;
         String classify = null;
         String userAvatar = null;
         String userNickname = null;
         // Each set bit marks a defaulted parameter not yet read: bit 0 for id and bit 3 for
         // preview. Starting from -1, reading only id gives -2, reading only preview gives -9, and
         // reading both gives -10.
         int mask = -1;
         // Null here can only mean categoryId was absent, because an explicit null is rejected in
         // case 9.
         Long categoryId = null;
         reader.beginObject();

         while (reader.hasNext()) {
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
                  throw Util.unexpectedNull("picId", "picId", reader);
               }

               picId = l1;
               break;
            case 2:
               String string_ = (String)this.stringAdapter.fromJson(reader);
               if (string_ == null) {
                  throw Util.unexpectedNull("thumb", "thumb", reader);
               }

               thumb = string_;
               break;
            case 3:
               preview = (String)this.stringAdapter.fromJson(reader);
               if (preview == null) {
                  throw Util.unexpectedNull("preview", "preview", reader);
               }

               // Clears bit 3 (value 8). The bit index equals preview's position among the
               // constructor parameters. The required fields picId, thumb, image and the rest get
               // no bit even though they sit between positions 1 and 8.
               mask &= -9;
               break;
            case 4:
               image = (String)this.stringAdapter.fromJson(reader);
               if (image == null) {
                  throw Util.unexpectedNull("image", "image", reader);
               }
               break;
            case 5:
               origin = (String)this.stringAdapter.fromJson(reader);
               if (origin == null) {
                  throw Util.unexpectedNull("origin", "origin", reader);
               }
               break;
            case 6:
               classify = (String)this.stringAdapter.fromJson(reader);
               if (classify == null) {
                  throw Util.unexpectedNull("classify", "classify", reader);
               }
               break;
            case 7:
               userAvatar = (String)this.stringAdapter.fromJson(reader);
               if (userAvatar == null) {
                  throw Util.unexpectedNull("userAvatar", "userAvatar", reader);
               }
               break;
            case 8:
               userNickname = (String)this.stringAdapter.fromJson(reader);
               if (userNickname == null) {
                  throw Util.unexpectedNull("userNickname", "userNickname", reader);
               }
               break;
            case 9:
               Long l3 = (Long)this.longAdapter.fromJson(reader);
               if (l3 == null) {
                  throw Util.unexpectedNull("categoryId", "categoryId", reader);
               }

               categoryId = l3;
            }
         }

         reader.endObject();
         HomeStickerData result;
         // A mask of -10 means both id and preview arrived, so no defaults are needed. The
         // required fields are checked in parameter order, so the first absent one in that order
         // is the one reported.
         if (mask == -10) {
            if (picId == null) {
               throw Util.missingProperty("picId", "picId", reader);
            } else if (thumb == null) {
               throw Util.missingProperty("thumb", "thumb", reader);
            } else if (image == null) {
               throw Util.missingProperty("image", "image", reader);
            } else if (origin == null) {
               throw Util.missingProperty("origin", "origin", reader);
            } else if (classify == null) {
               throw Util.missingProperty("classify", "classify", reader);
            } else if (userAvatar == null) {
               throw Util.missingProperty("userAvatar", "userAvatar", reader);
            } else if (userNickname == null) {
               throw Util.missingProperty("userNickname", "userNickname", reader);
            } else {
               result = new HomeStickerData(id, picId, thumb, preview, image, origin, classify, userAvatar, userNickname);
               // categoryId is not a constructor parameter. When it is absent, the local id is set
               // back to the value the constructor gave it, which leaves it unchanged.
               result.setLocalId(categoryId != null ? categoryId.longValue() : result.getLocalId());
               return result;
            }
         } else {
            // At least one of id or preview was absent. The constructor that takes a mask argument
            // and a marker is looked up once and cached.
            Constructor localConstructor = this.constructor;
            if (localConstructor == null) {
               localConstructor = HomeStickerData.class.getDeclaredConstructor(Long.TYPE, Long.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructor = localConstructor;
            }

            // Slot 9 carries the mask, so the constructor replaces id or preview with its own
            // default wherever the matching bit is still set. For example, mask -9 means only
            // preview was read; bit 0 is still set, so the constructor defaults id and ignores the
            // 0 in slot 0.
            Object[] argsArray = new Object[]{id, null, null, null, null, null, null, null, null, mask, null};
            if (picId == null) {
               throw Util.missingProperty("picId", "picId", reader);
            } else {
               argsArray[1] = picId;
               if (thumb == null) {
                  throw Util.missingProperty("thumb", "thumb", reader);
               } else {
                  argsArray[2] = thumb;
                  // preview may still be null here. That is allowed because, in that case, bit 3
                  // is set and the constructor supplies its default.
                  argsArray[3] = preview;
                  if (image == null) {
                     throw Util.missingProperty("image", "image", reader);
                  } else {
                     argsArray[4] = image;
                     if (origin == null) {
                        throw Util.missingProperty("origin", "origin", reader);
                     } else {
                        argsArray[5] = origin;
                        if (classify == null) {
                           throw Util.missingProperty("classify", "classify", reader);
                        } else {
                           argsArray[6] = classify;
                           if (userAvatar == null) {
                              throw Util.missingProperty("userAvatar", "userAvatar", reader);
                           } else {
                              argsArray[7] = userAvatar;
                              if (userNickname == null) {
                                 throw Util.missingProperty("userNickname", "userNickname", reader);
                              } else {
                                 argsArray[8] = userNickname;
                                 Object[] constructorArgs = argsArray;
                                 result = (HomeStickerData)localConstructor.newInstance(constructorArgs);
                                 result.setLocalId(categoryId != null ? categoryId.longValue() : result.getLocalId());
                                 return result;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // Every failure, including reflection errors, is rethrown unwrapped through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      HomeStickerData value_ = (HomeStickerData)value;
      if (value_ == null) {
         // A null value is refused rather than written as JSON null; the nullSafe wrapper is the
         // way to allow nulls.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.longAdapter.toJson(writer, value_.getId());
         writer.name("picId");
         // writes picId, then the "thumb" key
         MessageFormatter.writeLongAndName(value_.getPicId(), this.longAdapter, writer, "thumb");
         this.stringAdapter.toJson(writer, value_.getThumb());
         writer.name("preview");
         this.stringAdapter.toJson(writer, value_.getPreview());
         writer.name("image");
         this.stringAdapter.toJson(writer, value_.getImage());
         writer.name("origin");
         this.stringAdapter.toJson(writer, value_.getOrigin());
         writer.name("classify");
         this.stringAdapter.toJson(writer, value_.getClassify());
         writer.name("userAvatar");
         this.stringAdapter.toJson(writer, value_.getUserAvatar());
         writer.name("userNickname");
         this.stringAdapter.toJson(writer, value_.getUserNickname());
         // The local id is written under categoryId, mirroring how fromJson reads it, so a round
         // trip keeps that value.
         writer.name("categoryId");
         this.longAdapter.toJson(writer, value_.getLocalId());
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // 37 is the character count of the label string.
      return ArgumentHolder.withCapacity(37, "GeneratedJsonAdapter(HomeStickerData)");
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
