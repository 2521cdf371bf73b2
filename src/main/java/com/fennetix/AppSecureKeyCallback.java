/*
 * Reacts to the outcome of app secure key generation for a SoterTask. Either way it logs and
 * resets the task's state to the shared default value with 0. On failure it reports the error code
 * and message as a response; on success it starts the upload.
 */
package com.fennetix;

public class AppSecureKeyCallback implements SoterCallback {
    public final SoterTask task;

    public AppSecureKeyCallback(SoterTask task) {
        this.task = task;
    }

    @Override
    public void onGenerateFailure(int errCode, String errMsg) {
        LogFacade.warn("Soter.TaskPrepareAppSecureKey",
                "soter: app secure key generate failed. errcode: %d, errmsg: %s",
                errCode, errMsg);
        task.updateState(Singleton.getInstance().defaultValue, 0);
        task.reportFailure(new AttestablePubKeyResponse(errCode, errMsg));
    }

    @Override
    public void onGenerateSuccess() {
        LogFacade.info("Soter.TaskPrepareAppSecureKey",
                "soter: app secure key generate successfully. start upload ask");
        task.updateState(Singleton.getInstance().defaultValue, 0);
        task.startUpload();
    }
}
