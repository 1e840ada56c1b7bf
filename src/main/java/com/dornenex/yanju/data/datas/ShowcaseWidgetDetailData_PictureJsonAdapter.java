/*
 * Reads and writes ShowcaseWidgetDetailData.Picture as a JSON object with six keys, all of them
 * required and non-null. fromJson fills one local per key in a single pass. It then checks for
 * absent keys in declaration order and unboxes the numbers for the six-argument constructor, with
 * no defaults mask or reflection. toJson emits the same six keys in the same order through the
 * same sub-adapters.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.util.List;

import unnamed.ArgumentHolder;

public final class ShowcaseWidgetDetailData_PictureJsonAdapter extends JsonAdapter<ShowcaseWidgetDetailData.Picture> {

    /**
     * The index of each name is the case label in fromJson, running from 0 for borderImage to 5
     * for maxLimitNum.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"borderImage", "widthScale", "heightScale", "centralPointScale", "rotation", "maxLimitNum"});
    public final JsonAdapter<String> stringAdapter;
    /**
     * Built once under the name widthScale and reused for heightScale and rotation.
     */
    public final JsonAdapter<Float> floatAdapter;
    /**
     * Reads a JSON array of numbers into a List<Float>; this adapter does not check the number of
     * elements.
     */
    public final JsonAdapter<List<Float>> floatListAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public ShowcaseWidgetDetailData_PictureJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "borderImage");
        this.floatAdapter = moshi.adapter(Float.TYPE, Util.NO_ANNOTATIONS, "widthScale");
        this.floatListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Float.class), Util.NO_ANNOTATIONS, "centralPointScale");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "maxLimitNum");
    }

    @Override
    public ShowcaseWidgetDetailData.Picture fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Every local starts at null, so a null after the loop means that key never appeared.
        String str = null;
        Integer num = null;
        List<Float> list = null;
        Float f2 = null;
        Float f3 = null;
        Float f4 = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped; a repeated known key overwrites the earlier value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    str = this.stringAdapter.fromJson(reader);
                    // A key that is present with a JSON null value fails here with unexpectedNull,
                    // which is separate from the missingProperty error raised below for an absent
                    // key.
                    if (str == null) {
                        throw Util.unexpectedNull("borderImage", "borderImage", reader);
                    }
                    break;
                case 1:
                    f2 = this.floatAdapter.fromJson(reader);
                    if (f2 == null) {
                        throw Util.unexpectedNull("widthScale", "widthScale", reader);
                    }
                    break;
                case 2:
                    f3 = this.floatAdapter.fromJson(reader);
                    if (f3 == null) {
                        throw Util.unexpectedNull("heightScale", "heightScale", reader);
                    }
                    break;
                case 3:
                    list = this.floatListAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("centralPointScale", "centralPointScale", reader);
                    }
                    break;
                case 4:
                    f4 = this.floatAdapter.fromJson(reader);
                    if (f4 == null) {
                        throw Util.unexpectedNull("rotation", "rotation", reader);
                    }
                    break;
                case 5:
                    num = this.intAdapter.fromJson(reader);
                    if (num == null) {
                        throw Util.unexpectedNull("maxLimitNum", "maxLimitNum", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Absent keys are reported one at a time in declaration order. For example, an object
        // lacking both rotation and maxLimitNum fails naming rotation.
        if (str == null) {
            throw Util.missingProperty("borderImage", "borderImage", reader);
        } else if (f2 == null) {
            throw Util.missingProperty("widthScale", "widthScale", reader);
        } else {
            float floatValue = ((Float) f2).floatValue();
            if (f3 == null) {
                throw Util.missingProperty("heightScale", "heightScale", reader);
            }
            float floatValue2 = ((Float) f3).floatValue();
            if (list == null) {
                throw Util.missingProperty("centralPointScale", "centralPointScale", reader);
            } else if (f4 == null) {
                throw Util.missingProperty("rotation", "rotation", reader);
            } else {
                float floatValue3 = ((Float) f4).floatValue();
                if (num != null) {
                    int intValue = num.intValue();
                    // Reached only when all six locals are non-null.
                    return new ShowcaseWidgetDetailData.Picture(str, floatValue, floatValue2, list, floatValue3, intValue);
                }
                throw Util.missingProperty("maxLimitNum", "maxLimitNum", reader);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, ShowcaseWidgetDetailData.Picture note) throws IOException {
        ShowcaseWidgetDetailData.Picture note2 = note;
        if (note2 != null) {
            // Keys are written in the same order as options, each through the adapter that reads
            // it.
            writer.beginObject();
            writer.name("borderImage");
            this.stringAdapter.toJson(writer, note2.getBorderImage());
            writer.name("widthScale");
            this.floatAdapter.toJson(writer, note2.getWidthScale());
            writer.name("heightScale");
            this.floatAdapter.toJson(writer, note2.getHeightScale());
            writer.name("centralPointScale");
            this.floatListAdapter.toJson(writer, note2.getCentralPointScale());
            writer.name("rotation");
            this.floatAdapter.toJson(writer, note2.getRotation());
            writer.name("maxLimitNum");
            this.intAdapter.toJson(writer, note2.getMaxLimitNum());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 54 equals the number of characters in the literal.
        return ArgumentHolder.buildString(54, "GeneratedJsonAdapter(ShowcaseWidgetDetailData.Picture)");
    }

}
