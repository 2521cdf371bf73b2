/*
 * Routes the outcome of a BLE write back to one MessageHandlerOld transmission, running its
 * follow-up work on the owner's handler.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;
import com.fennetix.ble_sdk.ble.protocol.MessageHandlerOld;

public class BleCallbackAdapter implements BleWriter.WriteCallback {

	public BleCallbackAdapter(MessageHandlerOld.Transmission transmission) {
		this.transmission = transmission;
	}

	@Override
	public void onSuccess() {
		this.transmission.owner.handler.post(this.transmission.completeTask);
	}

	@Override
	public void onFailure(BleException exception) {
		// The pending timeout is cancelled before the retry is queued, so it cannot fire while the
		// retry waits 500 ms.
		this.transmission.owner.handler.removeCallbacks(this.transmission.timeoutTask);
		this.transmission.owner.handler.postDelayed(new BleWriteRetryTask(this, exception), 500L);
	}

	public final MessageHandlerOld.Transmission transmission;

}
