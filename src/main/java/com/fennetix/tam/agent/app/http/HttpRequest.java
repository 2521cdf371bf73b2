/*
 * Builds and runs a single HTTP exchange against a URL made from a base address and a TAM id. It
 * can go through an optional HTTP proxy and can pin one certificate for HTTPS. A caller gets an
 * instance from post or get, sets headers, may write a body with sendContent or writeFrom, then
 * reads the reply with readString. One HttpURLConnection is created lazily and reused, so headers
 * must be set before the body is opened. Every response read first closes the request body through
 * finishRequest. Failures surface as the unchecked HttpException2, tagged "retry" for timeouts and
 * non-200 replies.
 */
package com.fennetix.tam.agent.app.http;

import android.util.Log;

import com.fennetix.AppLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class HttpRequest {

    private String tamId;

    /**
     * Fixed at construction as baseUrl + "/" + tamId, and every connection targets it.
     */
    private URL url;

    /**
     * When non-null, createConnection routes through an HTTP proxy at proxyHost:proxyPort; null
     * means a direct connection.
     */
    private String proxyHost;

    private int proxyPort;

    private String method;

    /**
     * When true, finishRequest appends the closing multipart boundary before closing the body.
     */
    private boolean multipart;

    /**
     * Buffered request body, opened on first write by openOutput and set back to null by
     * finishRequest, so a non-null value means the body is still open.
     */
    private CharsetOutputStream requestBody;

    /**
     * Buffer size for the request body stream, the writeFrom copy buffer and the buffered response
     * stream in readString.
     */
    private int bufferSize = 8192;

    /**
     * When true, an IOException thrown while closing the body in finishRequest is ignored; when
     * false it propagates to the caller.
     */
    private boolean autoClose = true;

    /**
     * Response streams are wrapped in GZIPInputStream only when this is true and the server sends
     * Content-Encoding gzip.
     */
    private boolean gzipEnabled = false;

    /**
     * Certificate text; when set, only HTTPS URLs are accepted and the connection trusts this
     * certificate.
     */
    private String certificate = null;

    /**
     * Created lazily by getConnection and reused for the whole exchange.
     */
    private HttpURLConnection connection = null;

    private static String AGENT_NAME = "FenneTix TEE User Agent";

    private static String TAG = "TAM.TAMAClientImpl";

    private static int RETRY_COUNT = 3;

    public HttpRequest(String baseUrl, String tamId, String method) {
        try {
            this.url = new URL(baseUrl + "/" + tamId);
            this.tamId = tamId;
            this.method = method;
        } catch (MalformedURLException e) {
            Log.e(TAG, "Invalid tamId: " + baseUrl);
            throw new HttpException2(e);
        }
        Log.e(TAG, "url: " + this.url.toString());
    }

    /**
     * Scans the semicolon-separated segments after the first ';' for one whose trimmed name equals
     * name, and returns its trimmed value with one pair of surrounding double quotes removed.
     * Example: for text/plain; charset="utf-8" the segment charset="utf-8" gives "utf-8" of length
     * 7, and utf-8 is returned. Null, empty, no ';' or a lone trailing ';' give null.
     */
    public static String parseHeaderParam(String value, String name) {
        final String paramName = name;

        if (value == null) {
            return null;
        }

        int length = value.length();
        if (length == 0) {
            return null;
        }

        // indexOf returns -1 when there is no ';', so start becomes 0 and the value has no
        // parameters.
        int start = value.indexOf(';') + 1;
        if (start == 0 || start == length) {
            return null;
        }

        int end = value.indexOf(';', start);
        if (end == -1) {
            end = length;
        }

        while (start < end) {
            int nameEnd = value.indexOf('=', start);
            if (nameEnd != -1 && nameEnd < end
                    && paramName.equals(value.substring(start, nameEnd).trim())) {
                String paramValue = value.substring(nameEnd + 1, end).trim();
                int valueLength = paramValue.length();
                // An empty value is skipped and the scan moves on to the next segment. Quotes are
                // stripped only when the value is longer than 2 chars, so a bare "" is returned as
                // it is.
                if (valueLength != 0)
                    if (valueLength > 2 && '"' == paramValue.charAt(0)
                            && '"' == paramValue.charAt(valueLength - 1))
                        return paramValue.substring(1, valueLength - 1);
                    else
                        return paramValue;
            }

            // Move past this segment's ';' to the next one; the last segment ends at the string
            // length.
            start = end + 1;
            end = value.indexOf(';', start);
            if (end == -1)
                end = length;
        }

        return null;
    }

    private Proxy createProxy() {
        return new Proxy(Proxy.Type.HTTP,
                new InetSocketAddress(this.proxyHost, this.proxyPort));
    }

    /**
     * Opens the connection without connecting it and applies method, timeouts, redirects and any
     * certificate. Every failure is logged and turned into a null return.
     */
    private HttpURLConnection createConnection() {
        try {
            Log.d(TAG, "URL: " + this.url);
            // A certificate can only be applied to an HttpsURLConnection, so a non-https URL with
            // a certificate set is refused before the cast below.
            if(this.certificate != null && !"https".equals(this.url.getProtocol())) {
                Log.e(TAG, "Failed to build connection: " + this.url.toString() + ": Invalid SSL certificate for non-Https request");
                return null;
            }

            URL url = this.url;

            final HttpURLConnection connection;
            if (this.proxyHost != null)
                connection = (HttpURLConnection) url.openConnection(createProxy());
            else
                connection = (HttpURLConnection) url.openConnection();

            connection.setRequestMethod(this.method);
            // A timeout of zero means the read and the connect wait indefinitely.
            connection.setReadTimeout(0);
            connection.setConnectTimeout(0);
            connection.setInstanceFollowRedirects(true);

            if (this.certificate != null)
                applyCertificate((HttpsURLConnection) connection);

            return connection;
        } catch (HttpException2 err) {
            Log.e(TAG, "createConnection: failed with " + err.getMessage());
            err.printStackTrace();
            return null;
        } catch (IOException err) {
            Log.e(TAG, "Connect to remote server failed: " + err.getMessage());
            err.printStackTrace();
            return null;
        } catch (Exception err) {
            Log.e(TAG, "Unknown error happens during createConnection: " + err.getMessage());
            err.printStackTrace();
            return null;
        }
    }

    /**
     * Creates the connection on first use and caches it; a null result is not cached, so the next
     * call tries again.
     */
    private HttpURLConnection getConnection() {
        if (this.connection != null) {
            return this.connection;
        }
        this.connection = createConnection();

        return this.connection;
    }

    private String getContentEncoding() {
        return this.getResponseHeader("Content-Encoding");
    }

    /**
     * Only status 200 yields a body; any other code throws with type "retry" and the code and
     * message in the text. The buffer is sized from Content-Length, and the bytes are decoded with
     * the given charset once the stream ends.
     */
    public String readString(String charset) {
        try {
            ByteArrayOutputStream output = this.createResponseBuffer();
            if (getConnection().getResponseCode() == 200) {
                InputStream inputStream = new BufferedInputStream(getInputStream2(), this.bufferSize);
                try {
                    byte[] buffer = new byte[8192];

                    for(int length = 0; (length = inputStream.read(buffer)) != -1; ) {
                        output.write(buffer, 0, length);
                    }
                    return output.toString(charset);
                } finally {
                    inputStream.close();
                }
            } else
                throw new HttpException2("retry","rsp: " + getConnection().getResponseCode() + "," + getConnection().getResponseMessage());
        } catch (SocketTimeoutException e) {
            throw new HttpException2(e, "retry");
        } catch (IOException e) {
            throw new HttpException2(e);
        }
    }

    /**
     * Encodes the text as UTF-8 bytes and streams them as the body, opening the body stream on
     * first use.
     */
    public HttpRequest sendContent(String content) throws UnsupportedEncodingException {
        AppLogger.log(TAG, "send content: " + content);
        return this.writeFrom(new ByteArrayInputStream(content.getBytes("UTF-8")));
    }

    public String getHeaderParam(String key, String name) {
        // Completes the request body first, since reading a response header sends the request.
        this.finishRequestQuietly();
        String value = this.getConnection().getHeaderField(key);
        return parseHeaderParam(value, name);
    }

    /**
     * Calling it again does nothing, because once the body is closed requestBody becomes null.
     * Closing the buffered stream flushes the remaining bytes to the connection.
     */
    public HttpRequest finishRequest() throws IOException {
        if (this.requestBody != null) {
            if (this.multipart) {
                this.requestBody.writeString("\r\n--00content0boundary00--\r\n");
            }

            if (this.autoClose) {
                try {
                    this.requestBody.close();
                } catch (IOException ignored) {
                    ;
                }
            } else {
                this.requestBody.close();
            }

            this.requestBody = null;
        }
        return this;
    }

    /**
     * Below 400 the normal stream is used. From 400 up the error stream is used, falling back to
     * the normal stream when getErrorStream returns null.
     */
    public InputStream getInputStream2() {
        InputStream stream = null;
        if (getStatusCode() < 400) {
            try {
                stream = getConnection().getInputStream();
            } catch (IOException e) {
                throw new HttpException2(e);
            }

        } else {
            stream = getConnection().getErrorStream();
            if (stream == null) {
                try {
                    stream = getConnection().getInputStream();
                } catch (IOException e) {
                    throw new HttpException2(e);
                }
            }
        }

        // Decompression applies only when gzip is enabled and the response declares
        // Content-Encoding gzip.
        if (!this.gzipEnabled || !"gzip".equals(this.getContentEncoding()))
            return stream;

        try {
            return new GZIPInputStream(stream);
        } catch (IOException e) {
            throw new HttpException2(e);
        }
    }

    /**
     * Closes the request body first so the request is sent before the status is read.
     */
    public int getStatusCode() {
        try {
            finishRequest();
            return getConnection().getResponseCode();
        } catch (IOException e) {
            throw new HttpException2(e);
        }
    }

    /**
     * Falls back to UTF-8 when Content-Type is absent or has no non-empty charset parameter.
     */
    public String getCharset() {
        String result = this.getHeaderParam("Content-Type", "charset");
        if(result == null || result.length() == 0 || result.equals("")) {
            return "UTF-8";
        }

        return result;
    }

    /**
     * Presizes the buffer from Content-Length. A missing or non-numeric header gives -1 and, like
     * 0, leads to a default-sized buffer.
     */
    public ByteArrayOutputStream createResponseBuffer() {
        finishRequestQuietly();
        int size = getConnection().getHeaderFieldInt("Content-Length", -1);
        Log.d(TAG, "content-length:" + size);
        return size > 0 ? new ByteArrayOutputStream(size) : new ByteArrayOutputStream();
    }

    public HttpRequest setContentType(String contentType) {
        return this.setRequestHeader("Content-Type", contentType);
    }

    public HttpRequest finishRequestQuietly() {
        try {
            return this.finishRequest();
        } catch (IOException e) {
            throw new HttpException2(e);
        }
    }

    /**
     * Request properties must be set before the body is opened or the response is read, since
     * HttpURLConnection rejects them once connected.
     */
    private HttpRequest setRequestHeader(String name, String value) {
        getConnection().setRequestProperty(name, value);
        return this;
    }

    public HttpRequest acceptJson() {
        return this.setRequestHeader("Accept", "application/json");
    }

    public static HttpRequest post(String baseUrl, String tamId) {
        return new HttpRequest(baseUrl, tamId, "POST");
    }

    public static HttpRequest get(String baseUrl, String tamId) {
        return new HttpRequest(baseUrl, tamId, "GET");
    }

    public String readString() {
        return this.readString(this.getCharset());
    }

    /**
     * Copies the stream in bufferSize chunks and flushes after each write so the data reaches the
     * connection; the input stream is not closed here.
     */
    public HttpRequest writeFrom(InputStream input) {
        try {
            this.openOutput();
            byte[] buffer = new byte[this.bufferSize];

            for(int length = 0; (length = input.read(buffer)) != -1; this.requestBody.flush()) {
                this.requestBody.write(buffer, 0, length);
            }

            return this;
        } catch (SocketTimeoutException e) {
            throw new HttpException2(e, "retry");
        } catch (IOException e) {
            throw new HttpException2(e);
        }
    }

    /**
     * Parses the certificate string as an X.509 certificate and stores it under alias "TSM" in a
     * fresh empty key store. It then builds a TLS context whose trust managers come from that
     * store, so the server's chain must verify against this one certificate.
     */
    private void applyCertificate(HttpsURLConnection connection)
            throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {

        if (connection == null)
            return;

        ByteArrayInputStream certificateByteArrayInputStream = new ByteArrayInputStream(certificate.getBytes());
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(certificateByteArrayInputStream);
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null);
        keyStore.setCertificateEntry("TSM", certificate);

        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
        keyManagerFactory.init(keyStore, null);

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
        trustManagerFactory.init(keyStore);

        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();

        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers, trustManagers, null);

        connection.setSSLSocketFactory(sslContext.getSocketFactory());
    }

    private String getResponseHeader(String name) {
        this.finishRequestQuietly();
        return this.getConnection().getHeaderField(name);
    }

    /**
     * Turns on output and turns off caching, then wraps the connection's output stream. The
     * encoder charset comes from any charset parameter in a Content-Type already set, so
     * setContentType must come before the first write. Calling this again while the body is open
     * does nothing.
     */
    public HttpRequest openOutput() throws IOException {
        if (this.requestBody == null) {
            this.getConnection().setDoOutput(true);
            this.getConnection().setUseCaches(false);

            String contentType = this.getConnection().getRequestProperty("Content-Type");
            String charset = parseHeaderParam(contentType, "charset");
            this.requestBody = new CharsetOutputStream(this.getConnection().getOutputStream(), charset, this.bufferSize);
        }
        return this;
    }

    /**
     * Buffered body stream that can also write strings in a chosen charset, using UTF-8 when none
     * is given.
     */
    public static class CharsetOutputStream extends BufferedOutputStream {
        private CharsetEncoder encoder;

        public CharsetOutputStream(OutputStream rawOutput, String charset, int bufferSize) {
            super(rawOutput, bufferSize);
            Charset encoding = charset != null ? Charset.forName(charset) : Charset.forName("UTF-8");
            this.encoder = encoding.newEncoder();
        }

        /**
         * encode returns a buffer positioned at 0, so bytes 0 to limit of its backing array are
         * exactly the encoded text.
         */
        public HttpRequest.CharsetOutputStream writeString(String str) throws IOException {
            ByteBuffer encoded = this.encoder.encode(CharBuffer.wrap(str));
            super.write(encoded.array(), 0, encoded.limit());
            return this;
        }
    }

    /**
     * Unchecked wrapper for I/O failures; the cause passed up by each constructor is an
     * IOException. errorType is "retry" for timeouts and non-200 replies, and "tam_exception" by
     * default.
     */
    public static class HttpException2 extends RuntimeException {
        private String errorType;
        public HttpException2(String errorType, String message) {
            super(new IOException(message));
            this.errorType = errorType;
        }

        public IOException getIOException() {
            return (IOException)super.getCause();
        }

        @Override
        public Throwable getCause() {
            return this.getIOException();
        }

        /**
         * Reports the wrapped IOException's message, so callers see the underlying text rather
         * than the wrapper's.
         */
        @Override
        public String getMessage() {
            return this.getIOException().getMessage();
        }

        public HttpException2(IOException exception, String errorType) {
            super(exception);
            this.errorType = errorType;
        }
        public HttpException2(IOException exception) {
            super(exception);
            this.errorType = "tam_exception";
        }

    }
}
