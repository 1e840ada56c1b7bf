package unnamed;

import com.dornenex.yanju.data.datas.HomeAvatarCategoryData;
import com.dornenex.yanju.data.datas.HomeAvatarCategoryDetailData;
import com.dornenex.yanju.data.datas.HomeAvatarData;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Suspend-style calls: the continuation comes last and the return type is Object. index and count
 * page the results.
 */
public interface HomeAvatarApi {

    @HttpGet("avatar/category")
    Object getCategories(
            @Query("index") int index,
            @Query("count") int count,
            SuspendContinuation<? super List<HomeAvatarCategoryData>> continuation
    );

    @HttpGet("avatar/rec")
    Object getRecommendations(
            @Query("index") int index,
            @Query("count") int count,
            SuspendContinuation<? super List<HomeAvatarData>> continuation
    );

    /**
     * categoryId fills the {categoryId} placeholder in the path.
     */
    @HttpGet("avatar/category/{categoryId}")
    Object getCategoryDetail(
            @Path2("categoryId") long categoryId,
            @Query("index") int index,
            @Query("count") int count,
            SuspendContinuation<? super HomeAvatarCategoryDetailData> continuation
    );

    /**
     * Returns the raw body, so parsing is left to the caller.
     */
    @HttpGet("avatar/banner")
    Object getBanner(SuspendContinuation<? super ResponseBody> continuation);
}
