/*
 * Hosts a Compose screen backed by VehicleDesktopViewModel and coordinates three concerns around
 * it: a cockpit mode that switches requested orientation, system bars and keep-screen-on; external
 * vehicle actions arriving as intent URIs or NFC tag contents; and writing NDEF messages to tags.
 * Launch and new intents flow through handleMaintenanceIntent and then handleNfcIntent, which
 * publish their results into Compose MutableState fields. Orientation bookkeeping lives in boolean
 * fields that captureWindowState, toggleManualRotation and restoreOrientation update together, and
 * that onSaveInstanceState and onCreate carry across recreation. An NFC write is armed by
 * startNfcWrite, kept as foreground dispatch only while resumed, and completed in onNewIntent when
 * a tag arrives.
 */
package com.dream.pan3car;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import unnamed.ActivityViewModelProducer;
import unnamed.ExternalActionRequest;
import unnamed.ExternalVehicleActionParser;
import unnamed.InvalidateTask;
import unnamed.OrientationWatcher;
import unnamed.ParsedExternalVehicleIntent;
import unnamed.PendingNfcWrite;
import unnamed.PermissionResultCallback;
import unnamed.ScreenLambda2;
import unnamed.VehicleControlKt;
import unnamed.VehicleDesktopViewModel;
import unnamed.cp2;
import unnamed.kx0;
import unnamed.n43;
import unnamed.su2;
import unnamed.xa1;

public final class MainActivity extends ComponentActivity {

    /**
     * Resolved lazily on first getValue; onStart and onStop use it to flip the view model's
     * foreground flag.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VehicleDesktopViewModel.class), new ActivityViewModelProducer(this, 1), new ActivityViewModelProducer(this, 0), new ActivityViewModelProducer(this, 2));

    /**
     * Holds the latest ExternalActionRequest published by handleNfcIntent; null until an action is
     * parsed.
     */
    public final MutableState navigationState;

    /**
     * Set to true by handleMaintenanceIntent; nothing in this class sets it back.
     */
    public final MutableState maintenanceRequested;

    /**
     * The VIN from the maintenance intent, or null when the extra is absent or blank.
     */
    public final MutableState maintenanceVin;

    /**
     * Saved and restored through the instance-state bundle; while true, onCreate,
     * toggleManualRotation and restoreOrientation all request landscape (0).
     */
    public final MutableState manualEntryRequested;

    /**
     * When this is true and manual entry is off, toggleManualRotation only requests portrait
     * instead of enabling sensor rotation.
     */
    public final MutableState manualExitPending;

    public OrientationWatcher orientationListener;

    /**
     * Guards captureWindowState so the original window values are recorded once, until
     * restoreOrientation clears the flag.
     */
    public boolean windowStateCaptured;

    /**
     * Set by enterImmersiveMode and cleared by restoreWindowState; onSaveInstanceState also treats
     * it as captured state.
     */
    public boolean windowVisible;

    public boolean sensorRotationEnabled;

    /**
     * True when sensor rotation was enabled while the window was not yet immersive.
     */
    public boolean rotationPending;

    public boolean configurationLocked;

    /**
     * The wanted listener state; the listener actually runs only while this flag and resumed are
     * both true.
     */
    public boolean sensorListeningEnabled;

    public boolean resumed;

    public boolean orientationListenerEnabled;

    /**
     * Always 1 (portrait): the constructor, captureWindowState and the restore in onCreate all
     * force it to 1.
     */
    public int originalOrientation;

    public int originalSystemUiVisibility;

    public boolean originalKeepScreenOn;

    public NfcAdapter nfcAdapter;

    /**
     * Set together with pendingWriteCallback by startNfcWrite, and cleared together after each
     * write attempt in onNewIntent.
     */
    public PendingNfcWrite pendingNdefMessage;

    public kx0 pendingWriteCallback;

    /**
     * Incremented before each published request, so the first request carries 1.
     */
    public long requestSequence;

    public final ActivityResultLauncher permissionLauncher;

