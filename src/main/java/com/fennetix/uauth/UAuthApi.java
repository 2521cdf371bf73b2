/*
 * Holds the SDK's process-wide state in static fields: the three authenticators, the single
 * running-authenticator slot, the initialization flags and one shared UI state callback.
 * initialize builds the password and seamless authenticators. When fingerprint hardware is present
 * and permission is granted, it hands completion to SoterManager; otherwise it marks the SDK
 * initialized itself. Operations claim runningAuthenticator through tryAcquireRunningAuthenticator
 * and release it with clearRunningAuthenticator; this class guards the slot and the initialized
 * flag with the UAuthApi class monitor. DialogStateCallback turns authenticator progress events
 * into Android progress, error and password dialogs, all posted to the main thread handler.
 */
package com.fennetix.uauth;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fennetix.Authenticator;
import com.fennetix.LegacyPasswordAuthenticator;
import com.fennetix.LogFacade;
import com.fennetix.MainThread;
import com.fennetix.LegacySeamlessAuthenticator;
import com.fennetix.SoterManager;
import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.view.PayPassView;

public class UAuthApi {
    public static final String TAG = "UAuthClientSDK.UAuthApi";

    /**
     * Set by initialize when no fingerprint hardware is usable, or by markInitialized; once true,
     * initialize only replays initResult.
     */
    public static boolean initialized;

    /**
     * One instance is shared by all operations, and each operation gives it the current Context
     * before starting, so dialogs use the most recent caller's Context.
     */
    public static IAuthenticatorStateCallback stateCallback;

    public static Authenticator fingerprintAuthenticator;
    public static Authenticator passwordAuthenticator;
    public static Authenticator seamlessAuthenticator;
    /**
     * Non-null while an operation owns the SDK; tryAcquireRunningAuthenticator will not replace
     * it, and changeUserReference refuses to run while it is set.
     */
    public static Authenticator runningAuthenticator;
    /**
     * Replayed to later callers of initialize, and decides whether changeUserReference
     * reconfigures the fingerprint authenticator.
     */
    public static boolean initResult;

    /**
     * below are the implement of stateCallback
     */
    public static class DialogStateCallback implements IAuthenticatorStateCallback {
        public Context context;
        /**
         * Time the progress dialog was last shown, used to keep it visible for at least 500 ms.
         */
        public long lastShowTime = 0;
        /**
         * Static, so a single progress dialog is shared by every DialogStateCallback instance;
         * showing a new one first dismisses the current one.
         */
        public static ProgressDialog progressDialog;


        @Override
        public void setContext(Context context) {
            this.context = context;
        }

