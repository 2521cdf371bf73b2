/*
 * Declares the operations of an HTTP connection channel: executing requests, sessions, response
 * listeners and subscriptions, plus reset, cancel and dispose.
 */
package unnamed;

public interface ConnectionChannel {
    HttpResponse execute(HttpRequest request);

    void reset();

    long contentLength(HttpRequest request);

    void cancel();

    ConnectionSession openSession(boolean expectContinue);

    PendingRequest getRequest();

    void setListener(ResponseListener listener);

    Subscription subscribe(ResponseListener listener, long contentLength);

    void dispose();

}
