package unnamed;

import com.dornenex.yanju.data.datas.HomeStickerCategoryData;
import com.dornenex.yanju.data.datas.HomeStickerData;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The sticker server calls (created by LazyServiceGetter index 5). Suspend-style: the
 * continuation comes last. index is the 1-based page, count the page size.
 */
public interface RemoteService {

    /** Sticker packs, each with the previews of its first stickers. */
    @GET("sticker/category")
    Object getCategories(@Query("index") int index, @Query("count") int count, Continuation<? super List<HomeStickerCategoryData>> continuation);

    /** The stickers of one pack. */
    @GET("sticker/category/{packageId}")
    Object getStickers(@Path("packageId") long packageId, @Query("index") int index, @Query("count") int count, Continuation<? super List<HomeStickerData>> continuation);

    @GET("sticker/rec")
    Object getRecommendations(@Query("index") int index, @Query("count") int count, Continuation<? super List<HomeStickerData>> continuation);

    /** The raw body, which the caller caches and parses. */
    @GET("sticker/banner")
    Object getBanner(Continuation<? super ResponseBody> continuation);
}
