/*
 * Composable body that emits one layout node measured with a top-start box policy. Inside that
 * node it places an AnimatedContent driven by navigationState, then draws CockpitContent after it
 * when showCockpit is set and a snapshot exists. The constructor captures all inputs, and invoke
 * reads them on each composition. The transition spec is kept remembered per darkTheme value, and
 * the remaining app objects and click states are handed to RootTransitionContent. The node start
 * and end calls and the replace groups must stay balanced in the order written.
 */
package unnamed;

import com.dream.pan3car.DrivingCockpitSnapshot;
import com.dream.pan3car.MainActivity;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RootContentComposable implements Function2 {

    /**
     * The fields other than navigationState, darkTheme, showCockpit and cockpitState are forwarded
     * unchanged to RootTransitionContent.
     */
    public final LoginState navigationState;
    public final boolean darkTheme;
    public final boolean showCockpit;
    public final DeviceUiState cockpitState;
    public final Pan3Repository routeState;
    public final Pan3ApiClient apiClient;
    public final ChargeScheduleManager mapState;
    public final VehicleControlRepository trafficState;
    public final boolean isNavigating;
    public final boolean isConnected;
    public final MainActivity activity;
    public final boolean isLoading;
    public final CoroutineScope settingsState;
    public final AppVersionInfo scopeState;
    public final MutableState onSettingsClick;
    public final MutableState onCockpitClick;
    public final MutableState onMapClick;
    public final MutableState onRouteClick;
    public final MutableState onTrafficClick;
    public final MutableState onBackClick;
    public final MutableState onRefreshClick;


    public RootContentComposable(LoginState navigationState, boolean darkTheme, boolean showCockpit, DeviceUiState cockpitState, Pan3Repository routeState, Pan3ApiClient apiClient, ChargeScheduleManager mapState, VehicleControlRepository trafficState, boolean isNavigating,
            boolean isConnected, MainActivity activity, boolean isLoading, CoroutineScope settingsState, AppVersionInfo scopeState, MutableState onSettingsClick, MutableState onCockpitClick, MutableState onMapClick, MutableState onRouteClick, MutableState onTrafficClick,
            MutableState onBackClick, MutableState onRefreshClick) {
        this.navigationState = navigationState;
        this.darkTheme = darkTheme;
        this.showCockpit = showCockpit;
        this.cockpitState = cockpitState;
        this.routeState = routeState;
        this.apiClient = apiClient;
        this.mapState = mapState;
        this.trafficState = trafficState;
        this.isNavigating = isNavigating;
        this.isConnected = isConnected;
        this.activity = activity;
        this.isLoading = isLoading;
        this.settingsState = settingsState;
        this.scopeState = scopeState;
        this.onSettingsClick = onSettingsClick;
        this.onCockpitClick = onCockpitClick;
        this.onMapClick = onMapClick;
        this.onRouteClick = onRouteClick;
        this.onTrafficClick = onTrafficClick;
        this.onBackClick = onBackClick;
        this.onRefreshClick = onRefreshClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips only when the low two bits of the changed flags are 2 and the composer allows
        // skipping; the existing node and its children are then left as they were.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier fillElement = androidx.compose.foundation.layout.d.c;
        // Children are aligned top-start. Later children of this node are placed above earlier
        // ones, so the cockpit overlays the animated content.
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // The compound key hash is read before the node starts. The key-hash setter call below
        // runs only when inserting or when the remembered value differs from this hash.
        int maxAtIndex = composer.getCompoundKeyHash();
        CompositionLocalMap k = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);
        ComposeUiNode.Companion.getClass();
        Function0 defaultsHolder = ComposeUiNode.Companion.getConstructor();
        // A reusable node must be created when inserting and reused otherwise, and endNode at the
        // end closes it.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(defaultsHolder);
        } else {
            composer.useNode();
        }
        ha0.E(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberBoxMeasurePolicy);
        ha0.E(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), k);
        Function2 compositionKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(maxAtIndex))) {
            CommonUtils2.setIndexedMark(maxAtIndex, composer, maxAtIndex, compositionKey);
        }
        ha0.E(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
        boolean darkTheme = this.darkTheme;
        boolean h = composer.changed(darkTheme);
        Object obj3 = composer.rememberedValue();
        // The spec is rebuilt only when darkTheme changed or nothing is remembered yet, so
        // AnimatedContent sees the same Function1 instance between theme changes.
        if (h || obj3 == Composer.Companion.getEmpty()) {
            obj3 = new RootTransitionSpecLambda(darkTheme);
            composer.updateRememberedValue(obj3);
        }
        Function1 key = (Function1) obj3;
        // Remembered under a fixed key, so recompositions update the captured values instead of
        // creating a new lambda identity.
        ComposableLambda rememberRootTransition = ComposableLambdaKt.rememberComposableLambda(1456899081, true, new RootTransitionContent(this.routeState, this.apiClient, this.mapState, this.trafficState, this.isNavigating, this.isConnected, this.activity, this.isLoading, this.settingsState, this.scopeState, this.onSettingsClick, this.onCockpitClick, this.onMapClick, this.onRouteClick, this.onTrafficClick, this.onBackClick, this.onRefreshClick), composer, 54);

        // Animates between navigationState values using the remembered spec, under the label
        // root-content-transition.
        AnimatedContentKt.AnimatedContent(this.navigationState, null, key, null, "root-content-transition", null, (Function4) rememberRootTransition, composer, 1597440, 42);
        if (this.showCockpit) {
            composer.startReplaceGroup(-271099780);
            // A null snapshot opens an empty group and draws nothing, even when showCockpit is
            // true.
            DrivingCockpitSnapshot drivingCockpitSnapshot = this.cockpitState.snapshot;
            if (drivingCockpitSnapshot == null) {
                // Distinct group keys for the two branches keep their slot contents apart when the
                // snapshot appears or disappears.
                composer.startReplaceGroup(185882302);
            } else {
                composer.startReplaceGroup(185882303);
                // The cockpit gets the pending value, the theme flag and the same fillElement
                // modifier as the outer node.
                DrivingCockpitKt.CockpitContent(drivingCockpitSnapshot, this.cockpitState.pending, this.darkTheme, fillElement, composer, 3072);
            }
            composer.endReplaceGroup();
        } else {
            // The false branch still opens a group, so the shared endReplaceGroup below always has
            // one to close.
            composer.startReplaceGroup(94663718);
        }
        // Close order matters. This closes the showCockpit group, and endNode then closes the
        // node opened by startReusableNode.
        composer.endReplaceGroup();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
