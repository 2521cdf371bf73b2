/*
 * Bundles many small UI and Bluetooth callbacks into one class. The kind code chosen at
 * construction selects which branch of a() runs, and each branch casts the three stored arguments
 * to the types it needs. Most branches update Compose state, the clipboard, preferences or stores
 * and return Unit. The GATT write branch returns a Boolean. The BLE receive branch reassembles
 * fragments, parses a JSON envelope and drives a connector's handshake and telemetry state.
 * Callers must pair each kind with arguments of matching types, because a mismatch fails only as a
 * ClassCastException when a() runs.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.SystemClock;

import com.dream.pan3car.CockpitBleDeviceInfo;
import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.MainActivity;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.VehicleDesktopServerHelloPayload;
import com.dream.pan3car.VehicleDesktopTelemetryPayload;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;

import androidx.compose.material3.DatePickerState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CallbackTask
        implements ContentProvider {

    /** The sheets' buttons take it as a ContentProvider (ReservationSheetContent's save). */
    @Override
    public Object provide() {
        return a();
    }

    /**
     * Selects the branch of a(). Values 0 to 3 and 5 to 16 have their own cases. Any other value,
     * 4 included, runs the default branch.
     */
    public final int kind;

    /**
     * Read in a() as param3, the main object each branch acts on, such as a store, scope,
     * repository, GATT connection or characteristic.
     */
    public final Object arg0;

    /**
     * Read in a() as param, usually the callback, key or byte payload of a branch.
     */
    public final Object arg2;

    /**
     * Read in a() as param2, usually the Compose state or second object a branch needs.
     */
    public final Object arg1;

    /**
     * For this overload the second parameter is stored in arg2 and the third in arg1, the reverse
     * of the other constructor, so callers must match the overload to the branch's expected
     * layout.
     */
    public CallbackTask(Object arg0, Object arg2, MutableState arg1, int opcode) {
        this.kind = opcode;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    /**
     * Stores the arguments in field order, so the second parameter becomes param2 and the third
     * becomes param inside a().
     */
    public CallbackTask(Object arg0, Object arg1, Object arg2, int opcode) {
        this.kind = opcode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Runs the branch chosen by kind and returns its result. This is Unit for most branches, a
     * Boolean for kind 13, and Unit or null for kind 14.
     */
    @Override
    public final Object a() {
        // The fields are copied into locals: arg0 becomes param3, arg1 becomes param2 and arg2
        // becomes param, and every branch below reads them through these names.
        int opcode = this.kind;
        Unit unit = Unit.INSTANCE;
        Object param = this.arg2;
        Object param2 = this.arg1;
        Object param3 = this.arg0;
        switch (opcode) {
            // Clears a selection only when no operation is busy and the schedule store is not
            // editing an entry. Otherwise the call does nothing.
            case 0: {
                AirConditionerScheduleStore store = (AirConditionerScheduleStore) param3;
                State busy = (MutableState) param2;
                MutableState flag = (MutableState) param;
                boolean isBusy = ((Boolean) busy.getValue()).booleanValue();
                if (isBusy ||
                        store.getEditingId() != null) {
                    return unit;
                }
                flag.setValue(null);
                return unit;
            }
            // Records a per-device, per-lock-level block flag, then rewrites the proximity
            // settings with a copied value.
            case 1: {
                ProximitySettingsStore store = (ProximitySettingsStore) param3;
                String id = (String) param;
                CommandRequest lock = (CommandRequest) ((MutableState) param2).getValue();
                RangeConfig range = lock.lockLevel;
                // Throws a NullPointerException when lockLevel is null, before anything is
                // written.
                range.getClass();
                // commit() writes synchronously, so the block flag is stored before the settings
                // are saved on the next line.
                store.prefs.edit().putBoolean(HashUtils.buildKey("proximity-blocked/", id, "/", range.name()), true).commit();
                store.saveProximitySettings(CommandRequest.copy(store.loadProximitySettings(), false, null, null, false, false, null, 62));
                return unit;
            }
            // Builds an explanatory alert about trip total time and passes it to the callback.
            case 2: {
                Function1 callback = (Function1) param3;
                HistoryRecord record = (HistoryRecord) param2;
                // The alert's timestamp is derived from param; it is not taken from the record.
                long nowMs = fy.a(param);
                record.getClass();
                Number startTimeMs = record.getStartTimeMs();
                boolean hasValidTimes;
                if (startTimeMs != null) {
                    long startMs = startTimeMs.longValue();
                    Number endTimeMs = record.getEndTimeMs();
                    Boolean validRange;
                    if (endTimeMs != null) {
                        long endMs = endTimeMs.longValue();
                        // Times count as valid only if start is positive and end is strictly
                        // later. For example, start 1000 and end 500 gives false, and start 0
                        // gives false.
                        validRange = (startMs > 0 && endMs > startMs);
                    } else {
                        validRange = null;
                    }
                    // A null validRange, which happens when the end time is absent, compares
                    // unequal to TRUE, so a record with only a start time is treated as invalid.
                    hasValidTimes = Intrinsics.areEqual(validRange, Boolean.TRUE);
                } else {
                    hasValidTimes = false;
                }
                // The fallback text applies only when the times are invalid and a charge duration
                // can still be resolved from the record.
                int hasFallback = (!hasValidTimes && ChargeHistoryUtil.resolveChargeDurationMs(record) != null) ? 1 : 0;
                // Chooses one of three texts: valid times, invalid times with a duration fallback,
                // or no usable data yet.
                callback.invoke(new Alert(hasValidTimes ? "行程总时间" : "行程总时间待同步", hasValidTimes ? "按本次行程记录的起止时间计算，包含行驶、停车和等待时间；车辆上报的实际行驶时间不会替代行程总时间。" : hasFallback != 0 ? "起止时间缺失或无效，当前先使用已有时长数据作为安全回退；收到有效起止时间后将显示行程总时间。" : "暂未收到有效的行程起止时间，行程总时间待同步。", ky3.D(), nowMs, null, 48));
                return unit;
            }
            // Persists a boolean flag under the given key, then mirrors it into Compose state so
            // the UI updates without rereading preferences.
            case 3: {
                SharedPreferences preferences = (SharedPreferences) param3;
                String key = (String) param;
                MutableState flag = (MutableState) param2;
                HashUtils.setFlag(preferences, key, true);
                flag.setValue(Boolean.TRUE);
                return unit;
            }
            // Converts the picker's selection into a LocalDate and closes the picker whether or
            // not a date was selected.
            case 5: {
                DatePickerState source = (DatePickerState) param3;
                Number timestamp = source.getSelectedDateMillis();
                if (timestamp != null) {
                    // Uses the device zone. For example, a selection at midnight UTC becomes the
                    // previous calendar day in a zone west of UTC.
                    LocalDate date = Instant.ofEpochMilli(timestamp.longValue()).atZone(ZoneId.systemDefault()).toLocalDate();
                    date.getClass();
                    ((Function1) param).invoke(date);
                }
                ((MutableState) param2).setValue(Boolean.FALSE);
                return unit;
            }
            // Closes the dialog first, then forwards the result only when it is non-null.
            case 6: {
                Function1 callback = (Function1) param;
                ((MutableState) param2).setValue(Boolean.FALSE);
                Object result = param3;
                if (result == null) {
                    return unit;
                }
                callback.invoke(result);
                return unit;
            }
            // Starts background work for the given context unless the busy state is already true,
            // so repeated taps while busy start nothing.
            case 7: {
                CoroutineScope scope = (CoroutineScope) param3;
                State busy = (MutableState) param2;
                Context context = (Context) param;
                if (!((Boolean) busy.getValue()).booleanValue()) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContextCoroutine(context, busy, null, 2));
                    return unit;
                }
                return unit;
            }
            // Copies the VIN to the clipboard. A null VIN is copied as an empty string, and the
            // message still reports the copy.
            case 8: {
                Pan3Repository repository = (Pan3Repository) param3;
                ClipboardManager host = (ClipboardManager) param2;
                Function1 callback = (Function1) param;
                String vin = repository.getVin();
                if (vin == null) {
                    vin = "";
                }
                AnnotatedString text = new AnnotatedString(vin, Collections.emptyList(), Collections.emptyList());
                host.setText(text);
                callback.invoke(Strings.message("车架号已复制", vin));
                return unit;
            }
            // Cancels a pending NFC write. It drops the queued message and callback, stops
            // foreground dispatch, hides the waiting UI and notifies the user.
            case 9: {
                MainActivity activity = (MainActivity) param3;
                Function1 callback = (Function1) param;
                MutableState flag = (MutableState) param2;
                // A null activity skips the cleanup, but the flag and message below still run.
                if (activity != null) {
                    activity.pendingNdefMessage = null;
                    activity.pendingWriteCallback = null;
                    NfcAdapter adapter = activity.nfcAdapter;
                    if (adapter != null) {
                        try {
                            // disableForegroundDispatch throws when the activity is not resumed,
                            // so every Throwable is ignored here and cancellation still completes.
                            adapter.disableForegroundDispatch(activity);
                        } catch (Throwable th) {
                        }
                    }
                }
                flag.setValue(Boolean.FALSE);
                callback.invoke(Strings.message("已取消写入", "NFC 写入等待已停止。"));
                return unit;
            }
            // Copies the displayed plate text to the clipboard and reports the copied value
            // through the callback.
            case 10: {
                ClipboardManager host = (ClipboardManager) param3;
                String plate = (String) param2;
                Function1 callback = (Function1) param;
                AnnotatedString text = new AnnotatedString(plate, Collections.emptyList(), Collections.emptyList());
                host.setText(text);
                callback.invoke(Strings.message("已复制车牌显示", plate));
                return unit;
            }
            // Clears the loading state before publishing the bitmap, so both states are updated in
            // the same call.
            case 11: {
                Bitmap bitmap = (Bitmap) param3;
                MutableState loading = (MutableState) param2;
                MutableState image = (MutableState) param;
                loading.setValue(null);
                image.setValue(bitmap);
                return unit;
            }
            // When the camera UI reports ready, cancels any pending capture. When it is not ready,
            // marks the screen idle instead.
            case 12: {
                CameraPreviewModel preview = (CameraPreviewModel) param3;
                State cameraState = (State) param;
                MutableState idle = (MutableState) param2;
                boolean isActive = ((CameraUiState) cameraState.getValue()).ready;
                // If the observed state is ready but the preview model's own flow is not, neither
                // the capture cleanup nor the idle flag runs.
                if (isActive) {
                    MutableStateFlow uiState = preview.uiState;
                    boolean active = ((CameraUiState) uiState.getValue()).ready;
                    if (active) {
                        // Clears the pending id and cancels the job before resetting the UI state,
                        // so a late capture result cannot match the old request.
                        preview.pendingCaptureId = null;
                        Job captureJob = preview.captureJob;
                        if (captureJob != null) {
                            captureJob.cancel(null);
                        }
                        preview.captureJob = null;
                        Object value;
                        // A compare-and-set loop: if another writer changes uiState between the
                        // read and the set, it rereads and retries until the copy is applied to
                        // the latest value.
                        do {
                            value = uiState.getValue();
                        } while (!uiState.compareAndSet(value, CameraUiState.copy((CameraUiState) value, null, false, null, 0L, null, false, null, 29)));
                        return unit;
                    }
                    return unit;
                }
                idle.setValue(Boolean.TRUE);
                return unit;
            }
            // Writes bytes to a characteristic and returns whether the write was accepted for
            // sending, not whether the device received it.
            case 13: {
                boolean written = false;
                BluetoothGatt gatt = (BluetoothGatt) param3;
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) param2;
                byte[] bytes = (byte[]) param;
                // API 33 and later take the value and write type directly and return a status
                // code, where 0 is success. Older versions set the value on the characteristic and
                // return a boolean.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (gatt.writeCharacteristic(characteristic, bytes, 2) == 0) {
                        written = true;
                    }
                } else {
                    characteristic.setValue(bytes);
                    // Write type 2 is the default acknowledged write.
                    characteristic.setWriteType(2);
                    written = gatt.writeCharacteristic(characteristic);
                }
                return written;
            }
            // Handles incoming characteristic bytes from the notify or write UUIDs. It reassembles
            // fragments into one JSON message and applies it to the connector. Bytes from other
            // UUIDs are ignored.
            case 14: {
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) param3;
                BleDeviceConnector connector = (BleDeviceConnector) param2;
                byte[] bytes = (byte[]) param;
                if (Intrinsics.areEqual(characteristic.getUuid(), GattUuids.notifyUuid) || Intrinsics.areEqual(characteristic.getUuid(), GattUuids.writeUuid)) {
                    FragmentState fragments = connector.bleState;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ByteArrayOutputStream out = (ByteArrayOutputStream) fragments.payload;
                    byte[] payloadBytes;
                    try {
                        // A fragment needs more than the 8-byte header. Exactly 8 bytes means a
                        // header with no payload and is rejected.
                        if (bytes.length <= 8) {
                            throw new IllegalArgumentException("empty BLE fragment");
                        }
                        // Header: 4-byte message id, 2-byte fragment index, 2-byte fragment count.
                        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN);
                        // All header fields are read unsigned, so an id of 0xFFFFFFFF stays
                        // positive as a long.
                        long messageId = buffer.getInt() & 0xFFFFFFFFL;
                        int index = buffer.getShort() & 0xFFFF /* 0x0000FFFF */;
                        int count = buffer.getShort() & 0xFFFF /* 0x0000FFFF */;
                        // count must be at least 1 and index must lie in 0 to count-1.
                        if (!(count > 0 && index < count)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (!(count <= 65536)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Rejects a message id equal to the last fully assembled one, so a resent
                        // complete message is not processed twice.
                        Long lastId = (Long) fragments.lastId;
                        if (lastId != null && messageId == lastId) {
                            throw new IllegalArgumentException("replayed BLE message");
                        }
                        // Drops a partial message whose last fragment is 3000 ms or more old, so a
                        // stalled transfer cannot block later ones.
                        if (((Long) fragments.currentId) != null && elapsedRealtime - fragments.lastFragmentTime >= 3000L) {
                            fragments.reset();
                        }
                        // Fragment 0 starts a new message and discards any other partial one. A
                        // repeated fragment 0 for the message already in progress is rejected.
                        if (index == 0) {
                            Long current = (Long) fragments.currentId;
                            if (current != null && current == messageId) {
                                throw new IllegalArgumentException("duplicate BLE fragment");
                            }
                            fragments.reset();
                            fragments.currentId = messageId;
                            fragments.expectedCount = count;
                            fragments.lastFragmentTime = elapsedRealtime;
                        }
                        boolean matched;
                        Long current = (Long) fragments.currentId;
                        // Fragments must arrive strictly in order. For example, with count 3 the
                        // indices 0, 1 and 2 are accepted, but 0 followed by 2 fails because
                        // receivedCount is 1.
                        matched = current != null && current == messageId && count == fragments.expectedCount && index == fragments.receivedCount;
                        if (!matched) {
                            throw new IllegalArgumentException("missing BLE fragment");
                        }
                        int payloadLength = bytes.length - 8;
                        // Caps the reassembled payload at 65536 bytes across all fragments.
                        if (out.size() + payloadLength > 65536) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        out.write(bytes, 8, payloadLength);
                        fragments.receivedCount++;
                        // Returns no payload until the last fragment arrives. On completion the id
                        // is remembered for replay checks and the buffer is reset.
                        if (fragments.receivedCount != fragments.expectedCount) {
                            payloadBytes = null;
                        } else {
                            payloadBytes = out.toByteArray();
                            fragments.lastId = messageId;
                            fragments.reset();
                        }
                    } catch (IllegalArgumentException illegalArgumentException) {
                        // Any validation failure discards the partial message before rethrowing,
                        // so the next message starts clean.
                        fragments.reset();
                        throw illegalArgumentException;
                    }
                    if (payloadBytes != null) {
                        JsonLazy codec = TireReadingMapper.sharedLazy;
                        String s = new String(payloadBytes, StandardCharsets.UTF_8);
                        codec.getClass();
                        JsonObject object = JsonElements.asJsonObject((JsonElement) codec.decodeFromString(s, ed1.a));
                        JsonElement version = (JsonElement) object.get("version");
                        VehicleErrorCode errorCode = VehicleErrorCode.IncompatibleVersion;
                        // Only envelope version 1 is accepted. A missing or different version
                        // rejects the handshake as an incompatible version.
                        if (version == null || JsonElements.asInt(JsonElements.asJsonPrimitive(version)) != 1) {
                            connector.rejectHandshake(errorCode, null);
                        } else {
                            Object sequence = object.get("sequence");
                            sequence.getClass();
                            // A missing sequence field throws on the line above. Sequences must
                            // strictly increase: an equal or lower value is dropped silently and
                            // the call returns Unit.
                            long sequenceValue = JsonElements.asLong(JsonElements.asJsonPrimitive((JsonElement) sequence));
                            if (sequenceValue > connector.lastSeenTime) {
                                connector.lastSeenTime = sequenceValue;
                                JsonElement payloadElement = (JsonElement) object.get("payload");
                                if (payloadElement == null) {
                                    Logger2.warning("missing payload");
                                    // Setting unit to null makes a() return null, which tells the
                                    // caller that a message was rejected after logging.
                                    unit = null;
                                } else {
                                    JsonElement typeElement = (JsonElement) object.get("type");
                                    String type = typeElement != null ? JsonElements.asJsonPrimitive(typeElement).getContent() : null;
                                    if (type == null) {
                                        Logger2.warning("unknown BLE message");
                                        unit = null;
                                    } else {
                                        switch (type) {
                                            case "heartbeat": {
                                                // Heartbeats count only after a server hello and
                                                // with an object payload. A valid heartbeat just
                                                // refreshes the receive time.
                                                if (connector.serverHello == null || !(payloadElement instanceof JsonObject)) {
                                                    Logger2.warning("Check failed.");
                                                    unit = null;
                                                } else {
                                                    connector.lastReceiveTime = SystemClock.elapsedRealtime();
                                                }
                                                break;
                                            }
                                            case "telemetry": {
                                                VehicleDesktopServerHelloPayload hello = connector.serverHello;
                                                if (hello == null) {
                                                    Logger2.warning("telemetry before hello");
                                                    unit = null;
                                                } else {
                                                    VehicleDesktopTelemetryPayload telemetry = (VehicleDesktopTelemetryPayload) codec.decodeFromJsonElement((KSerializer) VehicleDesktopTelemetryPayload.Companion.serializer(), payloadElement);
                                                    // The first telemetry marks the link ready, stops
                                                    // scanning and clears reconnect attempts.
                                                    connector.ready = true;
                                                    Job scanJob = connector.scanJob;
                                                    if (scanJob != null) {
                                                        scanJob.cancel(null);
                                                    }
                                                    connector.reconnectAttempts = 0;
                                                    connector.lastReceiveTime = SystemClock.elapsedRealtime();
                                                    connector.bytesReceivedCount++;
                                                    BluetoothGatt connectedGatt = connector.gatt;
                                                    if (connectedGatt != null) {
                                                        BluetoothDevice device = connectedGatt.getDevice();
                                                        if (device != null) {
                                                            String address = device.getAddress();
                                                            if (address != null) {
                                                                // Saves this device address under a key derived from
                                                                // the target's VIN hash, so a later connection can
                                                                // find it.
                                                                SharedPreferences.Editor saveEditor = connector.appContext.getSharedPreferences("vehicle_desktop", 0).edit();
                                                                VehicleDesktopConnectionConfiguration config = connector.targetDevice;
                                                                config.getClass();
                                                                saveEditor.putString("ble_".concat(config.vinHash), address).apply();
                                                            }
                                                        }
                                                    }
                                                    // Publishes the decoded telemetry, its cockpit
                                                    // snapshot and the hello's device identity to the
                                                    // connector's state sink.
                                                    connector.stateSink.f(new SnapshotEvent(telemetry, telemetry.toCockpitSnapshot(), "", hello.getDeviceId(), hello.getDeviceName()));
                                                }
                                                break;
                                            }
                                            case "serverHello": {
                                                VehicleDesktopServerHelloPayload decoded = (VehicleDesktopServerHelloPayload) codec.decodeFromJsonElement((KSerializer) VehicleDesktopServerHelloPayload.Companion.serializer(), payloadElement);
                                                // A hello that fails validation is logged and
                                                // ignored; the handshake is not rejected.
                                                VehicleDesktopServerHelloPayload validated = decoded.validated();
                                                if (validated == null) {
                                                    Logger2.warning("invalid hello");
                                                    unit = null;
                                                } else if (!validated.getAccepted()) {
                                                    String reason = validated.getReason();
                                                    if (reason != null) {
                                                        // Maps the refusal reason to an error code. An
                                                        // unrecognised or null reason becomes Unknown, and
                                                        // incompatibleVersion keeps the default
                                                        // IncompatibleVersion.
                                                        switch (reason) {
                                                            case "busy":
                                                                errorCode = VehicleErrorCode.Busy;
                                                                break;
                                                            case "vehicleIdentityUnavailable":
                                                                errorCode = VehicleErrorCode.VehicleIdentityUnavailable;
                                                                break;
                                                            case "vinMismatch":
                                                                errorCode = VehicleErrorCode.VinMismatch;
                                                                break;
                                                            case "incompatibleVersion":
                                                                break;
                                                            default:
                                                                errorCode = VehicleErrorCode.Unknown;
                                                                break;
                                                        }
                                                    } else {
                                                        errorCode = VehicleErrorCode.Unknown;
                                                    }
                                                    connector.rejectHandshake(errorCode, validated.getReason());
                                                } else {
                                                    boolean firstHello = connector.serverHello == null;
                                                    String deviceId = validated.getDeviceId();
                                                    CockpitBleDeviceInfo info = connector.deviceInfo;
                                                    // An accepted hello is stored only if no hello was
                                                    // stored before and its device id matches the
                                                    // expected device info. A second hello or a
                                                    // mismatched id is logged and ignored.
                                                    if (!firstHello || !Intrinsics.areEqual(deviceId, info != null ? info.getDeviceId() : null)) {
                                                        Logger2.warning("Check failed.");
                                                        unit = null;
                                                    } else {
                                                        connector.serverHello = validated;
                                                    }
                                                }
                                                break;
                                            }
                                            default:
                                                Logger2.warning("unknown BLE message");
                                                unit = null;
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached for completed, pending and dropped messages alike. The result is
                    // null only where a branch above cleared unit.
                    return unit;
                }
                return unit;
            }
            // Runs the action only if the callback's GATT is still the connector's current one, so
            // events from a replaced or closed connection are ignored.
            case 15: {
                BluetoothGatt gatt = (BluetoothGatt) param3;
                BleDeviceConnector connector = (BleDeviceConnector) param2;
                Function0 action = (Function0) param;
                if (gatt == connector.gatt) {
                    action.invoke();
                }
                return unit;
            }
            // Checks the chosen time against the current instant. On success it passes the state's
            // value to the callback. On failure it shows the exception message.
            case 16: {
                Function1 callback = (Function1) param3;
                MutableState state = (MutableState) param2;
                MutableState error = (MutableState) param;
                try {
                    Instant value = (Instant) ((State) state).getValue();
                    Instant now = Instant.now();
                    now.getClass();
                    // An IllegalArgumentException thrown from this call is what routes to the
                    // error branch. Other exceptions propagate.
                    f11.J(value, now);
                    // Reads the state again rather than reusing value.
                    callback.invoke((Instant) ((State) state).getValue());
                } catch (IllegalArgumentException e) {
                    String message = e.getMessage();
                    // Uses a fixed prompt when the exception has no message.
                    error.setValue(message == null ? "请选择有效预约时间。" : message);
                }
                return unit;
            }
            // Handles every kind not listed above. It clears the active command only when nothing
            // is busy and the repository has no active control.
            default: {
                VehicleControlRepository repository = (VehicleControlRepository) param3;
                State busy = (MutableState) param2;
                MutableState activeCommandId = (MutableState) param;
                boolean isBusy = ((Boolean) busy.getValue()).booleanValue();
                if (isBusy || repository.getActiveControl() != null) {
                    return unit;
                }
                activeCommandId.setValue(null);
                return unit;
            }
        }
    }
}
