package com.dornenex.yanju.data.datas;

import unnamed.uj0;
import unnamed.yw;
import unnamed.zj0;

/**
 * Holds a single token string, read from and written to JSON under the key token.
 */
@zj0(generateAdapter = true)
public final class TokenData {

    public final String token;

    @Override
    public final String toString() {
        return "TokenData(" +
                "token=" + token +
                ")";
    }

    public TokenData(@uj0(name = "token") String token) {
        this.token = token;
    }

    public final TokenData copy(@uj0(name = "token") String token) {
        return new TokenData(token);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TokenData)) return false;
        TokenData tokenData = (TokenData) o;
        return yw.f(this.token, tokenData.token);
    }

    @Override
    public final int hashCode() {
        // The hash equals token.hashCode(), so the token "ab" gives 3105. It throws
        // NullPointerException when token is null.
        int result = this.token.hashCode();
        return result;
    }
}
