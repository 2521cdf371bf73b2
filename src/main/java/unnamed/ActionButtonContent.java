/*
 * Renders the inner content of a family of Compose buttons, chosen by a small integer held in each
 * instance. Invoking an instance as a three-argument function passes a color argument (read
 * through fy.a), the Composer and a change-flag integer. The switch on index then picks one layout
 * of optional icon, spacer and label, all drawn in that one color. Every branch runs the same
 * prologue, which records whether the color changed and may skip the whole group, and then
 * forwards the color's change bits to each child call. The second block of constants gives
 * existing instances extra names rather than creating new ones, so both names select the same
 * branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Implements the raw Function3 so that one class can serve as many content lambdas. The instance's
 * index is its only state and never changes after construction, so one shared instance can be
 * invoked repeatedly and from several call sites.
 */
public final class ActionButtonContent implements Function3 {
    /**
     * Each constant's constructor argument is the case number it reaches in invoke. Indexes 0
     * through 21 have their own case, and rechargeTen at 22 is handled by the default branch.
     */
    public static final ActionButtonContent add365Days = new ActionButtonContent(0);
    public static final ActionButtonContent copyVin = new ActionButtonContent(1);
    public static final ActionButtonContent permanentSubscribe = new ActionButtonContent(2);
    public static final ActionButtonContent selectImage = new ActionButtonContent(3);
    public static final ActionButtonContent restoreDefault = new ActionButtonContent(4);
    public static final ActionButtonContent selectPicture = new ActionButtonContent(5);
    public static final ActionButtonContent saveButton = new ActionButtonContent(6);
    public static final ActionButtonContent saveText = new ActionButtonContent(7);
    public static final ActionButtonContent resetDefault = new ActionButtonContent(8);
    public static final ActionButtonContent copyAccountName = new ActionButtonContent(9);
    public static final ActionButtonContent saveCustomGreeting = new ActionButtonContent(10);
    public static final ActionButtonContent saveAction = new ActionButtonContent(11);
    public static final ActionButtonContent resetToDefault = new ActionButtonContent(12);
    public static final ActionButtonContent restoreOriginal = new ActionButtonContent(13);
    public static final ActionButtonContent revertDefault = new ActionButtonContent(14);
    public static final ActionButtonContent copyDisplayContent = new ActionButtonContent(15);
    public static final ActionButtonContent writeCustomContent = new ActionButtonContent(16);
    public static final ActionButtonContent reload = new ActionButtonContent(17);
    public static final ActionButtonContent imagePlaceholder = new ActionButtonContent(18);
    public static final ActionButtonContent gotIt = new ActionButtonContent(19);
    public static final ActionButtonContent logout = new ActionButtonContent(20);
    public static final ActionButtonContent walkingNavigation = new ActionButtonContent(21);
    /**
     * Index 22 has no case of its own, so this constant is drawn by the default branch; any other
     * index outside 0 to 21 would be drawn the same way.
     */
    public static final ActionButtonContent rechargeTen = new ActionButtonContent(22);
    // The same contents under the names StyleTokens gives them.
    public static final ActionButtonContent TITLE = copyVin;
    /**
     * Each alias is the very same object as the constant on its right. Reference equality
     * therefore holds between, say, BUTTON and writeCustomContent, and both draw identical
     * content.
     */
    public static final ActionButtonContent BUTTON = writeCustomContent;
    public static final ActionButtonContent ACCENT = saveText;
    public static final ActionButtonContent EMPHASIS = resetDefault;
    public static final ActionButtonContent STRONG = selectPicture;
    public static final ActionButtonContent LIGHT = revertDefault;
    public static final ActionButtonContent ERROR = saveCustomGreeting;
    public static final ActionButtonContent SUCCESS = saveAction;
    public static final ActionButtonContent INFO = restoreOriginal;
    public static final ActionButtonContent HINT = copyDisplayContent;
    public static final ActionButtonContent TABLE = selectImage;
    public static final ActionButtonContent MENU = restoreDefault;
    public static final ActionButtonContent TOOLTIP = saveButton;
    public static final ActionButtonContent FOOTNOTE = resetToDefault;
    /**
     * Read only by invoke to pick a switch branch. No range is enforced, so an unknown value falls
     * through to the default drawing rather than failing.
     */
    public final int index;

