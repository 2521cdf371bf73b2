/*
 * Fills a lazy list when called with a LazyListScope, adding six items in a fixed order: two
 * predefined style items, a vehicle event section, a tag editor section and two more predefined
 * items. Both sections get the activity, the callback and the connect, pending and dialog states.
 * Only the vehicle event content gets devices and enabled, and only the tag editor gets
 * statusState.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.dream.pan3car.MainActivity;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * 依次向列表作用域添加各项可组合内容
 */
public final class ScreenLaunchTask implements Function1 {

    /** 构造所需的依赖 */
    public final List devices;
    public final boolean enabled;
    public final MainActivity activity;
    public final Function1 callback;
    public final MutableState connectState;
    public final MutableState pendingState;
    public final MutableState dialogState;
    public final MutableState statusState;

    public ScreenLaunchTask(List devices, boolean enabled, MainActivity activity, Function1 callback, MutableState connectState, MutableState pendingState, MutableState dialogState, MutableState statusState) {
        this.devices = devices;
        this.enabled = enabled;
        this.activity = activity;
        this.callback = callback;
        this.connectState = connectState;
        this.pendingState = pendingState;
        this.dialogState = dialogState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object arg) {
        // A null argument or one that is not a LazyListScope fails here, before anything is added.
        LazyListScope composeScope = (LazyListScope) arg;
        composeScope.getClass();

        // The order of these calls is the order on screen, so moving a call reorders the list.
        LaunchScope.item(composeScope, null, StyleTokens.subtitleTextStyle, 3);
        LaunchScope.item(composeScope, null, StyleTokens.labelTextStyle, 3);

        // 创建可重组内容 - VehicleEventContent
        VehicleEventContent vehicleEventContent = new VehicleEventContent(
            devices,
            enabled,
            activity,
            callback,
            connectState,
            pendingState,
            dialogState,
            0
        );
        // Each section is wrapped in a ComposableLambdaImpl with its own fixed key, and the two
        // keys differ.
        ComposableLambdaImpl vehicleEventLambda = new ComposableLambdaImpl(1104649813, true, vehicleEventContent);
        LaunchScope.item(composeScope, null, vehicleEventLambda, 3);

        // 创建可重组内容 - TagEditorLambda
        TagEditorLambda tagEditorLambda = new TagEditorLambda(
            statusState,
            callback,
            activity,
            connectState,
            pendingState,
            dialogState,
            0
        );
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(1277063894, true, tagEditorLambda);
        LaunchScope.item(composeScope, null, composableLambda, 3);

        LaunchScope.item(composeScope, null, StyleTokens.headlineTextStyle, 3);

        LaunchScope.item(composeScope, null, StyleTokens.largeTextStyle, 3);

        // 返回 Unit
        return Unit.INSTANCE;
    }
}
