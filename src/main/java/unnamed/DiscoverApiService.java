package unnamed;

import com.dornenex.yanju.data.datas.ProProductData;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Suspending calls: each result arrives through the trailing continuation.
 */
public interface DiscoverApiService {
   @HttpGet("order/vip/product")
   Object getVipProducts(CoroutineContinuation<? super List<ProProductData>> continuation);

   @HttpPost("order/create")
   @FormEncoded
   Object createOrder(@FormField("productId") String productId, @FormField("payType") int payType, CoroutineContinuation<? super ResponseBody> continuation);
}
