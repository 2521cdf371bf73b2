/*
 * Callback that receives either a value of type V on success or an Exception on failure.
 */
package com.fennetix;

public interface AsyncCallback<V> {

    void onFailure(Exception exception);

    void onSuccess(V value);

}
