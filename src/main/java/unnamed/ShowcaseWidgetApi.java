/*
 * Retrofit service declaring three GET calls in suspend form for widget data: a paged category
 * list, one category's page addressed by id in the path, and a raw body of note words. Each takes
 * a continuation and returns an untyped result, as compiled Kotlin suspend functions do.
 */
package unnamed;

import com.dornenex.yanju.data.datas.ShowcaseWidgetCategoryData;
import com.dornenex.yanju.data.datas.ShowcaseWidgetServerData;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShowcaseWidgetApi {
   @GET("widget/category")
   Object getWidgetCategories(@Query("index") int index, @Query("count") int count, Continuation<? super List<ShowcaseWidgetCategoryData>> continuation);

   @GET("widget/category/{categoryId}")
   Object getWidgetCategory(@Path("categoryId") long categoryId, @Query("index") int index, @Query("count") int count, Continuation<? super ShowcaseWidgetServerData> continuation);

   @GET("widget/notewords")
   Object getNoteWords(Continuation<? super ResponseBody> continuation);
}