        public final void dismissDialog(AlertDialog dialog) {
            if(dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        public static void dismissDialog(DialogStateCallback stateCallback, AlertDialog dialog) {
            stateCallback.dismissDialog(dialog);
        }

        public final void showAuthenticatingDialog(AuthenticatorType authenticatorType, String hint, boolean cancelable) {
            // All dialog work is posted to the main thread handler, so this may be called from any
            // thread.
            MainThread.getInstance().handler.post(() -> {
                lastShowTime = System.currentTimeMillis();
                dismissProgressDialog();
                // The cancel listener resets the running authenticator, if there is one, then
                // dismisses the dialog subject to the minimum display time.
                progressDialog = ProgressDialog.show(context, "", hint,  true, true,
                        dialog -> {
                            if (!isInitialized()) {
                                LogFacade.error(TAG, "cancelRunningAuthentication: UAuthApi not initialized");
                            } else {
                                Authenticator authenticator = UAuthApi.getRunningAuthenticator();
                                if (authenticator != null) {
                                    authenticator.reset();
                                }
                            }
                            dismissProgressDialogDelayed();
                        });
                progressDialog.setCancelable(cancelable);
            });
        }

        public final void dismissProgressDialog() {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                // Nulled so the check above fails for a dismissed dialog and the next show starts
                // fresh.
                progressDialog = null;
            }
        }

        public final void dismissProgressDialogDelayed() {
            // Keeps the dialog up for at least 500 ms from when it was shown: a dialog shown 200
            // ms ago gets a 300 ms delay, and one shown 700 ms ago gets 0.
            long perceptionLatency = System.currentTimeMillis() - lastShowTime;
            MainThread.getInstance().handler.postDelayed(() -> dismissProgressDialog(),
                    perceptionLatency >= 500 ? 0 : 500 - perceptionLatency);
        }

        @Override
        public void onStartFingerprintAuthentication() {
            LogFacade.debug(TAG,"start fingerprint authentication");
            // Fingerprint prompts pass cancelable true so the user can back out; password progress
            // dialogs pass false.
            showAuthenticatingDialog(AuthenticatorType.FINGERPRINT,
                    this.context.getString(R.string.uauth_hint_press_finger),
                    true);
        }

        @Override
        public void onFingerprintAuthenticationCancelled() {
            LogFacade.debug(TAG,"fingerprint authentication cancelled");
            dismissProgressDialogDelayed();
        }

        @Override
        public void onFingerprintAuthenticationFailed() {
            LogFacade.debug(TAG,"fingerprint authentication fails");
            // Reuses the progress dialog with a retry hint instead of closing it.
            showAuthenticatingDialog(AuthenticatorType.FINGERPRINT,
                    context.getString(R.string.uauth_hint_authenticate_retry),
                    true);
        }

        @Override
        public void onFingerprintAuthenticationSucceed() {
            LogFacade.debug(TAG,"fingerprint authentication succeeds");
            dismissProgressDialogDelayed();
        }

        @Override
        public void onFingerprintAuthenticationError(int i, CharSequence hint) {
            LogFacade.error(TAG,"failed in fingerprint authentication with code = " +
                    i + ", hint = " + hint);

            String content;
            // Codes 104 and 25 get specific messages; every other code falls back to a generic
            // message that points to the log.
            if (i == 104) {
                content = context.getString(R.string.uauth_hint_not_enroll_any_fingerprint);
            } else if (i == 25) {
                content = context.getString(R.string.uauth_hint_failed_too_many_times);
            } else {
                content = context.getString(R.string.uauth_hint_authenticate_failed_and_need_to_check_log);
            }

            String finalContent = content;
            MainThread.getInstance().handler.post(() -> {
                // Closes any progress dialog before the error alert so the two are not on screen
                // together.
                dismissProgressDialog();
                AlertDialog.Builder dialog_builder = new AlertDialog.Builder(context);
                dialog_builder.setMessage(finalContent)
                        .setTitle(context.getString(R.string.uauth_hint_authenticate_error));
                dialog_builder.create().show();
            });
        }

        @Override
        public void onFingerprintAuthenticationHelp(int i, CharSequence hint) {
            // Help codes 1021 to 1023 with an empty hint produce no UI at all; the same codes with
            // text fall through to the retry message.
            if ("".equals(hint) && (i == 1021 || i == 1022 || i == 1023)) {
                return;
            }

            AuthenticatorType type = AuthenticatorType.FINGERPRINT;
            String text;
            // Codes 1024 and 1025 get their own key-preparation hints; any other code is logged
            // and shown as a retry.
            if (i == 1024) {
                 text = context.getString(R.string.uauth_hint_prepare_key);
            } else if (i == 1025) {
                 text = context.getString(R.string.uauth_hint_prepare_key_again);
            } else {
                LogFacade.debug(TAG,"authenticate fingerprint help with help code = " +
                        i + ", hint = " + hint);
                text = context.getString(R.string.uauth_hint_authenticate_retry);
            }
            showAuthenticatingDialog(type, text, true);
        }

        @Override
        public void onStartPasswordAuthentication(PasswordContext context) {
            showPasswordDialog(context, this.context.getString(R.string.uauth_hint_input_password));
        }

        @Override
        public void onPasswordAuthenticationError(int result, CharSequence error) {
            LogFacade.error(TAG,"failed in fingerprint authentication with code = " +
                    result + ", hint = " + error);

            String content;
            // Maps password result codes 102 to 109 and -53135 to specific messages, with the
            // generic log message for the rest; the alert is then shown on the main thread after
            // the progress dialog closes.
            if (result == 102) {
                content = context.getString(R.string.uauth_hint_not_bind_yet);
            } else if (result == 105) {
                content = context.getString(R.string.uauth_hint_invalid_scene);
            } else if (result == 106) {
                content = context.getString(R.string.uauth_hint_already_bind);
            } else if (result == 107) {
                content = context.getString(R.string.uauth_hint_wrong_pwd);
            } else if (result == 108) {
                content = context.getString(R.string.uauth_hint_different_pwd_error);
            } else if (result == 109) {
                content = context.getString(R.string.uauth_hint_failed_too_many_times);
            } else if (result == -53135) {
                content = context.getString(R.string.uauth_hint_already_bind_and_pwd_invalid);
            } else {
                content = context.getString(R.string.uauth_hint_authenticate_failed_and_need_to_check_log);
            }

            String finalContent = content;
            MainThread.getInstance().handler.post(() -> {
                dismissProgressDialog();
                AlertDialog.Builder dialog_builder = new AlertDialog.Builder(context);
                dialog_builder.setMessage(finalContent)
                        .setTitle(context.getString(R.string.uauth_hint_authenticate_error));
                dialog_builder.create().show();
            });
        }

        @Override
        public void onPasswordAuthenticationHelp(int i, CharSequence hint) {
            // Code 1010 closes the progress dialog, subject to the minimum display time, instead
            // of showing text.
            if (i == 1010) {
                dismissProgressDialogDelayed();
                return;
            }

            String text;
            AuthenticatorType type;
            if (i == 1011) {
                text = context.getString(R.string.uauth_hint_binding);
                type = AuthenticatorType.PASSWORD;
            } else if (i == 1012) {
                text = context.getString(R.string.uauth_hint_authenticating);
                type = AuthenticatorType.PASSWORD;
            } else {
                // Unrecognized help codes are ignored with no UI change.
                return;
            }
            // Not cancelable, so the user cannot dismiss a binding or authenticating progress
            // dialog.
            showAuthenticatingDialog(type, text, false);
        }

        @Override
        public void onStartPasswordBinding(PasswordContext context) {
            // For binding, the entered password goes through ConfirmPasswordPrompt rather than
            // directly to the given context, so it is asked twice.
            ConfirmPasswordPrompt passwordBindingPrompt = new ConfirmPasswordPrompt(this, context);
            showPasswordDialog(passwordBindingPrompt, this.context.getString(R.string.uauth_hint_input_password));
        }

        @Override
        public void onPreparePasswordChange(PasswordContext context) {
            showPasswordDialog(context, this.context.getString(R.string.uauth_hint_input_pre_password));
        }

        @Override
        public void onFinishPasswordChange(PasswordContext context) {
            // The new password is collected through NewPasswordPrompt rather than going straight
            // to the authenticator's context.
            NewPasswordPrompt newPasswordPrompt = new NewPasswordPrompt(this, context);
            showPasswordDialog(newPasswordPrompt, this.context.getString(R.string.uauth_hint_input_new_password));
        }

        public final void showPasswordDialog(PasswordContext passwordContext, String hint) {
            MainThread.getInstance().handler.post(() -> {
                int style = R.style.dialog_pin_theme;
                View view = LayoutInflater.from(context).inflate(R.layout.view_pwd_dialog, null);
                AlertDialog dialog = new AlertDialog.Builder(context, style).create();
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setDimAmount(0.4f);
                Window window = dialog.getWindow();

                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // The content is set after the first show so that it replaces the view AlertDialog
                // installs when it is created.
                window.setContentView(view);
                dialog.setCanceledOnTouchOutside(false);
                window.setWindowAnimations(R.style.dialogOpenAnimation);
                window.setGravity(Gravity.BOTTOM);
                PayPassView payView = view.findViewById(R.id.pay_View);
                // The click handler receives both the password context (which may be one of the
                // prompt wrappers above) and this dialog.
                payView.setPayClickListener(new PayClickCallback(this, passwordContext, dialog));
                payView.setHintText(hint);
                dialog.setCancelable(false);
                dialog.show();
            });
        }
    }

