/*
 * Shared handler that adds a non-null value to the request's multipart builder as one part. A null
 * value adds nothing.
 */
package unnamed;

import okhttp3.MultipartBody;

public final class MultipartPartWriter extends AppHelpers {
  public static final MultipartPartWriter instance = new MultipartPartWriter();

  @Override
  public final void onEvent(EventData request, Object value) {
    MultipartBody.Part part = (MultipartBody.Part) value;
    if (part != null) {
      request.multipartBuilder.addPart(part);
    }
  }
}
