/*
 * Reassembles a multi-frame message. The first BleFrame supplies the header fields and payload.
 * Each later frame is accepted only if its sequence comes next and its checksum matches the
 * running checksum updated over its payload; its payload is then joined on.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.protocol_v9.model.BLEFrameType;
import com.fennetix.ble_sdk.ble.protocol_v9.utils.BLEException;

public class BleFrameAccumulator {
  public BLEFrameType frameType;
  public int messageId;
  public int total;
  public int length;
  public int sequence;
  public int checksum;
  public byte[] payload;

  public BleFrameAccumulator(final BleFrame frame) {
    this.frameType = frame.frameType;
    this.messageId = frame.messageId;
    this.total = frame.total;
    this.length = frame.length;
    this.sequence = frame.sequence;
    this.checksum = frame.checksum;
    // Keeps the first frame's payload array itself, not a copy.
    this.payload = frame.payload;
  }

  /**
   * Both checks run before any field changes, so a rejected frame leaves the accumulator as it
   * was. Example: after frame 3, a frame numbered 5 throws code 105 carrying sequence 3.
   */
  public void append(final BleFrame frame) throws BLEException {
    if (frame.sequence != this.sequence + 1) {
      throw new BLEException(105, this.sequence);
    }
    int cks = FrameUtils.updateChecksum(this.checksum, frame.payload);
    if (frame.checksum != cks) {
      throw new BLEException(106, this.sequence);
    }
    this.sequence = frame.sequence;
    // total follows the latest accepted frame, not the first one.
    this.total = frame.total;
    this.checksum = cks;
    this.payload = FrameUtils.concat(this.payload, frame.payload);
  }

  @Override
  public String toString() {
    return this.frameType + "." + this.messageId + "." + this.total + "." + this.sequence;
  }
}