    /**
     * Initializes the SDK; once initialized, further calls only report the stored result.
     * @param callback an async callback that receives whether initialization succeeded.
     */
    public static void initialize(Context context, String UPID, int[] sceneList, IAuthenticatorCallback<Boolean> callback) {
        // The whole initialization runs under the class lock, so concurrent callers wait and later
        // ones see the stored result.
        synchronized (UAuthApi.class) {
            if (initialized) {
                callback.onResult(initResult);
                return;
            }

            Boolean result = false;
            // A null Context fails without setting initialized, so a later call with a Context can
            // still initialize.
            if (context == null) {
                LogFacade.error(TAG, "Init Failed, context is null");
                callback.onResult(result);
                return;
            }

            // An existing state callback is kept across calls.
            if (stateCallback == null) {
                stateCallback = new DialogStateCallback();
            }
            passwordAuthenticator = new LegacyPasswordAuthenticator();
            // The configuration results are discarded by the empty lambdas.
            passwordAuthenticator.configure(UPID, sceneList, isSucceed -> {});
            seamlessAuthenticator = new LegacySeamlessAuthenticator();
            seamlessAuthenticator.configure(UPID, sceneList, isSucceed -> {});

            boolean hasEnrolledFingerprints = false;
            FingerprintManager fingerprintManager = (FingerprintManager) context
                    .getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null) {
                // 0 is PackageManager.PERMISSION_GRANTED; without that permission, fingerprint is
                // treated as absent.
                if (context.checkSelfPermission(Manifest.permission.USE_FINGERPRINT) == 0) {
                    // Set from hardware detection only; enrollment is not checked here.
                    hasEnrolledFingerprints = fingerprintManager.isHardwareDetected();
                } else {
                    LogFacade.error(TAG, "UAuthApi: permission check failed: hasEnrolledFingerprints");
                }
            }

            // With fingerprint hardware, finishing is left to BiometricAuthenticatorInitializer, which is
            // given the caller's callback. Without it, the SDK is marked initialized and false is
            // reported.
            if (hasEnrolledFingerprints) {
                SoterManager.initialize(context, new BiometricAuthenticatorInitializer(context, callback, UPID, sceneList));
            } else {
                initialized = true;
                callback.onResult(result);
            }
        }
    }

