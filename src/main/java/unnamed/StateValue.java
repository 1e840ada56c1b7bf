package unnamed;

import com.dornenex.yanju.data.datas.HomeBackgroundCategoryData;
import com.dornenex.yanju.data.datas.HomeBackgroundCategoryDetailData;
import com.dornenex.yanju.data.datas.HomeBackgroundData;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The background server calls (created by LazyServiceGetter index 2). Suspend-style: the
 * continuation comes last. index is the 1-based page, count the page size.
 */
public interface StateValue {

    @GET("background/category")
    Object getCategories(@Query("index") int index, @Query("count") int count, Continuation<? super List<HomeBackgroundCategoryData>> continuation);

    /** Recommended backgrounds (the list shown before any category is chosen). */
    @GET("background/rec")
    Object getRecommendations(@Query("index") int index, @Query("count") int count, Continuation<? super List<HomeBackgroundData>> continuation);

    @GET("background/category/{categoryId}")
    Object getCategoryDetail(@Path("categoryId") long categoryId, @Query("index") int index, @Query("count") int count, Continuation<? super HomeBackgroundCategoryDetailData> continuation);

    /** The raw body, which the caller caches and parses. */
    @GET("background/banner")
    Object getBanner(Continuation<? super ResponseBody> continuation);

    /** Marks the background a favourite of the caller, or no longer one when it was. */
    @FormUrlEncoded
    @POST("background/collect")
    Object toggleFavorite(@Field("picId") long picId, Continuation<? super ResponseBody> continuation);
}
