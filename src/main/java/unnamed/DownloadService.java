package unnamed;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads a file by its full address. The body is streamed, so the caller must read and close it.
 */
public interface DownloadService {
    @Streaming
    @GET
    Object download(@Url String url, Continuation<? super ResponseBody> continuation);
}
