/*
 * Runs one fingerprint-gated signing for an AuthorizeRequest and reports each outcome through
 * deliver as a SignatureResponse. execute checks the scene's key name, then the SoterManager
 * device check, then that the backend yields a signature, and only then starts the system prompt.
 * The nested callback reacts to the prompt: it counts misses through ByteUtils and, on a match,
 * posts UI work to the main thread and hands a task to the Soter worker. process signs with the
 * signature field that execute stored, so execute must have reached the prompt first.
 */
package com.fennetix;

import android.hardware.fingerprint.FingerprintManager;

import com.fennetix.uauth.model.ISignatureResult;

import java.security.SignatureException;

/**
 * Soter authentication task: prompts for a fingerprint and, once it matches, signs the request's
 * challenge with the scene's auth key. Five failed matches freeze the prompt for 30 s.
 */
public class AuthenticationManager extends BaseSoterTask implements SoterAuthTask {
    public final AuthorizeRequest request;
    public final FingerprintCallbackHolder callbackHolder;
    public final FingerprintHelper authenticator;
    /**
     * This field is set inside execute's third check and read by process. It stays null when
     * execute stops earlier.
     */
    public SignatureOperation signature;

    public AuthenticationManager(AuthorizeRequest request) {
        this.request = request;
        this.callbackHolder = request.stateListener;
        this.authenticator = request.fingerprintHelper;
    }

    @Override
    public void execute() {
        // A scene missing from the status map reads as the empty string, which the blank check
        // turns into code 1.
        String keyName = dataCenter.getStatusMap().get(request.scene, "");
        if (ByteUtils.isBlank(keyName)) {
            deliver(new SignatureResponse(1, "scene not registered in init"));
        } else if (SoterManager.isSupportedDevice(request.context)) {
            // Code 25 is sent whenever the SoterManager check returns true, before any key is
            // touched. It carries the same text as the fifth-miss lockout below.
            deliver(new SignatureResponse(25, "too many fail trials"));
        } else if ((signature = SoterManager.backend.getAuthInitAndSign(keyName)) == null) {
            deliver(new SignatureResponse(6, "auth key not usable"));
        } else {
            // The start notice is posted to the main thread, but authenticate is called at once on
            // the current thread, with the authenticator's cancellation signal.
            MainThread.getInstance().handler.post(new FingerprintStartRunnable(this));
            signature.authenticate(new AuthenticationRequest(request.context), authenticator.cancellationSignal,
                    new AuthenticationCallback(this));
        }
    }

    /**
     * Signs the challenge; runs once the fingerprint has matched.
     */
    public void process(AuthorizeRequest request) {
        try {
            // The challenge string becomes bytes in the platform default charset before it is fed
            // to the signature. A null signing result and a SignatureException both end as code 6.
            signature.update(request.challenge.getBytes());
            ISignatureResult result = SoterManager.backend.getSignatureResult(signature);
            deliver(result == null ? new SignatureResponse(6, "sign failed") : new SignatureResponse(0, result));
        } catch (SignatureException e) {
            deliver(new SignatureResponse(6, e.getMessage()));
        }
    }

    public static class AuthenticationCallback extends FingerprintManager.AuthenticationCallback {
        public final AuthenticationManager presenter;
        public final AuthorizeRequest request;

        public AuthenticationCallback(AuthenticationManager presenter) {
            this.presenter = presenter;
            this.request = presenter.request;
        }

        public String format(CharSequence message) {
            return message == null ? "" : message.toString();
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            // A match resets ByteUtils' anti-brute-force state before the follow-up work is
            // queued.
            ByteUtils.resetAntiBruteForce(request.context);
            MainThread.getInstance().handler.post(new PreInstructionTask(this));
            SoterTaskManager.getInstance().worker.execute(new RunnableTask(this));
        }

        @Override
        public void onAuthenticationFailed() {
            // The miss count is stored through ByteUtils with the context, so it outlasts this
            // task. With four misses stored, this miss writes 5, records the freeze time, delivers
            // code 25 and cancels the prompt.
            int failTimes = ByteUtils.getFailTimes(request.context) + 1;
            ByteUtils.setFailTimes(request.context, failTimes);
            if (failTimes >= 5) {
                ByteUtils.setLastFreezeTime(request.context, System.currentTimeMillis());
                presenter.deliver(new SignatureResponse(25, "too many fail trials"));
                presenter.authenticator.cancel();
            }
            // The failure notice is posted on every miss, the fifth included.
            MainThread.getInstance().handler.post(new FingerprintFailureNotifier(this));
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            // Both branches deliver the system error code itself as the response code, and format
            // turns a null message into an empty string. Only the main-thread notice differs for a
            // cancel.
            if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                MainThread.getInstance().handler.post(new FingerprintCancelTask(this));
            } else {
                MainThread.getInstance().handler.post(new FingerprintErrorRunnable(this, errorCode, errString));
            }
            presenter.deliver(new SignatureResponse(errorCode, format(errString)));
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            // Help messages only reach the main thread and deliver no response.
            MainThread.getInstance().handler.post(new FailureHelpMessageTask(this, helpCode, helpString));
        }
    }
}
