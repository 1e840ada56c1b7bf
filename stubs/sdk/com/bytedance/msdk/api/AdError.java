// Stand-in for the unserved GroMore (com.bytedance.msdk) ad SDK: it loads no ad and reports that through the registered callbacks.
package com.bytedance.msdk.api;

public class AdError {
    public static final int ERROR_CODE_NO_AD = 20005;

    public int code;
    public String message;
    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getThirdSdkErrorCode() {
        return thirdSdkErrorCode;
    }

    public String getThirdSdkErrorMessage() {
        return thirdSdkErrorMessage;
    }

    /** The one error this stand-in ever reports. */
    public static AdError noAd() {
        return new AdError(ERROR_CODE_NO_AD, "ad SDK not available");
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message='" + message + "'}";
    }
}
