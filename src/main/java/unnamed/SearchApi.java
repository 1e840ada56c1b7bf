/*
 * A Retrofit service for search endpoints, with each method made a suspend call through its
 * trailing Continuation. searchOther and hotKeywords hand back the raw ResponseBody for the caller
 * to parse, while searchDiscover is converted to a HomeSearchDiscoverData list. The keyword,
 * index, count and resType values become URL query parameters.
 */
package unnamed;

import com.dornenex.yanju.data.datas.HomeSearchDiscoverData;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {
    @GET("search/other")
    Object searchOther(@Query("keyword") String keyword, @Query("resType") int resType, @Query("index") int index, @Query("count") int count, Continuation<? super ResponseBody> continuation);

    @GET("search/hotkeyword")
    Object hotKeywords(Continuation<? super ResponseBody> continuation);

    @GET("search/discover")
    Object searchDiscover(@Query("keyword") String keyword, @Query("index") int index, @Query("count") int count, Continuation<? super List<HomeSearchDiscoverData>> continuation);
}
