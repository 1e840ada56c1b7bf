// Stand-in for the unserved Umeng share SDK (com.umeng.socialize): no platform app is there, so nobody is signed in or shared to; listeners hear onError.
package com.umeng.socialize.utils;

public final class DefaultClass {
    private DefaultClass() {
    }

    /** The fallback image bytes: none. */
    public static byte[] getBytes() {
        return new byte[0];
    }
}
