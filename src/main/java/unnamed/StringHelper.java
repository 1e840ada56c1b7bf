/*
 * Static helpers that append a value to a caller's StringBuilder and then return its text,
 * substitute it into a URL, or pass it to a tagged call; one helper fills a map instead. Each
 * append changes the builder the caller passed in, so reusing that builder carries the earlier
 * text forward.
 */
package unnamed;

import android.content.Context;

import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.HashMap;

public abstract class StringHelper {
    public static String replaceDp(Context ctx, float dp, StringBuilder existing, String url, String key) {
        // Appends the value q.b returns for ctx and dp, then puts the builder's whole text in
        // place of each match of key.
        existing.append(com.anythink.core.common.u.q.b(ctx, dp));
        // replaceAll reads key as a regular expression and treats $ and backslash in the
        // replacement specially, so such characters in either need escaping.
        return url.replaceAll(key, existing.toString());
    }

    public static String appendUrl(String hash, StringBuilder existing) {
        existing.append(UMLogUtils.makeUrl(hash));
        return existing.toString();
    }

    public static String appendTimestamp(StringBuilder existing) {
        // Appends the current time in epoch milliseconds.
        existing.append(System.currentTimeMillis());
        return existing.toString();
    }

    public static String appendIntAndReplace(StringBuilder existing, int num, String url, String key) {
        existing.append(num);
        // Example: existing text "w=" with num 320 gives "w=320", which replaces every match of
        // key in url.
        return url.replaceAll(key, existing.toString());
    }

    public static void logHex(int num, StringBuilder sb, String tag) {
        // Hex is written unsigned in two's complement, e.g. 255 appends "ff" and -1 appends
        // "ffffffff"; the builder's whole text then goes to c.d with tag.
        sb.append(Integer.toHexString(num));
        com.kwad.sdk.core.d.c.d(tag, sb.toString());
    }

    public static void putAllInts(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey,
            int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        // Values are autoboxed to Integer; a repeated key keeps the later value, e.g. when
        // firstKey equals fourthKey, fourthValue is stored.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    public static void logConcat(String prefix, String suffix, String tag) {
        // Joins prefix and suffix and passes the result to c.d with tag.
        com.kwad.sdk.core.d.c.d(tag, new StringBuilder(prefix).append(suffix).toString());
    }
}
