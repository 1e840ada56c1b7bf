/*
 * Moshi adapter that reads and writes HomeSearchTrendingData as an object with two required keys,
 * hotKeywordId and keyword. fromJson collects both values while scanning the object, then calls
 * the constructor directly, because neither property has a default and no mask or reflection is
 * needed. toJson writes the two public fields in the same order as options.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import unnamed.ArgumentHolder;

public final class HomeSearchTrendingDataJsonAdapter extends JsonAdapter {
   /**
    * Index 0 is hotKeywordId and 1 is keyword, which the nested index checks in fromJson rely on.
    */
   public final JsonReader.Options options;
   public final JsonAdapter longAdapter;
   public final JsonAdapter stringAdapter;

   public HomeSearchTrendingDataJsonAdapter(Moshi moshi) {
      JsonReader.Options of = JsonReader.Options.of("hotKeywordId", "keyword");
      this.options = of;
      JsonAdapter adapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "hotKeywordId");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "keyword");
      this.stringAdapter = adapter;
   }

   @Override
   public final String toString() {
      // The 44 equals the length of the literal passed with it.
      return ArgumentHolder.buildString(44, "GeneratedJsonAdapter(HomeSearchTrendingData)");
   }

   @Override
   public final Object fromJson(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Boxed holders start null, so null after the loop means the key never appeared.
      Long hotKeywordId = null;
      String keyword = null;

      while(jsonReader.hasNext()) {
         // -1 means the name is not in options, and that branch skips the name and its value.
         int index = jsonReader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  keyword = (String)this.stringAdapter.fromJson(jsonReader);
                  if (keyword == null) {
                     throw Util.unexpectedNull("keyword", "keyword", jsonReader);
                  }
               }
            } else {
               // A repeated key overwrites the earlier value. A JSON null throws here at once
               // rather than counting as missing.
               hotKeywordId = (Long)this.longAdapter.fromJson(jsonReader);
               if (hotKeywordId == null) {
                  throw Util.unexpectedNull("hotKeywordId", "hotKeywordId", jsonReader);
               }
            }
         } else {
            jsonReader.skipName();
            jsonReader.skipValue();
         }
      }

      jsonReader.endObject();
      // Missing keys are checked after the object closes, hotKeywordId first, so an object lacking
      // both keys reports hotKeywordId.
      if (hotKeywordId == null) {
         throw Util.missingProperty("hotKeywordId", "hotKeywordId", jsonReader);
      } else {
         long hotKeywordIdValue = hotKeywordId;
         if (keyword == null) {
            throw Util.missingProperty("keyword", "keyword", jsonReader);
         } else {
            return new HomeSearchTrendingData(hotKeywordIdValue, keyword);
         }
      }
   }

   @Override
   public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      HomeSearchTrendingData _value = (HomeSearchTrendingData)value;
      if (_value == null) {
         // Null values are rejected; writing nullable values needs the nullSafe() wrapper.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         jsonWriter.beginObject();
         jsonWriter.name("hotKeywordId");
         this.longAdapter.toJson(jsonWriter, _value.hotKeywordId);
         jsonWriter.name("keyword");
         this.stringAdapter.toJson(jsonWriter, _value.keyword);
         jsonWriter.endObject();
      }
   }
}
