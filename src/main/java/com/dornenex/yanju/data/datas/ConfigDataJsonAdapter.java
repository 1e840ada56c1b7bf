/*
 * Moshi adapter that reads and writes ConfigData as a JSON object with three integer properties,
 * all handled through one shared int adapter. fromJson records in a bit mask which properties
 * appeared. When all three did, it calls the public constructor; otherwise it looks up, caches and
 * invokes ConfigData's synthetic defaults constructor by reflection, passing the mask. toJson
 * writes the three properties in a fixed order and refuses a null value.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import unnamed.ToStringHelper;

public final class ConfigDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public volatile Constructor constructorCache;
    /**
     * The option order fixes the indices selectName returns: 0 isShowAd, 1 popupType, 2
     * isEnableAd, and -1 for any other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("isShowAd", "popupType", "isEnableAd");

    public ConfigDataJsonAdapter(Moshi moshi) {
        intAdapter = moshi.adapter(int.class, Util.NO_ANNOTATIONS, "isShowAd");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // Zero placeholders fill the slots of properties that never appear; on the reflective
            // path they are passed as-is together with the mask.
            Integer isShowAd = 0;
            Integer popupType = 0;
            Integer isEnableAd = 0;
            reader.beginObject();

            Integer isShowAd1 = isShowAd;
            Integer popupType1 = popupType;
            Integer isEnableAd1 = isEnableAd;
            // Starts with every bit set; reading property i clears bit i, e.g. &= -2 clears bit 0
            // and &= -5 clears bit 2.
            int argMask0 = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0: {
                        isShowAd1 = (Integer) this.intAdapter.fromJson(reader);
                        // A JSON null for a present property is reported through the
                        // missing-property error rather than accepted.
                        if (isShowAd1 == null) {
                            throw Util.missingProperty("isShowAd", "isShowAd", reader);
                        }

                        argMask0 &= -2;
                        continue;
                    }
                    case 1: {
                        popupType1 = (Integer) this.intAdapter.fromJson(reader);
                        if (popupType1 == null) {
                            throw Util.missingProperty("popupType", "popupType", reader);
                        }

                        argMask0 &= -3;
                        continue;
                    }
                    case 2: {
                        isEnableAd1 = (Integer) this.intAdapter.fromJson(reader);
                        if (isEnableAd1 == null) {
                            throw Util.missingProperty("isEnableAd", "isEnableAd", reader);
                        }

                        argMask0 &= -5;
                        continue;
                    }
                    // Unknown names are skipped together with their values, so extra fields do not
                    // fail parsing.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                }
            }
            reader.endObject();
            // -8 is -1 with bits 0 to 2 cleared, meaning all three properties were read; with only
            // isShowAd and popupType present the mask ends at -4 and the reflective path is taken.
            if (argMask0 == -8) {
                return new ConfigData(isShowAd1.intValue(), popupType1.intValue(), isEnableAd1.intValue());
            } else {
                // Some properties were absent: use the synthetic defaults constructor
                Constructor constructor = this.constructorCache;
                // The field is volatile, so a constructor cached by one thread is seen by others;
                // a race only repeats the lookup.
                if (constructor == null) {
                    Class dataClass = ConfigData.class;
                    constructor = dataClass.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                }
                return constructor.newInstance(isShowAd1, popupType1, isEnableAd1, argMask0, null);
            }
        } catch (Throwable thrown) {
            // Rethrows reflection and read failures unchanged, including checked exceptions,
            // instead of wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ConfigData initialValue = (ConfigData) value;
        if (initialValue != null) {
            writer.beginObject();
            writer.name("isShowAd");
            intAdapter.toJson(writer, initialValue.isShowAd());
            writer.name("popupType");
            intAdapter.toJson(writer, initialValue.getPopupType());
            writer.name("isEnableAd");
            intAdapter.toJson(writer, initialValue.isEnableAd());
            writer.endObject();
        } else {
            // Null is not encoded here; wrapping the adapter with nullSafe() is what handles null
            // values.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return ToStringHelper.adapterName(32, "GeneratedJsonAdapter(ConfigData)");
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown without declaring it; the return
     * type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
