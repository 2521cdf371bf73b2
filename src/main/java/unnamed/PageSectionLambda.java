/*
 * Renders one of thirteen pieces of settings and help UI inside a Compose lambda, chosen by the
 * index fixed at construction. For indices 0 through 11, invoke casts the first argument to the
 * receiver scope that piece expects, casts the second to the Composer and unboxes the third as the
 * changed-bit mask. It then either draws that piece's labels, captions, numbered steps, question
 * rows or button content, or skips the whole group when the mask and composer allow it. Any other
 * index reads the first argument as a Boolean and draws one of two pet images.
 */
package unnamed;

import com.dream.pan3car.R;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// 按 index 分派的 Compose 内容 lambda。
public final class PageSectionLambda implements Function3 {
    /**
     * Read on each invoke. Values 0 to 11 select the matching case, and any other value, negatives
     * included, falls to the default branch, which needs a Boolean first argument.
     */
    public final int index;

    public PageSectionLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed2) {
        int index = this.index;
        Object composer2 = composer;
        Object changed;
        // The first argument's type must match the case: LazyItemScope for 0, 2 and 4 to 9,
        // ComposeScope for 1 and 3, ModifierWeights for 10 and 11, and Boolean for the default. A
        // mismatch throws ClassCastException at the cast.
        switch (index) {
            case 0:
            lambda$0:
           {
                
                    LazyItemScope itemScope = (LazyItemScope)scope;
                    Composer $composer2 = (Composer)composer2;
                    int $dirty = ((Integer)changed2).intValue();
                    // getClass() is called only so that a null scope throws NullPointerException
                    // here. Every case except the default repeats this check.
                    itemScope.getClass();
                    // Content is drawn unless the mask bits 1 and 16 read exactly 16 while the
                    // composer is skipping. A mask of 16 with skipping on goes to skipToGroupEnd,
                    // whereas 17, 0, or skipping off all draw. Cases 0 to 11 use this same test.
                    if (($dirty & 17) != 16 || !$composer2.getSkipping()) {
                        SettingsScreenKt.drawIconLabel("所需材料", ObjectsUtil.checklistIcon(), AccentColors.primary, SfSymbolIcon.Checklist, StyleTokens.materialsContent, $composer2, 28038, 0);
                        // The labeled break jumps past skipToGroupEnd, so drawing and skipping
                        // never both happen in one call.
                        break lambda$0;
                    }
                    $composer2.skipToGroupEnd();
               }
                changed = Unit.INSTANCE;
                break;
            case 1:
            // 使用步骤卡片内容。
            
            lambda$2:
           {
                
                    ComposeScope columnScope = (ComposeScope)scope;
                    Composer $composer3 = (Composer)composer2;
                    int $dirty2 = ((Integer)changed2).intValue();
                    columnScope.getClass();
                    // The test is written the other way round from case 0. The skip branch comes
                    // first and breaks out, so the step blocks run only when skipping is not
                    // allowed.
                    if (($dirty2 & 17) == 16 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        break lambda$2;
                    }
                
                    // The four steps are emitted in fixed order, numbered "1" to "4" by their
                    // first argument, and each passes the same flag value 438.
                    SettingsScreenKt.drawTitleBlock("1", "选择车辆事件", "解锁、锁定、智能切换三种标签都可以直接在本页写入。", $composer3, 438);
                    SettingsScreenKt.drawTitleBlock("2", "将手机靠近标签", "手机背面顶部靠近标签，听到提示音表示写入成功。", $composer3, 438);
                    SettingsScreenKt.drawTitleBlock("3", "贴在顺手的位置", "防金属款可以贴在车门铁皮或车身位置，方便碰一碰触发。", $composer3, 438);
                	SettingsScreenKt.drawTitleBlock("4", "读取标签执行", "读取车辆事件标签时，Android 会打开胖3并下发对应车辆指令。", $composer3, 438);
                
               }
                changed = Unit.INSTANCE;
                break;
            case 2:
            // 使用步骤卡片。
            
            lambda$4:
           {
                
                    LazyItemScope itemScope = (LazyItemScope)scope;
                    Composer $composer4 = (Composer)composer2;
                    int $dirty3 = ((Integer)changed2).intValue();
                    itemScope.getClass();
                    if (($dirty3 & 17) != 16 || !$composer4.getSkipping()) {
                        SettingsScreenKt.drawIconLabel("使用步骤", AppIcons.listNumberIcon(), AccentColors.tertiary, SfSymbolIcon.ListNumber, StyleTokens.stepsContent, $composer4, 28038, 0);
                        break lambda$4;
                    }
                    $composer4.skipToGroupEnd();
               }
                changed = Unit.INSTANCE;
                break;
            case 3:
            lambda$6:
           {
                
                    ComposeScope columnScope = (ComposeScope)scope;
                    Composer $composer5 = (Composer)composer2;
                    int $dirty4 = ((Integer)changed2).intValue();
                    columnScope.getClass();
                    if (($dirty4 & 17) == 16 && $composer5.getSkipping()) {
                        $composer5.skipToGroupEnd();
                        break lambda$6;
                    }
                
                    // A divider follows each question row except the last, giving three dividers
                    // between four rows.
                    SettingsScreenKt.drawSwitchRow("写入失败怎么办？", "请确认标签为空白 NDEF 格式且未被锁定，部分只读标签无法写入。非防金属款贴在铁皮上也会导致写入失败。", $composer5, 54);
                    // The divider colour is rebuilt on every draw. It reads the theme colours
                    // through consume(ThemeLocals.colors) and applies alpha 0.08 to their
                    // lineColor, so it follows the current theme.
                    Dividers.line(null, Color2.withAlpha(0.08f, ((TextStyleValue)$composer5.consume(ThemeLocals.colors)).lineColor), 0.0f, $composer5, 0, 5);
                    SettingsScreenKt.drawSwitchRow("智能切换会怎么判断？", "读取智能标签后，App 会先刷新车辆状态。如果当前已锁定就解锁，如果当前未锁定就锁定。", $composer5, 54);
                    Dividers.line(null, Color2.withAlpha(0.08f, ((TextStyleValue)$composer5.consume(ThemeLocals.colors)).lineColor), 0.0f, $composer5, 0, 5);
                    SettingsScreenKt.drawSwitchRow("需要自动化 App 吗？", "车辆事件标签不需要额外自动化配置。自由写入的文本标签仍可给自动化 App 或其他工具使用。", $composer5, 54);
                    Dividers.line(null, Color2.withAlpha(0.08f, ((TextStyleValue)$composer5.consume(ThemeLocals.colors)).lineColor), 0.0f, $composer5, 0, 5);
                    SettingsScreenKt.drawSwitchRow("标签可以重复写入吗？", "可以。重新点击写入按钮，将手机靠近同一标签覆盖即可。", $composer5, 54);
                
               }
                changed = Unit.INSTANCE;
                break;
            case 4:
            // 常见问题卡片。
            
            lambda$8:
           {
                
                    LazyItemScope itemScope = (LazyItemScope)scope;
                    Composer $composer6 = (Composer)composer2;
                    int $dirty5 = ((Integer)changed2).intValue();
                    itemScope.getClass();
                    if (($dirty5 & 17) != 16 || !$composer6.getSkipping()) {
                        SettingsScreenKt.drawIconLabel("常见问题", HelpIcons.questionIcon(), AccentColors.secondary, SfSymbolIcon.QuestionmarkCircle, StyleTokens.faqContent, $composer6, 28038, 0);
                        break lambda$8;
                    }
                    $composer6.skipToGroupEnd();
               }
                changed = Unit.INSTANCE;
                break;
            case 5:
            // 桌面快捷方式说明。
            
            lambda$10:
           {
                
                    LazyItemScope itemScope = (LazyItemScope)scope;
                    Composer $composer7 = (Composer)composer2;
                    int $dirty6 = ((Integer)changed2).intValue();
                    itemScope.getClass();
                    if (($dirty6 & 17) != 16 || !$composer7.getSkipping()) {
                        // Cases 5 to 8 all call drawCaption with a title, text, icon and accent
                        // colour. Only this case passes null where the others pass an
                        // SfSymbolIcon.
                        SettingsScreenKt.drawCaption("添加到桌面快捷方式", "把常用车辆操作固定到桌面。小米/HyperOS 需要先允许胖3助手创建桌面快捷方式；如果权限未开启，点击操作会打开系统权限页。", AppIcons.shortcutIcon(), AccentColors.highlight, null, $composer7, 3126, 16);
                        break lambda$10;
                    }
                    $composer7.skipToGroupEnd();
               }
                changed = Unit.INSTANCE;
                break;
            case 6:
            // 小组件配置说明。
            
            lambda$12:
           {
                
                    LazyItemScope itemScope = (LazyItemScope)scope;
                    Composer $composer8 = (Composer)composer2;
                    int $dirty7 = ((Integer)changed2).intValue();
                    itemScope.getClass();
                    if (($dirty7 & 17) != 16 || !$composer8.getSkipping()) {
                        SettingsScreenKt.drawCaption("小组件配置", "自定义桌面车辆小组件的背景文字和右侧车辆图片。背景文字默认显示 YIWEI。", ColorSpaceConverter.widgetIcon(), AccentColors.primary, SfSymbolIcon.RectangleSplit, $composer8, 27654, 0);
                        break lambda$12;
                    }
                    $composer8.skipToGroupEnd();
               }
                changed = Unit.INSTANCE;
                break;
            case 7:
            
            // 首页欢迎词说明。
            lambda$14:
           {
                LazyItemScope itemScope = (LazyItemScope)scope;
                Composer $composer9 = (Composer)composer2;
                int $dirty8 = ((Integer)changed2).intValue();
                itemScope.getClass();
                if (($dirty8 & 17) != 16 || !$composer9.getSkipping()) {
                    SettingsScreenKt.drawCaption("首页欢迎词", "选择首页标题展示方式，支持昵称、车牌、自定义和不显示。", ImageBox.messageIcon(), AccentColors.tertiary, SfSymbolIcon.MessageFill, $composer9, 27702, 0);
                    break lambda$14;
                }
                $composer9.skipToGroupEnd();
               }
                changed = Unit.INSTANCE;
                break;
            case 8:
            
            lambda$16:
           {
                
                    LazyItemScope itemScope = (LazyItemScope)scope;
                    Composer $composer10 = (Composer)composer2;
                    int $dirty9 = ((Integer)changed2).intValue();
                    itemScope.getClass();
                    if (($dirty9 & 17) != 16 || !$composer10.getSkipping()) {
                        SettingsScreenKt.drawCaption("车牌显示", "此处只影响本机展示，不会修改服务器上的真实车牌信息。", Strings.carIcon(), AccentColors.highlight, SfSymbolIcon.CarFill, $composer10, 27702, 0);
                        break lambda$16;
                    }
                    $composer10.skipToGroupEnd();
               }
                changed = Unit.INSTANCE;
                break;
            case 9:
            
            lambda$18:
           {
                LazyItemScope itemScope = (LazyItemScope)scope;
                Composer $composer11 = (Composer)composer2;
                int $dirty10 = ((Integer)changed2).intValue();
                itemScope.getClass();
                if (($dirty10 & 17) != 16 || !$composer11.getSkipping()) {
                    // Only the value 0 is passed to showEmptyCard. Unlike the other list-item
                    // cases, no text or icon comes from here.
                    SettingsScreenKt.showEmptyCard(0, $composer11);
                    break lambda$18;
                }
                $composer11.skipToGroupEnd();
               }
                changed = Unit.INSTANCE;
                break;
            case 10:
            
            // 分享图片按钮内容。
            lambda$20:
           {
                
                    ModifierWeights rowScope = (ModifierWeights)scope;
                    Composer $composer12 = (Composer)composer2;
                    int $dirty11 = ((Integer)changed2).intValue();
                    rowScope.getClass();
                    if (($dirty11 & 17) != 16 || !$composer12.getSkipping()) {
                        // The icon is drawn first and the label after it. The label's modifier is
                        // built from the empty modifier with 8.0 as its first padding value.
                        IconButtons.drawIcon(48, 12, 0, $composer12, IconButtons.shareIcon(), null, null);
                        StatusText.draw("分享图片", androidx.compose.foundation.layout.a.n(EmptyModifier.instance, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, $composer12, 54, 0, 131068);
                        break lambda$20;
                    }
                    $composer12.skipToGroupEnd();
               }
                changed = Unit.INSTANCE;
                break;
            case 11:
            
            // 保存图片按钮内容。
            lambda$22:
           {
                
                    ModifierWeights rowScope = (ModifierWeights)scope;
                    Composer $composer13 = (Composer)composer2;
                    int $dirty12 = ((Integer)changed2).intValue();
                    rowScope.getClass();
                    if (($dirty12 & 17) != 16 || !$composer13.getSkipping()) {
                        // Mirrors case 10, with the same icon sizes 48 and 12 and the same label
                        // padding; only the icon and text differ.
                        IconButtons.drawIcon(48, 12, 0, $composer13, ColorSpaceConverter.saveIcon(), null, null);
                        StatusText.draw("保存图片", androidx.compose.foundation.layout.a.n(EmptyModifier.instance, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, $composer13, 54, 0, 131068);
                        break lambda$22;
                    }
                    $composer13.skipToGroupEnd();
               }
                changed = Unit.INSTANCE;
                break;
            default:
            
            // 宠物图片，按状态切换图片资源。
            lambda$24:
           {
                
                    // Here the first argument is a Boolean rather than a scope, so a null or
                    // non-Boolean value fails at this cast or unboxing.
                    boolean isLocked = ((Boolean)scope).booleanValue();
                    Composer $composer14 = (Composer)composer2;
                    int $dirty13 = ((Integer)changed2).intValue();
                    // When mask bits 2 and 4 are both clear, the caller has not said whether
                    // isLocked changed, so the composer is asked and 4 (changed) or 2 (unchanged)
                    // is added. A mask that already holds 2 or 4 is kept as it is.
                    if (($dirty13 & 6) == 0) {
                        $dirty13 |= ($composer14.changed(isLocked) ? 4 : 2);
                    }
                    // Skipping checks mask bits 1, 2 and 16. A mask of 16 with isLocked unchanged
                    // becomes 18 and is skipped while the composer is skipping. A change makes it
                    // 20, and 20 & 19 = 16, so the image is drawn again.
                    if (($dirty13 & 19) != 18 || !$composer14.getSkipping()) {
                        // true selects pet_nolook and false selects pet_look. The resource is
                        // loaded through loadPainter with this composer each time the branch
                        // draws.
                        int petImage = isLocked ? R.drawable.pet_nolook : R.drawable.pet_look;
                        ImageBox.image(ComparisonUtils.loadPainter(petImage, $composer14), "胖3助手宠物", androidx.compose.foundation.layout.d.c, null, ImageScale.defaultScale, 0.0f, null, $composer14, 25008, 104);
                        break lambda$24;
                    }
                    $composer14.skipToGroupEnd();
               }   
	        	changed = Unit.INSTANCE;
                break;
        }
        // Every branch sets Unit.INSTANCE, so the result is Unit whether content was drawn or
        // skipped.
        return changed;
    }

}
