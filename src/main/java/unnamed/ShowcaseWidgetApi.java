package unnamed;

import com.dornenex.yanju.data.datas.ShowcaseWidgetCategoryData;
import com.dornenex.yanju.data.datas.ShowcaseWidgetServerData;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Suspend-style endpoints, each taking a Continuation last. The index and count parameters page
 * the results.
 */
public interface ShowcaseWidgetApi {
   @HttpGet("widget/category")
   Object getWidgetCategories(@QueryParam("index") int index, @QueryParam("count") int count, Continuation<? super List<ShowcaseWidgetCategoryData>> continuation);

   @HttpGet("widget/category/{categoryId}")
   Object getWidgetCategory(@PathParam("categoryId") long categoryId, @QueryParam("index") int index, @QueryParam("count") int count, Continuation<? super ShowcaseWidgetServerData> continuation);

   /**
    * The raw body is returned, and the caller parses it.
    */
   @HttpGet("widget/notewords")
   Object getNoteWords(Continuation<? super ResponseBody> continuation);
}
