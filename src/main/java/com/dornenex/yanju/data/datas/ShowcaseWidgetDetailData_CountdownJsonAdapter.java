/*
 * Converts ShowcaseWidgetDetailData.Countdown to and from a JSON object with keys image,
 * titleRect, countdownRect and goalDayRect, delegating the three rectangles to Moshi's TextRect
 * adapters. image, titleRect and countdownRect are required and may not be null, while goalDayRect
 * may be absent or null. A bit mask notes whether goalDayRect's key appeared. If it did, the
 * four-argument constructor is used; otherwise a cached defaults constructor, found by reflection,
 * receives the mask and fills in goalDayRect's default. toJson writes all four keys in order.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import unnamed.StringBuilders;

public final class ShowcaseWidgetDetailData_CountdownJsonAdapter extends JsonAdapter {
    public volatile Constructor cachedConstructor;
    public final JsonReader.Options options;
    /**
     * Both TextRect adapters are requested for the same class: goalDayRectAdapter serves only
     * goalDayRect, while textRectAdapter serves titleRect and countdownRect.
     */
    public final JsonAdapter goalDayRectAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter textRectAdapter;

    public ShowcaseWidgetDetailData_CountdownJsonAdapter(Moshi moshi) {
        // The index that selectName returns follows this order: image 0, titleRect 1,
        // countdownRect 2, goalDayRect 3.
        this.options = JsonReader.Options.of("image", "titleRect", "countdownRect", "goalDayRect");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "image");
        this.textRectAdapter = moshi.adapter(ShowcaseWidgetDetailData.TextRect.class, Util.NO_ANNOTATIONS, "titleRect");
        this.goalDayRectAdapter = moshi.adapter(ShowcaseWidgetDetailData.TextRect.class, Util.NO_ANNOTATIONS, "goalDayRect");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
        reader.beginObject();
        // Only bit 3 (goalDayRect, the fourth parameter) is used; -1 starts with every bit set.
        int mask = -1;
        String image = null;
        ShowcaseWidgetDetailData.TextRect titleRect = null;
        ShowcaseWidgetDetailData.TextRect countdownRect = null;
        ShowcaseWidgetDetailData.TextRect goalDayRect = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // No null check here: a JSON null for goalDayRect is kept and
                                    // counts as supplied, because -9 still clears bit 3.
                                    goalDayRect = (ShowcaseWidgetDetailData.TextRect) this.goalDayRectAdapter.fromJson(reader);
                                    mask &= -9;
                                }
                            } else {
                                ShowcaseWidgetDetailData.TextRect countdownRectValue = (ShowcaseWidgetDetailData.TextRect) this.textRectAdapter.fromJson(reader);
                                // countdownRect and titleRect share an adapter, but each rejects a
                                // JSON null on its own.
                                if (countdownRectValue == null) {
                                    throw Util.unexpectedNull("countdownRect", "countdownRect", reader);
                                }
                                countdownRect= countdownRectValue;
                            }
                        } else {
                            ShowcaseWidgetDetailData.TextRect titleRectValue = (ShowcaseWidgetDetailData.TextRect) this.textRectAdapter.fromJson(reader);
                            if (titleRectValue == null) {
                                throw Util.unexpectedNull("titleRect", "titleRect", reader);
                            }
                            titleRect= titleRectValue;
                        }
                    } else {
                        String imageValue = (String) this.stringAdapter.fromJson(reader);
                        if (imageValue == null) {
                            throw Util.unexpectedNull("image", "image", reader);
                        }
                        image= imageValue;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        reader.endObject();
        // A mask of -9 means goalDayRect's key was present, even with a null value, so the
        // constructor receives it as it is; -1 means the key was absent.
        if (mask == -9) {
            // The required values are checked in parameter order on both paths, so the first
            // missing one among image, titleRect and countdownRect is the one reported.
            if (image == null) {
                throw Util.missingProperty("image", "image", reader);
            }
            if (titleRect == null) {
                throw Util.missingProperty("titleRect", "titleRect", reader);
            }
            if (countdownRect == null) {
                throw Util.missingProperty("countdownRect", "countdownRect", reader);
            }
            return new ShowcaseWidgetDetailData.Countdown(image, titleRect, countdownRect, goalDayRect);
        }
        // Fields left at their defaults are passed through the synthetic defaults constructor.
        Constructor constructor = this.cachedConstructor;
        if (constructor == null) {
            // The signature is the four properties, the int mask and the marker type; a failed
            // lookup is rethrown by the catch below.
            Constructor declaredConstructor = ShowcaseWidgetDetailData.Countdown.class.getDeclaredConstructor(String.class, ShowcaseWidgetDetailData.TextRect.class, ShowcaseWidgetDetailData.TextRect.class, ShowcaseWidgetDetailData.TextRect.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.cachedConstructor = declaredConstructor;
            constructor = declaredConstructor;
        }
        // Six slots: the four values, the mask at index 4, and null for the marker at index 5.
        Object[] args = new Object[6];
        if (image == null) {
            throw Util.missingProperty("image", "image", reader);
        }
        args[0] = image;
        if (titleRect == null) {
            throw Util.missingProperty("titleRect", "titleRect", reader);
        }
        args[1] = titleRect;
        if (countdownRect == null) {
            throw Util.missingProperty("countdownRect", "countdownRect", reader);
        }
        args[2] = countdownRect;
        // Always null here, because reaching this path means the goalDayRect key never appeared;
        // bit 3 of the -1 mask makes the constructor use its default.
        args[3] = goalDayRect;
        args[4] = Integer.valueOf(mask);
        args[5] = null;
        return (ShowcaseWidgetDetailData.Countdown) constructor.newInstance(args);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShowcaseWidgetDetailData.Countdown countdown = (ShowcaseWidgetDetailData.Countdown) value;
        // A null value is refused; writing JSON null requires nullSafe wrapping.
        if (countdown == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("image");
        this.stringAdapter.toJson(writer, countdown.getImage());
        writer.name("titleRect");
        this.textRectAdapter.toJson(writer, countdown.getTitleRect());
        writer.name("countdownRect");
        this.textRectAdapter.toJson(writer, countdown.getCountdownRect());
        writer.name("goalDayRect");
        // goalDayRect, which fromJson allows to be null, is written through its own adapter.
        this.goalDayRectAdapter.toJson(writer, countdown.getGoalDayRect());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringBuilders.build(56, "GeneratedJsonAdapter(ShowcaseWidgetDetailData.Countdown)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the caught object itself through an unchecked cast, so callers see the original
        // exception type.
        throw (T) thrown;
    }
}
