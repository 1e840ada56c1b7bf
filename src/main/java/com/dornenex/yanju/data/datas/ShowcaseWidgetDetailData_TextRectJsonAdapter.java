/*
 * Maps ShowcaseWidgetDetailData.TextRect to and from a JSON object with nine keys. coordinate,
 * fontColor and shadowSwitch are required and non-null. fontSize, fontMaxSize, fontMinSize,
 * shadowColor and alignment are optional but may not be null, and defaultText is optional and may
 * be null. fromJson clears a mask bit for each optional key it sees. When all six bits are clear
 * it calls the nine-argument constructor; otherwise it calls a cached synthetic constructor that
 * receives the mask. toJson writes all nine keys in a fixed order.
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

import unnamed.ArgumentHolder;

public final class ShowcaseWidgetDetailData_TextRectJsonAdapter extends JsonAdapter<ShowcaseWidgetDetailData.TextRect> {

    /**
     * Positions give the case labels in fromJson: 0 coordinate, 1 fontSize, 2 fontMaxSize, 3
     * fontMinSize, 4 fontColor, 5 shadowSwitch, 6 shadowColor, 7 alignment, 8 defaultText.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"coordinate", "fontSize", "fontMaxSize", "fontMinSize", "fontColor", "shadowSwitch", "shadowColor", "alignment", "defaultText"});
    public final JsonAdapter<List<Float>> floatListAdapter;
    public final JsonAdapter<Float> floatAdapter;
    /**
     * Used for fontColor, shadowColor and alignment, whose results are checked for null.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Built with the same call as stringAdapter, but kept for defaultText, whose null result is
     * accepted without a check.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Found by reflection on the first read that misses an optional key and reused after that;
     * volatile so other threads see the stored reference.
     */
    public volatile Constructor<ShowcaseWidgetDetailData.TextRect> defaultsConstructor;

    public ShowcaseWidgetDetailData_TextRectJsonAdapter(Moshi moshi) {
        this.floatListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Float.class), Util.NO_ANNOTATIONS, "coordinate");
        this.floatAdapter = moshi.adapter(Float.TYPE, Util.NO_ANNOTATIONS, "fontSize");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "fontColor");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "shadowSwitch");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "defaultText");
    }

    @Override
    public ShowcaseWidgetDetailData.TextRect fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // The font sizes start at 0.0f as placeholders for absent keys; the synthetic
            // constructor replaces any slot whose mask bit is still set.
            Float f2 = Float.valueOf(0.0f);
            Float f3 = Float.valueOf(0.0f);
            Float f4 = Float.valueOf(0.0f);
            String str2 = null;
            Integer num = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            List<Float> list = null;
            // Mask bits match constructor parameter positions: 1 fontSize, 2 fontMaxSize, 3
            // fontMinSize, 6 shadowColor, 7 alignment, 8 defaultText. The required parameters 0, 4
            // and 5 keep their bits set.
            int i = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        list = this.floatListAdapter.fromJson(reader);
                        if (list != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("coordinate", "coordinate", reader);
                        }
                    case 1:
                        f2 = this.floatAdapter.fromJson(reader);
                        if (f2 != null) {
                            // -3 clears bit 1. Likewise, -5, -9, -65, -129 and -257 below clear
                            // bits 2, 3, 6, 7 and 8, each only after a non-null read.
                            i &= -3;
                            break;
                        } else {
                            throw Util.unexpectedNull("fontSize", "fontSize", reader);
                        }
                    case 2:
                        f3 = this.floatAdapter.fromJson(reader);
                        if (f3 != null) {
                            i &= -5;
                            break;
                        } else {
                            throw Util.unexpectedNull("fontMaxSize", "fontMaxSize", reader);
                        }
                    case 3:
                        f4 = this.floatAdapter.fromJson(reader);
                        if (f4 != null) {
                            i &= -9;
                            break;
                        } else {
                            throw Util.unexpectedNull("fontMinSize", "fontMinSize", reader);
                        }
                    case 4:
                        str2 = this.stringAdapter.fromJson(reader);
                        if (str2 != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("fontColor", "fontColor", reader);
                        }
                    case 5:
                        num = this.intAdapter.fromJson(reader);
                        if (num != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("shadowSwitch", "shadowSwitch", reader);
                        }
                    case 6:
                        str3 = this.stringAdapter.fromJson(reader);
                        if (str3 != null) {
                            i &= -65;
                            break;
                        } else {
                            throw Util.unexpectedNull("shadowColor", "shadowColor", reader);
                        }
                    case 7:
                        str4 = this.stringAdapter.fromJson(reader);
                        if (str4 != null) {
                            i &= -129;
                            break;
                        } else {
                            throw Util.unexpectedNull("alignment", "alignment", reader);
                        }
                    case 8:
                        str5 = this.nullableStringAdapter.fromJson(reader);
                        // The bit is cleared even when the JSON value is null, so an explicit null
                        // replaces the default with null.
                        i &= -257;
                        break;
                }
            }
            reader.endObject();
            Constructor<ShowcaseWidgetDetailData.TextRect> constructor = this.defaultsConstructor;
            // Every optional property was read, so the primary constructor can be used directly.
            if (i == -463) {
                // -463 is -1 minus 2+4+8+64+128+256 = 462, which means all six optional bits are
                // clear. On this path shadowColor and alignment are known to be non-null, because
                // their bits clear only after a non-null read.
                if (list == null) {
                    throw Util.missingProperty("coordinate", "coordinate", reader);
                }
                float floatValue = f2.floatValue();
                float floatValue2 = f3.floatValue();
                float floatValue3 = f4.floatValue();
                if (str2 == null) {
                    throw Util.missingProperty("fontColor", "fontColor", reader);
                } else if (num != null) {
                    return new ShowcaseWidgetDetailData.TextRect(list, floatValue, floatValue2, floatValue3, str2, num.intValue(), str3, str4, str5);
                } else {
                    throw Util.missingProperty("shadowSwitch", "shadowSwitch", reader);
                }
            } else {
                // Synthetic constructor that applies defaults for the properties flagged in the mask.
                if (constructor == null) {
                    // The parameter list is the nine property types, an int mask, and Moshi's
                    // default-constructor marker class. If the lookup fails, the catch below
                    // rethrows the exception.
                    constructor = ShowcaseWidgetDetailData.TextRect.class.getDeclaredConstructor(new Class[]{List.class, Float.TYPE, Float.TYPE, Float.TYPE, String.class, Integer.TYPE, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.defaultsConstructor = constructor;
                }
                // Example: an object with every key except alignment ends with i = -463 + 128 =
                // -335. Slot 9 therefore carries bit 7, and the constructor supplies the alignment
                // default while str4 stays null in slot 7.
                Object[] objArr = new Object[11];
                if (list == null) {
                    throw Util.missingProperty("coordinate", "coordinate", reader);
                }
                objArr[0] = list;
                objArr[1] = f2;
                objArr[2] = f3;
                objArr[3] = f4;
                if (str2 == null) {
                    throw Util.missingProperty("fontColor", "fontColor", reader);
                }
                objArr[4] = str2;
                if (num != null) {
                    // newInstance unboxes the boxed values for the primitive float and int
                    // parameters.
                    objArr[5] = Integer.valueOf(num.intValue());
                    objArr[6] = str3;
                    objArr[7] = str4;
                    objArr[8] = str5;
                    objArr[9] = i;
                    objArr[10] = null;
                    return constructor.newInstance(objArr);
                }
                throw Util.missingProperty("shadowSwitch", "shadowSwitch", reader);
            }
        } catch (Throwable thrown) {
            // Reflection failures and the JSON exceptions thrown above pass out unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ShowcaseWidgetDetailData.TextRect textRect) throws IOException {
        ShowcaseWidgetDetailData.TextRect textRect2 = textRect;
        // Keys are written in options order; only defaultText goes through the adapter whose reads
        // allow null.
        if (textRect2 != null) {
            jsonWriter.beginObject();
            jsonWriter.name("coordinate");
            this.floatListAdapter.toJson(jsonWriter, textRect2.getCoordinate());
            jsonWriter.name("fontSize");
            this.floatAdapter.toJson(jsonWriter, textRect2.getFontSize());
            jsonWriter.name("fontMaxSize");
            this.floatAdapter.toJson(jsonWriter, textRect2.getFontMaxSize());
            jsonWriter.name("fontMinSize");
            this.floatAdapter.toJson(jsonWriter, textRect2.getFontMinSize());
            jsonWriter.name("fontColor");
            this.stringAdapter.toJson(jsonWriter, textRect2.getFontColor());
            jsonWriter.name("shadowSwitch");
            this.intAdapter.toJson(jsonWriter, textRect2.getShadowSwitch());
            jsonWriter.name("shadowColor");
            this.stringAdapter.toJson(jsonWriter, textRect2.getShadowColor());
            jsonWriter.name("alignment");
            this.stringAdapter.toJson(jsonWriter, textRect2.getAlignment());
            jsonWriter.name("defaultText");
            this.nullableStringAdapter.toJson(jsonWriter, textRect2.getDefaultText());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 55 equals the number of characters in the literal.
        return ArgumentHolder.buildString(55, "GeneratedJsonAdapter(ShowcaseWidgetDetailData.TextRect)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable propagate unchanged, even though the signature
        // declares only T.
        throw (T) thrown;
    }

}
