/*
 * Forwards the digital key SDK's connect callbacks for one connection attempt, but only while that
 * attempt is still current. Each callback first checks the manager's carConnected flag and
 * compares its connectionEpoch with the id captured at construction, so results from a superseded
 * or abandoned attempt are dropped. A failure completes the shared deferred exceptionally.
 * Connecting publishes the Connecting state for the vin. Success logs the elapsed time and
 * completes the deferred only when the manager reports a secure link to the same car.
 */
package unnamed;

import android.os.SystemClock;

import com.fennetix.kppsdkv2.digitalkey.callback.ConnectCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;

/**
 * 数字钥匙连接回调，仅在本次连接仍有效时处理结果
 */
public final class DigitalKeyConnectCallback extends ConnectCallback {

    public final DigitalKeyManager connection;
    /**
     * Epoch captured when this attempt started. Once the manager moves connectionEpoch to another
     * value, every callback here does nothing.
     */
    public final long connectionId;
    public final String vin;
    /**
     * Must come from SystemClock.elapsedRealtime, because success subtracts it from that clock.
     * For example, a start at 10000 and a success at 11500 logs 1500.
     */
    public final long startTimeMs;
    public final CompletableDeferred completion;

    public DigitalKeyConnectCallback(DigitalKeyManager connection, long connectionId, String vin, long startTimeMs, CompletableDeferred completion) {
        this.connection = connection;
        this.connectionId = connectionId;
        this.vin = vin;
        this.startTimeMs = startTimeMs;
        this.completion = completion;
    }

    @Override
    public final void Failure(KPPException exception) {
        DigitalKeyManager connection = this.connection;
        if (!connection.carConnected || connection.connectionEpoch != connectionId) {
            return;
        }

        KPPException safeException;
        // A null exception still fails the deferred, with a generic exception of code -1, so
        // waiters always receive a non-null cause.
        if (exception == null) {
            safeException = new KPPException(-1, "数字钥匙连接失败");
        } else {
            safeException = exception;
        }

        completion.completeExceptionally(safeException);
    }

    @Override
    public final void connecting() {
        DigitalKeyManager connection = this.connection;
        if (!connection.carConnected || connection.connectionEpoch != connectionId) {
            return;
        }
        connection.getStateStore().invoke(vin, ConnectionState2.Connecting);
    }

    @Override
    public final void success() {
        DigitalKeyManager connection = this.connection;
        if (!connection.carConnected || connection.connectionEpoch != connectionId) {
            return;
        }
        EventLogger.writeEvent(
                connection.eventLogger,
                ConnectionStage.ConnectCar,
                RequestStatus.Success,
                null,
                SystemClock.elapsedRealtime() - startTimeMs,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                1073741812
        );

        // A successful callback alone does not complete the deferred, because a Secure state for
        // this vin is also required; otherwise the deferred is left as it is. vin must be non-null
        // for the equals call.
        ConnectionState2 state = connection.getConnectionState();
        if (state == ConnectionState2.Secure && vin.equals(connection.getConnectedCar())) {
            completion.complete(Unit.INSTANCE);
        }
    }
}
