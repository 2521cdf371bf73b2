/*
 * Supplies fixed pieces of composable UI content through one Function3, where an index chosen at
 * construction selects the piece that invoke emits. Each call casts its three arguments to a
 * layout scope, the active Composer and an Integer of change flags. It then either emits that
 * branch's content through the helpers StatusText.draw, SettingsScreenKt.sectionHeader,
 * numberedStep, AppHelpers.glassCard, IconImage.draw and SpacerView.place, or asks the composer to
 * skip to the end of the current group. The index is the only state and is never reassigned, so an
 * instance renders the same branch on every call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One class serves twenty-nine content variants: cases 0 to 28 plus a default, told apart only by
 * the index, rather than one class per variant.
 */
public final class ContentRenderer implements Function3 {
    /**
     * Selects the switch branch in invoke; set once in the constructor and never changed
     * afterwards. Any int is accepted: values 0 to 28 hit their own case, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int index;

    /**
     * No range check happens here, so an out-of-range index is not an error; it silently selects
     * the default section header.
     */
    public ContentRenderer(int index) {
        this.index = index;
    }

    /**
     * Called with (scope, composer, flags), in that order. obj must be the scope type its branch
     * casts to and obj2 a Composer, or a ClassCastException is thrown. obj3 must be a non-null
     * Integer, or unboxing it throws a NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case ends in break, so control never falls through into the next case and always
        // reaches the single return at the bottom.
        switch (index) {
            case 0:
                // The receiver is cast to ComposeScope here, but cases 1 to 4 cast to RowScope,
                // 11, 21 and 28 cast to ColumnScope, and 23 to 27 and the default cast to
                // LazyItemScope. A caller must therefore pass the scope that matches the index.
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                // Content is skipped only when masking the flags with 17 gives exactly 16 and the
                // composer reports it may skip. For example, flags 16 give 16 & 17 = 16, so the
                // group is skipped if getSkipping() is true; flags 17 or 0 give 17 or 0, so the
                // text is drawn regardless of getSkipping().
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Passes only the string, the composer and the trailing ints 6, 0 and 131070,
                    // with null or zero in every other slot. Most other text-only branches repeat
                    // this exact shape.
                    StatusText.draw("\u6253\u5f00 App \u8bbe\u7f6e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    // On the skip path nothing is emitted, and skipToGroupEnd moves the composer
                    // past this group's previously recorded content so it stays as it was.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                // Cases 1 to 4 take a RowScope receiver instead of ComposeScope, but otherwise
                // draw text exactly like case 0.
                RowScope composeScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer2.getSkipping()) {
                    // Same argument layout as case 0; only the string differs.
                    StatusText.draw("\u73b0\u573a\u5df2\u6267\u884c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                RowScope composeScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer3.getSkipping()) {
                    // Differs from case 1 only in the string passed.
                    StatusText.draw("\u73b0\u573a\u672a\u6267\u884c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                RowScope composeScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer4.getSkipping()) {
                    // Text-only branch with the default argument layout.
                    StatusText.draw("\u4f7f\u7528\u517c\u5bb9\u53d1\u9001\u63a5\u53e3", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                RowScope composeScope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer5.getSkipping()) {
                    // Last of the RowScope branches; the draw call has the same layout as cases 1
                    // to 3.
                    StatusText.draw("\u6807\u8bb0\u5f53\u524d\u9501\u8f66\u6863\u4f4d\u73b0\u573a\u4e0d\u53ef\u7528", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                ComposeScope composeScope6 = (ComposeScope) obj;
                Composer composer6 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer6.getSkipping()) {
                    // Cases 5 and 6 pass identical arguments, so either index produces the same
                    // output.
                    StatusText.draw("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                ComposeScope composeScope7 = (ComposeScope) obj;
                Composer composer7 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer7.getSkipping()) {
                    // Duplicate of case 5; keeping both indices lets callers holding either value
                    // get the same result.
                    StatusText.draw("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                ComposeScope composeScope8 = (ComposeScope) obj;
                Composer composer8 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer8.getSkipping()) {
                    // Cases 7 to 10 are plain text branches that share case 0's argument layout.
                    StatusText.draw("\u542f\u7528\u6570\u5b57\u94a5\u5319", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                ComposeScope composeScope9 = (ComposeScope) obj;
                Composer composer9 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer9.getSkipping()) {
                    // Text-only, with the default argument layout.
                    StatusText.draw("\u540c\u6b65\u8d26\u53f7\u548c\u8f66\u8f86", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                ComposeScope composeScope10 = (ComposeScope) obj;
                Composer composer10 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer10.getSkipping()) {
                    // Text-only, with the default argument layout.
                    StatusText.draw("\u8054\u7f51\u5237\u65b0\u672c\u673a\u94a5\u5319", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                ComposeScope composeScope11 = (ComposeScope) obj;
                Composer composer11 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer11.getSkipping()) {
                    // Last of the consecutive plain-text ComposeScope branches before the empty
                    // ColumnScope case.
                    StatusText.draw("\u91cd\u65b0\u8fde\u63a5\u8f66\u8f86", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            // Unlike every other case, this one inverts the check and draws nothing on the
            // non-skip path, so an instance with index 11 never emits content.
            case 11:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer12 = (Composer) obj2;
                // Empty content: only honours the skip request
                if ((((Integer) obj3).intValue() & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                }
                break;
            case 12:
                ComposeScope composeScope13 = (ComposeScope) obj;
                Composer composer13 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer13.getSkipping()) {
                    // Unlike the plain branches, this passes CommonUtils.textSize(14) in the
                    // fourth slot, FontWeights.DEMI in the fifth and CommonUtils.textSize(18) in
                    // the ninth, with trailing ints 199686, 6 and 130006 instead of 6, 0 and
                    // 131070.
                    StatusText.draw("\u53bb\u4e0b\u8f7d\u80d63\u684c\u9762", null, 0L, CommonUtils.textSize(14), FontWeights.DEMI, null, 0L, null, CommonUtils.textSize(18), 0, false, 0, 0, null, null, composer13, 199686, 6, 130006);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                ComposeScope composeScope14 = (ComposeScope) obj;
                Composer composer14 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer14.getSkipping()) {
                    // Identical to case 12 except for the string and FontWeights.NORMAL in place
                    // of DEMI.
                    StatusText.draw("\u4e0d\u518d\u63d0\u793a", null, 0L, CommonUtils.textSize(14), FontWeights.NORMAL, null, 0L, null, CommonUtils.textSize(18), 0, false, 0, 0, null, null, composer14, 199686, 6, 130006);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                ComposeScope composeScope15 = (ComposeScope) obj;
                Composer composer15 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer15.getSkipping()) {
                    // Reads ThemeColors from the composer through ThemeLocals.COLORS during
                    // composition and passes its secondaryContent as the third argument. The
                    // colour therefore follows whatever value that local holds at this point in
                    // the tree. Size 15 and DEMI weight are also set.
                    StatusText.draw("\u62d2\u7edd\u5e76\u5173\u95ed APP", null, ((ThemeColors) composer15.consume(ThemeLocals.COLORS)).secondaryContent, CommonUtils.textSize(15), FontWeights.DEMI, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 199686, 0, 131026);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                ComposeScope composeScope16 = (ComposeScope) obj;
                Composer composer16 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer16.getSkipping()) {
                    // Text-only, with the default argument layout.
                    StatusText.draw("\u7f16\u8f91", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                ComposeScope composeScope17 = (ComposeScope) obj;
                Composer composer17 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer17.getSkipping()) {
                    // Three emissions in order: icon, spacer, then text. They appear in the layout
                    // in this call order, so reordering these lines reorders the visible content.
                    IconImage.draw(48, 12, 0L, composer17, ActionIcons.reload(), null, null);
                    // The spacer's modifier is built from Modifier2.EMPTY and 6.0f and sits
                    // between the reload icon and the label.
                    SpacerView.place(composer17, androidx.compose.foundation.layout.d.q(Modifier2.EMPTY, 6.0f));
                    // Text label drawn after the icon and spacer, using the default argument
                    // layout.
                    StatusText.draw("\u91cd\u65b0\u52a0\u8f7d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                ComposeScope composeScope18 = (ComposeScope) obj;
                Composer composer18 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer18.getSkipping()) {
                    // Cases 17 to 20 are plain text branches with the default argument layout.
                    StatusText.draw("\u5b8c\u6210", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                ComposeScope composeScope19 = (ComposeScope) obj;
                Composer composer19 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer19.getSkipping()) {
                    // Text-only, with the default argument layout.
                    StatusText.draw("\u6682\u65f6\u8df3\u8fc7", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                ComposeScope composeScope20 = (ComposeScope) obj;
                Composer composer20 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer20.getSkipping()) {
                    // Text-only, with the default argument layout.
                    StatusText.draw("\u786e\u5b9a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                ComposeScope composeScope21 = (ComposeScope) obj;
                Composer composer21 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer21.getSkipping()) {
                    // Text-only, with the default argument layout.
                    StatusText.draw("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer22 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer22.getSkipping()) {
                    // Emits two text lines in sequence under a ColumnScope receiver. Both use size
                    // 12 and trailing flag 3078; this first line leaves the colour slot at 0L.
                    StatusText.draw("每次保养填写在“保养记录”里；只记得部分信息时，再到“补充资料”里完善。", null, 0L, CommonUtils.textSize(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 3078, 0, 131062);
                    // The second line differs from the first in its string, in taking its colour
                    // from the theme's secondaryContent and in a final int of 131058 instead of
                    // 131062.
                    StatusText.draw("空调滤芯、制动液和齿轮油分别计算更换提醒，不需要在两个地方重复填写。", null, ((ThemeColors) composer22.consume(ThemeLocals.COLORS)).secondaryContent, CommonUtils.textSize(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 3078, 0, 131058);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                ComposeScope composeScope23 = (ComposeScope) obj;
                Composer composer23 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer23.getSkipping()) {
                    // Unlike the other plain text branches, this passes 1 in the twelfth slot and
                    // 3072 and 122878 as the last two ints.
                    StatusText.draw("已关注", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer23, 6, 3072, 122878);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer24 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer24.getSkipping()) {
                    // Section header built from a title, a subtitle, an icon from
                    // ColorSpaceConverter, an accent from Palette and an SfSymbolIcon. It shares
                    // the trailing 27702 and 0 with the other sectionHeader branches.
                    SettingsScreenKt.sectionHeader("首页车辆图片替换", "自定义首页顶部车辆插画，和 iOS 保持一致。", ColorSpaceConverter.homeImageIcon(), Palette.ACCENT_DEFAULT, SfSymbolIcon.RectangleSplit, composer24, 27702, 0);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer25 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer25.getSkipping()) {
                    // Same sectionHeader shape as case 23, with its own strings, icon,
                    // ACCENT_TUTORIAL accent and BookFill symbol.
                    SettingsScreenKt.sectionHeader("使用教程", "按这个顺序上手，会更快找到车辆数据和支持入口。", ColorSpaceConverter.tutorialIcon(), Palette.ACCENT_TUTORIAL, SfSymbolIcon.BookFill, composer25, 27702, 0);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                Composer composer26 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer26.getSkipping()) {
                    // Icon comes from VehicleTrafficUtils.getCreditCard(), and
                    // SfSymbolIcon.Default is passed as the symbol.
                    SettingsScreenKt.sectionHeader("电费设置", "用于行程统计和充电统计中的电费估算。", VehicleTrafficUtils.getCreditCard(), Palette.ACCENT_ENERGY, SfSymbolIcon.Default, composer26, 27702, 0);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                LazyItemScope itemScope4 = (LazyItemScope) obj;
                Composer composer27 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer27.getSkipping()) {
                    // The only branch that calls AppHelpers.glassCard. It passes a modifier built
                    // from Modifier2.EMPTY and 1.0f, the value 28.0f, false, null and
                    // StyleTokens.CARD_STYLE.
                    AppHelpers.glassCard(androidx.compose.foundation.layout.d.e(Modifier2.EMPTY, 1.0f), 28.0f, false, null, StyleTokens.CARD_STYLE, composer27, 24630, 12);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                LazyItemScope itemScope5 = (LazyItemScope) obj;
                Composer composer28 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer28.getSkipping()) {
                    // The subtitle here is an escaped string, while the title and the other
                    // section headers use literal text.
                    SettingsScreenKt.sectionHeader("NFC 使用帮助", "Android \u53ef\u4ee5\u628a\u6807\u7b7e\u5199\u6210\u8f66\u8f86\u4e8b\u4ef6\u3002\u5199\u597d\u540e\uff0c\u78b0\u4e00\u4e0b\u6807\u7b7e\u5c31\u4f1a\u6253\u5f00\u80d63\u5e76\u6267\u884c\u5bf9\u5e94\u64cd\u4f5c\u3002", Arrays2.nfcIcon(), Palette.ACCENT_NFC, SfSymbolIcon.Wave3Right, composer28, 27702, 0);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer29 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer29.getSkipping()) {
                    // Emits two numbered steps under a ColumnScope. The step labels "1" and "2"
                    // are passed as strings, not computed, so adding a step means writing its
                    // label by hand.
                    SettingsScreenKt.numberedStep("1", "防金属干扰 NFC 贴纸", "购买支持贴在铁皮/金属面的 NDEF 格式 NFC 标签（即「防金属干扰」款），这样贴在车门、车身任意位置都能正常使用，不受铁皮干扰。淘宝搜索「防金属 NFC 标签贴」。", composer29, 438);
                    // Second step follows the first in call order, which fixes their order on
                    // screen.
                    SettingsScreenKt.numberedStep("2", "支持 NFC 的 Android 手机", "请确认系统 NFC 功能已开启。写入车辆事件标签后，不需要再配置自动化 App。", composer29, 438);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Catches every index outside 0 to 28, so an unexpected index still renders this
            // header rather than failing.
            default:
                LazyItemScope itemScope6 = (LazyItemScope) obj;
                Composer composer30 = (Composer) obj2;
                if ((((Integer) obj3).intValue() & 17) != 16 || !composer30.getSkipping()) {
                    SettingsScreenKt.sectionHeader("常见问题", "下面整理了旧版 FAQ 中最常见的几个问题。", HelpIcons.faqIcon(), Palette.ACCENT_DEFAULT, SfSymbolIcon.QuestionmarkCircleFill, composer30, 27702, 0);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Every branch ends here, so invoke always returns Unit.INSTANCE and its output is only
        // the content emitted into the composer.
        return Unit.INSTANCE;
    }
}
