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
 * Adapter for HomeSearchTrendingData. Both keys are required and neither has a default, so no
 * reflective constructor is needed.
 */
public final class HomeSearchTrendingDataJsonAdapter extends JsonConverter {
   public final JsonKeyOptions options;
   public final JsonConverter longAdapter;
   public final JsonConverter stringAdapter;

   public HomeSearchTrendingDataJsonAdapter(Moshi moshi) {
      // The name order fixes the selectName indexes: 0 is hotKeywordId and 1 is keyword.
      JsonKeyOptions of = JsonKeyOptions.of("hotKeywordId", "keyword");
      this.options = of;
      JsonConverter adapter = moshi.adapter(Long.TYPE, Annotations.EMPTY, "hotKeywordId");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, Annotations.EMPTY, "keyword");
      this.stringAdapter = adapter;
   }

   @Override
   public final String toString() {
      return ArgumentHolder.buildString(44, "GeneratedJsonAdapter(HomeSearchTrendingData)");
   }

   @Override
   public final Object fromJson(JsonIntReader jsonReader) {
      jsonReader.beginObject();
      // Boxed and starting at null, so "never seen" differs from a real 0.
      Long hotKeywordId = null;
      String keyword = null;

      while(jsonReader.hasNext()) {
         int index = jsonReader.selectName(this.options);
         // -1 means an unknown key, which is skipped. With only two options, no index above 1 can
         // occur.
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  keyword = (String)this.stringAdapter.fromJson(jsonReader);
                  // A present key with a null value throws at once. If a key repeats, the last
                  // value wins.
                  if (keyword == null) {
                     throw GenericTypeResolver.unexpectedNull("keyword", "keyword", jsonReader);
                  }
               }
            } else {
               hotKeywordId = (Long)this.longAdapter.fromJson(jsonReader);
               if (hotKeywordId == null) {
                  throw GenericTypeResolver.unexpectedNull("hotKeywordId", "hotKeywordId", jsonReader);
               }
            }
         } else {
            jsonReader.skipName();
            jsonReader.skipValue();
         }
      }

      jsonReader.endObject();
      // Missing keys are reported only after endObject, checked in the order hotKeywordId, then
      // keyword.
      if (hotKeywordId == null) {
         throw GenericTypeResolver.missingProperty("hotKeywordId", "hotKeywordId", jsonReader);
      } else {
         long hotKeywordIdValue = hotKeywordId;
         if (keyword == null) {
            throw GenericTypeResolver.missingProperty("keyword", "keyword", jsonReader);
         } else {
            return new HomeSearchTrendingData(hotKeywordIdValue, keyword);
         }
      }
   }

   @Override
   public final void toJson(JsonWriter jsonWriter, Object value) {
      HomeSearchTrendingData _value = (HomeSearchTrendingData)value;
      if (_value == null) {
         // A null value is rejected. Use nullSafe for nullable values.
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
