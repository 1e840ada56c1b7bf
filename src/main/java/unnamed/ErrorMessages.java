package unnamed;

import com.bytedance.msdk.api.AdError;

/**
 * Turns ad SDK errors into the one-line text handed to onFailed callbacks and the log.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String toMessage(AdError error) {
        if (error == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(error.code).append(": ").append(error.message);
        if (error.thirdSdkErrorCode != 0 || error.thirdSdkErrorMessage != null) {
            sb.append(" (").append(error.thirdSdkErrorCode).append(": ")
                    .append(error.thirdSdkErrorMessage).append(')');
        }
        return sb.toString();
    }
}
