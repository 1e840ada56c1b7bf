package unnamed

import java.io.IOException
import okhttp3.EventListener
import okhttp3.Request
import okhttp3.Response
import okio.buffer

/**
 * Transmits a single HTTP request and a response pair. This layers connection management and events
 * on [ExchangeCodec], which handles the actual I/O.
 */
class Exchange(
    val call: RealCall,
    val eventListener: EventListener,
    val finder: ExchangeFinder,
    val codec: ExchangeCodec,
) {
    var duplex: Boolean = false

    val connection: RealConnection = codec.connection()

    var failed: Boolean = false

    /**
     * Marks this exchange failed, tells the finder, then decides under the connection lock whether
     * the connection and its route may be reused.
     */
    fun trackFailure(e: IOException) {
        failed = true
        finder.trackFailure(e)
        val connection = codec.connection()
        val call = this.call
        // The refused-stream and route-failure counts live on the shared connection, so they
        // change only under its lock.
        synchronized(connection) {
            if (e is StreamResetException) {
                if (e.errorCode == ErrorCode.REFUSED_STREAM) {
                    // Retry REFUSED_STREAM errors once on the same connection.
                    connection.refusedStreamCount++
                    if (connection.refusedStreamCount <= 1) return
                } else if (e.errorCode == ErrorCode.CANCEL && call.canRetry) {
                    // A CANCEL on a call that can still retry leaves the connection open to new
                    // exchanges.
                    return
                }

                // Everything else wants a fresh connection.
                connection.noNewExchanges = true
                // Counted against the route so later attempts can prefer others.
                connection.routeFailureCount++
            } else if (connection.exchange == null || e is ConnectionShutdownException) {
                // Other failures retire the connection only when it has no exchange or was shut
                // down.
                connection.noNewExchanges = true

                // If this route hasn't completed a call, avoid it for future attempts.
                if (connection.successCount == 0) {
                    RealConnection.connectFailed(call.client, connection.route, e)
                    connection.routeFailureCount++
                }
            }
        }
    }

    /** Reports the end or failure of a request or response body and returns the exception to propagate. */
    fun bodyComplete(
        bytesRead: Long,
        responseDone: Boolean,
        requestDone: Boolean,
        e: IOException?,
    ): IOException? {
        // The failure is recorded before any event fires and before messageDone picks the
        // exception to return.
        if (e != null) {
            trackFailure(e)
        }
        val call = this.call
        val eventListener = this.eventListener

        when {
            requestDone -> when {
                e != null -> eventListener.requestFailed(call, e)
                else -> eventListener.requestBodyEnd(call, bytesRead)
            }
        }

        when {
            responseDone -> when {
                e != null -> eventListener.responseFailed(call, e)
                else -> eventListener.responseBodyEnd(call, bytesRead)
            }
        }

        // messageDone decides which exception, if any, the caller sees.
        return call.messageDone(this, requestDone, responseDone, e)
    }

    fun createRequestBody(request: Request, duplex: Boolean): RequestBodySink {
        this.duplex = duplex
        // Precondition: the request has a body; a null body throws here.
        val contentLength = request.body!!.contentLength()
        eventListener.requestBodyStart(call)
        val rawRequestBody = codec.createRequestBody(request, contentLength)
        return RequestBodySink(this, rawRequestBody, contentLength)
    }

    /** Returns a stream that reads the response body bytes. */
    fun openResponseBody(response: Response): RawResponseBody {
        try {
            val contentType = response.header("Content-Type")
            val contentLength = codec.reportedContentLength(response)
            val rawSource = codec.openResponseBody(response)
            val source = ResponseBodySource(this, rawSource, contentLength)
            return RawResponseBody(contentType, contentLength, source.buffer())
        } catch (e: IOException) {
            // Failures while opening are reported and tracked, then rethrown unchanged.
            eventListener.responseFailed(call, e)
            trackFailure(e)
            throw e
        }
    }

    fun readResponseHeaders(expectContinue: Boolean): Response.Builder? {
        try {
            val result = codec.readResponseHeaders(expectContinue)
            // A null builder is returned as is, with no exchange attached.
            result?.initExchange(this)
            return result
        } catch (e: IOException) {
            eventListener.responseFailed(call, e)
            trackFailure(e)
            throw e
        }
    }

}
