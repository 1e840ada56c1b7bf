/*
 * Reads and writes HomeBackgroundCategoryData as a JSON object with the keys id, categoryId, name
 * and preview. Only id may be absent. A bit mask records whether id was read; if it was not, the
 * adapter calls a defaults constructor found by reflection and cached in cachedConstructor, so the
 * class supplies its own id. The other three keys are required and explicit nulls are rejected.
 * toJson writes the four keys in options order.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.MessageFormatter;
import unnamed.ArgumentHolder;

public final class HomeBackgroundCategoryDataJsonAdapter extends JsonAdapter {

    @Override // unnamed.JsonConverter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // 0L fills the id slot for the defaults constructor when the key is absent; the mask
            // bit makes the constructor ignore it.
            Long id = 0L;
            reader.beginObject();
            // All bits start set and bit 0 is cleared when id is read, so a bit still set means
            // that parameter takes its default.
            int mask = -1;
            Long categoryId = null;
            String name = null;
            String preview = null;
            while (reader.hasNext()) {
                // Indices follow options: 0 is id, 1 categoryId, 2 name, 3 preview, and -1 an
                // unknown key that is skipped.
                int selectName = reader.selectName(options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName != 2) {
                                if (selectName == 3 && (preview = (String) this.stringAdapter.fromJson(reader)) == null) {
                                    throw Util.unexpectedNull("preview", "preview", reader);
                                }
                            } else if ((name = (String) this.stringAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("name", "name", reader);
                            }
                        } else if ((categoryId = (Long) this.longAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("categoryId", "categoryId", reader);
                        }
                    } else {
                        id = (Long) this.longAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        // -2 is ~1, which clears bit 0 to record that id was supplied.
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            HomeBackgroundCategoryData homeBackgroundCategoryData;
            // mask equals -2 exactly when id was read, so the plain constructor is used. For
            // example, a payload with only categoryId, name and preview leaves mask at -1 and
            // takes the reflective branch.
            if (mask == -2) {
                long idValue = id;
                // The required keys are checked in both branches, and the first missing one is
                // reported.
                if (categoryId == null) {
                    throw Util.missingProperty("categoryId", "categoryId", reader);
                }
                long categoryIdValue = categoryId;
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                if (preview == null) {
                    throw Util.missingProperty("preview", "preview", reader);
                }
                homeBackgroundCategoryData = new HomeBackgroundCategoryData(idValue, categoryIdValue, name, preview);
            } else {
                // The constructor is looked up on first need and stored in the field for reuse by
                // later calls.
                Constructor constructor = this.cachedConstructor;
                if (constructor == null) {
                    // synthetic constructor taking the defaults mask and a marker argument
                    constructor = HomeBackgroundCategoryData.class.getDeclaredConstructor(long.class, long.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                }
                if (categoryId == null) {
                    throw Util.missingProperty("categoryId", "categoryId", reader);
                }
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                if (preview == null) {
                    throw Util.missingProperty("preview", "preview", reader);
                }
                // Passing mask -1 leaves bit 0 set, so the constructor replaces the placeholder id
                // with its default. The final null fills the marker parameter.
                homeBackgroundCategoryData = (HomeBackgroundCategoryData) constructor.newInstance(id, categoryId.longValue(), name, preview, Integer.valueOf(mask), null);
            }
            return homeBackgroundCategoryData;
        } catch (Throwable throwable) {
            // Checked reflection exceptions and JsonDataException leave unchanged rather than
            // wrapped.
            throw rethrow(throwable);
        }
    }

    @Override // unnamed.JsonConverter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        HomeBackgroundCategoryData homeBackgroundCategoryData = (HomeBackgroundCategoryData) obj;
        Objects.requireNonNull(homeBackgroundCategoryData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(homeBackgroundCategoryData.getId()));
        writer.name("categoryId");
        // The helper is given categoryId, the long adapter, the writer and the next key "name",
        // whose value the following line writes.
        MessageFormatter.writeLongThenName(homeBackgroundCategoryData.getCategoryId(), this.longAdapter, writer, "name");
        this.stringAdapter.toJson(writer, homeBackgroundCategoryData.getName());
        writer.name("preview");
        this.stringAdapter.toJson(writer, homeBackgroundCategoryData.getPreview());
        writer.endObject();
    }

    public final String toString() {
        // 48 is the length of the literal string.
        return ArgumentHolder.buildString(48, "GeneratedJsonAdapter(HomeBackgroundCategoryData)");
    }

    public HomeBackgroundCategoryDataJsonAdapter(Moshi adapterLookup) {
        // The one long adapter serves both id and categoryId, and the one string adapter serves
        // both name and preview.
        this.longAdapter = adapterLookup.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.stringAdapter = adapterLookup.adapter(String.class, Util.NO_ANNOTATIONS, "name");
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public final JsonReader.Options options = JsonReader.Options.of("id", "categoryId", "name", "preview");
    public final JsonAdapter longAdapter;
    /**
     * volatile so a constructor stored by one thread is visible to others.
     */
    public volatile Constructor cachedConstructor;
    public final JsonAdapter stringAdapter;
}
