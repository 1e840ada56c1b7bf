/*
 * Converts between a JSON object and ShowcaseWidgetDetailData.Note, using one string adapter and
 * two TextRect adapters from Moshi. fromJson reads the three values in one pass and keeps a bit
 * mask that records whether titleRect appeared. It then calls either the three-argument
 * constructor or a cached synthetic constructor that also takes the mask and fills in defaults.
 * image and textRect are required and may not be null, while titleRect may be absent or null.
 * toJson writes the three keys in a fixed order.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import unnamed.ArgumentHolder;

public final class ShowcaseWidgetDetailData_NoteJsonAdapter extends JsonAdapter<ShowcaseWidgetDetailData.Note> {

    /**
     * The key order fixes the indices that selectName returns: 0 for image, 1 for titleRect, 2 for
     * textRect, and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"image", "titleRect", "textRect"});
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<ShowcaseWidgetDetailData.TextRect> titleRectAdapter;
    public final JsonAdapter<ShowcaseWidgetDetailData.TextRect> textRectAdapter;
    /**
     * Looked up by reflection on the first read that lacks titleRect and reused after that;
     * volatile so a reference stored by one thread is visible to the others.
     */
    public volatile Constructor<ShowcaseWidgetDetailData.Note> defaultsConstructor;

    public ShowcaseWidgetDetailData_NoteJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "image");
        this.titleRectAdapter = moshi.adapter(ShowcaseWidgetDetailData.TextRect.class, Util.NO_ANNOTATIONS, "titleRect");
        this.textRectAdapter = moshi.adapter(ShowcaseWidgetDetailData.TextRect.class, Util.NO_ANNOTATIONS, "textRect");
    }

    @Override
    public ShowcaseWidgetDetailData.Note fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String image = null;
            ShowcaseWidgetDetailData.TextRect textRect = null;
            ShowcaseWidgetDetailData.TextRect textRect2 = null;
            // Mask of constructor parameters that still need their default, with all bits set at
            // the start; reading titleRect clears bit 1, so -1 & -3 gives -3. Example:
            // {"image":"a","textRect":{...}} leaves the mask at -1 and takes the defaults path.
            int i = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are skipped together with their values; a repeated known key
                    // overwrites the earlier value.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        image = this.stringAdapter.fromJson(reader);
                        if (image == null) {
                            throw Util.unexpectedNull("image", "image", reader);
                        }
                        break;
                    case 1:
                        textRect = this.titleRectAdapter.fromJson(reader);
                        // No null check follows, so "titleRect": null still counts as present and
                        // passes null to the constructor instead of the default.
                        i &= -3;
                        break;
                    case 2:
                        textRect2 = this.textRectAdapter.fromJson(reader);
                        if (textRect2 == null) {
                            throw Util.unexpectedNull("textRect", "textRect", reader);
                        }
                        break;
                }
            }
            reader.endObject();
            Constructor<ShowcaseWidgetDetailData.Note> constructor = this.defaultsConstructor;
            // Every optional property was read, so the primary constructor can be used directly.
            if (i == -3) {
                // Required keys are checked only after the whole object is consumed, so an absent
                // key raises missingProperty, while a key present with JSON null has already
                // raised unexpectedNull inside the loop.
                if (image == null) {
                    throw Util.missingProperty("image", "image", reader);
                } else if (textRect2 != null) {
                    return new ShowcaseWidgetDetailData.Note(image, textRect, textRect2);
                } else {
                    throw Util.missingProperty("textRect", "textRect", reader);
                }
            } else {
                // Synthetic constructor that applies defaults for the properties flagged in the mask.
                if (constructor == null) {
                    constructor = ShowcaseWidgetDetailData.Note.class.getDeclaredConstructor(new Class[]{String.class, ShowcaseWidgetDetailData.TextRect.class, ShowcaseWidgetDetailData.TextRect.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.defaultsConstructor = constructor;
                }
                // The slots hold the three values, then the mask, then null for the trailing
                // marker parameter; while bit 1 is still set, the synthetic constructor replaces
                // slot 1 with the titleRect default.
                Object[] objArr = new Object[5];
                if (image == null) {
                    throw Util.missingProperty("image", "image", reader);
                }
                objArr[0] = image;
                objArr[1] = textRect;
                if (textRect2 != null) {
                    objArr[2] = textRect2;
                    objArr[3] = i;
                    objArr[4] = null;
                    return constructor.newInstance(objArr);
                }
                throw Util.missingProperty("textRect", "textRect", reader);
            }
        } catch (Throwable thrown) {
            // Every failure, including the JSON exceptions thrown above and any reflection
            // exception from the lookup or newInstance, leaves the method as it is.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ShowcaseWidgetDetailData.Note note) throws IOException {
        ShowcaseWidgetDetailData.Note note2 = note;
        // This adapter cannot write a null Note itself; the message below points callers to
        // nullSafe().
        if (note2 != null) {
            jsonWriter.beginObject();
            jsonWriter.name("image");
            stringAdapter.toJson(jsonWriter, note2.getImage());
            jsonWriter.name("titleRect");
            titleRectAdapter.toJson(jsonWriter, note2.getTitleRect());
            jsonWriter.name("textRect");
            textRectAdapter.toJson(jsonWriter, note2.getTextRect());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 51 equals the number of characters in the literal that follows.
        return ArgumentHolder.buildString(51, "GeneratedJsonAdapter(ShowcaseWidgetDetailData.Note)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the same throwable propagates unchanged; the throw at the call
        // site exists only to satisfy the compiler.
        throw (T) thrown;
    }

}
