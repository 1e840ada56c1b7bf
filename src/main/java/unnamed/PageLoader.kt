package unnamed

import com.dornenex.yanju.data.datas.HomeDiscoverData
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The discover feed's server calls (created by LazyServiceGetter index 3). index is the 1-based
 * page, count the page size.
 */
interface PageLoader {
    /** The hot feed: most likes and favourites first. */
    @GET("discover/hot")
    suspend fun hot(@Query("index") index: Int, @Query("count") count: Int): List<HomeDiscoverData>

    /** The newest posts first. */
    @GET("discover/new")
    suspend fun newest(@Query("index") index: Int, @Query("count") count: Int): List<HomeDiscoverData>

    /** like: 1 sets, 0 clears the user's like. */
    @FormUrlEncoded
    @POST("discover/like")
    suspend fun like(@Field("discoverId") discoverId: Long, @Field("like") like: Int): ResponseBody

    /** collect: 1 sets, 0 clears the user's favourite. */
    @FormUrlEncoded
    @POST("discover/collect")
    suspend fun collect(@Field("discoverId") discoverId: Long, @Field("collect") collect: Int): ResponseBody

    /** Deletes one of the user's own posts. */
    @FormUrlEncoded
    @POST("discover/delete")
    suspend fun delete(@Field("discoverId") discoverId: Long): ResponseBody

    @FormUrlEncoded
    @POST("discover/report")
    suspend fun report(
        @Field("contentId") contentId: Long,
        @Field("contentType") contentType: Int,
        @Field("reportType") reportType: Int,
    ): ResponseBody
}
