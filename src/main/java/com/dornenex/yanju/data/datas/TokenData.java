/*
 * Wraps a single token string as an immutable value read from and written to JSON under the key
 * token, with equals, hashCode and toString all derived from that one field.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import java.util.Objects;


@JsonClass(generateAdapter = true)
public final class TokenData {

    public final String token;

    @Override
    public final String toString() {
        return "TokenData(" +
                "token=" + token +
                ")";
    }

    public TokenData(@Json(name = "token") String token) {
        this.token = token;
    }

    public final TokenData copy(@Json(name = "token") String token) {
        return new TokenData(token);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TokenData)) return false;
        TokenData tokenData = (TokenData) o;
        return Objects.equals(this.token, tokenData.token);
    }

    @Override
    public final int hashCode() {
        // The result is the token's own String hash, so two TokenData with the same token hash
        // alike.
        int result = this.token.hashCode();
        return result;
    }
}
