/*
 * Sends one APDU, given as hex, over the connected device's lock callback channel and then waits
 * on a SyncFuture that the success, failure and error listeners are given.
 */
package com.fennetix;

import java.nio.ByteBuffer;

public class SendApduTask extends ChainableBleTask {

	public SendApduTask(BleConnectionManager client, String hexPayload) {
		this.client = client;
		this.hexPayload = hexPayload;
	}

	@Override
	public void execute() {
		SyncFuture future = new SyncFuture<>();

		byte[] payload = HexUtils.hexStringToBytes(this.hexPayload);
		byte[] data = new byte[payload.length + 1];
		// The payload goes after a single -79 (0xB1) byte, so the buffer is one byte longer; for
		// payload AB CD the data is B1 AB CD.
		ByteBuffer.wrap(data).put((byte) -79).put(payload);

		AppLogger.logDebug(BleConnectionManager.TAG, HexUtils.bytesToHexString(data));

		ChunkRequest tracker = new ChunkRequest(this.client.mainHandler);
		tracker.timeoutTask = new ServiceToggleTask(this);

		(tracker.promise = ((BleAuthDataGenerator) this.client.bleDeviceConnected.lockCallback).sendRequest(
			12,
			data,
			100L,
			false,
			tracker
		)).register(
			false,
			new CalibrateSuccessListener(this, future),
			new CalibrateFailureListener(this, future)
		).catchError(new CalibrateFailureHandler(this, future));
		future.get();
	}

	public final BleConnectionManager client;

	public final String hexPayload;

}
