/*
 * Converts UserWidgetConfigData.Picture to and from a JSON object with images, index,
 * clickToSwitch and defaultImageUrl. Writing emits all four members via the getters, with the
 * image list written as a JSON array of strings. Reading requires images, index and clickToSwitch
 * to be present and non-null, and accepts null for defaultImageUrl. A mask records whether
 * defaultImageUrl appeared. If it did, the public constructor runs; otherwise a defaults
 * constructor found by reflection, cached after the first lookup, receives the mask.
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


/**
 * Adapter for {@link UserWidgetConfigData.Picture}.
 */
public final class UserWidgetConfigData_PictureJsonAdapter extends
        JsonAdapter {

    public final JsonAdapter listOfStringAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonReader.Options fieldOptions;

    public UserWidgetConfigData_PictureJsonAdapter(Moshi moshi) {
        this.fieldOptions = JsonReader.Options.of("images", "index",
                "clickToSwitch", "defaultImageUrl");
        // The parameterized List<String> type makes the list's elements read and write as JSON
        // strings.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "images");
        this.intAdapter = moshi.adapter(int.class, Util.NO_ANNOTATIONS, "index");
        this.booleanAdapter = moshi.adapter(boolean.class, Util.NO_ANNOTATIONS, "clickToSwitch");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "defaultImageUrl");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserWidgetConfigData.Picture)";
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        UserWidgetConfigData.Picture value$ = (UserWidgetConfigData.Picture) value_;
        if (value$ == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("images");
        listOfStringAdapter.toJson(writer, value$.getImages());
        writer.name("index");
        intAdapter.toJson(writer, value$.getIndex());
        writer.name("clickToSwitch");
        booleanAdapter.toJson(writer, value$.getClickToSwitch());
        writer.name("defaultImageUrl");
        stringAdapter.toJson(writer, value$.getDefaultImageUrl());

        writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object fromJson(JsonReader reader) throws IOException {
        // Only bit 3 (0x8) is tracked, because defaultImageUrl is the fourth constructor parameter
        // and the only defaultable one here.
        int mask0 = -1;
        List<String> images = null;
        // index and clickToSwitch start as null, not 0 or false, because both are required and are
        // checked before they reach either constructor.
        Integer index = null;
        Boolean clickToSwitch = null;
        String defaultImageUrl = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(fieldOptions)) {
                case 0:
                    // A repeated "images" key replaces the earlier list; an explicit null fails
                    // just below.
                    images = (List<String>) listOfStringAdapter.fromJson(reader);
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", reader);
                    }
                    break;
                case 1:
                    index = (Integer) intAdapter.fromJson(reader);
                    if (index == null) {
                        throw Util.unexpectedNull("index", "index", reader);
                    }
                    break;
                case 2:
                    clickToSwitch = (Boolean) booleanAdapter.fromJson(reader);
                    if (clickToSwitch == null) {
                        throw Util.unexpectedNull("clickToSwitch", "clickToSwitch", reader);
                    }
                    break;
                case 3:
                    // Read without a null check, and marked present whatever its value.
                    defaultImageUrl = (String) stringAdapter.fromJson(reader);
                    mask0 = mask0 & ~0x00000008;
                    break;
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // 0xfffffff7 is -1 with only 0x8 cleared. An object without defaultImageUrl leaves mask0
        // at -1 and goes through reflection.
        if (mask0 == 0xfffffff7) {
            // All parameters with defaults are set, invoke the constructor directly
            if (images == null) throw Util.missingProperty("images", "images", reader);
            if (index == null) throw Util.missingProperty("index", "index", reader);
            if (clickToSwitch == null) throw Util.missingProperty("clickToSwitch", "clickToSwitch", reader);
            // index and clickToSwitch unbox here to the primitive int and boolean parameters.
            return new UserWidgetConfigData.Picture(images, index, clickToSwitch, defaultImageUrl);
        } else {
            try {
                // Reflectively invoke the synthetic defaults constructor
                Constructor<UserWidgetConfigData.Picture> localConstructor = this.cachedConstructor;
                if (localConstructor == null) {
                    // List, int, boolean and String for the properties, then the int mask and the
                    // marker type.
                    localConstructor = this.cachedConstructor = UserWidgetConfigData.Picture.class.getDeclaredConstructor(List.class, int.class, boolean.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                }
                // Six arguments: the four property values, the mask, and null for the marker.
                Object[] objectArray = new Object[6];
                // The required keys are checked again because this branch is chosen only by the
                // defaultable key's bit.
                if (images == null) throw Util.missingProperty("images", "images", reader);
                objectArray[0] = images;
                if (index == null) throw Util.missingProperty("index", "index", reader);
                objectArray[1] = index;
                if (clickToSwitch == null) throw Util.missingProperty("clickToSwitch", "clickToSwitch", reader);
                objectArray[2] = clickToSwitch;
                objectArray[3] = defaultImageUrl;
                // With defaultImageUrl absent this is -1, so the callee sees bit 0x8 set for that
                // parameter.
                objectArray[4] = mask0;
                objectArray[5] = null;
                return localConstructor.newInstance(objectArray);
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Null until the first object lacking defaultImageUrl is parsed, then reused; volatile for
     * visibility across threads.
     */
    public volatile Constructor<UserWidgetConfigData.Picture> cachedConstructor;

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the checked exception, possibly an InvocationTargetException
        // carrying the constructor's own failure, escape fromJson as the same object.
        throw (T) thrown;
    }
}
