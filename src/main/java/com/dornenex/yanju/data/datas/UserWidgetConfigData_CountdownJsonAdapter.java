/*
 * Converts UserWidgetConfigData.Countdown to and from a JSON object with title, date,
 * defaultImageUrl and showDefaultImage. Writing emits all four members through the object's
 * getters. Reading accepts null for title and defaultImageUrl and requires a non-null date. It
 * records in a bit mask whether the defaultable defaultImageUrl and showDefaultImage were present.
 * With both present it calls the public constructor; otherwise it uses a cached defaults
 * constructor found by reflection.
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
 * Adapter for {@link UserWidgetConfigData.Countdown}.
 */
public final class UserWidgetConfigData_CountdownJsonAdapter extends
        JsonAdapter {

    public final JsonAdapter stringAdapter;
    /**
     * Reads date as a boxed Long, which is unboxed for the constructor's primitive long.
     */
    public final JsonAdapter longAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonReader.Options fieldOptions;

    public UserWidgetConfigData_CountdownJsonAdapter(Moshi moshi) {
        this.fieldOptions = JsonReader.Options.of("title", "date",
                "defaultImageUrl", "showDefaultImage");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "title");
        this.longAdapter = moshi.adapter(long.class, Util.NO_ANNOTATIONS, "date");
        this.booleanAdapter = moshi.adapter(boolean.class, Util.NO_ANNOTATIONS, "showDefaultImage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserWidgetConfigData.Countdown)";
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        UserWidgetConfigData.Countdown value$ = (UserWidgetConfigData.Countdown) value_;
        if (value$ == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        stringAdapter.toJson(writer, value$.getTitle());
        writer.name("date");
        longAdapter.toJson(writer, value$.getDate());
        writer.name("defaultImageUrl");
        stringAdapter.toJson(writer, value$.getDefaultImageUrl());
        writer.name("showDefaultImage");
        booleanAdapter.toJson(writer, value$.getShowDefaultImage());

        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Begins as false so the argument array holds a real boolean even when the key is absent,
        // since reflection cannot pass null for a primitive boolean parameter.
        Boolean showDefaultImage = false;

        // Bits 2 (0x4) and 3 (0x8) correspond to defaultImageUrl and showDefaultImage, the third
        // and fourth constructor parameters; each bit is cleared when its key is read.
        int mask0 = -1;
        String title = null;
        Long date = null;
        String defaultImageUrl = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(fieldOptions)) {
                case 0:
                    // No null check: title may be null, and an absent title also leaves it null.
                    title = (String) stringAdapter.fromJson(reader);
                    break;
                case 1:
                    date = (Long) longAdapter.fromJson(reader);
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader);
                    }
                    break;
                case 2:
                    defaultImageUrl = (String) stringAdapter.fromJson(reader);
                    // A member that is present but null still counts as present, so the null is
                    // passed on instead of the default.
                    mask0 = mask0 & ~0x00000004;
                    break;
                case 3:
                    showDefaultImage = (Boolean) booleanAdapter.fromJson(reader);
                    if (showDefaultImage == null) {
                        throw Util.unexpectedNull("showDefaultImage", "showDefaultImage",
                                reader);
                    }
                    mask0 = mask0 & ~0x00000008;
                    break;
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // 0xfffffff3 is -1 with 0x4 and 0x8 cleared. If showDefaultImage is missing, mask0 stays
        // 0xfffffffb and the reflective branch runs.
        if (mask0 == 0xfffffff3) {
            // All parameters with defaults are set, invoke the constructor directly
            if (date == null) throw Util.missingProperty("date", "date", reader);
            // The cast unboxes date to match the primitive long parameter.
            return new UserWidgetConfigData.Countdown(title, (long) date, defaultImageUrl, showDefaultImage);
        } else {
            try {
                // Reflectively invoke the synthetic defaults constructor
                Constructor<UserWidgetConfigData.Countdown> localConstructor = this.cachedConstructor;
                if (localConstructor == null) {
                    // Six parameter types: the four properties, then the int mask and the marker
                    // that picks the defaults constructor.
                    localConstructor = this.cachedConstructor = UserWidgetConfigData.Countdown.class.getDeclaredConstructor(String.class, long.class, String.class, boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                }
                // Six arguments: the four property values, the mask, and null for the marker.
                Object[] objectArray = new Object[6];
                objectArray[0] = title;
                if (date == null) throw Util.missingProperty("date", "date", reader);
                // Boxed back to Long inside the Object array; reflection unboxes it for the long
                // parameter.
                objectArray[1] = (long) date;
                objectArray[2] = defaultImageUrl;
                objectArray[3] = showDefaultImage;
                objectArray[4] = mask0;
                objectArray[5] = null;
                return localConstructor.newInstance(objectArray);
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Filled on first use of the reflective branch; volatile so the cached constructor is visible
     * across threads.
     */
    public volatile Constructor<UserWidgetConfigData.Countdown> cachedConstructor;

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Any ReflectiveOperationException, including an InvocationTargetException from the
        // constructor body, leaves fromJson as the same exception object without further wrapping.
        throw (T) thrown;
    }
}
