/*
 * A composable box that adds pull-to-refresh to its content. It chains a refresh element, built
 * from the refreshing flag z, contentProvider, the refresh state and a default threshold, onto
 * modifier3. It then emits a Box layout node aligned by the resolved config and runs contentBlock,
 * then composableLambda3, in the box scope. Change tracking uses per-parameter bit slots in i, and
 * skipping happens only when all slots report unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class PullToRefreshBox {
    public static final int DefaultState;

    static {
        DefaultState = 0;
        ImageBox.tween(300, 0, EasingFunctions.FastOutSlowInEasing, 2);
    }

    public static final void box(boolean z, Function0 contentProvider, Modifier modifier3, PullToRefreshState lifecycleObserver2, Alignment config, Function3 composableLambda3, Function3 contentBlock, Composer composer, int i) {
        composer.startRestartGroup(1902956467);
        int changedFlags;
        // A slot whose bits are clear in i is filled from composer.changed or changedInstance: the
        // higher value means changed and the lower value means unchanged. Slots the caller already
        // filled are kept as they are.
        if ((i & 6) == 0) {
            changedFlags = (composer.changed(z) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= composer.changedInstance(contentProvider) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedFlags |= composer.changed(modifier3) ? 256 : 128;
        }
        // 24576 is always OR-ed into config's slot, so config counts as unchanged when deciding
        // whether to skip.
        int allFlags = ((i & 3072) == 0 ? changedFlags | (composer.changed(lifecycleObserver2) ? 2048 : 1024) : changedFlags) | 24576;
        if ((196608 & i) == 0) {
            allFlags |= composer.changedInstance(composableLambda3) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            allFlags |= composer.changedInstance(contentBlock) ? 1048576 : 524288;
        }
        Alignment resolvedConfig;
        // The mask tests bit 0 and the unchanged bit of each of the seven slots. For example,
        // all-unchanged flags 2|16|128|1024|24576|65536|524288 = 615570 mask to 599186, so the box
        // is skipped.
        if ((599187 & allFlags) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedConfig = config;
        } else {
            composer.startDefaults();
            // A passed config is kept; TopStart is used only when none is passed.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedConfig = config;
            } else {
                resolvedConfig = config != null ? config : PushRegistrationHelper.TopStart;
            }
            composer.endDefaults();
            float threshold = RefreshDefaults.threshold;
            Modifier refreshModifier = modifier3.then(RefreshDefaults.element(z, contentProvider, lifecycleObserver2, threshold));
            MeasurePolicy boxPolicy = BoxPolicies.rememberBoxMeasurePolicy(resolvedConfig, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = Arrays2.resolveModifier(composer, refreshModifier);
            NodeFactoryHolder.defaultValue.getClass();
            ContentSlot constructor = ComposeNodeFns.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseNode.setNodeValue(composer, ComposeNodeFns.SetMeasurePolicy, boxPolicy);
            BaseNode.setNodeValue(composer, ComposeNodeFns.SetCompositionContext, locals);
            CompositionKey setCompoundKeyHash = ComposeNodeFns.SetCompoundKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setCompoundKeyHash);
            }
            BaseNode.setNodeValue(composer, ComposeNodeFns.SetModifier, resolvedModifier);
            // The shift moves contentBlock's change bits (bits 19 and 20) into slot 1 of the
            // child's flags, and 6 fills the scope argument's slot. The >> 12 on the next call
            // does the same for composableLambda3's bits 16 and 17.
            Integer contentFlags = Integer.valueOf(allFlags >> 15 & 112 | 6);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            contentBlock.invoke(boxScope, composer, contentFlags);
            composableLambda3.invoke(boxScope, composer, Integer.valueOf(allFlags >> 12 & 112 | 6));
            composer.endNode();
        }
        // The restart lambda re-invokes box with the same arguments and resolvedConfig, so a
        // recomposition keeps the alignment chosen here.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeLambda(z, contentProvider, modifier3, lifecycleObserver2, resolvedConfig, composableLambda3, contentBlock, i));
        }
    }
}
