package unnamed;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

public final class UploadCompletionCallback implements UpCompletionHandler {

    public final Continuation continuation;

    public UploadCompletionCallback(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void complete(String key, ResponseInfo responseInfo, JSONObject response) {
        // Success needs both an OK responseInfo and a non-null body. Anything else resumes the
        // continuation with a failure.
        boolean ok = responseInfo != null && responseInfo.isOK();
        Continuation continuation = this.continuation;
        if (ok && response != null) {
            String result = CoroutineUtilsKt.processJsonString(response.toString());
            int i = ResultCompat.DEFAULT_VALUE;
            continuation.resumeWith(result);
            return;
        }
        int i = ResultCompat.DEFAULT_VALUE;
        String error = null;
        if (responseInfo != null) {
            error = responseInfo.error;
        }
        // With a null responseInfo, the failure message is the text "null".
        continuation.resumeWith(new FailureWrapper(new IllegalStateException(String.valueOf(error))));
    }
}
