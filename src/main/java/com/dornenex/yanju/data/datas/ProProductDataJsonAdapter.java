/*
 * Reads and writes ProProductData as a JSON object with the keys productId, productName, price,
 * originPrice and isDiscount. It uses Moshi adapters for long, string and int values, fetched once
 * in the constructor. All five keys are required and must not be null. Values are gathered into
 * boxed locals, where null means not yet seen, then checked after the object closes, unboxed, and
 * passed to the public constructor. Unknown keys are skipped.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import unnamed.ArgumentHolder;

public final class ProProductDataJsonAdapter extends JsonAdapter<ProProductData> {
    public final JsonReader.Options options;

    /**
     * Typed as boxed Long because the adapter yields objects; the value is unboxed before
     * construction.
     */
    public final JsonAdapter<Long> productIdAdapter;

    /**
     * Shared by productName, price and originPrice.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> isDiscountAdapter;

    public ProProductDataJsonAdapter(Moshi moshi) {
        // This order sets the switch indices 0 to 4 in fromJson.
        this.options = JsonReader.Options.of("productId", "productName", "price", "originPrice", "isDiscount");
        this.productIdAdapter = moshi.adapter(long.class, Util.NO_ANNOTATIONS, "productId");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "productName");
        this.isDiscountAdapter = moshi.adapter(int.class, Util.NO_ANNOTATIONS, "isDiscount");
    }

    @Override
    public String toString() {
        // 36 is the length of the literal (21 + 14 + 1 characters).
        return ArgumentHolder.buildString(36, "GeneratedJsonAdapter(ProProductData)");
    }

    @Override
    public void toJson(JsonWriter writer, ProProductData value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("productId");
            this.productIdAdapter.toJson(writer, value_.productId);
            writer.name("productName");
            this.stringAdapter.toJson(writer, value_.productName);
            writer.name("price");
            this.stringAdapter.toJson(writer, value_.price);
            writer.name("originPrice");
            this.stringAdapter.toJson(writer, value_.originPrice);
            writer.name("isDiscount");
            this.isDiscountAdapter.toJson(writer, value_.isDiscount);
            writer.endObject();
        }
    }

    @Override
    public ProProductData fromJson(JsonReader reader) throws IOException {
        // Boxed so null can mean the key was not seen; a primitive 0 could not be told apart from
        // a real 0.
        Long productId_ = null;
        String productName_ = null;
        String price_ = null;
        String originPrice_ = null;
        Integer isDiscount_ = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                // Unknown key: both the name and its value are skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    productId_ = this.productIdAdapter.fromJson(reader);
                    if (productId_ == null) {
                        throw Util.unexpectedNull("productId", "productId", reader);
                    }
                    break;
                case 1:
                    productName_ = this.stringAdapter.fromJson(reader);
                    if (productName_ == null) {
                        throw Util.unexpectedNull("productName", "productName", reader);
                    }
                    break;
                case 2:
                    price_ = this.stringAdapter.fromJson(reader);
                    if (price_ == null) {
                        throw Util.unexpectedNull("price", "price", reader);
                    }
                    break;
                case 3:
                    originPrice_ = this.stringAdapter.fromJson(reader);
                    if (originPrice_ == null) {
                        throw Util.unexpectedNull("originPrice", "originPrice", reader);
                    }
                    break;
                case 4:
                    isDiscount_ = this.isDiscountAdapter.fromJson(reader);
                    if (isDiscount_ == null) {
                        throw Util.unexpectedNull("isDiscount", "isDiscount", reader);
                    }
            }
        }
        reader.endObject();
        // Missing keys are reported in declaration order, so {"price":"1"} fails on productId
        // first.
        if (productId_ == null) {
            throw Util.missingProperty("productId", "productId", reader);
        } else {
            // Unboxed only after the null check above, which rules out a NullPointerException
            // here.
            long productIdValue = productId_;
            if (productName_ == null) {
                throw Util.missingProperty("productName", "productName", reader);
            } else if (price_ == null) {
                throw Util.missingProperty("price", "price", reader);
            } else if (originPrice_ == null) {
                throw Util.missingProperty("originPrice", "originPrice", reader);
            } else if (isDiscount_ == null) {
                throw Util.missingProperty("isDiscount", "isDiscount", reader);
            } else {
                int isDiscountValue = isDiscount_;
                return new ProProductData(productIdValue, productName_, price_, originPrice_, isDiscountValue);
            }
        }
    }
}
