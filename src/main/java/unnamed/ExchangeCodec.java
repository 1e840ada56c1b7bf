/*
 * Declares the transport steps of one HTTP exchange on a RealConnection: writing request headers
 * and an optional body sink, flushing and finishing the request, reading response headers,
 * reporting the body length, opening the body source, reading trailers and cancelling.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

public interface ExchangeCodec {
  RealConnection connection();

  Sink createRequestBody(Request request, long contentLength);

  void writeRequestHeaders(Request request);

  void flushRequest();

  void finishRequest();

  /**
   * expectContinue marks reading headers while a 100-continue reply is awaited.
   */
  Response.Builder readResponseHeaders(boolean expectContinue);

  long reportedContentLength(Response response);

  Source openResponseBody(Response response);

  Headers trailers();

  void cancel();
}
