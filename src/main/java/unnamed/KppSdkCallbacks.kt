package unnamed

import com.fennetix.kppsdkv2.digitalkey.callback.AuthenticateCallback
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface
import com.fennetix.kppsdkv2.digitalkey.callback.DKListCallback
import com.fennetix.kppsdkv2.digitalkey.callback.DKListInterface
import com.fennetix.kppsdkv2.digitalkey.callback.KPPBleInitCallback
import com.fennetix.kppsdkv2.digitalkey.callback.KPPUpdateDkListCallback
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException

/** The outcome of initBLE, handed to the two functions of a KppSdkActions call. */
class BleInitCallback(private val onSuccess: () -> Unit, private val onFailure: (KPPException) -> Unit) : KPPBleInitCallback() {
    override fun BleInitSuccess() = onSuccess()

    override fun BleInitFailure(e: KPPException) = onFailure(e)
}

class AuthenticatorCallback(private val onSuccess: () -> Unit, private val onFailure: (KPPException) -> Unit) : AuthenticateCallback() {
    override fun onSuccess() = onSuccess.invoke()

    override fun onFailure(e: KPPException) = onFailure.invoke(e)
}

class DkListCallback(private val onSuccess: () -> Unit, private val onFailure: (KPPException) -> Unit) : KPPUpdateDkListCallback() {
    override fun onUpdateListSuccess() = onSuccess()

    override fun onUpdateListFailure(e: KPPException) = onFailure(e)
}

/** The SDK asks the app for the key ids and keys of a device certificate (by its serial). */
class DkListUpdateCallback(private val manager: DigitalKeyManager) : DKListInterface() {
    override fun downLoadDKIdList(userId: String, callback: DKListCallback) =
        manager.notifyStateChange(DeviceApiCallTask(callback, manager, userId, null, 5), callback::onGetDkIdListFailure)

    override fun downLoadDKList(userId: String, dkIds: List<String>, callback: DKListCallback) =
        manager.notifyStateChange(DeviceApiCallTask(callback, manager, userId, dkIds, 6), callback::onGetDkListFailure)
}

/** A status report of the car over the BLE link. */
class VehicleStatusCallback(private val manager: DigitalKeyManager) :
    com.fennetix.kppsdkv2.digitalkey.callback.VehicleStatusCallback() {
    override fun vehicleStatus(status: ByteArray) = manager.sessionCallback()
}

/**
 * The SDK's link states, mapped onto the app's and handed to the manager's listener; a secure or
 * failed link to the selected car ends the connection attempt that waits for it.
 */
class BleEventCallback(private val manager: DigitalKeyManager) : BleEventInterface {
    override fun onBleEvent(vin: String, state: BleEventInterface.State, e: KPPException?) {
        manager.eventLogger.writeEvent(ConnectionStage.BleState, RequestStatus.Changed, bleState = state)
        val connection = DigitalKeyManager.mapBleState(state)
        manager.stateStore(vin, connection)
        if (vin != manager.selectedCar) return
        if (connection == ConnectionState2.Secure) manager.pendingConnection?.complete(Unit)
        if (connection == ConnectionState2.Failed) manager.pendingConnection?.completeExceptionally(e ?: KPPException(-1, "数字钥匙连接失败"))
    }
}
