/*
 * Bridges an upload completion callback to a suspended coroutine. A successful response with a
 * JSON body resumes the continuation with the body's string form; any other outcome resumes it
 * with a failure.
 */
package unnamed;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class UploadCompletionCallback implements UpCompletionHandler {

    public final Continuation continuation;

    public UploadCompletionCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void complete(String key, ResponseInfo responseInfo, JSONObject response) {
        boolean ok = responseInfo != null && responseInfo.isOK();
        Continuation continuation = this.continuation;
        // A successful status with no JSON body still counts as a failure.
        if (ok && response != null) {
            String result = response.toString();
            continuation.resumeWith(result);
            return;
        }
        String error = null;
        if (responseInfo != null) {
            error = responseInfo.error;
        }
        // The failure message is the response's error text, or the string "null" when there is no
        // response info or no error.
        continuation.resumeWith(ResultKt.createFailure(new IllegalStateException(String.valueOf(error))));
    }
}
