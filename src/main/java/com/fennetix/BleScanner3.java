/*
 * Runs one BLE scan at a time through the Bluetooth adapter held by BleConnectionHub. startScan
 * copies the filters and listener into the scan callback, starts a new worker thread for it and
 * records whether the adapter accepted the scan. stopScan stops the adapter scan, quits that
 * thread and can post a result task to the main handler. Both lock on the instance and check
 * scanState, so a start while not idle is only logged and a stop while idle does nothing.
 */
package com.fennetix;

import android.os.HandlerThread;

import com.fennetix.ble_sdk.ble.data.BleScanState;

import java.util.UUID;

public class BleScanner3 {

	public static class InstanceHolder {
		public static final BleScanner3 INSTANCE = new BleScanner3();
	}

	public final void startScan(UUID[] serviceUuids, String[] targetNames, String targetMac, boolean fuzzy, boolean repeatable, long scanTimeout, ChannelCallback listener) {
		synchronized (this) {
			if (this.scanState != BleScanState.STATE_IDLE) {
				BleLogger.warn("scan action already exists, complete the previous scan action first");
			} else {
				this.scanCallback.filterNames = targetNames;
				this.scanCallback.filterName = targetMac;
				this.scanCallback.fuzzyMatch = fuzzy;
				this.scanCallback.allowDuplicates = repeatable;
				this.scanCallback.scanTimeout = scanTimeout;
				this.scanCallback.listener = listener;
				this.scanCallback.workerThread = new HandlerThread("ic");
				this.scanCallback.workerThread.start();
				this.scanCallback.workerHandler = new BleScanner2.ScanHandler(this.scanCallback.workerThread.getLooper(), this.scanCallback);

				this.scanCallback.scanActive = true;
				// A refused start leaves scanState idle, so a later startScan is not blocked; the
				// callback's stopScan is told whether the adapter accepted the scan.
				boolean launched = BleConnectionHub.Holder.INSTANCE.bluetoothAdapter.startLeScan(serviceUuids, this.scanCallback);
				this.scanState = launched ? BleScanState.STATE_SCANNING : BleScanState.STATE_IDLE;
				this.scanCallback.stopScan(launched);
			}
		}
	}

	public void stopScan(int result) {
		synchronized (this) {
			if (this.scanState != BleScanState.STATE_IDLE) {
				BleConnectionHub.Holder.INSTANCE.bluetoothAdapter.stopLeScan(this.scanCallback);
				this.scanState = BleScanState.STATE_IDLE;

				this.scanCallback.scanActive = false;
				this.scanCallback.workerThread.quit();
				this.scanCallback.clearCallbacks();
				// A zero result skips posting ScanResultTask to the main handler; any other value
				// posts it.
				if (result != 0) {
					this.scanCallback.mainHandler.post(new ScanResultTask(this.scanCallback));
				}
			}
		}
	}

	public BleScanState scanState = BleScanState.STATE_IDLE;

	public BleScanner2 scanCallback = new BaseRequestHandler(this);

}
