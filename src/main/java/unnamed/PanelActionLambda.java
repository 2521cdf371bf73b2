/*
 * One-argument callback shared by several panels, whose behavior is chosen by an int kind and up
 * to five stored objects whose types depend on that kind. Kind 0 registers a lifecycle observer
 * and returns a Cleanup holding it. Kinds 1 to 3 add items to a lazy list. Kind 22 writes a Float
 * into one state, and any other kind routes a Float to one of four states by seat name. f from
 * ValueCallback forwards to invoke, so one object serves both interfaces.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.UriHandler;
import androidx.lifecycle.LifecycleOwner;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PanelActionLambda implements Function1, ValueCallback {
    @Override
    public Object f(Object p1) {
        return invoke(p1);
    }

    /**
     * Picks the branch in invoke; the three typed constructors fix kinds 1, 2 and 3, and the other
     * two take the kind as an argument.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /** Kind 22: the remote window panel's all-windows slider sets its state. */
    public PanelActionLambda(MutableState state, int i) {
        // Only first is set, and the kind comes from i; the kind-22 branch in invoke reads first
        // alone.
        this(state, null, null, null, null, i);
    }

    /**
     * Arguments three, four and five go to fourth, fifth and third in that order, not in field
     * order. invoke reads by field, so a caller must place each value by the field its branch
     * reads.
     */
    public PanelActionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.third = obj5;
    }

    public PanelActionLambda(UriHandler screenState, String str, String str2, Function1 function1, ClipboardManager dialogHost) {
        this.kind = 1;
        this.first = screenState;
        this.second = str;
        this.fourth = str2;
        this.third = function1;
        this.fifth = dialogHost;
    }

    public PanelActionLambda(MutableState mutableState, Function1 function1, Pan3Repository p, String str, ClipboardManager dialogHost) {
        this.kind = 2;
        this.first = mutableState;
        this.third = function1;
        this.second = p;
        this.fourth = str;
        this.fifth = dialogHost;
    }

    public PanelActionLambda(MutableState mutableState, Context context, Function1 function1, MutableState mutableState2, ManagedActivityResultLauncher launcherDelegate) {
        this.kind = 3;
        this.first = mutableState;
        this.second = context;
        this.third = function1;
        this.fourth = mutableState2;
        this.fifth = launcherDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.third;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (i) {
            case 0:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj6;
                ((DisposableEffectScope) obj).getClass();
                // Kind 0 runs as a disposable effect. The observer gets a fresh BooleanRef, the
                // repository from second, the scope from fourth, the API client from fifth and the
                // function from third.
                LifecycleObserver2 observer = new LifecycleObserver2(new Ref.BooleanRef(), (Pan3Repository) obj5, (CoroutineScope) obj4, (Pan3ApiClient) obj3, (Function1) obj2, 0);
                lifecycleOwner.getLifecycle().addObserver(observer);
                // The returned Cleanup keeps the same lifecycle and observer that were just
                // registered, under tag 5.
                return new Cleanup(5, lifecycleOwner.getLifecycle(), observer);
            case 1:
                ((LazyListScope) obj).getClass();
                // Kind 1 adds two items: the fixed StyleTokens.codeTextStyle entry, then
                // FeedbackRows built from all five stored values.
                LaunchScope.item((LazyListScope) obj, null, StyleTokens.codeTextStyle, 3);
                FeedbackRows screenContentLambda2 = new FeedbackRows((UriHandler) obj6, (String) obj5, (String) obj4, (Function1) obj2, (ClipboardManager) obj3);
                LaunchScope.item((LazyListScope) obj, null, new ComposableLambdaImpl(301715800, true, screenContentLambda2), 3);
                return unit;
            case 2:
                ((LazyListScope) obj).getClass();
                // Kind 2 adds a heading and two composables; both share the function in third,
                // while the string and the clipboard go only to the session renderer.
                LaunchScope.item((LazyListScope) obj, null, StyleTokens.warningTextStyle, 3);
                LaunchScope.item((LazyListScope) obj, null, new ComposableLambdaImpl(1763792877, true, new ScreenContentLambda3((Function1) obj2, (Pan3Repository) obj5, (MutableState) obj6, 0)), 3);
                LaunchScope.item((LazyListScope) obj, null, new ComposableLambdaImpl(-507674868, true, new SessionContentRenderer((String) obj4, (ClipboardManager) obj3, (Function1) obj2, 0)), 3);
                return unit;
            case 3:
                ((LazyListScope) obj).getClass();
                // Kind 3 adds three items. The second state, kept in fourth, is shared by the text
                // field section and the vehicle image, and only the image gets the result
                // launcher.
                LaunchScope.item((LazyListScope) obj, null, StyleTokens.smallTextStyle, 3);
                LaunchScope.item((LazyListScope) obj, null, new ComposableLambdaImpl(-1850667360, true, new TextFieldSection(0, (Function1) obj2, (MutableState) obj6, (MutableState) obj4, (Context) obj5)), 3);
                LaunchScope.item((LazyListScope) obj, null, new ComposableLambdaImpl(-1565531457, true, new VehicleImageLambda((MutableState) obj4, (ManagedActivityResultLauncher) obj3, (Context) obj5, (Function1) obj2, 0)), 3);
                return unit;
            case 22:
                ((MutableState) obj6).setValue((Float) obj);
                return unit;
            default:
                // For the remaining kinds, first holds the seat name, and second, fourth and fifth
                // hold the driver, passenger and left_rear states. The state in third takes every
                // other name.
                String str = (String) obj6;
                Float value = (Float) obj;
                // floatValue() only checks for null, so a null argument throws here before any
                // state changes.
                value.floatValue();
                // Route the value to the state of the matching seat
                switch (str.hashCode()) {
                    case -1323526104:
                        if (str.equals("driver")) {
                            ((MutableState) obj5).setValue(value);
                            return unit;
                        }
                        break;
                    case -944810854:
                        if (str.equals("passenger")) {
                            ((MutableState) obj4).setValue(value);
                            return unit;
                        }
                        break;
                    case 1741905628:
                        if (str.equals("left_rear")) {
                            ((MutableState) obj3).setValue(value);
                            return unit;
                        }
                        break;
                    default:
                }
                ((MutableState) obj2).setValue(value);
                return unit;
        }
    }
}
