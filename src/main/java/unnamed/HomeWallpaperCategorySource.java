package unnamed;

import com.dornenex.yanju.data.datas.HomeWallpaperCategoryData;
import com.dornenex.yanju.data.datas.HomeWallpaperCategoryDetailData;
import com.dornenex.yanju.data.datas.HomeWallpaperData;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The wallpaper server calls (created by LazyServiceGetter index 6). Suspend-style: the
 * continuation comes last. index is the 1-based page, count the page size.
 */
public interface HomeWallpaperCategorySource {

    /** Categories, each with the first few of its pictures. */
    @GET("wallpaper/category")
    Object getCategories(@Query("index") int index, @Query("count") int count, Continuation<? super List<HomeWallpaperCategoryData>> continuation);

    @GET("wallpaper/rec")
    Object getRecommendations(@Query("index") int index, @Query("count") int count, Continuation<? super List<HomeWallpaperData>> continuation);

    @GET("wallpaper/category/{categoryId}")
    Object getCategoryDetail(@Path("categoryId") long categoryId, @Query("index") int index, @Query("count") int count, Continuation<? super HomeWallpaperCategoryDetailData> continuation);

    /** The raw body, which the caller caches and parses. */
    @GET("wallpaper/banner")
    Object getBanner(Continuation<? super ResponseBody> continuation);
}
