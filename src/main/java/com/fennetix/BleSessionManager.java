/*
 * Keeps per-device BLE session state and routes bytes in both directions. An outgoing payload gets
 * a sequence number and is queued on that device's SessionCallbacks. Incoming raw bytes are parsed
 * into a BleFrame and fed to the device's BleFrameAssembler, whose DeviceFrameRouter dispatches
 * whole frames. Queues and assemblers are created on first use for each address tag and then
 * reused. startAuth records the device, sets its auth state, arms an AuthTimeoutTask timer and
 * sends the first auth request through the auth manager's sender.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.protocol_v9.auth.BLEAuthCommand;
import com.fennetix.ble_sdk.ble.protocol_v9.auth.BLEAuthManager;
import com.fennetix.ble_sdk.ble.protocol_v9.model.BLEFrameType;
import com.fennetix.ble_sdk.ble.protocol_v9.utils.BLEException;
import com.fennetix.ble_sdk.ble.protocol_v9.utils.FindableArrayList;

import java.util.Objects;
import java.util.Timer;

public class BleSessionManager {
  public BLEAuthManager authManager;

  /**
   * One queue per device tag, looked up by tag; nothing here removes entries.
   */
  public FindableArrayList<SessionCallbacks> requestQueues = new FindableArrayList<>();
    public FindableArrayList<BleFrameAssembler> channels = new FindableArrayList<>();
  /**
   * Filled by startAuth and searched by DeviceFrameRouter when auth data arrives, which needs both
   * the address and the name.
   */
  public FindableArrayList<DeviceEntry> deviceEntries;

  /**
   * A single counter serves every device and every numbered frame type, so numbering is global
   * rather than per device.
   */
  public int frameCounter = 0;
    public Listener listener = null;

  public interface Listener {}

  public class DeviceEntry {
    public String address;
    public String name;

      public DeviceEntry(String address, String name) {
          this.address = address;
          this.name = name;
      }
  }

    public BleSessionManager() {
        this.deviceEntries = new FindableArrayList<>();
        this.authManager = new BLEAuthManager(new BleAuthCallbackAdapter(this));
    }

    public void startAuth(String address, String name) {
        // A device that is already known keeps the name it was first stored with; the new name is
        // not recorded.
        int index = this.deviceEntries.findIndex(deviceEntry -> Objects.equals(deviceEntry.address, address));
        if (index == -1) {
            DeviceEntry deviceEntry = new DeviceEntry(address, name);
            this.deviceEntries.add(deviceEntry);
        }

        BLEAuthManager authManager = this.authManager;
        // The state is reset to NOT_AUTH on every call, including for a device that is already
        // known.
        authManager.authStates.put(address, BLEAuthManager.AuthState.NOT_AUTH);
        // Auth times out after 5 seconds without completion
        Timer timer = new Timer();
        timer.schedule(new AuthTimeoutTask(authManager, address), 5000L);
        authManager.timers.put(address, timer);
        BLEAuthCommand command = BLEAuthCommand.REQUEST;
        BLEAuthManager.AuthSender delegate = authManager.sender;
        // The request is one byte, the ordinal of the REQUEST command.
        byte[] request = {(byte) command.ordinal()};
        System.arraycopy(new byte[0], 0, request, 1, 0);
        ((BleAuthCallbackAdapter) delegate).sendBytes(request, address);
    }

  public final SessionCallbacks getRequestQueue(String tag) {
    // Returns the existing queue for the tag, or creates, stores and returns a new one, so each
    // tag maps to one queue.
    SessionCallbacks requestQueue = this.requestQueues.findFirst(queue -> Objects.equals(queue.tag, tag));

    if (requestQueue == null) {
      requestQueue = new SessionCallbacks(tag, new TargetedSessionCallback(this, tag));
      this.requestQueues.add(requestQueue);
    }

      return requestQueue;
  }

    public final BleFrameAssembler getChannel(String tag) {
      // Same lazy create-and-store as getRequestQueue, with one assembler per tag.
      BleFrameAssembler channel = this.channels.findFirst(ch -> Objects.equals(ch.tag, tag));

    if (channel == null) {
        channel = new BleFrameAssembler(tag, new DeviceFrameRouter(this, tag));
      this.channels.add(channel);
    }

      return channel;
  }

    /**
     * Lets DeviceFrameRouter queue a reply frame on a device; isReply is passed unchanged to
     * enqueue.
     */
    public static void dispatch(BleSessionManager manager, BleOutgoingFrame frame, String address, boolean isReply) {
        manager.getRequestQueue(address).enqueue(frame, isReply);
    }

    // Get next frame sequence id
    public int nextSequence(BLEFrameType type) {
        // Types with ordinal 2 or 3 always get 0 and do not advance the counter.
        int ordinal = type.ordinal();
        if(ordinal == 2 || ordinal == 3) {
            return 0;
        }

        frameCounter++;
        // The counter runs 1 to 255 and then wraps: at 255 the increment gives 256, which is reset
        // to 0 and 0 is returned; the next call returns 1.
        if(frameCounter > 255) {
            frameCounter = 0;
            return 0;
        }
        return frameCounter;
    }

    public void send(byte[] bytes, BLEFrameType type, String address) {
        // The sequence is taken at send time, so frames are numbered in the order send is called.
        int sequence = this.nextSequence(type);
        BleOutgoingFrame response = new BleOutgoingFrame(sequence, type, bytes);
        this.getRequestQueue(address).enqueue(response, false);
    }

    public void sendBytes(byte[] bytes, String address) {
        BleFrameAssembler channel = this.getChannel(address);
        try {
            // The BleFrame constructor throws BLEException when the bytes cannot be parsed into a
            // frame.
            BleFrame frame = new BleFrame(bytes);
            channel.handleFrame(frame);
        } catch (BLEException e) {
            // Bytes that cannot be parsed are passed raw to the manager's listener along with the
            // device address; without a listener they are dropped.
            DeviceFrameRouter handler = (DeviceFrameRouter) channel.listener;
            if (handler.manager.listener != null) {
                BleMessageHandler callback = (BleMessageHandler) handler.manager.listener;
                callback.onUnparsedData(bytes, handler.deviceAddress);
            }
        }
    }
}
