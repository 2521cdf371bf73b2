/*
 * Receives the outcome of a NetworkCall, either through onFailure with the IOException or through
 * onResponse with the response.
 */
package unnamed;

import java.io.IOException;

public interface ResponseCallback {

    void onFailure(NetworkCall call, IOException iOException);

    void onResponse(NetworkCall call, NetworkResponse response);
}
