/*
 * Manages one Bluetooth LE link to a head unit. It finds the device (first the saved address, then
 * a scan filtered by service UUID), opens GATT, runs a handshake coroutine, and then streams
 * chunked writes and heartbeats while a once-per-second monitor checks for stalls. Every GATT
 * request goes through one FIFO queue, so only one is in flight at a time, and each finishes
 * through completeOperation with its own label. connectionGeneration is advanced on every new
 * connection and every reset and handed to callbacks and coroutines, so each attempt carries its
 * own number. Failures funnel into handleDisconnect, which resets state, reports to both sinks and
 * schedules a jittered backoff reconnect while a target is set.
 */
package unnamed;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.SystemClock;

import com.dream.pan3car.CockpitBleDeviceInfo;
import com.dream.pan3car.VehicleDesktopServerHelloPayload;
import com.dream.pan3car.VehicleDesktopSocketEnvelope;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScopeKt;
import java.util.concurrent.CancellationException;

public final class BleDeviceConnector {
    public final LinkEventSink logSink;
    public final LinkEventSink stateSink;
    public final Context appContext;
    public final BluetoothManager bluetoothManager;
    public final Handler mainHandler;
    /**
     * A supervisor job plus the main dispatcher's immediate variant: every coroutine launched here
     * runs on the main thread, and a failing child does not cancel its siblings.
     */
    public final CoroutineScope scope;
    public final AppBroadcastReceiver broadcastReceiver;

    public boolean receiverRegistered;
    public VehicleDesktopConnectionConfiguration targetDevice;
    public BluetoothGatt gatt;
    public BluetoothLeScanner scanner;
    public BleScanCallback scanCallback;
    public Job connectJob;
    public Job scanJob;
    public Job reconnectJob;
    public Job watchdogJob;
    /**
     * Incremented by connectToDevice and resetConnection; the current value is passed to the GATT
     * callback, scan callback, handshake, operation and reconnect coroutines.
     */
    public long connectionGeneration;
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;
    public CockpitBleDeviceInfo deviceInfo;
    public VehicleDesktopServerHelloPayload serverHello;
    public BleLinkState bleState;
    public boolean ready;
    /**
     * ATT MTU. It is reset to the default 23 on each new connection and when an MTU request cannot
     * be submitted, and sendPayload sizes its frames from it.
     */
    public int mtu;

    /**
     * Pending GattOperation items, started strictly one at a time by runNextOperation;
     * currentOperation holds the one in flight.
     */
    public final ArrayDeque<Object> operationQueue;
    public GattOperation currentOperation;
    public Job gattOperationJob;
    /**
     * Maps a Bluetooth address to an elapsedRealtime deadline. rejectHandshake sets it,
     * startScanning reads it before a direct reconnect, and dispose clears it.
     */
    public final LinkedHashMap blockedUntilByAddress;
    /**
     * Per-payload counter written into the header of every frame of that payload.
     */
    public long writeSequence;
    public int reconnectAttempts;
    public boolean savedDeviceTried;

    public long lastSeenTime;
    public long lastReceiveTime;
    public long lastHeartbeatTime;
    /**
     * Together with throughputWindowStart this forms a byte-count window that monitorConnection
     * turns into a rate every 2 s, then restarts.
     */
    public int bytesReceivedCount;
    public long throughputWindowStart;
    public VehicleDesktopLinkDiagnostics dashboardState;

    public BleDeviceConnector(Application application, LinkEventSink stateSink, LinkEventSink logSink) {
        this.stateSink = stateSink;
        this.logSink = logSink;
        appContext = application.getApplicationContext();
        bluetoothManager = appContext.getSystemService(BluetoothManager.class);
        mainHandler = new Handler(Looper.getMainLooper());
        Job parentJob = SupervisorKt.SupervisorJob(null);
        Object dispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(parentJob.plus(Dispatchers.getMain().getImmediate()));
        bleState = new BleLinkState(0);
        mtu = 23;
        lastSeenTime = -1L;
        operationQueue = new ArrayDeque<>();
        blockedUntilByAddress = new LinkedHashMap<>();
        throughputWindowStart = SystemClock.elapsedRealtime();
        dashboardState = new VehicleDesktopLinkDiagnostics();
        broadcastReceiver = new AppBroadcastReceiver(this, 2);
    }