    public MainActivity() {
        // The permission launcher has to be registered before the activity reaches STARTED.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(1));
        // All five Compose states are given structural equality, so assigning an equal value does
        // not count as a change.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.navigationState = SnapshotStateKt.mutableStateOf(null, policy);
        Boolean bool = Boolean.FALSE;
        this.maintenanceRequested = su2.t(bool, policy);
        this.maintenanceVin = su2.t(null, policy);
        this.manualEntryRequested = su2.t(bool, policy);
        this.manualExitPending = su2.t(bool, policy);
        this.originalOrientation = 1;
    }

    /**
     * Records the system UI visibility and whether the keep-screen-on window flag (128) was set,
     * so restoreWindowState can put them back. Repeated calls keep the first snapshot until
     * windowStateCaptured is cleared.
     */
    public final void captureWindowState() {
        if (windowStateCaptured) {
            return;
        }
        windowStateCaptured = true;
        originalOrientation = 1;
        originalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
        originalKeepScreenOn = (getWindow().getAttributes().flags & 128) != 0;
    }

    public final int getDisplayRotation() {
        return getWindowManager().getDefaultDisplay().getRotation();
    }

    public final boolean getManualEntryRequested() {
        return ((Boolean) this.manualEntryRequested.getValue()).booleanValue();
    }

    /** The cockpit was entered by hand ("手动进入仪表盘"); back leaves it. */
    public final boolean isCockpitShown() {
        return getManualEntryRequested();
    }

    public final boolean isMultiWindow() {
        return isInMultiWindowMode();
    }

    public final boolean getManualExitPending() {
        return ((Boolean) this.manualExitPending.getValue()).booleanValue();
    }

    /**
     * Three outcomes. Manual entry forces landscape (0) and turns sensor rotation and listening
     * off. A pending manual exit requests portrait (1) and touches nothing else. Otherwise sensor
     * orientation (4) is requested with the listener on, and rotationPending records that the
     * window was not yet immersive.
     */
    public final void toggleManualRotation() {
        if (getManualEntryRequested()) {
            captureWindowState();
            sensorRotationEnabled = false;
            rotationPending = false;
            setOrientationListening(false);
            setRequestedOrientation(0);
            return;
        }
        if (getManualExitPending()) {
            setRequestedOrientation(1);
            return;
        }
        captureWindowState();
        sensorRotationEnabled = true;
        rotationPending = !windowVisible;
        setOrientationListening(true);
        setRequestedOrientation(4);
    }

    public final void setManualExitPending(boolean z) {
        this.manualExitPending.setValue(Boolean.valueOf(z));
    }

