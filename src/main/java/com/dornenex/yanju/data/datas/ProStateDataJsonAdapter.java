/*
 * Reads and writes ProStateData as a JSON object with the keys isVip and expiredTs, using int and
 * long Moshi adapters fetched once in the constructor. Both keys are required and must not be
 * null. Values are held in boxed locals until the object closes, then checked, unboxed and passed
 * to the constructor. Unknown keys are skipped.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import unnamed.ArgumentHolder;

public final class ProStateDataJsonAdapter extends JsonAdapter<ProStateData> {
    public final JsonReader.Options options;

    public final JsonAdapter<Integer> isVipAdapter;

    public final JsonAdapter<Long> expiredTsAdapter;

    public ProStateDataJsonAdapter(Moshi moshi) {
        // isVip is index 0 and expiredTs index 1 in the switch in fromJson.
        this.options = JsonReader.Options.of("isVip", "expiredTs");
        this.isVipAdapter = moshi.adapter(int.class, Util.NO_ANNOTATIONS, "isVip");
        this.expiredTsAdapter = moshi.adapter(long.class, Util.NO_ANNOTATIONS, "expiredTs");
    }

    @Override
    public String toString() {
        // 34 is the length of the literal (21 + 12 + 1 characters).
        return ArgumentHolder.buildString(34, "GeneratedJsonAdapter(ProStateData)");
    }

    @Override
    public void toJson(JsonWriter writer, ProStateData value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("isVip");
            this.isVipAdapter.toJson(writer, value_.isVip);
            writer.name("expiredTs");
            this.expiredTsAdapter.toJson(writer, value_.expiredTs);
            writer.endObject();
        }
    }

    @Override
    public ProStateData fromJson(JsonReader reader) throws IOException {
        // Boxed so null marks a key not yet read.
        Long expiredTs_ = null;
        Integer isVip_ = null;

        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                // An unmatched key is skipped together with its value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    isVip_ = this.isVipAdapter.fromJson(reader);
                    if (isVip_ == null) {
                        throw Util.unexpectedNull("isVip", "isVip", reader);
                    }
                    break;
                case 1:
                    expiredTs_ = this.expiredTsAdapter.fromJson(reader);
                    if (expiredTs_ == null) {
                        throw Util.unexpectedNull("expiredTs", "expiredTs", reader);
                    }
            }
        }
        reader.endObject();
        // isVip is checked before expiredTs, so an empty object {} is reported as missing isVip.
        if (isVip_ == null) {
            throw Util.missingProperty("isVip", "isVip", reader);
        } else {
            int isVipValue = isVip_;
            if (expiredTs_ == null) {
                throw Util.missingProperty("expiredTs", "expiredTs", reader);
            } else {
                long expiredTsValue = expiredTs_;
                return new ProStateData(isVipValue, expiredTsValue);
            }
        }
    }
}
