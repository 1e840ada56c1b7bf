/*
 * Retrofit interface with coroutine-style methods. A GET returns the VIP product list, and a
 * form-encoded POST creates an order from a product id and pay type, returning the raw response
 * body.
 */
package unnamed;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import kotlin.coroutines.Continuation;

import com.dornenex.yanju.data.datas.ProProductData;

import java.util.List;

import okhttp3.ResponseBody;

public interface DiscoverApiService {
   @GET("order/vip/product")
   Object getVipProducts(Continuation<? super List<ProProductData>> continuation);

   @POST("order/create")
   @FormUrlEncoded
   Object createOrder(@Field("productId") String productId, @Field("payType") int payType, Continuation<? super ResponseBody> continuation);
}