    public final void setOrientationListening(boolean z) {
        this.sensorListeningEnabled = z;
        updateOrientationListener();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.orientationListener = new OrientationWatcher(this);
        // The manual entry and exit flags are restored whether or not window state was captured;
        // the remaining fields are restored only when the captured flag was saved.
        this.manualEntryRequested.setValue(Boolean.valueOf(bundle != null ? bundle.getBoolean("cockpit_manual_entry_requested", false) : false));
        setManualExitPending(bundle != null ? bundle.getBoolean("cockpit_manual_exit_pending", false) : false);
        if (bundle != null && bundle.getBoolean("cockpit_window_state_captured")) {
            this.windowStateCaptured = true;
            windowVisible = bundle.getBoolean("cockpit_window_visible");
            // Missing keys fall back to derived values: sensor rotation defaults to windowVisible,
            // and pending rotation to sensor rotation without immersion.
            sensorRotationEnabled = bundle.getBoolean("cockpit_sensor_rotation_enabled", windowVisible);
            rotationPending = bundle.getBoolean("cockpit_rotation_pending", sensorRotationEnabled && !windowVisible);
            this.sensorListeningEnabled = sensorRotationEnabled;
            // Any saved orientation other than 1 is replaced by 1, keeping originalOrientation at
            // portrait.
            int i = bundle.getInt("cockpit_original_orientation", 1);
            if (i != 1) {
                i = 1;
            }
            this.originalOrientation = i;
            this.originalSystemUiVisibility = bundle.getInt("cockpit_original_system_ui");
            this.originalKeepScreenOn = bundle.getBoolean("cockpit_original_keep_screen_on");
        }
        // Example: manual entry on gives landscape (0); manual entry off with
        // sensorRotationEnabled or windowVisible true gives sensor (4); all three false gives
        // portrait (1). Manual entry alone makes rotationActive true, so the first test depends
        // only on manual entry.
        boolean rotationActive = sensorRotationEnabled || windowVisible || getManualEntryRequested();
        setRequestedOrientation(getManualEntryRequested() && rotationActive ? 0 : rotationActive ? 4 : 1);
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        Intent intent = getIntent();

        // The maintenance handler runs first and, on a match, replaces the activity intent with a
        // copy that has no action, so the second getIntent hands that copy to handleNfcIntent.
        handleMaintenanceIntent(intent);
        Intent intent2 = getIntent();

        handleNfcIntent(intent2);
        // Notification permission is requested at runtime only from API 33 on; a
        // checkSelfPermission result of 0 means it is already granted.
        if (Build.VERSION.SDK_INT >= 33 && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        EdgeToEdge.enable(this, SystemBarStyle.auto(0, 0), SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim()));
        ComposableLambdaImpl g00Var = new ComposableLambdaImpl(-2086330862, true, new ScreenLambda2(this, 8));
        // The content layout params of androidx.activity.compose: wrap content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
        // When the content frame already holds a ComposeView, only its content is replaced, and
        // the owner tagging below is skipped.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView h10Var = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (h10Var != null) {
            h10Var.setParentCompositionContext(null);
            h10Var.setContent((Function2) g00Var);
            return;
        }
        ComposeView h10Var2 = new ComposeView(this);
        h10Var2.setParentCompositionContext(null);
        h10Var2.setContent((Function2) g00Var);
        View decorView = getWindow().getDecorView();
        // Lifecycle, view-model-store and saved-state owners are set on the decor view only where
        // none exists, so Compose inside the new view can find them.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(h10Var2, layoutParams);
    }

    @Override
    public final void onDestroy() {
        // Uses the same arguments as the check in onStop; when it holds, the orientation is
        // restored after the listener is switched off.
        boolean canOperateVehicle = VehicleControlKt.canOperateVehicle(isChangingConfigurations(), isFinishing(), configurationLocked, sensorRotationEnabled, rotationPending, windowVisible, getDisplayRotation(), getManualEntryRequested(), getManualExitPending());
        setOrientationListening(false);
        if (canOperateVehicle) {
            restoreOrientation();
        }
        this.orientationListener = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see this delivery.
        setIntent(intent);
        // A pending write takes priority: a tag delivered while a message is armed is written and
        // is not parsed as an action.
        PendingNfcWrite pendingWrite = this.pendingNdefMessage;
        if (pendingWrite != null) {
            Parcelable parcelableExtra = intent.getParcelableExtra("android.nfc.extra.TAG");
            Tag tag = parcelableExtra instanceof Tag ? (Tag) parcelableExtra : null;
            if (tag != null) {
                // The callback is read before the try so it can still be invoked after both fields
                // are cleared.
                kx0 kx0Var = this.pendingWriteCallback;
                try {
                    writeTag(tag, pendingWrite.message);
                    this.pendingNdefMessage = null;
                    this.pendingWriteCallback = null;
                    NfcAdapter nfcAdapter = this.nfcAdapter;
                    if (nfcAdapter != null) {
                        try {
                            // Dispatch is switched off once the write succeeds; any error from
                            // disabling it is ignored.
                            nfcAdapter.disableForegroundDispatch(this);
                        } catch (Throwable unused) {
                        }
                    }
                    if (kx0Var != null) {
                        kx0Var.f(cp2.b(Unit.INSTANCE));
                    }
                    return;
                } catch (Throwable th) {
                    // On failure the armed message is dropped, so another attempt needs a new
                    // startNfcWrite call.
                    this.pendingNdefMessage = null;
                    this.pendingWriteCallback = null;
                    if (kx0Var != null) {
                        kx0Var.f(cp2.b(ResultKt.createFailure(th)));
                    }
                    return;
                }
            }
        }
        // A maintenance intent is handled on its own; URI and NFC parsing run only for other
        // intents.
        if (handleMaintenanceIntent(intent)) {
            return;
        }
        handleNfcIntent(intent);
    }

    @Override
    public final void onPause() {
        NfcAdapter nfcAdapter = this.nfcAdapter;
        if (nfcAdapter != null) {
            try {
                // Foreground dispatch is allowed only while the activity is resumed, so it is
                // disabled before super.onPause; onResume enables it again while a write is
                // pending.
                nfcAdapter.disableForegroundDispatch(this);
            } catch (Throwable unused) {
            }
        }
        // Clearing resumed stops the orientation listener even if sensor listening is still
        // wanted.
        this.resumed = false;
        updateOrientationListener();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;
        updateOrientationListener();
        if (this.pendingNdefMessage != null) {
            enableNfcForegroundDispatch();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Original window values are saved when state was captured or the window is immersive, the
        // same condition restoreWindowState checks; onCreate reads them back only when this flag
        // is true.
        boolean z = this.windowStateCaptured || this.windowVisible;
        bundle.putBoolean("cockpit_window_state_captured", z);
        bundle.putBoolean("cockpit_window_visible", this.windowVisible);
        bundle.putBoolean("cockpit_sensor_rotation_enabled", this.sensorRotationEnabled);
        bundle.putBoolean("cockpit_rotation_pending", this.rotationPending);
        bundle.putBoolean("cockpit_manual_entry_requested", getManualEntryRequested());
        bundle.putBoolean("cockpit_manual_exit_pending", getManualExitPending());
        if (z) {
            bundle.putInt("cockpit_original_orientation", this.originalOrientation);
            bundle.putInt("cockpit_original_system_ui", this.originalSystemUiVisibility);
            bundle.putBoolean("cockpit_original_keep_screen_on", this.originalKeepScreenOn);
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        VehicleDesktopViewModel vehicleDesktopViewModel = (VehicleDesktopViewModel) this.viewModel.getValue();
        // The guard makes updateForegroundState run only on a real transition, so repeated onStart
        // calls do nothing.
        if (vehicleDesktopViewModel.foreground) {
            return;
        }
        vehicleDesktopViewModel.foreground = true;
        vehicleDesktopViewModel.updateForegroundState();
    }

    @Override
    public final void onStop() {
        // When the check holds, the view model leaves the foreground and the orientation is
        // restored. Otherwise, unless the stop is part of a configuration change, only listening
        // stops and InvalidateTask is posted to the decor view after 750 ms.
        if (VehicleControlKt.canOperateVehicle(isChangingConfigurations(), isFinishing(), this.configurationLocked, this.sensorRotationEnabled, this.rotationPending, this.windowVisible, getDisplayRotation(), getManualEntryRequested(), getManualExitPending())) {
            VehicleDesktopViewModel vehicleDesktopViewModel = (VehicleDesktopViewModel) this.viewModel.getValue();
            if (vehicleDesktopViewModel.foreground) {
                vehicleDesktopViewModel.foreground = false;
                vehicleDesktopViewModel.updateForegroundState();
            }
            setOrientationListening(false);
            restoreOrientation();
        } else if (!isChangingConfigurations()) {
            setOrientationListening(false);
            getWindow().getDecorView().postDelayed(new InvalidateTask(this, 8), 750L);
        }
        super.onStop();
    }

    /** The shortcut sheet's name for openPermissionSettings (the desktop-shortcut permission sits there). */
    public final boolean openShortcutPermissionSettings() {
        return openPermissionSettings();
    }

    /**
     * Opens the first permission screen that resolves: the MIUI permission editors, then the app details page.
     */
    public final boolean openPermissionSettings() {
        Uri fromParts = Uri.fromParts("package", getPackageName(), null);
        Intent[] intentArr = new Intent[3];
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        intent.putExtra("extra_pkgname", getPackageName());
        // 268435456 is the new-task launch flag, needed because each candidate is started as a
        // separate screen.
        intent.addFlags(268435456);
        intentArr[0] = intent;
        Intent intent2 = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent2.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
        intent2.putExtra("extra_pkgname", getPackageName());
        intent2.addFlags(268435456);
        intentArr[1] = intent2;
        Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent3.setData(fromParts);
        intent3.addFlags(268435456);
        intentArr[2] = intent3;
        Boolean launched = null;
        // The search ends at the first candidate that resolves, even if starting it throws, so
        // later candidates are not tried then; launched stays null when none resolves.
        for (Intent candidate : intentArr) {
            Boolean result;
            if (candidate.resolveActivity(getPackageManager()) != null) {
                boolean started;
                try {
                    startActivity(candidate);
                    started = true;
                } catch (Throwable th) {
                    started = false;
                }
                result = started;
            } else {
                result = null;
            }
            if (result != null) {
                launched = result;
                break;
            }
        }
        return xa1.h(launched, Boolean.TRUE);
    }

    public final void restoreOrientation() {
        // Manual entry keeps landscape regardless of the other flags.
        if (getManualEntryRequested()) {
            setRequestedOrientation(0);
            return;
        }
        int displayRotation = getDisplayRotation();
        boolean z = this.configurationLocked;
        boolean z2 = this.sensorRotationEnabled;
        boolean z3 = this.windowVisible;

        // Example with configurationLocked true, sensor rotation off and display rotation 1 (90
        // degrees): the early branch calls toggleManualRotation, which enables sensor rotation
        // rather than forcing portrait. With configurationLocked false, execution always falls
        // through to clearing the sensor flags and requesting portrait.
        if (z && (!z2 || !z3 || displayRotation != 0 && displayRotation != 2)) {
            if (z && !z2) {
                boolean z5 = displayRotation == 1;
                if (!z5) {
                    z5 = displayRotation == 3;
                }
                if (z5) {
                    toggleManualRotation();
                }
            }
            return;
        }
        this.sensorRotationEnabled = false;
        this.rotationPending = false;
        // When no state was captured and the window is not immersive there is nothing to undo, so
        // only portrait is requested.
        if (!this.windowStateCaptured && !z3) {
            setRequestedOrientation(1);
            return;
        }
        restoreWindowState();
        setRequestedOrientation(1);
        // Clearing the captured flag lets the next captureWindowState take a fresh snapshot.
        this.windowStateCaptured = false;
    }

    public final void restoreWindowState() {
        // Runs only when there is something to undo. It shows the system bars again and puts back
        // the recorded system UI visibility and keep-screen-on flag (128).
        if (this.windowStateCaptured || windowVisible) {
            Window window = getWindow();
            WindowInsetsControllerCompat gv3Var = new WindowInsetsControllerCompat(window, getWindow().getDecorView());
            gv3Var.show(WindowInsetsCompat.Type.systemBars());
            getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            if (!this.originalKeepScreenOn) {
                getWindow().clearFlags(128);
            } else {
                getWindow().addFlags(128);
            }
            windowVisible = false;
        }
    }

    public final void updateOrientationListener() {
        OrientationEventListener listener = this.orientationListener;
        // The listener is null before onCreate and after onDestroy, so calls in those windows have
        // no effect.
        if (listener == null) {
            return;
        }
        boolean z = this.sensorListeningEnabled && this.resumed;
        // orientationListenerEnabled tracks the last applied state, so enable and disable are
        // called only when the wanted state changes.
        if (z != this.orientationListenerEnabled) {
            if (z) {
                listener.enable();
            } else {
                listener.disable();
            }
            this.orientationListenerEnabled = z;
        }
    }

    public final void enterImmersiveMode() {
        // windowVisible is set first so restoreWindowState and onSaveInstanceState treat the
        // window as needing restoration; hidden bars come back for a while on a swipe.
        this.windowVisible = true;
        getWindow().addFlags(128);
        Window window = getWindow();
        WindowInsetsControllerCompat gv3Var = new WindowInsetsControllerCompat(window, getWindow().getDecorView());
        gv3Var.hide(WindowInsetsCompat.Type.systemBars());
        gv3Var.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public final void enableNfcForegroundDispatch() {
        NfcAdapter nfcAdapter = this.nfcAdapter;
        if (nfcAdapter == null) {
            return;
        }
        // Single-top (536870912) delivers the tag to this instance through onNewIntent. 167772160
        // combines the update-current and mutable flags, so the system can add the tag extras to
        // the pending intent.
        Intent addFlags = new Intent(this, (Class<?>) MainActivity.class).addFlags(536870912);
        // The tech lists are alternatives: a tag matches if it supports either Ndef or
        // NdefFormatable, the two kinds writeTag can handle.
        nfcAdapter.enableForegroundDispatch(this, PendingIntent.getActivity(this, 0, addFlags, 167772160), new IntentFilter[]{new IntentFilter("android.nfc.action.TAG_DISCOVERED")}, new String[][]{{Ndef.class.getName()}, {NdefFormatable.class.getName()}});
    }

    public final boolean handleMaintenanceIntent(Intent intent) {
        if (!xa1.h(intent.getAction(), "com.dream.pan3car.action.OPEN_MAINTENANCE")) {
            return false;
        }
        this.maintenanceRequested.setValue(Boolean.TRUE);
        String stringExtra = intent.getStringExtra("maintenance_vin");
        String obj = stringExtra != null ? n43.Q0(stringExtra).toString() : null;
        MutableState vinState = this.maintenanceVin;
        // An empty VIN after trimming is stored as null, so a value of "   " behaves like a missing
        // extra.
        if (obj != null && obj.length() <= 0) {
            obj = null;
        }
        vinState.setValue(obj);
        // The stored intent becomes a copy with no action, so the request is not handled again
        // when getIntent is read later, as onCreate does right after.
        Intent intent2 = new Intent(intent);
        intent2.setAction(null);
        setIntent(intent2);
        return true;
    }

    public final void handleNfcIntent(Intent intent) {
        Uri data = intent.getData();
        // The intent's data URI is tried first; NDEF messages in the extras are scanned only when
        // that URI is missing or the parser returns null.
        ParsedExternalVehicleIntent parsed = data != null ? ExternalVehicleActionParser.parse(data) : null;
        if (parsed == null) {
            Parcelable[] parcelableArrayExtra = intent.getParcelableArrayExtra("android.nfc.extra.NDEF_MESSAGES");
            ArrayList<NdefMessage> messages = new ArrayList<>();
            if (parcelableArrayExtra != null) {
                for (Parcelable parcelable : parcelableArrayExtra) {
                    if (parcelable instanceof NdefMessage) {
                        messages.add((NdefMessage) parcelable);
                    }
                }
            }
            // The labelled loop stops at the first record, across all messages, that yields a
            // parsed action. Each record is tried as a URI first, then as a text record.
            search:
            for (NdefMessage message : messages) {
                for (NdefRecord ndefRecord : message.getRecords()) {
                    Uri uri = ndefRecord.toUri();
                    if (uri != null) {
                        parsed = ExternalVehicleActionParser.parse(uri);
                        if (parsed != null) {
                            break search;
                        }
                    }
                    String text = null;
                    // Only well-known (TNF 1) text records are decoded.
                    if (ndefRecord.getTnf() == 1 && Arrays.equals(ndefRecord.getType(), NdefRecord.RTD_TEXT)) {
                        byte[] payload = ndefRecord.getPayload();
                        if (payload.length != 0) {
                            // Status byte: low 6 bits hold the language code length, bit 7 selects UTF-16.
                            int start = 1 + (payload[0] & 63);
                            if (start <= payload.length) {
                                Charset charset = (payload[0] & 128) == 0 ? Charsets.UTF_8 : Charsets.UTF_16;
                                text = new String(Arrays.copyOfRange(payload, start, payload.length), charset);
                            }
                        }
                    }
                    if (text != null) {
                        String trimmed = n43.Q0(text).toString();
                        Uri textUri;
                        // Parse failures are caught, so a malformed text record only moves the
                        // search to the next record.
                        try {
                            textUri = Uri.parse(trimmed);
                        } catch (Throwable th) {
                            textUri = null;
                        }
                        if (textUri != null) {
                            parsed = ExternalVehicleActionParser.parse(textUri);
                        } else {
                            parsed = null;
                        }
                        if (parsed != null) {
                            break search;
                        }
                    }
                }
            }
        }
        if (parsed == null) {
            return;
        }
        // The sequence is bumped before the request is built, so each published request carries a
        // new number.
        long j = this.requestSequence + 1;
        this.requestSequence = j;
        ExternalActionRequest request = new ExternalActionRequest(j, parsed.action, parsed.trigger);
        this.navigationState.setValue(request);
    }

    /**
     * Arms a write rather than doing it: the message and callback are stored, foreground dispatch
     * is switched on, and onNewIntent writes once a tag arrives. With no adapter, or with NFC
     * switched off, the callback gets a failure at once and false is returned. A second call
     * before a tag arrives replaces the stored message and callback.
     */
    public final boolean startNfcWrite(NdefMessage ndefMessage, kx0 kx0Var) {
        NfcAdapter nfcAdapter = this.nfcAdapter;
        if (nfcAdapter == null) {
            kx0Var.f(cp2.b(ResultKt.createFailure(new IllegalStateException("当前设备不支持 NFC"))));
            return false;
        }
        if (!nfcAdapter.isEnabled()) {
            kx0Var.f(cp2.b(ResultKt.createFailure(new IllegalStateException("请先在系统设置中开启 NFC"))));
            return false;
        }
        this.pendingNdefMessage = new PendingNfcWrite(ndefMessage);
        this.pendingWriteCallback = kx0Var;
        enableNfcForegroundDispatch();
        return true;
    }

    /**
     * Tags with NDEF support are written in place after writability and capacity checks. Other
     * tags are formatted with the message through NdefFormatable, and a tag supporting neither
     * fails with IllegalStateException.
     */
    public static void writeTag(Tag tag, NdefMessage ndefMessage) throws FormatException, IOException {
        Ndef ndef = Ndef.get(tag);
        if (ndef != null) {
            ndef.connect();
            try {
                try {
                    if (!ndef.isWritable()) {
                        throw new IllegalStateException("此 NFC 标签为只读，无法写入");
                    }
                    // Capacity example: a 120-byte message on a tag whose getMaxSize is 96 throws,
                    // and the exception text carries the 120-byte need.
                    int length = ndefMessage.toByteArray().length;
                    if (ndef.getMaxSize() < length) {
                        throw new IllegalStateException("此 NFC 标签容量不足，需要 " + length + " 字节");
                    }
                    ndef.writeNdefMessage(ndefMessage);
                } catch (FormatException e) {
                    throw new IllegalStateException("NFC 标签格式无效", e);
                } catch (IOException e2) {
                    throw new IllegalStateException("NFC 写入失败，请重新靠近标签", e2);
                }
            } catch (Throwable th) {
                try {
                    ndef.close();
                } catch (Throwable ignored) {
                }
                throw th;
            }
            try {
                ndef.close();
            } catch (Throwable ignored) {
            }
            return;
        }
        NdefFormatable ndefFormatable = NdefFormatable.get(tag);
        if (ndefFormatable == null) {
            throw new IllegalStateException("此 NFC 标签不支持 NDEF 写入");
        }
        ndefFormatable.connect();
        try {
            // FormatException and IOException from formatting are not wrapped on this path, which
            // is why the method declares them.
            ndefFormatable.format(ndefMessage);
        } catch (Throwable th) {
            try {
                ndefFormatable.close();
            } catch (Throwable ignored) {
            }
            throw th;
        }
        try {
            ndefFormatable.close();
        } catch (Throwable ignored) {
        }
    }
}
