/*
 * Converts UserWidgetConfigData.Note to and from a JSON object with title, text and
 * defaultImageUrl. Writing emits all three members through the getters. Reading allows null for
 * title and defaultImageUrl and requires text. It clears mask bit 0x4 when defaultImageUrl
 * appears. The public constructor is used only when that key appeared; otherwise a cached
 * reflective defaults constructor receives the mask.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;


/**
 * Adapter for {@link UserWidgetConfigData.Note}.
 */
public final class UserWidgetConfigData_NoteJsonAdapter extends
        JsonAdapter {

    public final JsonAdapter stringAdapter;
    /**
     * Looked up the same way as stringAdapter; the only difference is that fromJson null-checks
     * text and not the other fields.
     */
    public final JsonAdapter nonNullStringAdapter;
    public final JsonReader.Options fieldOptions;

    public UserWidgetConfigData_NoteJsonAdapter(Moshi moshi) {
        this.fieldOptions = JsonReader.Options.of("title", "text",
                "defaultImageUrl");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "title");
        this.nonNullStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "text");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserWidgetConfigData.Note)";
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        UserWidgetConfigData.Note value$ = (UserWidgetConfigData.Note) value_;
        if (value$ == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        stringAdapter.toJson(writer, value$.getTitle());
        writer.name("text");
        nonNullStringAdapter.toJson(writer, value$.getText());
        writer.name("defaultImageUrl");
        stringAdapter.toJson(writer, value$.getDefaultImageUrl());

        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Only bit 2 (0x4) is ever cleared, for defaultImageUrl, the third parameter.
        int mask0 = -1;
        String title = null;
        String text = null;
        String defaultImageUrl = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(fieldOptions)) {
                case 0:
                    // title may be null: an explicit null and a missing key both leave it null
                    // with no error.
                    title = (String) stringAdapter.fromJson(reader);
                    break;
                case 1:
                    text = (String) nonNullStringAdapter.fromJson(reader);
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader);
                    }
                    break;
                case 2:
                    defaultImageUrl = (String) stringAdapter.fromJson(reader);
                    mask0 = mask0 & ~0x00000004;
                    break;
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // 0xfffffffb equals -1 with 0x4 cleared, meaning defaultImageUrl was present, even if its
        // value was null.
        if (mask0 == 0xfffffffb) {
            // All parameters with defaults are set, invoke the constructor directly
            if (text == null) throw Util.missingProperty("text", "text", reader);
            // text was shown non-null just above; title and defaultImageUrl pass through as read.
            return new UserWidgetConfigData.Note(title, text, defaultImageUrl);
        } else {
            try {
                // Reflectively invoke the synthetic defaults constructor
                Constructor<UserWidgetConfigData.Note> localConstructor = this.cachedConstructor;
                if (localConstructor == null) {
                    // Three String properties, then the int mask and the marker type.
                    localConstructor = this.cachedConstructor = UserWidgetConfigData.Note.class.getDeclaredConstructor(String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                }
                // Five arguments: the three property values, the mask, and null for the marker.
                Object[] objectArray = new Object[5];
                objectArray[0] = title;
                // text is required on this path too, because the mask says nothing about required
                // keys.
                if (text == null) throw Util.missingProperty("text", "text", reader);
                objectArray[1] = text;
                objectArray[2] = defaultImageUrl;
                objectArray[3] = mask0;
                objectArray[4] = null;
                return localConstructor.newInstance(objectArray);
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Lazily set by the reflective branch of fromJson and reused afterwards; volatile so other
     * threads see the cached value.
     */
    public volatile Constructor<UserWidgetConfigData.Note> cachedConstructor;

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast is unchecked, the reflection exception leaves fromJson unchanged, while
        // the RuntimeException return type lets the caller use throw.
        throw (T) thrown;
    }
}