    /**
     * Public and unchecked, so callers can build extra instances; a negative or large index, for
     * example 99, renders the same content as rechargeTen.
     */
    public ActionButtonContent(int i) {
        this.index = i;
    }

    /**
     * Expects obj to be a value fy.a accepts, obj2 a Composer and obj3 a Number. The casts throw
     * ClassCastException otherwise, and a null obj3 throws NullPointerException at intValue.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        // Starting modifier handed to every d.m and d.q call below; all branches reuse this one
        // value.
        Modifier companion = Modifier2.INSTANCE;
        // Returned by every branch, on the skip path as well as after drawing, so callers get no
        // signal of which happened.
        Unit unit = Unit.INSTANCE;
        // Each index draws one button's icon and/or label in the given content color;
        // rendering is skipped when the color is unchanged and the composer is skipping.
        switch (i) {
            // Icon, spacer of 8.0f, then label: the same shape as case 2 and case 21, which also
            // draw through vectorIcon with an 18.0f value.
            case 0:
                // The color is read once and reused for both the icon and the label, so the two
                // always match.
                long colorValue = fy.a(obj);
                Composer composer = (Composer) obj2;
                // obj3 carries the caller's change bits; the local copy is extended below and
                // never written back.
                int intValue = ((Number) obj3).intValue();
                // When bits 1 and 2 are both clear, the caller did not say whether the color
                // changed, so the composer is asked. With intValue 0, a new color gives 4 and the
                // same color gives 2. If the caller already set either bit, its answer is kept and
                // changed is not called.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(colorValue) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and only the value 18 (bits 1 and 4 set, bit 0
                // clear) allows skipping. For example, a caller passing 16 with an unchanged color
                // gets 16|2 = 18 and can skip while the composer is skipping. A caller passing 0
                // gets 2, which never equals 18, so the content is drawn.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = BatteryChargeSource.rechargeIcon();
                    Modifier size = androidx.compose.foundation.layout.d.m(companion, 18.0f);
                    // Moves the color's bits 1 to 3 up to bits 7 to 9 (896 is 0b1110000000): 4
                    // becomes 256 and 2 becomes 128. The same shifted value goes to both the icon
                    // and the label, so both children receive the same change state; the mask
                    // drops any other caller bits.
                    int flags = (intValue << 6) & 896;
                    // 3120 is 2048+1024+32+16: fixed bits ORed next to the forwarded color bits,
                    // independent of the caller.
                    IconButtons.vectorIcon(flags | 3120, 0, colorValue, composer, icon, size, null);
                    // The gap between icon and label; its 8.0f goes through d.q, while the icon's
                    // 18.0f went through d.m.
                    ButtonHelpers.spacer(composer, androidx.compose.foundation.layout.d.q(companion, 8.0f));
                    // This branch ORs 196608, whereas most label-bearing branches OR 196614, which
                    // also sets bits 1 and 2 (value 6). The final mask 131034 is shared with every
                    // other label call that passes 0L as its fourth argument.
                    StatusText.text("增加365天", null, colorValue, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, flags | 196608, 0, 131034);
                }
                return unit;
            // Same icon, spacer and label shape as cases 9 and 15, but smaller. The icon uses
            // 16.0f and the spacer 6.0f, and the label passes an explicit CommonUtils.textSize(13)
            // and kw0.g where those cases pass 0L and kw0.h.
            case 1:
                long colorValue2 = fy.a(obj);
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(colorValue2) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ImageVector icon2 = BaseNode.copyIcon();
                    SfSymbolIcon symbol2 = SfSymbolIcon.DocOnDoc;
                    Modifier size2 = androidx.compose.foundation.layout.d.m(companion, 16.0f);
                    int flags2 = (intValue2 << 6) & 896;
                    IconButtons.symbolIcon(icon2, symbol2, colorValue2, size2, composer2, flags2 | 3120);
                    ButtonHelpers.spacer(composer2, androidx.compose.foundation.layout.d.q(companion, 6.0f));
                    // 199686 equals 196614 plus 3072, and the last mask 131026 is 131034 minus 8,
                    // which clears bit 3. Both differences line up with the explicit text size
                    // passed as the fourth argument. Cases 17 and 19 use the same pair of values
                    // alongside their own explicit sizes.
                    StatusText.text("复制VIN", null, colorValue2, CommonUtils.textSize(13), kw0.g, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, flags2 | 199686, 0, 131026);
                }
                return unit;
            // Same layout as case 0 with a different icon and label; it ORs 196614 rather than
            // 196608 into the label flags.
            case 2:
                long colorValue3 = fy.a(obj);
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(colorValue3) ? 4 : 2;
                }
                if ((intValue3 & 19) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ImageVector icon3 = AppHelpers.subscriptionIcon();
                    Modifier size3 = androidx.compose.foundation.layout.d.m(companion, 18.0f);
                    int flags3 = (intValue3 << 6) & 896;
                    IconButtons.vectorIcon(flags3 | 3120, 0, colorValue3, composer3, icon3, size3, null);
                    ButtonHelpers.spacer(composer3, androidx.compose.foundation.layout.d.q(companion, 8.0f));
                    StatusText.text("永久订阅", null, colorValue3, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, flags3 | 196614, 0, 131034);
                }
                return unit;
            // Draws the icon through symbolIcon, which takes both an ImageVector and an
            // SfSymbolIcon, unlike the vectorIcon calls in cases 0, 2 and 21. Case 5 shows the
            // same label text without any icon.
            case 3:
                long colorValue4 = fy.a(obj);
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(colorValue4) ? 4 : 2;
                }
                if ((intValue4 & 19) == 18 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ImageVector icon4 = ColorSpaceConverter.imageIcon();
                    SfSymbolIcon symbol4 = SfSymbolIcon.RectangleSplit;
                    Modifier size4 = androidx.compose.foundation.layout.d.m(companion, 18.0f);
                    int flags4 = (intValue4 << 6) & 896;
                    IconButtons.symbolIcon(icon4, symbol4, colorValue4, size4, composer4, flags4 | 3120);
                    ButtonHelpers.spacer(composer4, androidx.compose.foundation.layout.d.q(companion, 8.0f));
                    StatusText.text("选择图片", null, colorValue4, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, flags4 | 196614, 0, 131034);
                }
                return unit;
            // Label-only branch with no icon, spacer or size modifier, so the shifted color bits
            // are computed inline. Cases 8, 12 and 14 draw exactly the same text with the same
            // arguments, so any of these four indexes gives identical output.
            case 4:
                long colorValue5 = fy.a(obj);
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.changed(colorValue5) ? 4 : 2;
                }
                if ((intValue5 & 19) == 18 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    StatusText.text("恢复默认", null, colorValue5, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, ((intValue5 << 6) & 896) | 196614, 0, 131034);
                }
                return unit;
            // Same label as case 3 but with no icon, so the two indexes differ only by the icon
            // and the spacer.
            case 5:
                long colorValue6 = fy.a(obj);
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer6.changed(colorValue6) ? 4 : 2;
                }
                if ((intValue6 & 19) == 18 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    StatusText.text("选择图片", null, colorValue6, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, ((intValue6 << 6) & 896) | 196614, 0, 131034);
                }
                return unit;
            // Identical in every argument to case 11; the two constants produce the same output.
            case 6:
                long colorValue7 = fy.a(obj);
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer7.changed(colorValue7) ? 4 : 2;
                }
                if ((intValue7 & 19) == 18 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    StatusText.text("保存", null, colorValue7, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, ((intValue7 << 6) & 896) | 196614, 0, 131034);
                }
                return unit;
            // Label-only, sharing every styling argument with cases 4 to 8 and differing only in
            // its text.
            case 7:
                long colorValue8 = fy.a(obj);
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer8.changed(colorValue8) ? 4 : 2;
                }
                if ((intValue8 & 19) == 18 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    StatusText.text("保存文字", null, colorValue8, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, ((intValue8 << 6) & 896) | 196614, 0, 131034);
                }
                return unit;
            case 8:
                long colorValue9 = fy.a(obj);
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if ((intValue9 & 6) == 0) {
                    intValue9 |= composer9.changed(colorValue9) ? 4 : 2;
                }
                if ((intValue9 & 19) == 18 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    StatusText.text("恢复默认", null, colorValue9, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, ((intValue9 << 6) & 896) | 196614, 0, 131034);
                }
                return unit;
            // Copy icon with the same symbol as cases 1 and 15. Unlike case 1, it uses 18.0f and
            // 8.0f and leaves the fourth label argument at 0L.
            case 9:
                long colorValue10 = fy.a(obj);
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer10.changed(colorValue10) ? 4 : 2;
                }
                if ((intValue10 & 19) == 18 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    ImageVector icon10 = BaseNode.copyIcon();
                    SfSymbolIcon symbol10 = SfSymbolIcon.DocOnDoc;
                    Modifier size10 = androidx.compose.foundation.layout.d.m(companion, 18.0f);
                    int flags10 = (intValue10 << 6) & 896;
                    IconButtons.symbolIcon(icon10, symbol10, colorValue10, size10, composer10, flags10 | 3120);
                    ButtonHelpers.spacer(composer10, androidx.compose.foundation.layout.d.q(companion, 8.0f));
                    StatusText.text("复制公众号名称", null, colorValue10, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, flags10 | 196614, 0, 131034);
                }
                return unit;
            // Label-only, with the same arguments as case 4 apart from the text.
            case 10:
                long colorValue11 = fy.a(obj);
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                if ((intValue11 & 6) == 0) {
                    intValue11 |= composer11.changed(colorValue11) ? 4 : 2;
                }
                if ((intValue11 & 19) == 18 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    StatusText.text("保存自定义欢迎词", null, colorValue11, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, ((intValue11 << 6) & 896) | 196614, 0, 131034);
                }
                return unit;
            case 11:
                long colorValue12 = fy.a(obj);
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                if ((intValue12 & 6) == 0) {
                    intValue12 |= composer12.changed(colorValue12) ? 4 : 2;
                }
                if ((intValue12 & 19) == 18 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    StatusText.text("保存", null, colorValue12, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, ((intValue12 << 6) & 896) | 196614, 0, 131034);
                }
                return unit;
            case 12:
                long colorValue13 = fy.a(obj);
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                if ((intValue13 & 6) == 0) {
                    intValue13 |= composer13.changed(colorValue13) ? 4 : 2;
                }
                if ((intValue13 & 19) == 18 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    StatusText.text("恢复默认", null, colorValue13, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, ((intValue13 << 6) & 896) | 196614, 0, 131034);
                }
                return unit;
            // Label-only; its text differs from the one shared by cases 4, 8, 12 and 14, while all
            // other arguments match them.
            case 13:
                long colorValue14 = fy.a(obj);
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                if ((intValue14 & 6) == 0) {
                    intValue14 |= composer14.changed(colorValue14) ? 4 : 2;
                }
                if ((intValue14 & 19) == 18 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    StatusText.text("恢复原始", null, colorValue14, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, ((intValue14 << 6) & 896) | 196614, 0, 131034);
                }
                return unit;
            case 14:
                long colorValue15 = fy.a(obj);
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                if ((intValue15 & 6) == 0) {
                    intValue15 |= composer15.changed(colorValue15) ? 4 : 2;
                }
                if ((intValue15 & 19) == 18 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    StatusText.text("恢复默认", null, colorValue15, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, ((intValue15 << 6) & 896) | 196614, 0, 131034);
                }
                return unit;
            // Matches case 9 in every argument except the label text; the symbol local has a
            // different name but holds the same DocOnDoc value.
            case 15:
                long colorValue16 = fy.a(obj);
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                if ((intValue16 & 6) == 0) {
                    intValue16 |= composer16.changed(colorValue16) ? 4 : 2;
                }
                if ((intValue16 & 19) == 18 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    ImageVector icon16 = BaseNode.copyIcon();
                    SfSymbolIcon sfSymbolIcon = SfSymbolIcon.DocOnDoc;
                    Modifier size16 = androidx.compose.foundation.layout.d.m(companion, 18.0f);
                    int flags16 = (intValue16 << 6) & 896;
                    IconButtons.symbolIcon(icon16, sfSymbolIcon, colorValue16, size16, composer16, flags16 | 3120);
                    ButtonHelpers.spacer(composer16, androidx.compose.foundation.layout.d.q(companion, 8.0f));
                    StatusText.text("复制显示内容", null, colorValue16, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, flags16 | 196614, 0, 131034);
                }
                return unit;
            // The only branch that draws BaseNode.editIcon with SfSymbolIcon.SquarePencil;
            // otherwise it is shaped like case 15.
            case 16:
                long colorValue17 = fy.a(obj);
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                if ((intValue17 & 6) == 0) {
                    intValue17 |= composer17.changed(colorValue17) ? 4 : 2;
                }
                if ((intValue17 & 19) == 18 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    ImageVector icon17 = BaseNode.editIcon();
                    SfSymbolIcon sfSymbolIcon2 = SfSymbolIcon.SquarePencil;
                    Modifier size17 = androidx.compose.foundation.layout.d.m(companion, 18.0f);
                    int flags17 = (intValue17 << 6) & 896;
                    IconButtons.symbolIcon(icon17, sfSymbolIcon2, colorValue17, size17, composer17, flags17 | 3120);
                    ButtonHelpers.spacer(composer17, androidx.compose.foundation.layout.d.q(companion, 8.0f));
                    StatusText.text("写入自定义内容", null, colorValue17, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, flags17 | 196614, 0, 131034);
                }
                return unit;
            // Label-only, but styled like case 1's label: explicit CommonUtils.textSize(13),
            // kw0.g, flags built on 199686, and mask 131026.
            case 17:
                long colorValue18 = fy.a(obj);
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                if ((intValue18 & 6) == 0) {
                    intValue18 |= composer18.changed(colorValue18) ? 4 : 2;
                }
                if ((intValue18 & 19) == 18 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    StatusText.text("重新加载", null, colorValue18, CommonUtils.textSize(13), kw0.g, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, ((intValue18 << 6) & 896) | 199686, 0, 131026);
                }
                return unit;
            // Icon-only branch with no spacer and no label, using 17.0f. It still runs the full
            // change check, so the icon is skipped under the same condition as any other content.
            case 18:
                long colorValue19 = fy.a(obj);
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                if ((intValue19 & 6) == 0) {
                    intValue19 |= composer19.changed(colorValue19) ? 4 : 2;
                }
                if ((intValue19 & 19) == 18 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    IconButtons.vectorIcon(((intValue19 << 6) & 896) | 3120, 0, colorValue19, composer19, FloatMath.buttonIcon(), androidx.compose.foundation.layout.d.m(companion, 17.0f), null);
                }
                return unit;
            // Label-only with the largest explicit size here, CommonUtils.textSize(17), combined
            // with kw0.h rather than the kw0.g used by the other explicit-size labels.
            case 19:
                long colorValue20 = fy.a(obj);
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                if ((intValue20 & 6) == 0) {
                    intValue20 |= composer20.changed(colorValue20) ? 4 : 2;
                }
                if ((intValue20 & 19) == 18 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    StatusText.text("我知道了", null, colorValue20, CommonUtils.textSize(17), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, ((intValue20 << 6) & 896) | 199686, 0, 131026);
                }
                return unit;
            // Same shape as case 9, but with ButtonHelpers.logoutIcon and SfSymbolIcon.Logout.
            case 20:
                long colorValue21 = fy.a(obj);
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                if ((intValue21 & 6) == 0) {
                    intValue21 |= composer21.changed(colorValue21) ? 4 : 2;
                }
                if ((intValue21 & 19) == 18 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    ImageVector icon21 = ButtonHelpers.logoutIcon();
                    SfSymbolIcon symbol21 = SfSymbolIcon.Logout;
                    Modifier size21 = androidx.compose.foundation.layout.d.m(companion, 18.0f);
                    int flags21 = (intValue21 << 6) & 896;
                    IconButtons.symbolIcon(icon21, symbol21, colorValue21, size21, composer21, flags21 | 3120);
                    ButtonHelpers.spacer(composer21, androidx.compose.foundation.layout.d.q(companion, 8.0f));
                    StatusText.text("退出登录", null, colorValue21, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, flags21 | 196614, 0, 131034);
                }
                return unit;
            // Icon, spacer and label like case 2, but this label call is the only one passing 1
            // instead of 0 as its twelfth argument.
            case 21:
                long colorValue22 = fy.a(obj);
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                if ((intValue22 & 6) == 0) {
                    intValue22 |= composer22.changed(colorValue22) ? 4 : 2;
                }
                if ((intValue22 & 19) == 18 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    ImageVector icon22 = AppHelpers.walkingIcon();
                    Modifier size22 = androidx.compose.foundation.layout.d.m(companion, 18.0f);
                    int flags22 = (intValue22 << 6) & 896;
                    IconButtons.vectorIcon(flags22 | 3120, 0, colorValue22, composer22, icon22, size22, null);
                    ButtonHelpers.spacer(composer22, androidx.compose.foundation.layout.d.q(companion, 8.0f));
                    // Alongside that 1, the second flags word is 3072 instead of 0, and the last
                    // mask is 122842, which is 131034 minus 8192 (bit 13 cleared). Every other
                    // argument matches case 2's label.
                    StatusText.text("步行导航", null, colorValue22, 0L, kw0.h, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer22, flags22 | 196614, 3072, 122842);
                }
                return unit;
            // Reached by rechargeTen (index 22) and by any index the cases above do not list.
            default:
                long colorValue23 = fy.a(obj);
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                if ((intValue23 & 6) == 0) {
                    intValue23 |= composer23.changed(colorValue23) ? 4 : 2;
                }
                if ((intValue23 & 19) == 18 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    // Same icon source as case 0, so the two recharge branches show the same
                    // picture. They differ in the gap, the label text, and this branch ORing
                    // 196614 where case 0 ORs 196608.
                    ImageVector icon23 = BatteryChargeSource.rechargeIcon();
                    Modifier size23 = androidx.compose.foundation.layout.d.m(companion, 18.0f);
                    int flags23 = (intValue23 << 6) & 896;
                    IconButtons.vectorIcon(flags23 | 3120, 0, colorValue23, composer23, icon23, size23, null);
                    // 7.0f here against case 0's 8.0f is the only spacing difference between the
                    // two recharge-icon branches.
                    ButtonHelpers.spacer(composer23, androidx.compose.foundation.layout.d.q(companion, 7.0f));
                    StatusText.text("充值10元", null, colorValue23, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, flags23 | 196614, 0, 131034);
                }
                return unit;
        }
    }
}
