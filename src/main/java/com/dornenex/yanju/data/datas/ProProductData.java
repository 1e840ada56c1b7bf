/*
 * Immutable product record read from JSON by a generated Moshi adapter. It holds a long id, a
 * name, a price and an original price as strings, and an int isDiscount value. It has value-style
 * equality, hashing and text form.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import unnamed.MessageFormatter;
import unnamed.ObjectUtils;

@JsonClass(generateAdapter = true)
public final class ProProductData {
    // 商品ID
    public final long productId;

    // 商品名称
    public final String productName;

    // 售价
    public final String price;

    // 原价
    public final String originPrice;

    /**
     * Kept as an int, so whatever integer the JSON carries is stored as is.
     */
    public final int isDiscount;

    public ProProductData(@Json(name = "productId") long productId, @Json(name = "productName") String productName, @Json(name = "price") String price, @Json(name = "originPrice") String originPrice, @Json(name = "isDiscount") int isDiscount) {
        this.productId = productId;
        this.productName = productName;
        this.price = price;
        this.originPrice = originPrice;
        this.isDiscount = isDiscount;
    }

    /**
     * Returns a new instance from the arguments alone; nothing is taken from the receiver.
     */
    public final ProProductData copy(@Json(name = "productId") long productId, @Json(name = "productName") String productName, @Json(name = "price") String price, @Json(name = "originPrice") String originPrice, @Json(name = "isDiscount") int isDiscount) {
        return new ProProductData(productId, productName, price, originPrice, isDiscount);
    }

    @Override
    public String toString() {
        // The helper receives the builder, the isDiscount value and the closing parenthesis that
        // finish the text.
        return MessageFormatter.appendAndBuild(new StringBuilder("ProProductData(productId=").append(this.productId).append(", productName=").append(this.productName).append(", price=").append(this.price).append(", originPrice=").append(this.originPrice).append(", isDiscount="), this.isDiscount, ")");
    }

    @Override
    public int hashCode() {
        // Starts from the productId hash times 31, and each string field is folded in through the
        // helper with 31. The isDiscount hash is added last without a further multiply.
        int result = Long.hashCode(this.productId) * 31;
        result = MessageFormatter.addHashAndMultiply(this.productName, result, 31);
        result = MessageFormatter.addHashAndMultiply(this.price, result, 31);
        result = MessageFormatter.addHashAndMultiply(this.originPrice, result, 31);
        return Integer.hashCode(this.isDiscount) + result;
    }

    @Override
    public boolean equals(Object other) {
        // Equal for the same reference, or for another ProProductData whose five fields all match.
        // productId and isDiscount compare by value, and the strings through ObjectUtils.equal.
        if (this != other) {
            if (other instanceof ProProductData) {
                ProProductData data = (ProProductData) other;
                if (this.productId != data.productId) {
                    return false;
                }

                if (!ObjectUtils.equal(this.productName, data.productName)) {
                    return false;
                }

                if (!ObjectUtils.equal(this.price, data.price)) {
                    return false;
                }

                if (!ObjectUtils.equal(this.originPrice, data.originPrice)) {
                    return false;
                }

                if (this.isDiscount != data.isDiscount) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
