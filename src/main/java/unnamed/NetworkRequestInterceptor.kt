/*
 * Performs the HTTP exchange itself at the end of an OkHttp interceptor chain. It writes the
 * request headers and then any body, handling "Expect: 100-continue" and duplex bodies, and
 * finishes the request before reading response headers. It reads past an informational status and
 * then attaches the response body. The file-wide suppression lets it reach OkHttp internal members
 * such as the real chain's exchange. A send error is held back when the exchange has recorded a
 * failure, so a response the server already sent can still be read. If that read also fails, its
 * error is attached to the send error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import java.net.ProtocolException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.EMPTY_RESPONSE
import okhttp3.internal.http.HttpMethod.permitsRequestBody
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.internal.http2.ConnectionShutdownException
import okio.buffer

/**
 * This is the last interceptor in the chain. It makes a network call to the server.
 */
class NetworkRequestInterceptor(
    private val forWebSocket: Boolean
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast requires OkHttp's RealInterceptorChain, and the `!!` throws when no exchange
        // has been attached to this chain.
        val realChain = chain as RealInterceptorChain
        val exchange = realChain.exchange!!
        val request = realChain.request
        val requestBody = request.body
        // Taken before any headers are written, and stamped on every response built below as its
        // send time.
        val sentRequestMillis = System.currentTimeMillis()

        // Records whether responseHeadersStart is still to be reported. The 100-continue path and
        // the first header read both clear it.
        var invokeStartEvent = true
        // Non-null after the send phase only when the 100-continue wait returned a final response
        // instead of leave to send the body.
        var responseBuilder: Response.Builder? = null
        // Holds a send-side error that is deferred so the response can still be read.
        var sendRequestException: IOException? = null
        try {
            val call = exchange.call
            val codec = exchange.codec
            val eventListener = exchange.eventListener
            // Codec failures are reported and recorded on the exchange before being rethrown.
            try {
                eventListener.requestHeadersStart(call)
                codec.writeRequestHeaders(request)
                eventListener.requestHeadersEnd(call, request)
            } catch (e: IOException) {
                eventListener.requestFailed(call, e)
                exchange.trackFailure(e)
                throw e
            }

            // Only methods that may carry a body go this way. GET and HEAD never do, even with a
            // body set.
            if (permitsRequestBody(request.method) && requestBody != null) {
                // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
                // Continue" response before transmitting the request body. If we don't get that, return
                // what we did get (such as a 4xx response) without ever transmitting the request body.
                if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                    try {
                        codec.flushRequest()
                    } catch (e: IOException) {
                        eventListener.requestFailed(call, e)
                        exchange.trackFailure(e)
                        throw e
                    }
                    // A null builder means the server answered 100 Continue and the body is
                    // written below. A non-null builder is the final response, for example a 417
                    // or 401.
                    responseBuilder = exchange.readResponseHeaders(expectContinue = true)
                    eventListener.responseHeadersStart(call)
                    invokeStartEvent = false
                }
                if (responseBuilder == null) {
                    // A duplex body stays open after this method returns, which is why
                    // finishRequest is skipped for it further down.
                    if (requestBody.isDuplex()) {
                        // Duplex body: write it without closing the sink.
                        try {
                            codec.flushRequest()
                        } catch (e: IOException) {
                            eventListener.requestFailed(call, e)
                            exchange.trackFailure(e)
                            throw e
                        }
                        val bufferedRequestBody = exchange.createRequestBody(request, true).buffer()
                        requestBody.writeTo(bufferedRequestBody)
                    } else {
                        // Write the request body if the "Expect: 100-continue" expectation was met.
                        val bufferedRequestBody =
                            exchange.createRequestBody(request, false).buffer()
                        requestBody.writeTo(bufferedRequestBody)
                        // Closing the sink completes the body, and that must happen before
                        // finishRequest.
                        bufferedRequestBody.close()
                    }
                } else {
                    // The request side is marked done without a body; a non-multiplexed connection
                    // then takes no new exchanges.
                    call.messageDone(exchange, true, false, null)
                    // The body was never sent, so the request side is marked done without it.
                    if (!exchange.connection.isMultiplexed) {
                        codec.connection.noNewExchanges()
                    }
                }
            } else {
                call.messageDone(exchange, true, false, null)
            }

            // finishRequest ends the request side. It runs for no body or a normal body, but never
            // for duplex.
            if (requestBody == null || !requestBody.isDuplex()) {
                try {
                    codec.finishRequest()
                } catch (e: IOException) {
                    eventListener.requestFailed(call, e)
                    exchange.trackFailure(e)
                    throw e
                }
            }
        } catch (e: IOException) {
            // A shut-down connection is always rethrown and no response read is tried.
            if (e is ConnectionShutdownException) {
                throw e
            }
            // The error is deferred only if the exchange recorded a failure. The server's answer,
            // such as an early 4xx, may then still be readable.
            if (!exchange.hasFailure) {
                throw e // Don't attempt to read the response.
            }
            sendRequestException = e
        }

        try {
            if (responseBuilder == null) {
                responseBuilder = exchange.readResponseHeaders(expectContinue = false)!!
                if (invokeStartEvent) {
                    exchange.eventListener.responseHeadersStart(exchange.call)
                    invokeStartEvent = false
                }
            }
            var response = responseBuilder
                .request(request)
                .handshake(exchange.connection.handshake)
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build()
            var code = response.code
            // Codes 100 and 102–199 are informational, for example 103, and are replaced by one
            // more header read. 101 is left as the final status because it switches protocols.
            if (code == 100 || code in 102..199) {
                // Informational response: read the actual response status.
                responseBuilder = exchange.readResponseHeaders(expectContinue = false)!!
                if (invokeStartEvent) {
                    exchange.eventListener.responseHeadersStart(exchange.call)
                }
                response = responseBuilder
                    .request(request)
                    .handshake(exchange.connection.handshake)
                    .sentRequestAtMillis(sentRequestMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build()
                code = response.code
            }

            exchange.eventListener.responseHeadersEnd(exchange.call, response)

            // A WebSocket 101 gets an empty body, which leaves the raw stream for the socket.
            // Every other response, including 101 on a plain call, gets the exchange's body.
            response = if (forWebSocket && code == 101) {
                // Connection is upgrading: give the response an empty body.
                response.newBuilder()
                    .body(EMPTY_RESPONSE)
                    .build()
            } else {
                response.newBuilder()
                    .body(exchange.openResponseBody(response))
                    .build()
            }
            // "Connection: close" on either the request or the response stops this connection from
            // taking further exchanges.
            if ("close".equals(response.request.header("Connection"), ignoreCase = true)
                || "close".equals(response.header("Connection"), ignoreCase = true)
            ) {
                exchange.codec.connection.noNewExchanges()
            }
            // 204 and 205 must not carry a body. An unknown length (-1) or 0 passes, while 204
            // with Content-Length 12 throws.
            if ((code == 204 || code == 205) && (response.body?.contentLength() ?: -1L) > 0L) {
                throw ProtocolException(
                    "HTTP $code had non-zero Content-Length: ${response.body?.contentLength()}"
                )
            }
            return response
        } catch (e: IOException) {
            // When sending already failed, the read error is added as suppressed to that first
            // error, which is the one thrown.
            if (sendRequestException != null) {
                sendRequestException.addSuppressed(e)
                throw sendRequestException
            }
            throw e
        }
    }
}
