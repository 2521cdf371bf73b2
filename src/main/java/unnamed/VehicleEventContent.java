/*
 * Composable content lambda with three modes picked by kind. Kind 0 calls drawIconLabel with a
 * fixed label, the Nfc icon and a body that is a new kind 1 instance sharing every other field.
 * Kind 1 draws a fixed text, then one setting row per ItemEntry, then two composable blocks with
 * fade transitions whose flags come from titleState and selectedState. Kind 2, built by the
 * seven-argument constructor, reads the current Tab and draws a tab row with a remembered
 * TabSelector. The Object fields items, activity and onEvent hold a list, a MainActivity and a
 * Function1 for kinds 0 and 1, but three MutableStates for kind 2.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NfcKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.dream.pan3car.MainActivity;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class VehicleEventContent implements Function3 {
    public final int kind;
    public final Object items;
    public final boolean isExpanded;
    public final Object activity;
    public final Object onEvent;
    public final MutableState selectedState;
    public final MutableState visibleState;
    public final MutableState titleState;

    /**
     * Always builds kind 2. The last three states go into the Object fields items, activity and
     * onEvent, and kind 2 casts them back to MutableState.
     */
    public VehicleEventContent(boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.kind = 2;
        this.isExpanded = z;
        this.selectedState = mutableState;
        this.visibleState = mutableState2;
        this.titleState = mutableState3;
        this.items = mutableState4;
        this.activity = mutableState5;
        this.onEvent = mutableState6;
    }

    /**
     * Used for kinds 0 and 1. Kind 0 calls it again with its own values and kind 1 to build the
     * inner body.
     */
    public VehicleEventContent(List list, boolean z, MainActivity mainActivity, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.kind = i;
        this.items = list;
        this.isExpanded = z;
        this.activity = mainActivity;
        this.onEvent = function1;
        this.selectedState = mutableState;
        this.visibleState = mutableState2;
        this.titleState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // The empty marker shows that a remembered slot has never been filled, so callbacks are
        // built on first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        boolean z = this.isExpanded;
        Unit unit = Unit.INSTANCE;
        Object onEvent = this.onEvent;
        Object activity = this.activity;
        Object items = this.items;
        switch (i) {
            case 0: {
                List list = (List) items;
                MainActivity mainActivity = (MainActivity) activity;
                Function1 function1 = (Function1) onEvent;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                // Skips only when the flags have bit 16 set and bit 1 clear and the composer
                // allows skipping. For example, flags 16 give 16 & 17 = 16 and can skip, while
                // flags 17 give 17 and always draw.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The inner body is wrapped under a fixed key through
                    // Strings.composableLambda, so the composer can track it across
                    // recompositions.
                    SettingsScreenKt.drawIconLabel("\u5199\u5165\u8f66\u8f86\u4e8b\u4ef6", NfcKt.getNfc(Icons.Filled.INSTANCE), hy.a, SfSymbolIcon.Wave3Right, Strings.composableLambda(-115489929, new VehicleEventContent(list, this.isExpanded, mainActivity, function1, this.selectedState, this.visibleState, this.titleState, 1), composer), composer, 28038, 0);
                }
                return unit;
            }
            case 1: {
                List list = (List) items;
                MainActivity mainActivity = (MainActivity) activity;
                Function1 function1 = (Function1) onEvent;
                // Only kind 1 reads obj, as the ColumnScope the blocks below are placed in.
                ColumnScope contentScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                // When neither bit 2 nor bit 4 is set, the scope's change state is filled in: 4 if
                // composer.changed reports a change, otherwise 2.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer2.changed(contentScope) ? 4 : 2;
                }
                // Draws unless the masked flags equal 18 while skipping. For example, 16 becomes
                // 18 after the scope check when the scope is unchanged and may skip, but becomes
                // 20 when it changed, and 20 & 19 = 16 forces drawing.
                if ((changedFlags & 19) != 18 || !composer2.getSkipping()) {
                    StatusText.text("\u9009\u62e9\u4e00\u4e2a\u4e8b\u4ef6\u540e\u9760\u8fd1\u6807\u7b7e\u5373\u53ef\u5199\u5165\u3002\u4e4b\u540e\u8bfb\u53d6\u8fd9\u4e2a\u6807\u7b7e\u65f6\uff0c\u7cfb\u7edf\u4f1a\u76f4\u63a5\u6253\u5f00\u80d63\u6267\u884c\u5bf9\u5e94\u8f66\u8f86\u64cd\u4f5c\u3002", null, fy.a(composer2.consume(ContentColorKt.getLocalContentColor())), CommonUtils.sp(13), null, null, 0L, null, CommonUtils.sp(19), 0, false, 0, 0, null, null, composer2, 3078, 6, 130034);
                    // A replaceable group around the row loop, so the number of rows may differ
                    // between compositions.
                    composer2.startReplaceableGroup(683335128);
                    MutableState mutableState = this.titleState;
                    MutableState mutableState2 = this.visibleState;
                    MutableState mutableState3 = this.selectedState;
                    Iterator it = ((Iterable) list).iterator();
                    while (it.hasNext()) {
                        ItemEntry itemEntry = (ItemEntry) it.next();
                        String str = itemEntry.info.title;
                        String str2 = itemEntry.caption;
                        ImageVector icon2 = itemEntry.icon;
                        long color = itemEntry.color;
                        SfSymbolIcon iconType = itemEntry.iconType;
                        ContentProvider actionCallback2;
                        // While selectedState is true, rows get a null action. Each branch opens
                        // and closes its own keyed group, so switching branches keeps the group
                        // structure consistent.
                        if (((Boolean) mutableState3.getValue()).booleanValue()) {
                            composer2.startReplaceableGroup(527798539);
                            composer2.endReplaceGroup();
                            actionCallback2 = null;
                        } else {
                            composer2.startReplaceableGroup(527825603);
                            // The NfcWriteAction is rebuilt when the activity instance, the
                            // callback, any of the three states or the entry changes, or on first
                            // composition. Otherwise the same remembered object is reused.
                            boolean changed = composer2.changedInstance(mainActivity) | composer2.changed(function1) | composer2.changed(mutableState3) | composer2.changed(mutableState2) | composer2.changed(mutableState) | composer2.changed(itemEntry);
                            Object rememberedValue = composer2.rememberedValue();
                            if (changed || rememberedValue == emptyMarker) {
                                rememberedValue = new NfcWriteAction(itemEntry, mainActivity, function1, mutableState3, mutableState2, mutableState);
                                composer2.updateRememberedValue(rememberedValue);
                            }
                            actionCallback2 = (ContentProvider) rememberedValue;
                            composer2.endReplaceGroup();
                        }
                        // Each row gets the entry's title, caption, icon, color and icon type,
                        // plus the action or null.
                        SettingsScreenKt.drawSettingRow(str, str2, icon2, color, iconType, actionCallback2, composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    // True when titleState holds any non-null string; it is the flag passed with
                    // the first block.
                    boolean z2 = ((String) mutableState.getValue()) != null;
                    // isExpanded true makes every fade duration 0; otherwise fades take 180 in and
                    // 140 out.
                    int enterDuration = z ? 0 : 180;
                    Easing easing = Easings.DEFAULT;
                    EnterTransition enterSpec = Transitions.fadeIn(Tween.tween(enterDuration, 0, easing, 2), 2);
                    ExitTransition exitSpec = Transitions.fadeOut(Tween.tween(z ? 0 : 140, 0, easing, 2), 2);
                    ComposableLambda composableLambda = Strings.composableLambda(521593423, new ToggleContent(mainActivity, function1, mutableState, 0), composer2);
                    // Keeps only the scope's change bits (mask 14) and adds a fixed constant; both
                    // blocks share these flags.
                    int flags = (changedFlags & 14) | 1572864;
                    androidx.compose.animation.a.b(contentScope, z2, null, enterSpec, exitSpec, null, composableLambda, composer2, flags);
                    // The second block follows selectedState and wraps a MaintenanceComposables
                    // body built with mode 5.
                    androidx.compose.animation.a.b(contentScope, ((Boolean) mutableState3.getValue()).booleanValue(), null, Transitions.fadeIn(Tween.tween(z ? 0 : 180, 0, easing, 2), 2), Transitions.fadeOut(Tween.tween(z ? 0 : 140, 0, easing, 2), 2), null, Strings.composableLambda(-925234618, new MaintenanceComposables(mainActivity, mutableState3, function1, mutableState2, 5), composer2), composer2, flags);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            // Kind 2 ignores obj and obj3 and makes no skip check, so it draws on every
            // invocation.
            default: {
                MutableState mutableState4 = (MutableState) items;
                MutableState mutableState5 = (MutableState) activity;
                MutableState mutableState6 = (MutableState) onEvent;
                Composer composer3 = (Composer) obj2;
                MutableState mutableState7 = this.selectedState;
                // selectedState must hold a Tab; any other type fails on this cast.
                Tab tab = (Tab) mutableState7.getValue();
                boolean changed2 = composer3.changed(mutableState7);
                MutableState mutableState8 = this.visibleState;
                boolean changed3 = changed2 | composer3.changed(mutableState8);
                MutableState mutableState9 = this.titleState;
                // TabSelector is rebuilt when composer.changed reports any of the six states, or
                // on first composition; otherwise the remembered selector is reused.
                boolean changed4 = composer3.changed(mutableState9) | changed3 | composer3.changed(mutableState4) | composer3.changed(mutableState5) | composer3.changed(mutableState6);
                Object rememberedValue2 = composer3.rememberedValue();
                if (changed4 || rememberedValue2 == emptyMarker) {
                    TabSelector tabSelector = new TabSelector(mutableState7, mutableState8, mutableState9, mutableState4, mutableState5, mutableState6);
                    composer3.updateRememberedValue(tabSelector);
                    rememberedValue2 = tabSelector;
                }
                // Passes the Tab read in this composition and isExpanded, with the selector as the
                // tab callback.
                HistoryScreenKt.tabRow(tab, z, (Function1) rememberedValue2, composer3, 0);
                return unit;
            }
        }
    }
}
