/*
 * Acts as the final link in a request chain and performs the exchange itself. It writes request
 * headers and body through the codec, reads response headers, and wraps the response body in a
 * source tied to the exchange. With Expect: 100-continue, headers are read before the body goes
 * out, and one informational response is skipped to reach the final one. A send failure on an
 * exchange already marked failed is held, so a response can still be read, and any read error is
 * attached to it as suppressed. Checked exceptions escape unchanged through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class NetworkRequestInterceptor implements ChainInterceptor {
    /**
     * When true, a 101 response is returned with the shared empty body instead of a streamed one.
     */
    public final boolean allowsUpgrade;

    public NetworkRequestInterceptor(boolean allowsUpgrade) {
        this.allowsUpgrade = allowsUpgrade;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        try {
            CallExchange exchange = chain.exchange;
            HttpCall call = (HttpCall) exchange.call;
            StreamCodec codec = (StreamCodec) exchange.codec;
            HttpConnection connection = (HttpConnection) exchange.connection;
            HttpRequest request = chain.request;
            RequestPayload requestBody = (RequestPayload) request.body;
            // Taken before anything is written and stamped on every response built below.
            long sentAtMillis = System.currentTimeMillis();
            ResponseBuilder responseBuilder = null;
            IOException sendFailure = null;
            try {
                try {
                    // The callees do not declare IOException; this keeps the handler legal.
                    if (false) {
                        throw (IOException) null;
                    }
                    codec.writeRequestHeaders(request);
                } catch (IOException e) {
                    exchange.trackFailure(e);
                    throw e;
                }
                // A body is sent only when the method permits one and a body object exists.
                // Otherwise the request side is marked done at once.
                boolean hasBody = ComposeUtils.permitsRequestBody((String) request.method);
                if (hasBody && requestBody != null) {
                    // With 100-continue, the headers are flushed and response headers read early.
                    // A non-null builder means the server answered first, so the body is not sent.
                    if ("100-continue".equalsIgnoreCase(((HeaderList) request.headers).get("Expect"))) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            codec.flushRequest();
                        } catch (IOException e) {
                            exchange.trackFailure(e);
                            throw e;
                        }
                        responseBuilder = exchange.readResponseHeaders(true);
                    }
                    if (responseBuilder == null) {
                        RequestPayload payload = (RequestPayload) request.body;
                        long contentLength = payload.length;
                        DataSink sink = codec.createRequestBody(request, contentLength);
                        DataSink bodySink = new RequestBodySink(exchange, sink, contentLength);
                        ByteQueue buffer = new ByteQueue();
                        byte[] bytes = (byte[]) requestBody.bytes;
                        buffer.write(requestBody.length, bytes);
                        // Complete segments go first and the partial tail after. With 8192-byte
                        // segments, a 20000-byte body would send 16384 bytes, then 3616.
                        long completeBytes = buffer.completeSegmentByteCount();
                        if (completeBytes > 0L) {
                            bodySink.write(completeBytes, buffer);
                        }
                        Throwable writeFailure;
                        try {
                            long remaining = buffer.size;
                            if (remaining > 0L) {
                                bodySink.write(remaining, buffer);
                            }
                            writeFailure = null;
                        } catch (Throwable t) {
                            writeFailure = t;
                        }
                        // The sink is closed even after a failed write. A close error is kept only
                        // if the write itself succeeded, so the first failure is the one thrown.
                        try {
                            bodySink.close();
                        } catch (Throwable t) {
                            if (writeFailure == null) {
                                writeFailure = t;
                            }
                        }
                        if (writeFailure != null) {
                            throw writeFailure;
                        }
                    } else {
                        // The body was skipped after an early response. The request is marked
                        // done, and on a connection without HTTP/2 the carrier takes no new
                        // exchanges.
                        call.messageDone(exchange, true, false, null);
                        if (connection.http2Connection == null) {
                            codec.carrier().noNewExchanges();
                        }
                    }
                } else {
                    call.messageDone(exchange, true, false, null);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    codec.finishRequest();
                } catch (IOException e) {
                    exchange.trackFailure(e);
                    throw e;
                }
            } catch (IOException e) {
                // A ShutdownException, or any send error while the exchange is not marked failed,
                // propagates at once. Otherwise the error is held and a response is still read.
                if (e instanceof ShutdownException) {
                    throw e;
                }
                if (!exchange.failed) {
                    throw e;
                }
                sendFailure = e;
            }
            try {
                if (responseBuilder == null) {
                    responseBuilder = exchange.readResponseHeaders(false);
                }
                responseBuilder.request = request;
                responseBuilder.protocol = connection.protocol;
                responseBuilder.sentAtMillis = sentAtMillis;
                responseBuilder.receivedAtMillis = System.currentTimeMillis();
                HttpResponse response = responseBuilder.build();
                int code = response.code;
                // Status 100, or 102 through 199, is informational, so one more header block is
                // read and replaces it. 101 is left for the upgrade branch. Only one extra block
                // is read.
                if (code == 100 || 102 <= code && code < 200) {
                    ResponseBuilder informational = exchange.readResponseHeaders(false);
                    informational.request = request;
                    informational.protocol = connection.protocol;
                    informational.sentAtMillis = sentAtMillis;
                    informational.receivedAtMillis = System.currentTimeMillis();
                    response = informational.build();
                    code = response.code;
                }
                HttpResponse result;
                // A 101 with upgrades allowed gets the shared empty body. Every other response
                // gets a body built from the codec's source, the exchange and the reported length.
                if (this.allowsUpgrade && code == 101) {
                    ResponseBuilder builder = response.newBuilder();
                    builder.body = HttpUtil.emptyBody;
                    result = builder.build();
                } else {
                    ResponseBuilder builder = response.newBuilder();
                    StreamResponseBody body;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        String contentType = HttpResponse.header(response, "Content-Type");
                        long contentLength = codec.reportedContentLength(response);
                        DataSource source = codec.openResponseBodySource(response);
                        ContentLengthInputStream bodySource = new ContentLengthInputStream(exchange, source, contentLength);
                        body = new StreamResponseBody(contentType, contentLength, new BufferedDataSource(bodySource));
                    } catch (IOException e) {
                        exchange.trackFailure(e);
                        throw e;
                    }
                    builder.body = body;
                    result = builder.build();
                }
                HttpRequest finalRequest = result.request;
                // A close header on either the request or the response stops the carrier from
                // taking new exchanges.
                if ("close".equalsIgnoreCase(((HeaderList) finalRequest.headers).get("Connection"))
                        || "close".equalsIgnoreCase(HttpResponse.header(result, "Connection"))) {
                    codec.carrier().noNewExchanges();
                }
                // 204 and 205 may not carry a body. A positive length such as 12 throws
                // ProtocolException naming it, while 0 or -1 passes.
                if (code == 204 || code == 205) {
                    Item2 responseBody = result.body;
                    if ((responseBody != null ? responseBody.contentLength() : -1L) > 0L) {
                        Item2 reported;
                        throw new ProtocolException(new StringBuilder("HTTP ").append(code)
                                .append(" had non-zero Content-Length: ")
                                .append((reported = result.body) != null ? Long.valueOf(reported.contentLength()) : null).toString());
                    }
                }
                return result;
            } catch (IOException e) {
                // If sending had already failed, that earlier error is rethrown with the read
                // error suppressed under it.
                if (sendFailure != null) {
                    SharedHelpers.addSuppressedSafely(sendFailure, e);
                    throw sendFailure;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from the body leave intercept, which declares none, without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
