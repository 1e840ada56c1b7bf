package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornenex.yanju.R;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The app's server connection: one Retrofit over one OkHttpClient, from which every service
 * interface is created. Bodies are read with Moshi (the data classes carry generated adapters);
 * ResponseBody, Unit/Void and Optional results are handled by Retrofit's built-in converters.
 *
 * The server address is a setting: the system property "yanju.base_url" if set, otherwise the
 * string resource server_base_url.
 */
public final class ServiceFactory {
    public static final String BASE_URL_PROPERTY = "yanju.base_url";

    private final Retrofit retrofit;

    public ServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Builds the connection. preferences are the app's preferences, where sign-in stores
     * "app_token"; the token is sent with each call.
     */
    public static ServiceFactory build(Context context, SharedPreferences preferences) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new AppTokenInterceptor(preferences))
                .build();
        return build(baseUrl(context), client, new Moshi.Builder().build());
    }

    /** As above, with the app's default preferences file. */
    public static ServiceFactory build(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return build(app, app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public static ServiceFactory build(String baseUrl, OkHttpClient client, Moshi moshi) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
        return new ServiceFactory(retrofit);
    }

    /** The server address, ending in '/' as Retrofit requires for relative paths. */
    public static String baseUrl(Context context) {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = context.getString(R.string.server_base_url);
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public OkHttpClient getClient() {
        return (OkHttpClient) retrofit.callFactory();
    }

    /** The converter Retrofit uses for response bodies of this type. */
    public RequestConverter responseBodyConverter(Type type, Annotation[] annotations) {
        final Converter<ResponseBody, Object> converter = retrofit.responseBodyConverter(type, annotations);
        return new RequestConverter() {
            @Override
            public Object convert(Object value) throws IOException {
                return converter.convert((ResponseBody) value);
            }
        };
    }
}
