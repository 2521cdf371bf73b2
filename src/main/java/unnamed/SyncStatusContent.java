/*
 * Compose content lambdas for three sync button labels, chosen by kind, that all read one state.
 * Kind 0 shows a spinner while the Boolean state is true; otherwise it shows an SF-symbol icon, an
 * 8 dp spacer and the label 同步订阅. Kind 1 shows 取消写入 and quotes the String state in 「」 when it is
 * not blank. Any other kind works like kind 0 but uses a plain icon, a 7 dp spacer and 同步金额. Every
 * kind takes its color from the first argument through fy.a and its change flags from the third.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class SyncStatusContent implements Function3 {
    public final int kind;
    /**
     * Holds a Boolean for kinds 0 and 2 and a String for kind 1; the cast in invoke follows the
     * kind.
     */
    public final MutableState loading;

    public SyncStatusContent(MutableState mutableState, int i) {
        this.kind = i;
        this.loading = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Modifier modifier2 = Modifier2.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.loading;
        switch (i) {
            case 0:
                long color = fy.a(obj);
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // If bits 1 and 2 are both clear, the caller left the color's change state open,
                // so the composer is asked: 4 means the color changed, 2 means it did not.
                if ((flags & 6) == 0) {
                    // For example, incoming flags 16 with an unchanged color become 18, and 18 &
                    // 19 equals 18, so the body is skipped when the composer allows it. A changed
                    // color gives 20, which always draws.
                    flags |= composer.changed(color) ? 4 : 2;
                }
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((flags & 19) != 18 || !composer.getSkipping()) {
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        // Each arm opens its own replace group with a distinct key, so Compose
                        // treats the spinner and the icon row as different groups when the Boolean
                        // flips.
                        composer.startReplaceGroup(-1254670263);
                        // The color's change bits move up three places into the slot of the second
                        // parameter; 390 supplies the bits for the other arguments.
                        AppHelpers.activityIndicator(androidx.compose.foundation.layout.d.m(modifier2, 18.0f), color, 2.0f, composer, ((flags << 3) & 112) | 390, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1254523323);
                        ImageVector icon = FloatMath.icon();
                        SfSymbolIcon sfSymbolIcon = SfSymbolIcon.CounterclockwiseCircle;
                        Modifier sizeModifier = androidx.compose.foundation.layout.d.m(modifier2, 18.0f);
                        // The color's change bits move up six places into the slot of the third
                        // parameter. The same value is reused for the label below, where the color
                        // is also the third argument.
                        int i2 = (flags << 6) & 896;
                        IconButtons.symbolIcon(icon, sfSymbolIcon, color, sizeModifier, composer, i2 | 3120);
                        BuildersKt.spacer(composer, androidx.compose.foundation.layout.d.q(modifier2, 8.0f));
                        StatusText.text("同步订阅", null, color, 0L, FontWeights.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, i2 | 196614, 0, 131034);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
                // When skipping, the composer keeps its previous output and the state is not read.
                composer.skipToGroupEnd();
                return unit;
            case 1:
                long color2 = fy.a(obj);
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(color2) ? 4 : 2;
                }
                if ((flags2 & 19) != 18 || !composer2.getSkipping()) {
                    // isBlank treats a whitespace-only name as missing, which shows only 取消写入. A
                    // name A instead gives 取消写入「A」.
                    StatusText.text(StringsKt.isBlank((String) mutableState.getValue()) ? "取消写入" : CommonUtils2.concatThree("取消写入「", (String) mutableState.getValue(), "」"), null, color2, 0L, FontWeights.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, ((flags2 << 6) & 896) | 196608, 0, 131034);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            default:
                long color3 = fy.a(obj);
                Composer composer3 = (Composer) obj2;
                int flags3 = ((Number) obj3).intValue();
                if ((flags3 & 6) == 0) {
                    flags3 |= composer3.changed(color3) ? 4 : 2;
                }
                if ((flags3 & 19) != 18 || !composer3.getSkipping()) {
                    // Unlike kind 0, both arms here share the endReplaceGroup after the if/else,
                    // so each arm must open exactly one group.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer3.startReplaceGroup(-928646598);
                        AppHelpers.activityIndicator(androidx.compose.foundation.layout.d.m(modifier2, 18.0f), color3, 2.0f, composer3, ((flags3 << 3) & 112) | 390, 0);
                    } else {
                        composer3.startReplaceGroup(1276823504);
                        ImageVector icon2 = FloatMath.icon();
                        Modifier sizeModifier2 = androidx.compose.foundation.layout.d.m(modifier2, 18.0f);
                        int i3 = (flags3 << 6) & 896;
                        // This kind uses the plain icon composable with no symbol, and the spacer
                        // below is 7 dp instead of 8.
                        IconButtons.icon(i3 | 3120, 0, color3, composer3, icon2, sizeModifier2, null);
                        BuildersKt.spacer(composer3, androidx.compose.foundation.layout.d.q(modifier2, 7.0f));
                        StatusText.text("同步金额", null, color3, 0L, FontWeights.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, i3 | 196614, 0, 131034);
                    }
                    composer3.endReplaceGroup();
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
        }
    }
}