    /**
     * Finishes the in-flight operation named operationName. A label that does not match the one in
     * flight, or a call with nothing in flight, is treated as a broken link.
     */
    public final void completeOperation(String operationName) {
        GattOperation current = this.currentOperation;
        boolean sameOperation = Intrinsics.areEqual(current != null ? current.label : null, operationName);
        if (!sameOperation) {
            this.handleDisconnect("GATT 回调顺序异常");
            return;
        }
        Job gattOperationJob = this.gattOperationJob;
        if (gattOperationJob != null) {
            // Stops the job launched for this operation in runNextOperation before the next
            // operation replaces gattOperationJob.
            gattOperationJob.cancel((CancellationException) null);
        }
        this.currentOperation = null;
        this.runNextOperation();
    }

    public final void connectToDevice(BluetoothDevice device) {
        // Any running scan is stopped first. Errors from stopScan are ignored because the scanner
        // fields are cleared either way.
        try {
            BleScanCallback scanCallback;
            if (this.scanCallback != null && this.scanner != null) {
                scanCallback = this.scanCallback;
                BluetoothLeScanner scanner = this.scanner;
                if (scanner != null) {
                    scanner.stopScan(scanCallback);
                }
            }
        } catch (Throwable ignored) {
        }

        this.scanner = null;
        this.scanCallback = null;
        // New generation for this attempt; the callback and handshake built below carry it.
        long generation = ++this.connectionGeneration;
        this.bleState = new BleLinkState(0);
        this.lastSeenTime = -1L;
        // 23 is the default ATT MTU before any exchange.
        this.mtu = 23;
        this.stateSink.send(new ConnectingEvent(DesktopConnectionState.Connecting));

        BleGattCallbackAdapter callback = new BleGattCallbackAdapter(this, generation);

        // autoConnect false asks for a direct connection, and transport 2 is TRANSPORT_LE, which
        // forces an LE link on dual-mode devices.
        this.gatt = device.connectGatt(this.appContext, false, callback, 2);

        HandshakeCoroutine handshake = new HandshakeCoroutine(this, generation, null, 0);
        // The handshake coroutine is launched right after connectGatt, with the same generation.
        this.connectJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, handshake);
    }

    public final void startScanning() {
        // With no target, or while a GATT connection exists, nothing happens, so repeated calls
        // from monitorConnection never open a second link.
        if (this.targetDevice == null || this.gatt != null) {
            return;
        }

        Context context = this.appContext;
        // Any missing runtime permission stops here with a Failed state. On API 31 and above, both
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are required.
        int missingCount = missingPermissions(context).length;
        if (missingCount != 0) {
            this.stateSink.send(new Failed("请授予附近设备或蓝牙扫描权限"));
            return;
        }

        BluetoothManager manager = this.bluetoothManager;
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        boolean bluetoothOn = adapter != null && adapter.isEnabled();

        if (!bluetoothOn) {
            this.stateSink.send(new Failed("蓝牙未开启或不可用"));
            return;
        }

        // Below API 31, BLE scan results also need the system location switch on, in addition to
        // the location permission.
        if (Build.VERSION.SDK_INT < 31) {
            LocationManager locationManager = context.getSystemService(LocationManager.class);
            boolean locationEnabled = locationManager != null && locationManager.isLocationEnabled();
            if (!locationEnabled) {
                this.stateSink.send(new Failed("请开启系统位置开关以扫描蓝牙"));
                return;
            }
        }

        // Unit stands for success; the catch blocks below swap in a Result.Failure so both paths
        // are checked the same way.
        Object connectResult = Unit.INSTANCE;

        // The saved device is tried directly only once before falling back to scanning.
        if (!this.savedDeviceTried) {
            this.savedDeviceTried = true;
            SharedPreferences prefs = context.getSharedPreferences("vehicle_desktop", 0);
            String scopeKey = this.targetDevice.vinHash;
            // The key is "ble_" plus the configuration's vinHash. A missing entry becomes an empty
            // string, which fails checkBluetoothAddress and falls through to a scan.
            String savedAddress = prefs.getString("ble_".concat(scopeKey), null);
            String address = savedAddress != null ? savedAddress : "";
            boolean validAddress = BluetoothAdapter.checkBluetoothAddress(address);

            if (validAddress) {
                Long blockedUntil = (Long) this.blockedUntilByAddress.get(address);
                long until = blockedUntil != null ? blockedUntil.longValue() : 0L;
                // Addresses blocked by rejectHandshake are skipped until their deadline. For
                // example, a rejection at t=5000 ms with a 30000 ms block allows a direct retry
                // from t=35000; until then the scan path runs instead.
                boolean blockedExpired = until <= SystemClock.elapsedRealtime();

                if (blockedExpired) {
                    try {
                        BluetoothDevice device = adapter.getRemoteDevice(address);
                        this.connectToDevice(device);
                    } catch (Throwable error) {
                        connectResult = new Result.Failure(error);
                    }
                    Throwable error = ResultUnwrap.exceptionOrNull(connectResult);
                    if (error != null) {
                        // A throw from getRemoteDevice or connectToDevice ends in
                        // handleDisconnect, which schedules a backoff retry while a target is set.
                        this.handleDisconnect("已保存车机连接失败");
                    }
                    // The method returns whether or not the direct attempt failed, so no scan runs
                    // alongside a direct connect.
                    return;
                }
            }
        }

        Object scanResult = null;
        this.stateSink.send(new ConnectingEvent(DesktopConnectionState.Browsing));
        // The scan callback takes the current generation without advancing it.
        long generation = this.connectionGeneration;

        BleScanCallback scanCallback = new BleScanCallback(this, generation);
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        this.scanner = scanner;
        this.scanCallback = scanCallback;

        if (scanner != null) {
            try {
                ScanFilter.Builder filterBuilder = new ScanFilter.Builder();
                // Only advertisers of the app's GATT service UUID are reported.
                ParcelUuid serviceUuid = new ParcelUuid(GattUuids.serviceUuid);
                filterBuilder.setServiceUuid(serviceUuid);
                List filters = CollectionsKt.listOf(filterBuilder.build());

                ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();
                // Mode 2 is SCAN_MODE_LOW_LATENCY.
                settingsBuilder.setScanMode(2);
                ScanSettings settings = settingsBuilder.build();

                scanner.startScan(filters, settings, scanCallback);
                // On success scanResult becomes the Unit from above. It stays null when the
                // adapter returned no LE scanner.
                scanResult = connectResult;
            } catch (Throwable error) {
                scanResult = new Result.Failure(error);
            }
        }

        Throwable error = ResultUnwrap.exceptionOrNull(scanResult);
        if (error != null) {
            // A failed startScan is handled like a lost link, so it also feeds the reconnect
            // backoff.
            this.handleDisconnect("无法扫描蓝牙：" + error.getMessage());
        }
    }

    /**
     * Appends a labelled GATT action and tries to start it. If another operation is in flight, the
     * new one waits in FIFO order.
     */
    public final void enqueueOperation(String label, Function0 action) {
        GattOperation operation = new GattOperation(label, action);
        this.operationQueue.addLast(operation);
        this.runNextOperation();
    }

    public final void handleDisconnect(String message) {
        // This is read before resetConnection clears ready. It decides whether the loss is also
        // reported as a failed connect attempt.
        boolean wasReady = this.ready;
        this.resetConnection();

        VehicleDesktopLinkDiagnostics current = this.dashboardState;
        // Mask 15 keeps the first four diagnostic fields and replaces only the reconnect count
        // (now +1) and the last message.
        VehicleDesktopLinkDiagnostics updated = VehicleDesktopLinkDiagnostics.copy$default(
                current, null, 0, 0.0, 0L, current.reconnectCount + 1, message, 15);
        this.dashboardState = updated;
        this.logSink.send(updated);
        this.stateSink.send(new ConnectionLostState(message, wasReady));

        if (!wasReady) {
            this.stateSink.send(new Failed(message));
        }

        // After dispose, targetDevice is null, so no reconnect is scheduled.
        VehicleDesktopConnectionConfiguration config = this.targetDevice;
        if (config == null) {
            return;
        }

        // Backoff by attempt: attempt 0 waits 1 s, attempt 1 waits 2 s, attempt 2 waits 5 s, and
        // attempt 3 and above wait 10 s.
        long[] delays = new long[]{1000L, 2000L, 5000L, 10000L};
        int index = this.reconnectAttempts;
        int delayIndex;
        if (index > 3) {
            delayIndex = 3;
        } else {
            delayIndex = index;
        }
        long baseDelay = delays[delayIndex];

        // Random jitter factor in [0.8, 1.2) applied to the backoff delay.
        r0 random = th2.a;
        double factor;
        if (Double.isInfinite(0.3999999999999999) && Math.abs(0.8) <= Double.MAX_VALUE
                && Math.abs(1.2) <= Double.MAX_VALUE) {
            double half = random.a().nextDouble() * 0.19999999999999996;
            factor = 0.8 + half + half;
        } else {
            factor = 0.8 + random.a().nextDouble() * 0.3999999999999999;
        }
        // Example: attempt 1 has base 2000, and a factor of 0.9 gives 1800 ms. At base 10000, any
        // factor above 1.0 is cut back to the 10000 ms ceiling below.
        long delay = (long) ((factor >= 1.2 ? Math.nextAfter(1.2, Double.NEGATIVE_INFINITY) : factor) * baseDelay);
        if (delay > 10000L) {
            delay = 10000L;
        }

        // Grows on every disconnect; dispose sets it back to 0.
        this.reconnectAttempts = this.reconnectAttempts + 1;

        // Taken after resetConnection has already advanced the generation, so the reconnect block
        // carries the post-reset value.
        long generation = this.connectionGeneration;

        Job oldJob = this.reconnectJob;
        if (oldJob != null) {
            // Only one reconnect can be pending: a new disconnect replaces the earlier delay
            // instead of adding a second one.
            oldJob.cancel((CancellationException) null);
        }

        ReconnectDelayBlock reconnectBlock = new ReconnectDelayBlock(delay, generation, this, null);
        this.reconnectJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, reconnectBlock);
    }

    /**
     * While the link is not ready, discovery restarts only when there is no GATT, no scan and no
     * active reconnect delay, so this check does not race the backoff.
     */
    public final void monitorConnection() {
        if (!this.ready) {
            if (this.gatt == null && this.scanCallback == null) {
                Job job = this.reconnectJob;
                boolean reconnectActive = job != null && job.isActive();
                if (!reconnectActive) {
                    this.startScanning();
                }
            }
            return;
        }

        long now = SystemClock.elapsedRealtime();
        long gap = now - this.lastReceiveTime;

        // Mask 55 replaces only the fourth field, the time since the last received data.
        VehicleDesktopLinkDiagnostics updated = VehicleDesktopLinkDiagnostics.copy$default(
                this.dashboardState, null, 0, 0.0, gap, 0, null, 55);
        this.dashboardState = updated;

        long windowElapsed = now - this.throughputWindowStart;
        if (windowElapsed >= 2000L) {
            // Example: 5000 bytes over a 2500 ms window gives 5000*1000/2500 = 2000.0 bytes per
            // second. Mask 59 replaces only that rate field.
            double rate = ((double) this.bytesReceivedCount * 1000.0) / (double) windowElapsed;
            updated = VehicleDesktopLinkDiagnostics.copy$default(updated, null, 0, rate, 0L, 0, null, 59);
            this.dashboardState = updated;
            this.bytesReceivedCount = 0;
            this.throughputWindowStart = now;
        }

        this.logSink.send(updated);

        long timeSinceReceive = now - this.lastReceiveTime;
        // Two seconds without incoming data on a ready link counts as a dropped link and triggers
        // reconnect handling.
        if (timeSinceReceive >= 2000L) {
            this.handleDisconnect("蓝牙仪表盘数据已中断");
            return;
        }

        // A heartbeat is sent at most once per second, and only when no GATT operation is queued
        // or running, so it never waits behind a long write.
        boolean idle = this.currentOperation == null && this.operationQueue.isEmpty();
        if (now - this.lastHeartbeatTime >= 1000L && idle) {
            JsonLazy codec = TireReadingMapper.sharedLazy;
            zo0 emptyJson = zo0.a;
            // Envelope arguments are 1, the type "heartbeat", 0, the wall-clock time in ms and a
            // JsonObject body.
            VehicleDesktopSocketEnvelope envelope = new VehicleDesktopSocketEnvelope<>(
                    1, "heartbeat", 0L, System.currentTimeMillis(), new JsonObject(emptyJson));

            KSerializer serializer = VehicleDesktopSocketEnvelope.Companion.serializer(JsonObject.Companion.serializer());
            String json = codec.encodeToString(serializer, envelope);
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            // The heartbeat is framed and queued like any other payload, and lastHeartbeatTime is
            // updated whether or not sendPayload had a GATT and characteristic to queue on.
            this.sendPayload(bytes);
            this.lastHeartbeatTime = now;
        }
    }

    /**
     * This runs after every enqueue and completion. The null check on currentOperation is what
     * keeps GATT requests one at a time.
     */
    public final void runNextOperation() {
        if (this.currentOperation != null) return;

        ArrayDeque<Object> queue = this.operationQueue;
        if (queue.isEmpty()) return;

        GattOperation operation = (GattOperation) queue.removeFirst();
        this.currentOperation = operation;

        String label = operation.label;
        long generation = this.connectionGeneration;

        // The per-operation job is launched before the action runs and is given the generation and
        // the operation itself.
        GattTimeoutLambda timeoutBlock = new GattTimeoutLambda(this, generation, operation);
        this.gattOperationJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, timeoutBlock);

        // A false result means the request was not submitted, and no completion will follow.
        boolean started = (Boolean) operation.action.a();

        if (!started) {
            boolean isMtu = label.equals("mtu");
            // A refused MTU request is not fatal: the link continues at 23 and the queue moves on.
            // Any other refused operation drops the connection.
            if (isMtu) {
                this.mtu = 23;
                this.completeOperation("mtu");
                return;
            }
            this.handleDisconnect("GATT 操作未提交：".concat(label));
        }
    }

    /**
     * Ordinals 0 and 1 of VehicleErrorCode block the address for 30 s, and all others for 1 s. The
     * block is keyed by the current GATT's device, so nothing is recorded without a GATT.
     */
    public final void rejectHandshake(VehicleErrorCode code, String message) {
        long blockMs;
        switch (code.ordinal()) {
            case 0:
            case 1:
                blockMs = 30000L;
                break;
            default:
                blockMs = 1000L;
                break;
        }

        BluetoothGatt currentGatt = this.gatt;
        if (currentGatt != null) {
            BluetoothDevice device = currentGatt.getDevice();
            if (device != null) {
                String address = device.getAddress();
                if (address != null) {
                    long until = SystemClock.elapsedRealtime() + blockMs;

                    this.blockedUntilByAddress.put(address, until);
                }
            }
        }

        // The rejection reaches stateSink before the disconnect's own events.
        this.stateSink.send(new RejectedResult(code, message));
        this.handleDisconnect("车机拒绝 BLE 握手");
    }

    /**
     * Tears down the current link but leaves reconnectJob and watchdogJob running; only dispose
     * cancels those.
     */
    public final void resetConnection() {
        // Advanced first, so every callback and coroutine still holding the old generation is
        // outdated before anything is closed.
        this.connectionGeneration++;

        Job job = this.connectJob;
        if (job != null) job.cancel((CancellationException) null);

        job = this.scanJob;
        if (job != null) job.cancel((CancellationException) null);

        job = this.gattOperationJob;
        if (job != null) job.cancel((CancellationException) null);

        try {
            BleScanCallback callback;
            if (this.scanCallback != null && this.scanner != null) {
                callback = this.scanCallback;
                BluetoothLeScanner scanner = this.scanner;
                if (scanner != null) {
                    scanner.stopScan(callback);
                }
            }
        } catch (Throwable ignored) {
        }

        this.scanner = null;
        this.scanCallback = null;

        // The field is cleared before disconnect and close. Each call has its own try, so a
        // failing disconnect still lets close run.
        BluetoothGatt oldGatt = this.gatt;
        this.gatt = null;

        if (oldGatt != null) {
            try {
                oldGatt.disconnect();
            } catch (Throwable ignored) {
            }
        }

        if (oldGatt != null) {
            try {
                oldGatt.close();
            } catch (Throwable ignored) {
            }
        }

        this.writeCharacteristic = null;
        this.notifyCharacteristic = null;
        this.deviceInfo = null;
        this.serverHello = null;
        // With ready false, monitorConnection takes its not-ready branch and skips the stall and
        // heartbeat checks.
        this.ready = false;
        // Pending frames of the old link are discarded, and currentOperation is dropped without
        // going through completeOperation.
        this.operationQueue.clear();
        this.currentOperation = null;
        this.bleState = new BleLinkState(0);
    }

    /** The runtime permissions a BLE scan and connect need that are not granted yet. */
    public static String[] missingPermissions(Context context) {
        // On API 31 and above, scanning and connecting need the two Bluetooth permissions; older
        // versions need fine location instead.
        String[] needed = Build.VERSION.SDK_INT >= 31
                ? new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}
                : new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : needed) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (context.checkSelfPermission(permission) != 0) {
                missing.add(permission);
            }
        }
        // An empty array means everything is granted.
        return missing.toArray(new String[0]);
    }

    /**
     * Starts the link to the head unit of this configuration: follows the Bluetooth adapter's
     * state, checks the link every second (monitorConnection) and starts looking for the device.
     */
    public final void start(VehicleDesktopConnectionConfiguration configuration) {
        this.targetDevice = configuration;
        // The adapter-state receiver is registered once, however many times start is called.
        if (!this.receiverRegistered) {
            this.appContext.registerReceiver(this.broadcastReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            this.receiverRegistered = true;
        }
        Job watchdog = this.watchdogJob;
        // A new watchdog is launched only if none exists or the previous one is no longer active.
        if (watchdog == null || !watchdog.isActive()) {
            this.watchdogJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkWatchdogLambda(this));
        }
        this.startScanning();
    }

    /**
     * Clearing targetDevice first makes handleDisconnect skip reconnects and startScanning return
     * at once. The method then cancels the jobs resetConnection leaves running and forgets blocks
     * and attempt counts.
     */
    public final void dispose() {
        this.targetDevice = null;
        this.resetConnection();

        Job job = this.reconnectJob;
        if (job != null) job.cancel((CancellationException) null);

        job = this.watchdogJob;
        if (job != null) job.cancel((CancellationException) null);

        if (this.receiverRegistered) {
            try {
                // Errors from unregistering are ignored, and the flag is cleared either way, so a
                // later start registers again.
                this.appContext.unregisterReceiver(this.broadcastReceiver);
            } catch (Throwable ignored) {
            }
            this.receiverRegistered = false;
        }

        this.blockedUntilByAddress.clear();
        this.reconnectAttempts = 0;
    }

    public final void enableNotifications(BluetoothGattCharacteristic characteristic) {
        BluetoothGatt currentGatt = this.gatt;
        // Without a GATT, the request is dropped rather than queued.
        if (currentGatt == null) return;
        // The label includes the characteristic UUID, so completion must name that exact string.
        String label = "cccd:" + characteristic.getUuid();
        GattCharacteristicTask action = new GattCharacteristicTask(currentGatt, characteristic, 0);
        this.enqueueOperation(label, action);
    }

    /**
     * Splits a payload into frames that each fit one ATT write and queues them as write
     * operations. It returns without queuing if there is no GATT or write characteristic.
     */
    public final void sendPayload(byte[] payload) {
        BluetoothGatt currentGatt = this.gatt;
        if (currentGatt == null) return;

        BluetoothGattCharacteristic writeChar = this.writeCharacteristic;
        if (writeChar == null) return;

        UUID uuid = GattUuids.serviceUuid;
        long sequence = this.writeSequence + 1;
        this.writeSequence = sequence;

        // An ATT write carries MTU − 3 bytes, capped at 512. Example: MTU 23 gives 20 bytes, 12 of
        // them data after the 8-byte header; MTU 247 gives 244 bytes, 236 of them data.
        int payloadLimit = this.mtu - 3;
        int maxPayload = Math.min(payloadLimit, 512);
        // Payloads must be 1 to 65536 bytes long.
        boolean payloadValid = payload.length != 0 && payload.length <= 65536;

        if (!payloadValid) {
            IllegalStateHelper.fail("Failed requirement.");
            return;
        }

        int headerSize = 8;
        // Each frame needs at least one data byte, so the MTU must exceed 11.
        boolean hasDataRoom = maxPayload > headerSize;

        if (!hasDataRoom) {
            IllegalStateHelper.fail("Failed requirement.");
            return;
        }

        int chunkSize = maxPayload - headerSize;
        // Ceiling division. Example: 100 bytes in 12-byte chunks gives (100+11)/12 = 9 frames, the
        // last holding 4 bytes.
        int totalChunks = (payload.length + chunkSize - 1) / chunkSize;

        // The count has to fit the 2-byte count field. Only tiny chunks with large payloads exceed
        // it, for example 1-byte chunks and 65536 bytes.
        boolean validChunks = 1 <= totalChunks && totalChunks < 65536;
        if (!validChunks) {
            IllegalStateHelper.fail("Failed requirement.");
            return;
        }

        IntRange range = RangesKt.until(0, totalChunks);
        ArrayList chunks = new ArrayList(zx.Q(range, 10));

        // Each frame: 4-byte sequence, 2-byte chunk index, 2-byte chunk count, then the data.
        Iterator it = range.iterator();
        while (it.hasNext()) {
            int index = ((IntIterator) it).nextInt();
            int offset = index * chunkSize;
            int remaining = payload.length - offset;
            int size = Math.min(chunkSize, remaining);

            ByteBuffer buffer = ByteBuffer.allocate(size + headerSize).order(ByteOrder.BIG_ENDIAN);
            // Only the low 32 bits of the sequence are written.
            buffer.putInt((int) sequence);
            buffer.putShort((short) index);
            buffer.putShort((short) totalChunks);
            buffer.put(payload, offset, size);

            // The buffer is allocated at exactly header plus data size, so array() is the whole
            // frame.
            byte[] frame = buffer.array();
            chunks.add(frame);
        }

        Iterator frameIt = chunks.iterator();
        while (frameIt.hasNext()) {
            byte[] frame = (byte[]) frameIt.next();

            CallbackTask action = new CallbackTask(currentGatt, writeChar, frame, 13);

            GattOperation operation = new GattOperation("write", action);
            // All frames are queued before any is started, so they sit together in the queue and
            // go out in index order.
            this.operationQueue.addLast(operation);
        }

        this.runNextOperation();
    }
}