    /**
     * Releases the running slot without resetting the authenticator itself.
     */
    public static void cancelRunningAuthentication() {
        clearRunningAuthenticator();
    }

    public static void markInitialized() {
        synchronized (UAuthApi.class) {
            LogFacade.info(TAG, "UAuth initialized");
            initialized = true;
        }
    }

    public static boolean isInitialized() {
        synchronized (UAuthApi.class) {
            return initialized;
        }
    }

    public static Authenticator getRunningAuthenticator() {
        synchronized (UAuthApi.class) {
            return runningAuthenticator;
        }
    }

    public static void clearRunningAuthenticator() {
        synchronized (UAuthApi.class) {
            runningAuthenticator = null;
        }
    }

    public static void setInitialized() {
        markInitialized();
    }

    /**
     * The returned field can be null, for example fingerprintAuthenticator before anything assigns
     * it; a null type also yields null.
     */
    public static Authenticator getAuthenticator(UAuthApi.AuthenticatorType authenticatorType) {
        if (authenticatorType == UAuthApi.AuthenticatorType.FINGERPRINT) {
            return fingerprintAuthenticator;
        } else if (authenticatorType == UAuthApi.AuthenticatorType.PASSWORD) {
            return passwordAuthenticator;
        } else if (authenticatorType == UAuthApi.AuthenticatorType.SEAMLESS) {
            return seamlessAuthenticator;
        }
        return null;
    }

