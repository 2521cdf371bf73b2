package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.MapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** Keyboard and press callbacks, the map view's lifecycle effect and update, and the auto door lock card's observe switch (5), selected by kind. */
public final class ObservePressLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ObservePressLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The map view follows the host's lifecycle while the effect stands.
                LifecycleOwner owner = (LifecycleOwner) this.first;
                MapView mapView = (MapView) this.second;
                LifecycleEventObserver observer = (source, event) -> {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        mapView.onResume();
                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                        mapView.onPause();
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        mapView.onDestroy();
                    }
                };
                owner.getLifecycle().addObserver(observer);
                return (DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
            }
            case 1: {
                // The map view's update: hands the ready map and its view to the content again.
                Object map = ((MutableState) this.first).getValue();
                if (map != null) {
                    ((Function2) this.second).invoke(map, obj);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // "Next" on the account field moves to the password field, unless a login runs.
                FocusRequester passwordField = (FocusRequester) this.first;
                MutableState loading = (MutableState) this.second;
                if (!((Boolean) loading.getValue()).booleanValue()) {
                    passwordField.requestFocus();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The address privacy pill's layer: its animated alpha.
                State alpha = (State) this.first;
                ((GraphicsLayerScope) obj).setAlpha(((Number) alpha.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 3:
                // A record detail's share result (an Alert on failure) goes to the page's notices.
                ((Function1) this.second).invoke(obj);
                return Unit.INSTANCE;
            case 5: {
                // The auto door lock card's observe mode switch, for the vehicle it names.
                ProximitySettingsStore store = (ProximitySettingsStore) this.first;
                store.saveProximitySettings(CommandRequest.copy(store.loadProximitySettings(), false, null, (String) this.second, false, (Boolean) obj, null, 43));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
