/*
 * Reads and writes ShowcaseWidgetCategoryData as a JSON object with keys id, categoryId and name.
 * categoryId and name are required; id may be absent, and a bit mask records whether it appeared.
 * With id present, fromJson calls the three-argument constructor directly. Without it, a defaults
 * constructor is looked up by reflection once, cached, and given the mask so that id takes its
 * default. Explicit JSON nulls are rejected for all three keys, and unknown keys are skipped.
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
import unnamed.StringBuilders;

public final class ShowcaseWidgetCategoryDataJsonAdapter extends JsonAdapter {
    /**
     * Stores the defaults constructor after its first lookup; volatile makes the stored value
     * visible across threads.
     */
    public volatile Constructor cachedConstructor;
    public final JsonReader.Options options;
    /**
     * One long adapter serves both id and categoryId.
     */
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;

    public ShowcaseWidgetCategoryDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "categoryId", "name");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
        reader.beginObject();
        // Only bit 0 (id) is used; -1 marks every parameter for its default until a key clears its
        // bit.
        int mask = -1;
        String name = null;
        // Preset to 0 so that args[0] is non-null when id is absent; the set bit 0 then makes the
        // constructor use id's default.
        Long id = 0L;
        // Boxed and null until read, so an absent key can be told apart from a value of 0.
        Long categoryId = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                String nameValue = (String) this.stringAdapter.fromJson(reader);
                                if (nameValue == null) {
                                    throw Util.unexpectedNull("name", "name", reader);
                                }
                                name= nameValue;
                            }
                        } else {
                            Long categoryIdValue = (Long) this.longAdapter.fromJson(reader);
                            if (categoryIdValue == null) {
                                throw Util.unexpectedNull("categoryId", "categoryId", reader);
                            }
                            categoryId= categoryIdValue;
                        }
                    } else {
                        Long idValue = (Long) this.longAdapter.fromJson(reader);
                        if (idValue == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        id= idValue;
                        // -2 clears bit 0.
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        reader.endObject();
        // A mask of -2 means id was read; the only other possible value, -1, means it was absent.
        if (mask == -2) {
            long longValue = id.longValue();
            // categoryId and name are checked on both paths, and categoryId is reported first when
            // both are missing.
            if (categoryId == null) {
                throw Util.missingProperty("categoryId", "categoryId", reader);
            }
            long categoryIdLong = categoryId.longValue();
            if (name != null) {
                return new ShowcaseWidgetCategoryData(longValue, categoryIdLong, name);
            }
            throw Util.missingProperty("name", "name", reader);
        }
        // Fields left at their defaults are passed through the synthetic defaults constructor.
        Constructor constructor = this.cachedConstructor;
        if (constructor == null) {
            // The signature is two longs, the name string, the int mask and the marker type.
            Constructor declaredConstructor = ShowcaseWidgetCategoryData.class.getDeclaredConstructor(Long.TYPE, Long.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.cachedConstructor = declaredConstructor;
            constructor = declaredConstructor;
        }
        // Five slots: id, categoryId, name, the mask at index 3, and null for the marker at index
        // 4.
        Object[] args = new Object[5];
        args[0] = id;
        if (categoryId == null) {
            throw Util.missingProperty("categoryId", "categoryId", reader);
        }
        args[1] = Long.valueOf(categoryId.longValue());
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        args[2] = name;
        // The mask is always -1 on this path, for example for {"categoryId":5,"name":"x"}, so the
        // defaults constructor replaces id with its default.
        args[3] = Integer.valueOf(mask);
        args[4] = null;
        return (ShowcaseWidgetCategoryData) constructor.newInstance(args);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShowcaseWidgetCategoryData showcaseWidgetCategoryData = (ShowcaseWidgetCategoryData) value;
        if (showcaseWidgetCategoryData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(showcaseWidgetCategoryData.getId()));
        writer.name("categoryId");
        // The name value written on the next line has no writer.name call of its own here; the
        // "name" argument is passed to this call instead.
        MessageFormatter.writeLongAndName(showcaseWidgetCategoryData.getCategoryId(), this.longAdapter, writer, "name");
        this.stringAdapter.toJson(writer, showcaseWidgetCategoryData.getName());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringBuilders.build(48, "GeneratedJsonAdapter(ShowcaseWidgetCategoryData)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the caught object itself through an unchecked cast, so callers see the original
        // exception type.
        throw (T) thrown;
    }
}
