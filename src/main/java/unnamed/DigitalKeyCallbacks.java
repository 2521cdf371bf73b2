package unnamed;

import com.fennetix.kppsdkv2.digitalkey.callback.DKDInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.PreInstructionCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.PreInstructionInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.RootCACallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;

/**
 * Bridges the KPP digital-key callbacks to DigitalKeyManager: each request goes to
 * notifyStateChange paired with a KeyFocusHandler naming the failure method on the same callback.
 */
public final class DigitalKeyCallbacks implements DKDInterface, PreInstructionInterface {
    public final DigitalKeyManager keyService;

    public DigitalKeyCallbacks(DigitalKeyManager digitalKeyManager) {
        keyService = digitalKeyManager;
    }

    @Override
    public void getInstructionList(String vin, PreInstructionCallback preInstructionCallback) {
        // getClass() forces a NullPointerException on a null callback before anything is handed
        // off.
        preInstructionCallback.getClass();
        // The failure method is named twice, by plain name and by JVM descriptor (one KPPException
        // argument, void return). Renaming it means updating both strings.
        keyService.notifyStateChange(new PreInstructionListFetcher(vin, keyService, preInstructionCallback, null), new KeyFocusHandler(1,
                preInstructionCallback, PreInstructionCallback.class, "onGetPreInstructionListFailure", "onGetPreInstructionListFailure(Lcom/fennetix/kppsdkv2/digitalkey/exception/KPPException;)V",
                0, 12));
    }

    @Override
    public void onDKDEnroll(String vin, RootCACallback rootCACallback) {
        // vin is null-checked here too, so enrolment stops before any task is built.
        vin.getClass();
        rootCACallback.getClass();
        keyService.notifyStateChange(new DeviceApiCallTask(rootCACallback, keyService, vin, null, 2), new KeyFocusHandler(1, rootCACallback,
                RootCACallback.class, "onEnrollFailure", "onEnrollFailure(Lcom/fennetix/kppsdkv2/digitalkey/exception/KPPException;)V", 0, 7));
    }

    @Override
    public void uploadInstructionResponseList(String vin, List list, PreInstructionCallback preInstructionCallback) {
        list.getClass();
        preInstructionCallback.getClass();
        keyService.notifyStateChange(new DeviceApiCallTask(keyService, list, preInstructionCallback, vin, null), new KeyFocusHandler(1, preInstructionCallback,
                PreInstructionCallback.class, "onUploadInstructionFailure", "onUploadInstructionFailure(Lcom/fennetix/kppsdkv2/digitalkey/exception/KPPException;)V", 0, 13));
    }

    @Override
    public void forwardInstructionSuccess() {
    }

    @Override
    public void forwardInstructionFailure(KPPException kPPException) {
        // The exception is only null-checked; nothing is forwarded.
        kPPException.getClass();
    }
}
