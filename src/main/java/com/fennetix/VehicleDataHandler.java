/*
 * Dispatches vehicle responses by id for one BLE device session. The base class gets the first
 * chance to handle each response. The remaining ids are consumed, forwarded to the KPP service, or
 * passed to BleConnectionManager's header handling. Every path returns true, so no response is
 * reported as unhandled.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class VehicleDataHandler extends BleAuthDataGenerator {

  public final BleConnectionManager manager;
  public final BleDeviceLock session;

  public VehicleDataHandler(BleConnectionManager manager, BleDevice device, GattExecutor gattExecutor, BleWriter writer, GattOperation2 operating, int version, BleDeviceLock session) {
    super(device, gattExecutor, writer, operating, version);
    this.manager = manager;
    this.session = session;
  }

  @Override
  public boolean handleResponse(byte id, byte[] payload) {

    // With no application recorded, this session becomes the manager's primary device before any
    // dispatch.
    if (BleConnectionManager.getApplication(manager) == null) {
      BleConnectionManager.setPrimaryDevice(manager, session);
    }

    // If BleAuthDataGenerator handled the id, nothing below runs.
    if (super.handleResponse(id, payload)) return true;

    if (id == 5) {
      if (payload.length == 0) {
        AppLogger.logDebug(BleConnectionManager.TAG, "receive empty data");
        return true;
      }
      // Only payloads whose first byte is 30 or 31 fall through to header handling. For example,
      // first byte 10 goes straight to the KPP service as data, and 30 goes to handleHeaderOf.
      if (payload[0] != 30 && payload[0] != 31) {
        BleConnectionManager.getKppService(manager).onDataReceived(payload);
        return true;
      }
      BleConnectionManager.handleHeaderOf(manager, payload);
    } else if (id == 7) {
      BleConnectionManager.getKppService(manager).onSecondaryDataReceived(payload);
      return true;
    } else {
      switch (id) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 6:
          // These ids are acknowledged without any action.
          return true;
        case 85:
          // The payload is sent back out to the device through this session.
          BleConnectionManager.sendDataToDevice(manager, session, payload);
          return true;
        default:
          switch (id) {
            case 15: {
              // Id 15 reaches handleHeaderOf only when its first byte is 30 or 31. Empty or other
              // payloads are logged and dropped.
              if (payload.length == 0 || (payload[0] != 30 && payload[0] != 31)) {
                AppLogger.logDebug(BleConnectionManager.TAG, "receive invalid vehicle status data");
                return true;
              }
              break;
            }
            case -96:
              // Only a second byte of 34 triggers failure handling. The session is then reported
              // as a secure-session failure with code 10007001, marked not established, and
              // closed. Shorter payloads and other values are ignored.
              if (payload.length > 1 && payload[1] == 34) {
                manager.notifyState(session.device.getMac(), BleEventInterface.State.BUILD_SECURE_SESSION_FAILURE, new KPPException(10007001, "No valid image"));
                BleConnectionManager.getKppService(manager).setSessionEstablished(false);
                BleConnectionManager.getKppService(manager).closeSession();
              }
              return true;
            default:
              AppLogger.logError(BleConnectionManager.TAG, "invalid data id!");
              return true;
          }
          break;
      }
      // Reached only by id 15 with a valid first byte. Id 5 with a header byte calls
      // handleHeaderOf on its own branch.
      BleConnectionManager.handleHeaderOf(manager, payload);
    }
    return true;
  }
}
