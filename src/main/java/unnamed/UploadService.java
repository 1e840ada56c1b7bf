package unnamed;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Puts one file into the upload storage (upload/file) with the token and path that upload/params
 * gave. The call blocks, so run it off the main thread.
 */
public final class UploadService {

    /** The storage's form upload: the file, the upload token and the key (storage path). */
    public interface Api {
        @Multipart
        @POST("upload/file")
        Call<ResponseBody> upload(@Part MultipartBody.Part file, @Part("token") RequestBody token, @Part("key") RequestBody key);
    }

    private final ServiceFactory serviceFactory;
    private Api api;

    public UploadService(ServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
    }

    private synchronized Api api() {
        if (api == null) {
            api = serviceFactory.create(Api.class);
        }
        return api;
    }

    /**
     * Uploads file under key (a null key lets the storage pick one) and answers the storage's JSON
     * reply as text. appToken identifies the signed-in user; it already travels in the
     * Authorization header of every call, so it is not repeated in the form. An HTTP error is
     * thrown as retrofit2.HttpException.
     */
    public String uploadFile(File file, String key, String uploadToken, String appToken) throws IOException {
        if (uploadToken == null || uploadToken.isEmpty()) {
            throw new IllegalArgumentException("No upload token");
        }
        MediaType type = MediaType.parse(guessType(file.getName()));
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, type));
        MediaType text = MediaType.parse("text/plain");
        RequestBody keyPart = key == null ? null : RequestBody.create(key, text);
        Response<ResponseBody> response = api().upload(filePart, RequestBody.create(uploadToken, text), keyPart).execute();
        if (!response.isSuccessful()) {
            throw new HttpException(response);
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("Empty upload reply");
        }
        try {
            return body.string();
        } finally {
            body.close();
        }
    }

    private static String guessType(String name) {
        String lower = name.toLowerCase(java.util.Locale.ROOT);
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".webp")) return "image/webp";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }
}
