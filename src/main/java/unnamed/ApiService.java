/*
 * Declares two Retrofit GET endpoints as Kotlin suspend functions, each finishing through the
 * Continuation it is given.
 */
package unnamed;

import com.dornenex.yanju.data.datas.ConfigData;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

public interface ApiService {

    @GET("homepage/menu")
    Object fetchHomeMenu(Continuation<? super ResponseBody> continuation);

    @GET("config/launch")
    Object fetchLaunchConfig(Continuation<? super ConfigData> continuation);
}
