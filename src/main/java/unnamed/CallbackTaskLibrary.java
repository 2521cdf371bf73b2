/*
 * Holds three untyped arguments and, for opcode 4, unregisters a network callback: arg0 is a
 * MutableFlag saying whether it is registered, arg1 the ConnectivityManager and arg2 the callback.
 * Any other opcode does nothing, and every path returns Unit.INSTANCE.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;


/**
 * CallbackTask's kind 4, WorkManager's network constraint controller dropping its callback, which the shrinker merged
 * into it; the real library runs its own, so this stays outside the build.
 */
public final class CallbackTaskLibrary {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public CallbackTaskLibrary(Object arg0, Object arg1, Object arg2) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Casts happen only inside case 4, so for it the arguments must be a MutableFlag, a
     * ConnectivityManager and a ConnectivityCallback in that order, or a ClassCastException is
     * thrown; other opcodes never check them.
     */
    public final Object a(int opcode) {
        Unit unit = Unit.INSTANCE;
        Object param = this.arg2;
        Object param2 = this.arg1;
        Object param3 = this.arg0;
        switch (opcode) {
            case 4: {
                MutableFlag registered = (MutableFlag) param3;
                ConnectivityManager manager = (ConnectivityManager) param2;
                ConnectivityCallback callback = (ConnectivityCallback) param;
                // ConnectivityManager throws IllegalArgumentException when asked to unregister a
                // callback it does not hold, so unregistering depends on the registered flag.
                if (registered.value) {
                    // The debug line is written only when an unregister is attempted, just before
                    // it.
                    Logger3.getInstance().debug(LogTags.TAG, "NetworkRequestConstraintController unregister callback");
                    manager.unregisterNetworkCallback(callback);
                    // The flag is left as it is here; this method only reads it.
                    return unit;
                }
                // With the flag false nothing is logged or unregistered, so a callback that was
                // never registered is skipped.
                return unit;
            }
            // Unknown opcodes are ignored rather than rejected.
            default:
                return unit;
        }
    }
}
