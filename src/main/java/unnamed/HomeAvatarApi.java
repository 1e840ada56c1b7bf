/*
 * Retrofit service for avatar data; each method takes a Continuation last, so Retrofit treats it
 * as a suspend call that returns the typed body. The paged endpoints take index and count query
 * parameters, and the category detail also puts categoryId into the URL path.
 */
package unnamed;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Path;
import kotlin.coroutines.Continuation;

import com.dornenex.yanju.data.datas.HomeAvatarCategoryData;
import com.dornenex.yanju.data.datas.HomeAvatarCategoryDetailData;
import com.dornenex.yanju.data.datas.HomeAvatarData;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Query here means retrofit2.http.Query, because the single-type import shadows this package's own
 * Query annotation.
 */
public interface HomeAvatarApi {

    @GET("avatar/category")
    Object getCategories(
            @Query("index") int index,
            @Query("count") int count,
            Continuation<? super List<HomeAvatarCategoryData>> continuation
    );

    @GET("avatar/rec")
    Object getRecommendations(
            @Query("index") int index,
            @Query("count") int count,
            Continuation<? super List<HomeAvatarData>> continuation
    );

    @GET("avatar/category/{categoryId}")
    Object getCategoryDetail(
            @Path("categoryId") long categoryId,
            @Query("index") int index,
            @Query("count") int count,
            Continuation<? super HomeAvatarCategoryDetailData> continuation
    );

    /**
     * The banner body comes back as a raw ResponseBody rather than a parsed model.
     */
    @GET("avatar/banner")
    Object getBanner(Continuation<? super ResponseBody> continuation);
}
