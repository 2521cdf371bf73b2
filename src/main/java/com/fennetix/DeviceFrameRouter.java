/*
 * Receives complete frames from a device's BleFrameAssembler and routes them by the ordinal of
 * their frame type. Ordinal 0 goes to the device's request queue. Ordinals 1 and 4 are answered
 * with a reply frame and then handed to the manager's listener. Ordinal 3 carries auth data for a
 * device that startAuth has registered. All other ordinals go straight to the listener. If a
 * NORMAL frame fails to get its response, a reply built from the failure details is queued back to
 * the device.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.protocol_v9.model.BLEFrameType;
import com.fennetix.ble_sdk.ble.protocol_v9.utils.BLEException;

import java.util.Objects;

public class DeviceFrameRouter implements BleFrameAssembler.FrameListener {
  public final BleSessionManager manager;
  public final String deviceAddress;

    public DeviceFrameRouter(final BleSessionManager manager, String tag) {
        this.manager = manager;
        this.deviceAddress = tag;
    }

    @Override
    public void handleFrame(BleFrameAccumulator accumulator) {
        switch (accumulator.frameType.ordinal()) {
            case 0:
                // The request queue for this device is fetched or created before the frame is
                // handed over.
                this.manager.getRequestQueue(this.deviceAddress).receive(accumulator);
                break;
            case 1:
            case 4: {
                int ordinal = accumulator.frameType.ordinal();
                // Only ordinals 1 and 4 reach this case, so this is always true here.
                boolean needsResponse = ordinal == 1 || ordinal == 4;
                if (needsResponse) {
                    // The reply is queued before the listener runs, so it is queued even if the
                    // listener throws.
                    BleOutgoingFrame response = new BleOutgoingFrame(accumulator);
                    BleSessionManager.dispatch(this.manager, response, this.deviceAddress, true);
                }

                if (this.manager.listener != null) {
                    BleMessageHandler callback = (BleMessageHandler) this.manager.listener;
                    callback.onFrameReceived(accumulator, this.deviceAddress);
                }
                break;
            }
            case 3:
                // Auth data is passed on only for addresses recorded by startAuth; for any other
                // device the frame is dropped.
                BleSessionManager.DeviceEntry match = manager.deviceEntries.findFirst(new Mapper<BleSessionManager.DeviceEntry, Boolean>() {
                    @Override
                    public Boolean apply(BleSessionManager.DeviceEntry obj) {
                        return Objects.equals(obj.address, deviceAddress);
                    }
                });
                if (match != null) {
                    manager.authManager.receiveAuthData(accumulator.payload, match.address, match.name);
                }
                break;
            default:
                // Ordinal 2 and any ordinal above 4 end here and reach the listener with no reply.
                if (this.manager.listener != null) {
                    ((BleMessageHandler) this.manager.listener).onFrameReceived(accumulator, this.deviceAddress);
                }
                break;
        }
    }

    @Override
    public void onResponseFailed(BLEFrameType frameType, int index, int packageId, BLEException exception) {
        BleLogger.log(deviceAddress + " did fail to receive response: " + exception);
        // Only NORMAL frames get a reply, built from the index, the packageId and the exception's
        // package id; other types are only logged.
        if(frameType == BLEFrameType.NORMAL) {
            BleOutgoingFrame response = new BleOutgoingFrame(index, packageId, exception.getPackageId());
            BleSessionManager.dispatch(this.manager, response, deviceAddress, true);
        }
    }
}
