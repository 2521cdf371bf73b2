/*
 * Function1 whose behaviour is chosen by kind. Kinds 0, 1, 2 and the default each register a
 * listener or observer with a system service, built from the same context and MutableState. They
 * return a Cleanup made from a numeric code, the service and that listener. Kind 3 instead takes a
 * permission result map and writes whether access was granted into the state. Only kind 3 reads
 * the call argument.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SystemSettingsObserver implements Function1 {
    public final int kind;
    public final Context context;
    public final MutableState state;

    public SystemSettingsObserver(Context context, MutableState mutableState, int i) {
        this.kind = i;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Context context = this.context;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // Kinds 0 and 1 open the same preferences file in private mode (0). They differ
                // only in the mode number given to the listener and the Cleanup code.
                SharedPreferences sharedPreferences = context.getSharedPreferences("digital-key-control-v1", 0);
                PreferenceChangeListener preferenceChangeListener = new PreferenceChangeListener(context, mutableState, 0);
                sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
                // SharedPreferences holds change listeners weakly, so this listener stays alive
                // only while something such as the returned Cleanup references it.
                return new Cleanup(4, sharedPreferences, preferenceChangeListener);
            case 1:
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("digital-key-control-v1", 0);
                PreferenceChangeListener preferenceChangeListener2 = new PreferenceChangeListener(context, mutableState, 1);
                sharedPreferences2.registerOnSharedPreferenceChangeListener(preferenceChangeListener2);
                return new Cleanup(6, sharedPreferences2, preferenceChangeListener2);
            case 2:
                // Watches the system default network through NetworkStateCallback.
                // registerDefaultNetworkCallback throws SecurityException without the
                // network-state permission.
                ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                NetworkStateCallback callback = new NetworkStateCallback(context, mutableState);
                connectivityManager.registerDefaultNetworkCallback(callback);
                return new Cleanup(7, connectivityManager, callback);
            case 3:
                // obj must be a Map whose values are Boolean; a non-Boolean value fails on the
                // cast inside the loop.
                Map map = (Map) obj;
                Iterable values = map.values();
                // Granted as soon as any requested permission was granted; otherwise re-check the location permission.
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        if (((Boolean) it.next()).booleanValue()) {
                            mutableState.setValue(Boolean.TRUE);
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Reached for an empty map or when every value is false. Even then the state can
                // end true if hasLocationPermission reports an existing grant.
                mutableState.setValue(Boolean.valueOf(VehicleUiKt.hasLocationPermission(context)));
                return Unit.INSTANCE;
            default:
                ContentResolver contentResolver = context.getContentResolver();
                // One observer, tied to a main-looper Handler, serves all three settings, so its
                // change callbacks arrive on the main thread.
                SettingObserver settingObserver = new SettingObserver(context, mutableState, new Handler(Looper.getMainLooper()));
                for (String uriFor : (List<String>) CollectionsKt.listOf(new String[]{"animator_duration_scale", "transition_animation_scale", "window_animation_scale"})) {
                    // notifyForDescendants is false, so only changes to each exact settings URI
                    // are reported.
                    contentResolver.registerContentObserver(Settings.Global.getUriFor(uriFor), false, settingObserver);
                }
                // The Cleanup gets the resolver and the single observer. Unregistering that one
                // observer from the resolver would remove all three registrations.
                return new Cleanup(13, contentResolver, settingObserver);
        }
    }
}
