/*
 * Runs a request/response protocol over a BLE device. Outgoing data is framed by a message
 * handler, and incoming frames are matched to waiting requests by command id. request registers a
 * callback in pendingRequests and then sends; onResponseReceived removes that callback and posts
 * the data to the main thread, so each command has at most one request in flight. Heartbeat frames
 * are answered directly while the session is fresh, and once it has gone quiet they can trigger a
 * disconnect. A dedicated writer thread runs the session start, connect timeout and heartbeat
 * tasks, and close stops it; subclasses provide onDataReceived.
 */
package com.fennetix;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.ble_sdk.ble.exception.BusyException;
import com.fennetix.ble_sdk.ble.protocol.MessageHandlerOld;
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.promise.Promise;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public abstract class SplitWriteProtocol implements Closeable, BleCallbacks {
    public final GattExecutor notifyChannel;
    public final GattOperation2 indicateChannel;
    public final BleDevice device;
    public final BleWriter writer;
    public final HandlerThread writerThread;
    public final Handler writerHandler;
    public final Handler mainHandler;
    public final Runnable connectTimeoutTask;
    public final Runnable heartbeatTask;
    /**
     * Maps each command id to its waiting callback, one entry per command; this class guards it by
     * synchronizing on the map itself.
     */
    public final Map<Integer, AsyncCallback<byte[]>> pendingRequests = new HashMap<>();
    public final int mode;
    /**
     * Picks the handler version in initMessageHandler; it is still null when the constructor runs
     * that method.
     */
    public BleUuidRequest protocolConfig;
    public BleCallbackHolder messageHandler;
    public ConnectListener connectListener;
    public SendTask currentTask;
    /**
     * Start time used by the heartbeat check; set in beginSession.
     */
    public long lastActivityTime;

    public SplitWriteProtocol(BleDevice device, GattExecutor notifyChannel, BleWriter writer, GattOperation2 indicateChannel, int mode) {
        this.device = device;
        this.writer = writer;
        this.notifyChannel = notifyChannel;
        this.indicateChannel = indicateChannel;
        this.mode = mode;
        // Runs before the writer thread exists; since protocolConfig has not been assigned yet,
        // the first handler is always MessageHandlerOld.
        initMessageHandler();
        writerThread = new HandlerThread("splitWriter");
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        writerThread.start();
        writerHandler = new Handler(writerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
        connectTimeoutTask = new ConnectTimeoutTask(this, device);
        heartbeatTask = new HeartbeatTask(this);
    }

    /**
     * Static accessors read or replace fields of a given instance; several are aliases of each
     * other.
     */
    public static BleCallbackHolder getMessageHandler(SplitWriteProtocol protocol) {
        return protocol.messageHandler;
    }

    public static ConnectListener getConnectListener(SplitWriteProtocol protocol) {
        return protocol.connectListener;
    }

    public static BleDevice getDevice(SplitWriteProtocol protocol) {
        return protocol.device;
    }

    public static GattOperation2 getIndicateChannel(SplitWriteProtocol protocol) {
        return protocol.indicateChannel;
    }

    public static void callEnableIndicate(SplitWriteProtocol protocol) {
        protocol.enableIndicate();
    }

    public static void callEnableNotify(SplitWriteProtocol protocol) {
        protocol.enableNotify();
    }

    public static BleWriter getWriter(SplitWriteProtocol protocol) {
        return protocol.writer;
    }

    public static Map getPendingRequests(SplitWriteProtocol protocol) {
        return protocol.pendingRequests;
    }

    public static Handler getWriterHandler(SplitWriteProtocol protocol) {
        return protocol.writerHandler;
    }

    public static SendTask getCurrentTask(SplitWriteProtocol protocol) {
        return protocol.currentTask;
    }

    public static SendTask setCurrentTask(SplitWriteProtocol protocol, SendTask task) {
        protocol.currentTask = task;
        return task;
    }

    public static ConnectListener setConnectListener(SplitWriteProtocol protocol, ConnectListener listener) {
        protocol.connectListener = listener;
        return listener;
    }

    public static Runnable getHeartbeatTask(SplitWriteProtocol protocol) {
        return protocol.heartbeatTask;
    }

    public static Listener getListener(SplitWriteProtocol protocol) {
        return protocol.connectListener;
    }

    public static Listener setListener(SplitWriteProtocol protocol, Listener listener) {
        // Throws ClassCastException unless the listener is also a ConnectListener.
        protocol.connectListener = (ConnectListener) listener;
        return listener;
    }

    /** The watchdog of the request in flight; every packet that goes out refreshes it. */
    public static SendTask getPendingCallback(SplitWriteProtocol protocol) {
        return protocol.currentTask;
    }

    public static Handler getHandler(SplitWriteProtocol protocol) {
        return protocol.writerHandler;
    }

    public void sendFrame(int command, byte[] data, boolean flag, long interval, BleCallbacks.BleListener listener) {
        this.sendFrame(command, data, flag, interval, false, listener);
    }

    public void sendFrame(int command, byte[] data, boolean flag, long interval, boolean extraFlag, BleCallbacks.BleListener listener) {
        synchronized(this) {
            // Locking on this serializes calls into the message handler.
            this.messageHandler.send(command, data, flag, interval, extraFlag, listener);
        }
    }

    public void beginSession(final SplitWriteProtocol.ConnectListener listener) {
        this.lastActivityTime = System.currentTimeMillis();
        // The 500 ms timeout is queued first but delayed, so TkProtocol runs first on the writer
        // thread; close removes the timeout if it has not fired.
        this.writerHandler.postDelayed(this.connectTimeoutTask, 500L);
        this.writerHandler.post(new TkProtocol(this, listener));
    }

    public boolean onResponseReceived(byte byCmdId, byte[] data) {
        if (byCmdId == 9) {
            // Heartbeat: answer while the session is still active, otherwise drop the connection.
            if (System.currentTimeMillis() - this.lastActivityTime < 60000L) {
                WriteCallbackHolder writeCallback = new WriteCallbackHolder(this);
                // The reply goes straight to the writer, not through the message handler.
                this.writer.write(new byte[]{9, -15, 0, 0, 0, 0}, writeCallback);
            } else {
                // Only a VehicleDataHandler can reach this branch without a ClassCastException.
                VehicleDataHandler vehicleDataHandler = (VehicleDataHandler) this;
                if (vehicleDataHandler.session != null) {
                    String sIoTID = vehicleDataHandler.session.device.getDeviceId();
                    int length = sIoTID.length();
                    // Keeps the last 16 characters of the device id: a 20-character id loses its
                    // first 4, and one shorter than 16 throws.
                    sIoTID = sIoTID.substring(length - 16);
                    BleKeyManager.getDeviceMap(vehicleDataHandler.manager).put(sIoTID, System.currentTimeMillis());
                    // The timestamp is recorded before the disconnect, under the shortened id,
                    // while the disconnect uses the full one.
                    vehicleDataHandler.manager.disconnectDevice(vehicleDataHandler.session.device.getDeviceId(), BleEventInterface.State.TIMEOUT_DISCONNECT, true);
                }
            }
            // Heartbeats count as handled whether or not a reply was sent.
            return true;

        } else {
            // Command 5 frames whose first byte is 30 or 31 are left unhandled here and never
            // complete a pending request; an empty payload skips the byte check.
            if (byCmdId == 5 && data.length != 0 && (data[0] == 30 || data[0] == 31)) {
                return false;
            }

            AsyncCallback<byte[]> callback = null;
            synchronized(this.pendingRequests) {
                // The byte id goes through HexUtils.unsignedByte to form the Integer key; look-up
                // and removal share one lock, so only one response can take a callback.
                if (this.pendingRequests.containsKey(HexUtils.unsignedByte(byCmdId))) {
                    callback = this.pendingRequests.get(HexUtils.unsignedByte(byCmdId));
                    this.pendingRequests.remove(HexUtils.unsignedByte(byCmdId));
                }
            }

            if(callback != null) {
                ResponseDeliveryTask taskResponse = new ResponseDeliveryTask(this, callback, data);
                // Returns true only when a waiting request consumed the frame.
                this.mainHandler.post(taskResponse);
                return true;
            }
            return false;

        }
    }

    /** Frames that reach the protocol from its message layer. */
    public boolean handleResponse(byte byCmdId, byte[] data) {
        return onResponseReceived(byCmdId, data);
    }

    public boolean onCommand(byte byCmdId, byte[] data) {
        return handleResponse(byCmdId, data);
    }

    public final void enableNotify() {
        BleLogger.debug("TKProtocol enable notify");
        notifyChannel.execute(new NotifyEnableCallback(this));
    }

    public final void initMessageHandler() {
        BleCallbackHolder handler;
        // Calling this again after protocolConfig is set switches to MessageHandlerV2 and installs
        // a new ProtocolMessageListener on it.
        if (protocolConfig != null) {
            handler = new MessageHandlerV2();
        } else {
            handler = new MessageHandlerOld();
        }
        messageHandler = handler;
        handler.setMode(mode);
        messageHandler.setListener(new ProtocolMessageListener(this));
    }

    public Promise<byte[]> request(int command, byte[] data, long interval, boolean extraFlag, SendTask task) {
        Promise<byte[]> promise = new Promise<>();
        // currentTask is set before the busy check, so it changes even when the request is then
        // rejected.
        this.currentTask = task;
        synchronized (this.pendingRequests) {
            // A second request for a command that is still pending fails with BusyException, and
            // nothing is sent.
            if (this.pendingRequests.containsKey(command)) {
                promise.reject(new BusyException());
                return promise;
            }
            PendingResponseCallback pendingCallback = new PendingResponseCallback(this, command, promise);
            // Registered before the frame goes out, so a quick response already finds it.
            this.pendingRequests.put(command, pendingCallback);
        }
        this.sendFrame(command, data, true, interval, extraFlag, new SendResultListener(this, command, promise));
        return promise;
    }

    public Promise<byte[]> sendRequest(int command, byte[] data, long interval, boolean extraFlag, SendTask task) {
        return request(command, data, interval, extraFlag, task);
    }

    public final void enableIndicate() {
        BleLogger.debug("TKProtocol enable indicate");
        indicateChannel.execute(new IndicateEnableCallback(this));
    }

    public void cancel(int command) {
        synchronized (this.pendingRequests) {
            // Only drops the entry; the request's promise is not touched here.
            this.pendingRequests.remove(command);
        }
    }

    /**
     * reportStatus, onStatus and removePending are all aliases of cancel.
     */
    public void reportStatus(int command) {
        cancel(command);
    }

    public void onStatus(int command) {
        cancel(command);
    }

    public void removePending(int command) {
        cancel(command);
    }

    public void sendCommand(byte command, byte[] data, BleWriter.WriteCallback callback) {
        // Uses a fixed interval of 100 and wraps the callback in CommandWriteListener; the byte
        // command widens to an int, so negative bytes become negative ids.
        this.sendFrame(command, data, true, 100L, false, new CommandWriteListener(this, callback));
    }

    public void write(int command, byte[] data, long interval, BleCallbacks.BleListener listener) {
        send(command, data, interval, listener);
    }

    public void send(int command, byte[] data, long interval, BleCallbacks.BleListener listener) {
        this.sendFrame(command, data, true, interval, listener);
    }

    public void disconnect(BleWriter.WriteCallback callback) {
        // The disconnect command comes from the current message handler and is written straight to
        // the writer, not sent through sendFrame.
        byte[] command = this.messageHandler.getDisconnectCommand();
        BleLogger.info("disconnect device: " + this.device.getAddress());
        StringBuilder builder = (new StringBuilder("directWrite disconnect command: ")).append(HexUtils.toHexString(command));
        BleLogger.info(builder.toString());
        this.writer.write(command, callback);
    }

    @Override
    public void close() {
        // The timeout and heartbeat tasks are removed first, so their pending runs are cancelled.
        this.writerHandler.removeCallbacks(this.connectTimeoutTask);
        this.writerHandler.removeCallbacks(this.heartbeatTask);
        this.writerHandler.post(new CloseTask(this));
        // quitSafely still runs messages already due, including the CloseTask just posted, but
        // drops delayed ones.
        this.writerThread.quitSafely();
        // This runs on the calling thread and can happen before CloseTask runs on the writer
        // thread.
        this.messageHandler.close();
    }

    /**
     * Implemented by subclasses; computePairCode passes the random number as command and the
     * password as data.
     */
    public abstract int onDataReceived(int command, byte[] data);

    /** The pairing code for the vehicle's random number, worked out with the key's password. */
    public int computePairCode(int random, byte[] password) {
        return onDataReceived(random, password);
    }

    /** What a session's connect listener hears: see ProtocolInitListener and PairResponseListener. */
    public interface Listener {
    }

    public interface ConnectListener extends Listener, ProtocolConnectListener, PairResponseListener {
    }
}
