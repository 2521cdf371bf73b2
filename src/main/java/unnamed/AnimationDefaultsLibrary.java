package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The animate*AsState functions of animation-core as recovered from the shrunk build; the real library serves them
 * (AnimationDefaults hands its callers to it), so this stays outside the build.
 */
public abstract class AnimationDefaultsLibrary {
    /**
     * animateFloat compares against this instance by identity, not by value.
     */
    public static final SpringSpec DEFAULT_SPRING = ImageBox.springSpec(0.0f, 0.0f, null, 7);

    static {
        Map entries = DefaultMaps.ENTRIES;
        ImageBox.springSpec(0.0f, 0.0f, new Dp(0.1f), 3);
        FocusUtils.easing(0.5f, 0.5f);
        CoroutineUtils.easing(0.5f, 0.5f);
    }

    public static final State animateDp(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        // Bit 4 of defaults means the label was not supplied.
        if ((defaults & 4) != 0) {
            label = "DpAnimation";
        }
        // Moves this call's changed bits into the positions animateValue expects for its
        // parameters (896 and 57344 masks).
        return animateValue(new Dp(targetValue), VectorConverters.DpToVector, animationSpec, null, label, composer, (changed << 3 & 896) | (changed << 6 & 57344), 8);
    }

    public static final State animateFloat(float targetValue, Mapper animationSpec, String label, Composer composer, int changed, int defaults) {
        Float threshold = 0.01f;
        Object obj;
        // Bit 8 of defaults means the label was not supplied.
        if ((defaults & 8) != 0) {
            label = "FloatAnimation";
        }
        // Only the exact default instance is swapped for a remembered spring with a 0.01
        // visibility threshold. Other specs pass through unchanged.
        if (animationSpec == DEFAULT_SPRING) {
            // Each branch uses its own group key so the slot table stays aligned when the branch
            // changes between compositions.
            composer.startReplaceGroup(1125598679);
            boolean changed2 = composer.changed(0.01f);
            obj = composer.rememberedValue();
            if (changed2 || obj == Composer.Companion.getEmpty()) {
                obj = ImageBox.springSpec(0.0f, 0.0f, threshold, 3);
                composer.updateRememberedValue(obj);
            }
            animationSpec = (SpringSpec) obj;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1125708605);
            composer.endReplaceGroup();
        }
        return animateValue(targetValue, VectorConverters.FloatToVector, animationSpec, threshold, label, composer, changed << 3 & 57344, 0);
    }

    public static final State animateValue(Object targetValue, TwoWayConverter converter, Mapper animationSpec, Float velocityThreshold, String label, Composer composer, int changed, int defaults) {
        // Bit 8 of defaults drops any supplied velocity threshold.
        if ((defaults & 8) != 0) {
            velocityThreshold = null;
        }
        // rememberedValue reads slots in call order, so these remember steps must run in the same
        // order on every composition.
        Object value4 = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (value4 == empty) {
            value4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value4);
        }
        MutableState mutableState = (MutableState) value4;
        Object value = composer.rememberedValue();
        if (value == empty) {
            value = new CompositionContext2(targetValue, converter, velocityThreshold);
            composer.updateRememberedValue(value);
        }
        CompositionContext2 animatableNode = (CompositionContext2) value;
        State mutableState2 = SnapshotStateKt.rememberUpdatedState(null, composer, 0);
        // Rebuilds the spring only when its threshold differs. Damping ratio and stiffness are
        // kept.
        if (velocityThreshold != null && (animationSpec instanceof SpringSpec)) {
            SpringSpec spring = (SpringSpec) animationSpec;
            if (!Intrinsics.areEqual(spring.visibilityThreshold, velocityThreshold)) {
                animationSpec = new SpringSpec(spring.dampingRatio, spring.stiffness, velocityThreshold);
            }
        }
        State mutableState3 = SnapshotStateKt.rememberUpdatedState(animationSpec, composer, 0);
        Object value3 = composer.rememberedValue();
        if (value3 == empty) {
            value3 = ChannelFactory.newChannel(-1, 6, null);
            composer.updateRememberedValue(value3);
        }
        Channel channel = (Channel) value3;
        // A new sender is remembered whenever the channel or the target value instance changes.
        boolean changedInstance = composer.changedInstance(channel) | composer.changedInstance(targetValue);
        Object valueOf = composer.rememberedValue();
        if (changedInstance || valueOf == empty) {
            valueOf = new ChannelSender(3, channel, targetValue);
            composer.updateRememberedValue(valueOf);
        }
        ClimateScheduleUi.reportMissingArguments((ContentProvider) valueOf, composer);
        boolean changedInstance2 = composer.changedInstance(channel) | composer.changedInstance(animatableNode) | composer.changed(mutableState3) | composer.changed(mutableState2);
        Object currentValue = composer.rememberedValue();
        if (changedInstance2 || currentValue == empty) {
            VehicleTaskCoroutine task = new VehicleTaskCoroutine(channel, animatableNode, mutableState3, mutableState2, null, 0);
            composer.updateRememberedValue(task);
            currentValue = task;
        }
        ClimateScheduleUi.rememberEffectOneKey(composer, (Function2) currentValue, channel);
        State state = (State) mutableState.getValue();
        // Uses the value held in mutableState when it has one. Otherwise falls back to the
        // animatable's own state.
        return state == null ? animatableNode.state : state;
    }
}
