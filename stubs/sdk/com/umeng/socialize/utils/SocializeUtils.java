// Stand-in for the unserved Umeng share SDK (com.umeng.socialize): no platform app is there, so nobody is signed in or shared to; listeners hear onError.
package com.umeng.socialize.utils;

import java.security.MessageDigest;

public final class SocializeUtils {
    private SocializeUtils() {
    }

    /** Lower-case hex MD5 of the text's bytes. */
    public static String hexdigest(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
