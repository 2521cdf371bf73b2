/*
 * Wraps calls on a `DigitalKeyManager` as two-argument functions, one operation per `variant`.
 * Variants 1 to 4 and the default each wrap a `Function0` and a `Function1` into an SDK callback
 * object, and start a calibration update, BLE init, SDK init, authenticator setup or key-list
 * refresh on the `KPPManager`. Variant 0 instead records a proximity change with its value and
 * status through the manager's event logger. Results reach callers only through those callbacks,
 * because `invoke` always returns `Unit`.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class KppSdkActions implements Function2 {
    public final int variant;
    /**
     * Supplies the `KPPManager`, the Android context and the event logger used by the branches.
     */
    public final DigitalKeyManager sdkHolder;

    public KppSdkActions(DigitalKeyManager digitalKeyManager, int r2) {
        this.variant = r2;
        this.sdkHolder = digitalKeyManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Arguments here are (`RssiStatus`, `Integer`), unlike the callback pairs in the
                // other branches. Both are placed at fixed positional slots of `writeEvent`.
                RssiStatus proximityInfo = (RssiStatus) obj;
                Integer num = (Integer) obj2;
                EventLogger.writeEvent(this.sdkHolder.eventLogger, ConnectionStage.Proximity, RequestStatus.Changed, null, null, null, null, null, num, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, proximityInfo,
                        null, null, null, 1006632828);
                break;
            case 1:
                Function0 function0 = (Function0) obj;
                Function1 function1 = (Function1) obj2;
                this.sdkHolder.getKppManager().updateCalibrationData(new CalibrationDownloadCallback(function0, function1));
                break;
            case 2:
                Function0 function02 = (Function0) obj;
                Function1 function12 = (Function1) obj2;
                KPPManager kppManager = this.sdkHolder.getKppManager();
                // `initBLE` needs an `Application`, so the application context is cast. The cast
                // throws `ClassCastException` if the context is not an `Application`.
                Context applicationContext = this.sdkHolder.context.getApplicationContext();
                kppManager.initBLE((Application) applicationContext, new BleInitCallback(function02, function12));
                break;
            case 3:
                Function0 function03 = (Function0) obj;
                Function1 function13 = (Function1) obj2;
                // The init callback also receives the holder, unlike the other callbacks, which
                // take only the two functions.
                this.sdkHolder.getKppManager().initSDK(this.sdkHolder.context, new KppInitCallback(function03, function13, this.sdkHolder));
                break;
            case 4:
                Function0 function04 = (Function0) obj;
                Function1 function14 = (Function1) obj2;
                this.sdkHolder.getKppManager().setAuthenticator(this.sdkHolder.context, 2, true, new AuthenticatorCallback(function04, function14));
                break;
            // Every variant above 4 lands here and refreshes the digital key list.
            default:
                Function0 function05 = (Function0) obj;
                Function1 function15 = (Function1) obj2;
                this.sdkHolder.getKppManager().updateDkList(new DkListCallback(function05, function15));
                break;
        }
        return Unit.INSTANCE;
    }
}
