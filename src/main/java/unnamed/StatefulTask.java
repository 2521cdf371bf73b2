/*
 * Bundles six callbacks into one Function1 whose kind field picks the behaviour. First, second and
 * third carry captured objects whose types depend on kind, and state is the MutableState each
 * callback reads or updates. Kinds 0 and 2 run setup on their argument and return an object to the
 * caller: a map view or a Cleanup. Kinds 1 and 3 react to a boolean or an activity result by
 * saving settings, launching requests or updating state. Kind 4, and every value above it, adds
 * items to a LazyListScope. The casts inside each branch are the only check that the captured
 * values match the kind.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.maps.MapView;

import java.io.File;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class StatefulTask implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final MutableState state;

    /**
     * The three constructors differ only in where the MutableState sits among the parameters; each
     * stores the other objects in order as first, second and third, and the last int becomes kind.
     */
    public StatefulTask(MutableState mutableState, Object obj, Context context, Object obj2, int i) {
        this.kind = i;
        this.state = mutableState;
        this.first = obj;
        this.second = context;
        this.third = obj2;
    }

    public StatefulTask(Object obj, Object obj2, MutableState mutableState, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.state = mutableState;
        this.third = obj3;
    }

    public StatefulTask(Object obj, Object obj2, Object obj3, MutableState mutableState, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                final MapView mapView = (MapView) firstValue;
                final LifecycleOwner lifecycleHost = (LifecycleOwner) secondValue;
                Context context = (Context) input;
                // Throws NullPointerException on a null context before the map view is touched.
                context.getClass();
                // The map is created before its ready handler runs and is resumed last, and only
                // if the host has already reached RESUMED.
                mapView.onCreate(null);
                new MapReadyHandler((Function2) thirdValue, mapView, mutableState).onMapReady(mapView.getMap());
                // RESUMED is the highest lifecycle state, so compareTo >= 0 holds only when the
                // owner is resumed; otherwise the view stays created.
                if (lifecycleHost.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    mapView.onResume();
                }
                return mapView;
            case 1:
                Context context2 = (Context) firstValue;
                ManagedActivityResultLauncher launcherDelegate = (ManagedActivityResultLauncher) secondValue;
                ProximitySettingsStore proximitySettingsStore = (ProximitySettingsStore) thirdValue;
                boolean booleanValue = ((Boolean) input).booleanValue();
                // Settings are saved when the argument is false or the permission is already
                // granted, 0 being PERMISSION_GRANTED. A true argument without the permission
                // launches the request and changes nothing else.
                if (!booleanValue || ContextCompat.checkSelfPermission(context2, "android.permission.ACTIVITY_RECOGNITION") == 0) {
                    // The new settings are a copy of the stored ones, with the boolean argument in
                    // one slot and fixed values in the others.
                    proximitySettingsStore.saveProximitySettings(CommandRequest.copy(proximitySettingsStore.loadProximitySettings(), false, null, null, booleanValue, false, null, 55));
                    mutableState.setValue(null);
                } else {
                    launcherDelegate.launch("android.permission.ACTIVITY_RECOGNITION");
                }
                return unit;
            case 2:
                Context context3 = (Context) firstValue;
                ProximitySettingsStore appStore = (ProximitySettingsStore) secondValue;
                MutableState mutableState2 = (MutableState) thirdValue;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                scope.getClass();
                // Mode 0 opens the file as private to the app.
                SharedPreferences sharedPreferences = context3.getSharedPreferences("digital-key-control-v1", 0);
                PreferenceSyncListener listener = new PreferenceSyncListener(appStore, mutableState, mutableState2);
                sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                // The same preferences and listener go into the Cleanup that is returned to the
                // effect scope.
                return new Cleanup(3, sharedPreferences, listener);
            case 3:
                MutableState installStateHolder = (MutableState) firstValue;
                Context context4 = (Context) secondValue;
                MutableState mutableState22 = (MutableState) thirdValue;
                ActivityResult result = (ActivityResult) input;
                result.getClass();
                // Nothing happens unless an update, a download state and that state's file are all
                // present.
                UpdateInfo update = (UpdateInfo) mutableState.getValue();
                if (update != null) {
                    UpdateDownloadState installState = (UpdateDownloadState) installStateHolder.getValue();
                    if (installState != null) {
                        File file = installState.file;
                        if (file != null) {
                            Object outcome;
                            // Any Throwable from the installer launch is wrapped as a failure, so
                            // it ends up as an error alert instead of escaping.
                            try {
                                outcome = VehicleControlKt.launchInstaller(context4, file);
                            } catch (Throwable th) {
                                outcome = new Result.Failure(th);
                            }
                            if (!(outcome instanceof Result.Failure)) {
                                // Ordinal 0 records the installer as opened, and ordinal 1 records
                                // PermissionRequired and shows an alert; any other ordinal throws
                                // NoWhenBranchMatchedException.
                                int ordinal = ((InstallResult) outcome).ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    installStateHolder.setValue(new UpdateDownloadState(UpdateDownloadStatus.PermissionRequired, 0L, null, file));
                                    mutableState22.setValue(Alert.error("\u9700\u8981\u5b89\u88c5\u6743\u9650",
                                            "\u8bf7\u5141\u8bb8\u80d63\u52a9\u624b\u5b89\u88c5\u66f4\u65b0\u5305\u540e\u8fd4\u56de\u7ee7\u7eed\u5b89\u88c5\u3002"));
                                } else {
                                    installStateHolder.setValue(UpdateDownloadState.installerOpened(file));
                                    // A forced update keeps the installer-opened state; otherwise
                                    // both the update and the download state are cleared.
                                    if (!update.isForced) {
                                        mutableState.setValue(null);
                                        installStateHolder.setValue(null);
                                    }
                                }
                            }
                            // Only the failure path yields a throwable; the alert shows its
                            // localized message, or a fixed fallback text when that message is
                            // null.
                            Throwable error = ResultUnwrap.exceptionOrNull(outcome);
                            if (error != null) {
                                String localizedMessage = error.getLocalizedMessage();
                                mutableState22.setValue(Alert.error("\u65e0\u6cd5\u5b89\u88c5\u66f4\u65b0",
                                        localizedMessage == null ? "\u8bf7\u7a0d\u540e\u91cd\u8bd5" : localizedMessage));
                            }
                        }
                    }
                }
                return unit;
            case 4:
                String str = (String) firstValue;
                com.dream.pan3car.Pan3Repository panRepository = (com.dream.pan3car.Pan3Repository) secondValue;
                Function1 function1 = (Function1) thirdValue;
                LazyListScope listScope = (LazyListScope) input;
                listScope.getClass();
                // Items are added in a fixed order: a styled header, the dialog content, an extra
                // item only for the custom selection, then the preview.
                listScope.item(null, null, (Function3) StyleTokens.linkTextStyle);
                TripDialogContent content = new TripDialogContent(panRepository, str, mutableState, 9);
                listScope.item(null, null, (Function3) new ComposableLambdaImpl(860556225, true, content));
                // The extra item is added only when the captured string equals custom.
                if (ObjectsUtil.areEqual(str, "custom")) {
                    ScreenContentLambda3 content2 = new ScreenContentLambda3(function1, panRepository, mutableState, 1);
                    listScope.item(null, null, (Function3) new ComposableLambdaImpl(-117017883, true, content2));
                }
                PreviewContentLambda content3 = new PreviewContentLambda(panRepository, 1);
                listScope.item(null, null, (Function3) new ComposableLambdaImpl(1439322370, true, content3));
                return unit;
            // Any kind other than 0 to 4 lands here and adds a header plus one image item built
            // from the captured state, launcher, context and callback.
            default:
                ManagedActivityResultLauncher launcherDelegate2 = (ManagedActivityResultLauncher) firstValue;
                final Context context5 = (Context) secondValue;
                final Function1 function12 = (Function1) thirdValue;
                LazyListScope listScope2 = (LazyListScope) input;
                listScope2.getClass();
                listScope2.item(null, null, (Function3) StyleTokens.listTextStyle);
                VehicleImageLambda content4 = new VehicleImageLambda(this.state, launcherDelegate2, context5, function12, 1);
                listScope2.item(null, null, (Function3) new ComposableLambdaImpl(376038072, true, content4));
                return unit;
        }
    }
}
