package unnamed

import com.dornenex.yanju.data.datas.HomeWallpaperCategoryData
import com.dornenex.yanju.data.datas.HomeWallpaperCategoryDetailData
import com.dornenex.yanju.data.datas.HomeWallpaperData
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The wallpaper endpoints. index is the 1-based page, count the page size.
 */
interface HomeWallpaperCategorySource {

    /** Categories, each with its first wallpapers in picList. */
    @GET("wallpaper/category")
    suspend fun getCategories(
        @Query("index") index: Int,
        @Query("count") count: Int,
    ): List<HomeWallpaperCategoryData>

    /** Recommended wallpapers. */
    @GET("wallpaper/rec")
    suspend fun getRecommendations(
        @Query("index") index: Int,
        @Query("count") count: Int,
    ): List<HomeWallpaperData>

    /** One page of the wallpapers of a category, with the category name. */
    @GET("wallpaper/category/{categoryId}")
    suspend fun getCategoryDetail(
        @Path("categoryId") categoryId: Long,
        @Query("index") index: Int,
        @Query("count") count: Int,
    ): HomeWallpaperCategoryDetailData

    /** The banner, as the raw JSON body; the caller stores and parses it. */
    @GET("wallpaper/banner")
    suspend fun getBanner(): ResponseBody
}
