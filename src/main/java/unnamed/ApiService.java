package unnamed;

import com.dornenex.yanju.data.datas.ConfigData;

import okhttp3.ResponseBody;

/**
 * Each method takes a Continuation, so Kotlin callers use them as suspend functions.
 */
public interface ApiService {

    /**
     * The response body is returned raw and is not parsed here.
     */
    @xv("homepage/menu")
    Object fetchHomeMenu(Continuation<? super ResponseBody> continuation);

    /**
     * The response is converted to ConfigData before it is returned.
     */
    @xv("config/launch")
    Object fetchLaunchConfig(Continuation<? super ConfigData> continuation);
}