    /**
     * Refused when the SDK is not initialized or while an operation holds the running slot;
     * otherwise each available authenticator's bound account is reconfigured, each reporting to
     * the caller through its own wrapper.
     */
    public static void changeUserReference(String UPID, int[] sceneList, IAuthenticatorCallback<Boolean> callback) {
        if (!UAuthApi.isInitialized()) {
            LogFacade.error(TAG, "changeUserReferenceString: UAuthApi not initialized");
            Boolean result = false;
            callback.onResult(result);
            return;
        }

        synchronized (UAuthApi.class) {
            if (runningAuthenticator == null) {
                // The fingerprint authenticator is reconfigured only when initialization
                // succeeded.
                if (initResult == true) {
                    fingerprintAuthenticator.configureBoundAccount(UPID, sceneList,
                            new FailureForwardCallback(callback));
                }
                passwordAuthenticator.configureBoundAccount(
                        UPID, sceneList,
                        new RejectionForwardCallback(callback));
                // The seamless authenticator reports directly to the caller's callback, without a
                // wrapper.
                seamlessAuthenticator.configureBoundAccount(UPID, sceneList, callback);
            } else {
                LogFacade.error(TAG, "UAuthApi is busy");
                Boolean result = false;
                callback.onResult(result);
            }
        }
    }

    /**
     * Compare-and-set on the single slot under the class lock: if an owner is already set, it
     * returns false and leaves that owner in place, so true means the slot was taken.
     */
    public static boolean tryAcquireRunningAuthenticator(Authenticator authenticator) {
        synchronized (UAuthApi.class) {
            if (runningAuthenticator != null) {
                return false;
            }
            runningAuthenticator = authenticator;
        }
        return true;
    }

    /**
     * Does not consult the running slot, so it can run while another operation is active.
     */
    public static boolean removeUserCredentialBinding(UAuthApi.AuthenticatorType authenticatorType, Integer scene) {
        if (!UAuthApi.isInitialized()) {
            LogFacade.error(TAG, "removeUserCredentialBinding: UAuthApi not initialized");
            return false;
        }

        Authenticator authenticator = UAuthApi.getAuthenticator(authenticatorType);
        if (authenticator == null) {
            LogFacade.error(TAG, "Authenticator authenticatorType not supported");
            return false;
        }
        return authenticator.unbind(scene);
    }

    public enum AuthenticatorType {PASSWORD, FINGERPRINT, SEAMLESS}

    /**
     * Events an authenticator reports during an operation; the implementation here is
     * DialogStateCallback, whose handlers all read the Context, so setContext must come first.
     */
    public interface IAuthenticatorStateCallback {

        /**
         * Given to the password dialog, possibly wrapped in a prompt, to carry the entered
         * password and a result code back.
         */
        interface PasswordContext {
            void onPasswordEntered(String password);

            void onResultCode(int resultCode);
        }

        void onStartFingerprintAuthentication();
        void onFingerprintAuthenticationCancelled();
        void onFingerprintAuthenticationFailed();
        void onFingerprintAuthenticationSucceed();
        void onFingerprintAuthenticationError(int i, CharSequence error);
        void onFingerprintAuthenticationHelp(int i, CharSequence err);

        void onStartPasswordAuthentication(PasswordContext passwordContext);
        void onPasswordAuthenticationError(int result, CharSequence error);
        void onPasswordAuthenticationHelp(int i, CharSequence err);

        void onStartPasswordBinding(PasswordContext passwordContext);

        void onPreparePasswordChange(PasswordContext passwordContext);
        void onFinishPasswordChange(PasswordContext passwordContext);

        void setContext(Context context);
    }
}
