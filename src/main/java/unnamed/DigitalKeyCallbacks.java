/*
 * Turns each digital-key enrollment or pre-instruction request into a task object and hands it to
 * DigitalKeyManager.notifyStateChange, together with a method reference to the matching failure
 * handler. Arguments are null-checked first, so a null fails fast before anything is queued. The
 * two instruction-forwarding notifications do nothing beyond an optional null check.
 */
package unnamed;

import com.fennetix.kppsdkv2.digitalkey.callback.DKDInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.PreInstructionCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.PreInstructionInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.RootCACallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;

/**
 * Bridges the KPP digital-key callbacks to DigitalKeyManager: each request goes to
 * notifyStateChange paired with the failure method of the same callback.
 */
public final class DigitalKeyCallbacks implements DKDInterface, PreInstructionInterface {
    public final DigitalKeyManager keyService;

    public DigitalKeyCallbacks(DigitalKeyManager digitalKeyManager) {
        keyService = digitalKeyManager;
    }

    @Override
    public void getInstructionList(String vin, PreInstructionCallback preInstructionCallback) {
        // getClass() serves only as a null check. A null callback throws NullPointerException
        // here, before the manager receives any task; the VIN is not checked in this method.
        preInstructionCallback.getClass();
        // The failure goes to the same callback's failure method.
        keyService.notifyStateChange(new PreInstructionListFetcher(vin, keyService, preInstructionCallback, null),
                preInstructionCallback::onGetPreInstructionListFailure);
    }

    @Override
    public void onDKDEnroll(String vin, RootCACallback rootCACallback) {
        // Unlike getInstructionList, the VIN is also null-checked here, along with the callback.
        vin.getClass();
        rootCACallback.getClass();
        keyService.notifyStateChange(new DeviceApiCallTask(rootCACallback, keyService, vin, null, 2),
                rootCACallback::onEnrollFailure);
    }

    @Override
    public void uploadInstructionResponseList(String vin, List list, PreInstructionCallback preInstructionCallback) {
        // Both the response list and the callback must be non-null; the list itself is passed into
        // the task unchanged.
        list.getClass();
        preInstructionCallback.getClass();
        keyService.notifyStateChange(new DeviceApiCallTask(keyService, list, preInstructionCallback, vin, null),
                preInstructionCallback::onUploadInstructionFailure);
    }

    /**
     * Empty: a forwarded instruction success needs no handling here.
     */
    @Override
    public void forwardInstructionSuccess() {
    }

    @Override
    public void forwardInstructionFailure(KPPException kPPException) {
        // The exception is only null-checked; nothing is reported or rethrown.
        kPPException.getClass();
    }
}
