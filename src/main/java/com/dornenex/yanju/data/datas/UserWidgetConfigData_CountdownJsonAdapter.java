package com.dornenex.yanju.data.datas;

import java.lang.reflect.Constructor;

import unnamed.EmptySet;
import unnamed.GenericTypeResolver;
import unnamed.JsonConverter;
import unnamed.JsonIntReader;
import unnamed.JsonKeyOptions;
import unnamed.JsonWriter;
import unnamed.Moshi;

/**
 * Adapter for {@link UserWidgetConfigData.Countdown}.
 */
public final class UserWidgetConfigData_CountdownJsonAdapter extends
        JsonConverter {

    public final JsonConverter stringAdapter;
    public final JsonConverter longAdapter;
    public final JsonConverter booleanAdapter;
    public final JsonKeyOptions fieldOptions;

    public UserWidgetConfigData_CountdownJsonAdapter(Moshi moshi) {
        this.fieldOptions = JsonKeyOptions.of("title", "date",
                "defaultImageUrl", "showDefaultImage");
        // title and defaultImageUrl share this adapter and have no null checks, so either may be
        // null after reading.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.longAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "date");
        this.booleanAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "showDefaultImage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserWidgetConfigData.Countdown)";
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) {
        UserWidgetConfigData$Countdown value$ = (UserWidgetConfigData$Countdown) value_;
        if (value$ == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        stringAdapter.toJson(writer, value$.title);
        writer.name("date");
        longAdapter.toJson(writer, value$.date);
        writer.name("defaultImageUrl");
        stringAdapter.toJson(writer, value$.defaultImageUrl);
        writer.name("showDefaultImage");
        booleanAdapter.toJson(writer, value$.showDefaultImage);

        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonIntReader reader) {
        // false is only a placeholder. While bit 0x08 stays set, the defaults constructor supplies
        // the real default.
        Boolean showDefaultImage = false;

        // Only bits 0x04 (defaultImageUrl) and 0x08 (showDefaultImage) are ever cleared. Bit i
        // maps to constructor parameter i.
        int mask0 = -1;
        String title = null;
        Long date = null;
        String defaultImageUrl = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(fieldOptions)) {
                case 0:
                    title = (String) stringAdapter.fromJson(reader);
                    break;
                case 1:
                    // date has no mask bit, so it must be present and non-null.
                    date = (Long) longAdapter.fromJson(reader);
                    if (date == null) {
                        throw GenericTypeResolver.unexpectedNull("date", "date", reader);
                    }
                    break;
                case 2:
                    defaultImageUrl = (String) stringAdapter.fromJson(reader);
                    // Cleared even for a null value, since no null check is made for this field.
                    mask0 = mask0 & ~0x00000004;
                    break;
                case 3:
                    showDefaultImage = (Boolean) booleanAdapter.fromJson(reader);
                    if (showDefaultImage == null) {
                        throw GenericTypeResolver.unexpectedNull("showDefaultImage", "showDefaultImage",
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
        // 0xfffffff3 is -1 with 0x04 and 0x08 cleared, meaning both defaulted fields were read.
        if (mask0 == 0xfffffff3) {
            // All parameters with defaults are set, invoke the constructor directly
            if (date == null) throw GenericTypeResolver.missingProperty("date", "date", reader);
            // date is unboxed here, which is why its absence has to be caught first.
            return new UserWidgetConfigData$Countdown(title, (long) date, defaultImageUrl, showDefaultImage);
        } else {
            try {
                // Reflectively invoke the synthetic defaults constructor
                Constructor<UserWidgetConfigData$Countdown> localConstructor = this.cachedConstructor;
                if (localConstructor == null) {
                    // Parameter types must match the synthetic constructor exactly: four fields,
                    // the int mask, then the marker type.
                    localConstructor = this.cachedConstructor = UserWidgetConfigData$Countdown.class.getDeclaredConstructor(String.class, long.class, String.class, boolean.class, int.class, GenericTypeResolver.defaultConstructorMarker);
                }
                // Six slots: four fields, the mask, and a null marker slot.
                Object[] objectArray = new Object[6];
                objectArray[0] = title;
                if (date == null) throw GenericTypeResolver.missingProperty("date", "date", reader);
                objectArray[1] = (long) date;
                objectArray[2] = defaultImageUrl;
                objectArray[3] = showDefaultImage;
                objectArray[4] = mask0;
                objectArray[5] = null;
                return localConstructor.newInstance(objectArray);
            } catch (ReflectiveOperationException e) {
                // sneakyThrow never returns. The throw only ends the branch for the compiler.
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * volatile so that a constructor found by one thread is seen by the others. A race only
     * repeats the lookup.
     */
    public volatile Constructor<UserWidgetConfigData$Countdown> cachedConstructor;

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
