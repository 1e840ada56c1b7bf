package unnamed;

import com.dornenex.yanju.data.datas.HomeDiscoverData;
import com.dornenex.yanju.data.datas.UploadParamsData;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The upload server calls (SafeTaskRunner). Suspend-style: the continuation comes last. The files
 * themselves go through UploadService with the parameters answered here.
 */
public interface TaskApi {

    /** The categories an upload can go to: [{classifyId,name}], raw so the caller can cache it. */
    @GET("upload/category")
    Object getCategories(@Query("resType") Integer resType, Continuation<? super ResponseBody> continuation);

    /** An upload token and storage path; purpose is "image" or "avatar" (signed in). */
    @GET("upload/params")
    Object getParams(@Query("purpose") String purpose, Continuation<? super UploadParamsData> continuation);

    /**
     * Publishes the uploaded pictures as one post (signed in). picIds is a comma list; title and
     * source may be null.
     */
    @FormUrlEncoded
    @POST("upload/submit")
    Object submit(@Field("resType") int resType, @Field("classifyId") long classifyId, @Field("picIds") String picIds, @Field("title") String title, @Field("source") String source, Continuation<? super HomeDiscoverData> continuation);
}
