package com.dornenex.yanju.data.datas;

import unnamed.Annotations;
import unnamed.ArgumentHolder;
import unnamed.GenericTypeResolver;
import unnamed.JsonConverter;
import unnamed.JsonIntReader;
import unnamed.JsonKeyOptions;
import unnamed.JsonWriter;
import unnamed.Moshi;

/**
 * Both keys are required. A missing key raises an error after the object has been read, and
 * unknown keys are skipped.
 */
public final class ProStateDataJsonAdapter extends JsonConverter<ProStateData> {
    public final JsonKeyOptions options;

    public final JsonConverter<Integer> isVipAdapter;

    public final JsonConverter<Long> expiredTsAdapter;

    public ProStateDataJsonAdapter(Moshi moshi) {
        this.options = JsonKeyOptions.of("isVip", "expiredTs");
        this.isVipAdapter = moshi.adapter(int.class, Annotations.NONE, "isVip");
        this.expiredTsAdapter = moshi.adapter(long.class, Annotations.NONE, "expiredTs");
    }

    @Override
    public String toString() {
        // 34 is the character count of the text passed with it.
        return ArgumentHolder.buildString(34, "GeneratedJsonAdapter(ProStateData)");
    }

    @Override
    public void toJson(JsonWriter writer, ProStateData value_) {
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
    public ProStateData fromJson(JsonIntReader reader) {
        // These are boxed so null means the key was never seen. A JSON null fails at once inside
        // the loop.
        Long expiredTs_ = null;
        Integer isVip_ = null;

        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    isVip_ = this.isVipAdapter.fromJson(reader);
                    if (isVip_ == null) {
                        throw GenericTypeResolver.unexpectedNull("isVip", "isVip", reader);
                    }
                    break;
                case 1:
                    expiredTs_ = this.expiredTsAdapter.fromJson(reader);
                    if (expiredTs_ == null) {
                        throw GenericTypeResolver.unexpectedNull("expiredTs", "expiredTs", reader);
                    }
            }
        }
        reader.endObject();
        // isVip is checked first, so an object missing both keys reports isVip.
        if (isVip_ == null) {
            throw GenericTypeResolver.missingProperty("isVip", "isVip", reader);
        } else {
            // Unboxed only after its null check.
            int isVipValue = isVip_;
            if (expiredTs_ == null) {
                throw GenericTypeResolver.missingProperty("expiredTs", "expiredTs", reader);
            } else {
                long expiredTsValue = expiredTs_;
                return new ProStateData(isVipValue, expiredTsValue);
            }
        }
    }
}
