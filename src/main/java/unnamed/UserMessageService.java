package unnamed;

import com.dornenex.yanju.data.datas.ReceivedMessagesData;

import java.util.List;

/**
 * Paged queries. index and count go as query parameters, and the list arrives through the
 * continuation.
 */
public interface UserMessageService {
    @HttpGet(value = "user/collected")
    Object fetchCollectedMessages(
            @QueryParam("index") int index,
            @QueryParam("count") int count,
            CoroutineContinuation<? super List<ReceivedMessagesData>> continuation);

    @HttpGet(value = "user/liked")
    Object fetchLikedMessages(
            @QueryParam("index") int index, @QueryParam("count") int count, CoroutineContinuation<? super List<ReceivedMessagesData>> continuation);

}
