package unnamed;

import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the signed-in user's token (preference "app_token", stored at sign-in) with every API
 * call. Without a token the request goes out unchanged, and the server treats it as anonymous.
 */
public final class AppTokenInterceptor implements Interceptor {
    public static final String PREF_APP_TOKEN = "app_token";

    private final SharedPreferences preferences;

    public AppTokenInterceptor(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = preferences.getString(PREF_APP_TOKEN, null);
        if (token == null || token.isEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
