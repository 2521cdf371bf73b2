/*
 * Runs as a Soter task. It checks for the app secure key and, if allowed, has it made by a nested
 * SoterTask; onAskPrepared and onAskFailed are where that task's outcome resumes or ends this one.
 * It then generates the scene's auth key through the backend and delivers an
 * AttestablePubKeyResponse. Key names come from the status map that the init task fills per scene,
 * so init must run first.
 */
package com.fennetix;

import com.fennetix.uauth.model.UAuthResult;

/**
 * Soter task that makes the scene's auth key and reports its public key model; without an app
 * secure key it first has one made (autoPrepareAsk), or fails with 3.
 */
public class PrepareAuthKeyTask extends BaseSoterPrepareKeyTask {
    public final Integer scene;
    public final boolean autoDelete;
    public final boolean autoPrepareAsk;

    public PrepareAuthKeyTask(Integer scene, boolean autoDelete, boolean autoPrepareAsk) {
        this.scene = scene;
        this.autoDelete = autoDelete;
        this.autoPrepareAsk = autoPrepareAsk;
    }

    @Override
    public void execute() {
        if (SoterManager.isReady()) {
            onAskPrepared();
        } else if (!autoPrepareAsk) {
            deliver(new AttestablePubKeyResponse(3, "app secure key not exist"));
        } else {
            SoterTask askTask = new SoterTask();
            askTask.callback = new AuthKeyPrepareCallback(this);
            SoterTaskManager.getInstance().addTask(askTask, new AttestablePubKeyResponse());
        }
    }

    public void onAskPrepared() {
        String keyName = dataCenter.getStatusMap().get(scene, "");
        // A blank name means init never registered this scene, so no key is generated and code 1
        // is delivered.
        if (ByteUtils.isBlank(keyName)) {
            deliver(new AttestablePubKeyResponse(1, "scene not registered in init"));
            return;
        }
        // With autoDelete set, an existing key under this name first goes through
        // querySession(keyName, false) before it is generated again.
        if (autoDelete && SoterManager.hasKey(keyName)) {
            SoterManager.querySession(keyName, false);
        }
        UAuthResult result = SoterManager.backend.generateAuthKey(keyName);
        // The stored state takes the backend's error code whether generation succeeded or failed,
        // before the response is delivered.
        updateState(keyName, result.errCode);
        deliver(result.isSuccess() ? new AttestablePubKeyResponse(0, SoterManager.getPubKey(keyName))
                : new AttestablePubKeyResponse(result.errCode, result.errMsg));
    }

    public void onAskFailed(AttestablePubKeyResponse response) {
        deliver(response);
    }
}
