// Stand-in for the unserved Umeng share SDK (com.umeng.socialize): no platform app is there, so nobody is signed in or shared to; listeners hear onError.
package com.umeng.socialize.utils;

public final class UmengText {
    private UmengText() {
    }

    public static final class IMAGE {
        public static final String READ_IMAGE_ERROR = "read image error";
        public static final String CLOSE = "close stream error";

        private IMAGE() {
        }
    }
}
