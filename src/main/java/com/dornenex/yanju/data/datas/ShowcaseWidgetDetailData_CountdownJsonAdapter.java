package com.dornenex.yanju.data.datas;

import java.lang.reflect.Constructor;

import unnamed.EmptyAnnotationSet;
import unnamed.JsonAdapter;
import unnamed.JsonKeyOptions;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.StringBuilders;
import unnamed.Util;

/**
 * image, titleRect and countdownRect are required. goalDayRect has a constructor default.
 */
public final class ShowcaseWidgetDetailData_CountdownJsonAdapter extends JsonAdapter {
    public volatile Constructor cachedConstructor;
    public final JsonKeyOptions options;
    public final JsonAdapter goalDayRectAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter textRectAdapter;

    public ShowcaseWidgetDetailData_CountdownJsonAdapter(Moshi moshi) {
        this.options = JsonKeyOptions.of("image", "titleRect", "countdownRect", "goalDayRect");
        this.stringAdapter = moshi.adapter(String.class, EmptyAnnotationSet.NO_ANNOTATIONS, "image");
        this.textRectAdapter = moshi.adapter(ShowcaseWidgetDetailData$TextRect.class, EmptyAnnotationSet.NO_ANNOTATIONS, "titleRect");
        // goalDayRect has its own lookup of the TextRect type, while titleRect and countdownRect
        // share textRectAdapter.
        this.goalDayRectAdapter = moshi.adapter(ShowcaseWidgetDetailData$TextRect.class, EmptyAnnotationSet.NO_ANNOTATIONS, "goalDayRect");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
        reader.b();
        // Only bit 3 is tracked, because goalDayRect is constructor parameter 3. Reading it clears
        // 8, so -1 becomes -9.
        int mask = -1;
        String image = null;
        ShowcaseWidgetDetailData$TextRect titleRect = null;
        ShowcaseWidgetDetailData$TextRect countdownRect = null;
        ShowcaseWidgetDetailData$TextRect goalDayRect = null;
            while (reader.e()) {
                int index = reader.l(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // No null check here. An explicit null still clears the bit,
                                    // so null is passed instead of the default.
                                    goalDayRect = (ShowcaseWidgetDetailData$TextRect) this.goalDayRectAdapter.fromJson(reader);
                                    mask &= -9;
                                }
                            } else {
                                ShowcaseWidgetDetailData$TextRect countdownRectValue = (ShowcaseWidgetDetailData$TextRect) this.textRectAdapter.fromJson(reader);
                                // An explicit null for a required key throws here. A key that
                                // never appears throws after the loop instead.
                                if (countdownRectValue == null) {
                                    throw Util.j("countdownRect", "countdownRect", reader);
                                }
                                countdownRect= countdownRectValue;
                            }
                        } else {
                            ShowcaseWidgetDetailData$TextRect titleRectValue = (ShowcaseWidgetDetailData$TextRect) this.textRectAdapter.fromJson(reader);
                            if (titleRectValue == null) {
                                throw Util.j("titleRect", "titleRect", reader);
                            }
                            titleRect= titleRectValue;
                        }
                    } else {
                        String imageValue = (String) this.stringAdapter.fromJson(reader);
                        if (imageValue == null) {
                            throw Util.j("image", "image", reader);
                        }
                        image= imageValue;
                    }
                } else {
                    reader.n();
                    reader.o();
                }
            }
        reader.d();
        // The goalDayRect key was present, even if its value was null, so the plain constructor is
        // used.
        if (mask == -9) {
            // Checked in this order, so with several keys missing only image is named.
            if (image == null) {
                throw Util.e("image", "image", reader);
            }
            if (titleRect == null) {
                throw Util.e("titleRect", "titleRect", reader);
            }
            if (countdownRect == null) {
                throw Util.e("countdownRect", "countdownRect", reader);
            }
            return new ShowcaseWidgetDetailData$Countdown(image, titleRect, countdownRect, goalDayRect);
        }
        // Fields left at their defaults are passed through the synthetic defaults constructor.
        Constructor constructor = this.cachedConstructor;
        if (constructor == null) {
            Constructor declaredConstructor = ShowcaseWidgetDetailData$Countdown.class.getDeclaredConstructor(String.class, ShowcaseWidgetDetailData$TextRect.class, ShowcaseWidgetDetailData$TextRect.class, ShowcaseWidgetDetailData$TextRect.class, Integer.TYPE, Util.c);
            this.cachedConstructor = declaredConstructor;
            constructor = declaredConstructor;
        }
        Object[] args = new Object[6];
        if (image == null) {
            throw Util.e("image", "image", reader);
        }
        args[0] = image;
        if (titleRect == null) {
            throw Util.e("titleRect", "titleRect", reader);
        }
        args[1] = titleRect;
        if (countdownRect == null) {
            throw Util.e("countdownRect", "countdownRect", reader);
        }
        args[2] = countdownRect;
        args[3] = goalDayRect;
        // mask is always -1 on this path, so the constructor default replaces the null in args[3].
        args[4] = Integer.valueOf(mask);
        args[5] = null;
        return (ShowcaseWidgetDetailData$Countdown) constructor.newInstance(args);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        ShowcaseWidgetDetailData$Countdown countdown = (ShowcaseWidgetDetailData$Countdown) value;
        if (countdown == null) {
            // A null value is rejected instead of being written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.d("image");
        this.stringAdapter.toJson(writer, countdown.image);
        writer.d("titleRect");
        this.textRectAdapter.toJson(writer, countdown.titleRect);
        writer.d("countdownRect");
        this.textRectAdapter.toJson(writer, countdown.countdownRect);
        writer.d("goalDayRect");
        this.goalDayRectAdapter.toJson(writer, countdown.goalDayRect);
        writer.c();
    }

    @Override
    public final String toString() {
        // 56 is the length of the string: 21 + 34 + 1 characters.
        return StringBuilders.build(56, "GeneratedJsonAdapter(ShowcaseWidgetDetailData.Countdown)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
