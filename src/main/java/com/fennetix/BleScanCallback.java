/*
 * Adapts Android BLE scan callbacks to a BleScanner. Every single or batched ScanResult is passed
 * to handleScanResult one at a time, and a scan failure becomes a KPPException with code 515 whose
 * message is built from the platform error code.
 */
package com.fennetix;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;


public class BleScanCallback extends ScanCallback {
  public final BleScanner scanListener;

  public BleScanCallback(final BleScanner scanner) {
    super();
    this.scanListener = scanner;
  }

  @Override
  public void onBatchScanResults(final List<ScanResult> results) {
    super.onBatchScanResults(results);

    // Results are handed over in list order, one call per result.
    for (ScanResult result : results) {
      this.scanListener.handleScanResult(result);
    }

  }

  @Override
  public void onScanFailed(final int errorCode) {
    super.onScanFailed(errorCode);
    this.scanListener.handleScanFailure(
        new KPPException(515, Builders.prefixed(errorCode, "Scan failed with ")));
  }

  @Override
  public void onScanResult(final int callbackType, final ScanResult result) {
    super.onScanResult(callbackType, result);
    this.scanListener.handleScanResult(result);
  }
}
