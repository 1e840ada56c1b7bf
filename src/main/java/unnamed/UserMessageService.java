/*
 * Retrofit API for a user's collected and liked messages. Both are suspending GET calls, paged by
 * the index and count query parameters, that resolve to a list of ReceivedMessagesData.
 */
package unnamed;

import retrofit2.http.GET;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

import com.dornenex.yanju.data.datas.ReceivedMessagesData;

import java.util.List;

public interface UserMessageService {
    @GET(value = "user/collected")
    Object fetchCollectedMessages(
            @Query("index") int index,
            @Query("count") int count,
            Continuation<? super List<ReceivedMessagesData>> continuation);

    @GET(value = "user/liked")
    Object fetchLikedMessages(
            @Query("index") int index, @Query("count") int count, Continuation<? super List<ReceivedMessagesData>> continuation);

}
