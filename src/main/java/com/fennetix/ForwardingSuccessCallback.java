/*
 * Passes a success result straight to the wrapped AsyncCallback and returns null; the Promise
 * argument is not kept.
 */
package com.fennetix;

import com.fennetix.promise.Promise;

public class ForwardingSuccessCallback implements ResultCallback {

	public final AsyncCallback callback;

	public ForwardingSuccessCallback(Promise pr, AsyncCallback callback) {
		this.callback = callback;
	}

	@Override
	public Object onSuccess(Object result) {
		this.callback.onSuccess(result);
		return null;
	}
}
