/*
 * Composable label content that receives a color and draws a status label in that color. Variant 0
 * shows one of two fixed texts, chosen by checking. Any other variant shows either a progress
 * spinner or an icon, then a spacer and text, also chosen by checking. Both variants first fold
 * into the flags whether the color changed, then skip when nothing changed.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StatusLabelContent implements Function3 {

    /**
     * Only 0 is distinguished; any other value takes the spinner-or-icon layout.
     */
    public final int variant;

    public final boolean checking;

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean checking = this.checking;
        switch (variant) {
            case 0: {
                long color = fy.a(p0);
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // When bits 1 and 2 are still 0, the color's state is unknown, so the composer is
                // asked: 4 marks it changed, 2 unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(color) ? 4 : 2;
                }
                // Example: incoming flags 16 with an unchanged color become 18, and 18 & 0x13 is
                // 18, so the group is skipped if the composer allows; incoming 0 becomes 2 and
                // never skips.
                if ((changed & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // changed << 6 & 0x380 moves the color's bits 1 to 3 to bits 7 to 9, the slot
                    // of the third argument, which is where Texts.text takes the color.
                    Texts.text(checking ? "\u8fdb\u5165\u4eea\u8868\u76d8" : "\u6682\u4e0d\u53ef\u7528", null, color, Dimension.sp(13),
                            FontWeights.LABEL, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            changed << 6 & 0x380 | 0x30c00, 0, 131026);
                }
                return unit;
            }
            default: {
                long color = fy.a(p0);
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(color) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier2.EMPTY;
                    if (checking) {
                        // Distinct replace-group keys keep the spinner layout and the icon layout
                        // in separate groups when checking flips.
                        composer.startReplaceGroup(-1910178818);
                        // Here the shift is 3 and the mask 0x70, which puts the color's bits in
                        // the second-argument slot, matching the color's position in
                        // circularProgress.
                        IndicatorComposables.circularProgress(androidx.compose.foundation.layout.d.m(modifier, 17.0F), color, 2.0F, composer,
                                changed << 3 & 0x70 | 0x186, 0);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.d.q(modifier, 8.0F));
                        Texts.text("\u68c0\u67e5\u4e2d", null, color, Dimension.sp(13), FontWeights.LABEL, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, changed << 6 & 0x380 | 0x30c06, 0, 131026);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1909824581);
                        ImageVector icon = FloatMath.updateIcon();
                        Modifier iconModifier = androidx.compose.foundation.layout.d.m(modifier, 17.0F);
                        // Computed once and reused for both the icon and the text.
                        int colorFlags = changed << 6 & 0x380;
                        IconButtons.icon(colorFlags | 0xc30, 0, color, composer, icon, iconModifier, null);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.d.q(modifier, 8.0F));
                        Texts.text("\u68c0\u67e5\u66f4\u65b0", null, color, Dimension.sp(13), FontWeights.LABEL, null, 0L, null, 0L, 0, false,
                                0, 0, null, null, composer, colorFlags | 0x30c06, 0, 131026);
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            }
        }
    }

    public StatusLabelContent(int variant, boolean checking) {
        this.variant = variant;
        this.checking = checking;
    }
}
