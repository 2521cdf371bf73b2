/*
 * Compose content for the scheduled charging or preheating sheet. It emits an outer column node
 * that stays open until the end of `invoke`, holding: a title row with a cancel button, a
 * highlight card with an icon, the selected time and a caption, a time picker, a range hint, an
 * optional error box and a save button. `isCharging` chooses the title, icon and caption. The
 * picker writes `reservedTimeState` and `timeErrorState`, and the save button gets a remembered
 * callback built from the confirm action and both states.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.time.Instant;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * 预约充电 / 预约预热面板的内容。
 */
public final class ReservationSheetContent implements Function3 {

    /**
     * Used for the icon, time text, card tint and save button, so a single value recolours the
     * whole sheet.
     */
    public final long accentColor;
    public final Instant startTime;
    public final Instant endTime;
    public final MutableState reservedTimeState;
    public final MutableState timeErrorState;
    public final boolean isCharging;
    /**
     * Only its null-ness is checked here, to choose between the save and update labels.
     */
    public final Instant existingReservationTime;
    public final boolean isEditMode;
    public final ContentProvider onCancelAction;
    public final Function1 onConfirmAction;

    public ReservationSheetContent(
            long accentColor,
            Instant startTime,
            Instant endTime,
            MutableState reservedTimeState,
            Instant existingReservationTime,
            boolean isEditMode,
            Function1 onConfirmAction,
            ContentProvider onCancelAction,
            boolean isCharging,
            MutableState timeErrorState) {

        this.accentColor = accentColor;
        this.startTime = startTime;
        this.endTime = endTime;
        this.reservedTimeState = reservedTimeState;
        this.existingReservationTime = existingReservationTime;
        this.isEditMode = isEditMode;
        this.onConfirmAction = onConfirmAction;
        this.onCancelAction = onCancelAction;
        this.isCharging = isCharging;
        this.timeErrorState = timeErrorState;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Object composeScope = p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;

        // 参数未变化且允许跳过时，直接跳过本次重组
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            // Skipping leaves every node and slot below as it was, so no child reads any state on
            // this pass.
            composer.skipToGroupEnd();
        } else {
            // 1. 外层卡片：满宽、28dp 圆角、主题背景、18dp 内边距
            Modifier baseModifier = Modifier2.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.d.e(baseModifier, 1.0F);
            Modifier cardClip = SwitchCard.clip(fullWidth, CornerShapes.allCorners(28.0f));

            ProvidableCompositionLocal themeColors = ly.a;
            long surfaceColor = ky.getP((ColorScheme) composer.consume(themeColors));
            Shape defaultShape = SharedDefaults.defaultInstance;

            Modifier cardBackground = androidx.compose.foundation.a.b(cardClip, surfaceColor, defaultShape);
            Modifier styledCard = SwitchCard.applyStyle(cardBackground, SwitchCard.rememberStyle(composer));

            Modifier columnModifier = androidx.compose.foundation.layout.a.k(styledCard, 18.0f, 18.0f);

            // 纵向排列，子项间距 17dp
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(17.0f),
                    PushRegistrationHelper.columnAlignment, composer, 6);

            // The key hash and locals are read before the node starts, and are written to it in
            // the updates below.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Arrays2.materializeModifier(composer, columnModifier);

            NodeFn nodeFactory = ComposeNodeFns.nodeFactory;

            // Every `startReusableNode` must be matched by an `endNode`; this outer column is
            // closed only at the last line, so every later element becomes its child.
            composer.startReusableNode();
            // On the first composition a node is created; later passes reuse the existing node at
            // this position.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            BaseNode.update(composer, ComposeNodeFns.setMeasurePolicy, columnMeasurePolicy);
            BaseNode.update(composer, ComposeNodeFns.setLocals, columnLocals);
            // The key hash is written only when inserting or when the stored value differs, which
            // avoids a write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CommonUtils2.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, ComposeNodeFns.setKeyHash);
            }
            BaseNode.update(composer, ComposeNodeFns.setModifier, columnMaterialized);

            // 2. 标题行：取消按钮、按权重居中的标题、右侧占位
            MeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start,
                    PushRegistrationHelper.rowAlignment, composer, 48);

            int rowKeyHash = composer.getCompoundKeyHash();
            Object placeholder = null;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // The row uses the plain base modifier, so it takes no size from the card styling.
            Modifier rowMaterialized = Arrays2.materializeModifier(composer, baseModifier);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            BaseNode.update(composer, ComposeNodeFns.setMeasurePolicy, rowMeasurePolicy);
            BaseNode.update(composer, ComposeNodeFns.setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CommonUtils2.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, ComposeNodeFns.setKeyHash);
            }
            BaseNode.update(composer, ComposeNodeFns.setModifier, rowMaterialized);

            // The cancel action is passed through unchanged; the button keeps no state of its own
            // here.
            HistoryScreenKt.iosBorderlessButton("取消", onCancelAction, null, false, 0L, composer, 6, 60);

            String title = isCharging ? "预约充电" : "预约预热";

            float weightValue = 1.0F;

            // The weight must be positive, and the negated comparison also rejects NaN; values
            // above `Float.MAX_VALUE` are clamped below. With the constant 1.0 neither limit is
            // reached.
            if (!(weightValue > 0.0)) {
                String exceptionMsg = CommonUtils2.concatWithFloat("invalid weight ", weightValue, "; must be greater than zero");
                Logger2.illegalArgument(exceptionMsg);
                return null;
            }

            LayoutWeightElement titleWeightElement = new LayoutWeightElement(
                    weightValue > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue,
                    true);

            // 标题：17sp、居中
            StatusText.text(title, titleWeightElement, 0L, CommonUtils.packIntFloat(17), kw0.h,
                    null, 0L, r83.a(3), 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 130516);

            // A fixed 48-wide spacer on the right edge; the row is then closed so the next nodes
            // attach to the outer column.
            ContainerPaths.spacer(composer, androidx.compose.foundation.layout.d.q(baseModifier, (float) 48));
            composer.endNode();

            // 3. 时间信息卡：满宽、22dp 圆角、淡主题色背景、15dp 内边距
            Modifier highlightFullWidth = androidx.compose.foundation.layout.d.e(baseModifier, 1.0F);
            Modifier highlightClip = SwitchCard.clip(highlightFullWidth, CornerShapes.allCorners(22.0f));

            // Example: alpha 0.085 keeps the accent hue and makes it about 8.5% opaque as the card
            // background.
            long accentBgColor = Color2.copyWithAlpha(0.085F, accentColor);
            Modifier highlightBackground = androidx.compose.foundation.a.b(highlightClip, accentBgColor, defaultShape);
            Modifier highlightModifier = androidx.compose.foundation.layout.a.j(highlightBackground, 15.0f);

            // 子项间距 4dp 的居中纵向排列
            MeasurePolicy highlightMeasurePolicy = CommonUtils2.spacedColumnPolicy(4.0F,
                    PushRegistrationHelper.centerAlignment, composer, 54);

            int highlightKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap highlightLocals = composer.getCurrentCompositionLocalMap();
            Modifier highlightMaterialized = Arrays2.materializeModifier(composer, highlightModifier);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            BaseNode.update(composer, ComposeNodeFns.setMeasurePolicy, highlightMeasurePolicy);
            BaseNode.update(composer, ComposeNodeFns.setLocals, highlightLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), highlightKeyHash)) {
                CommonUtils2.updateCompositeKeyHash(highlightKeyHash, composer, highlightKeyHash, ComposeNodeFns.setKeyHash);
            }
            BaseNode.update(composer, ComposeNodeFns.setModifier, highlightMaterialized);

            // The icon is chosen by `isCharging` each time this code runs, just like the title and
            // caption.
            IconButtons.icon(3120, 0, accentColor, composer, isCharging ? KeyEvents.chargeIcon() : AppHelpers.preheatIcon(),
                    androidx.compose.foundation.layout.d.m(baseModifier, (float) 24), null);

            // 预约时间：23sp
            Instant rawTime = (Instant) reservedTimeState.getValue();
            String formatTimeValue = ContainerPaths.formatTime(rawTime);

            StatusText.text(formatTimeValue, null, accentColor, CommonUtils.packIntFloat(23), kw0.h,
                    null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131026);

            String secondaryTextDesc = isCharging ? "车辆将在这个时间开始充电" : "车辆将在这个时间预热 10 分钟";
            long secondaryTextColor = ky.getS((ColorScheme) composer.consume(themeColors));

            StatusText.text(secondaryTextDesc, null, secondaryTextColor, CommonUtils.packIntFloat((int) 12), null,
                    null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131058);

            // Closes the highlight card, so the picker below is a sibling of the card inside the
            // outer column.
            composer.endNode();

            // 4. 时间选择器
            Instant workingReservedTimeValue = (Instant) reservedTimeState.getValue();

            boolean reservedTimeChanged = composer.changed(reservedTimeState);
            Object onTimeChange = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The updater is rebuilt only when the time state object differs or the slot is empty;
            // a different error state object alone does not rebuild it.
            if (reservedTimeChanged || onTimeChange == empty) {
                // It receives both the time state and the error state, so one callback can update
                // the time and the error message together.
                onTimeChange = new StateUpdater2(reservedTimeState, timeErrorState, 10);
                composer.updateRememberedValue(onTimeChange);
            }

            AddressFormatter.timePicker(
                    workingReservedTimeValue,
                    startTime,
                    endTime,
                    (Function1) onTimeChange,
                    composer,
                    0);

            // 5. 预约范围说明
            long hintColor = ky.getS((ColorScheme) composer.consume(themeColors));
            long hintFontSize = CommonUtils.packIntFloat((int) 12);
            long hintLineHeight = CommonUtils.packIntFloat((int) 17);

            StatusText.text(
                    "预约范围为未来 5 分钟至 24 小时。车辆控制需要保持充电枪连接。",
                    null,
                    hintColor,
                    hintFontSize,
                    null,
                    null,
                    0L,
                    null,
                    hintLineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3078,
                    6,
                    130034);

            // 6. 时间校验错误提示
            String timeError = (String) timeErrorState.getValue();
            // A null error still opens and closes an empty group whose key is next to the shown
            // case, so the slot layout stays stable when the message appears.
            if (timeError == null) {
                composer.startReplaceGroup(-715972186);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-715972185);
                Modifier errorFullWidth = androidx.compose.foundation.layout.d.e(baseModifier, 1.0F);
                Modifier errorClip = SwitchCard.clip(errorFullWidth, CornerShapes.allCorners(14.0f));

                // 错误色叠加 0.12 透明度作为背景
                long errorColor = Palette.error;
                // The same error colour is used at 12% alpha for the box background and at full
                // strength for the text.
                long errorBgColor = Color2.copyWithAlpha(0.12F, errorColor);
                Modifier errorBackground = androidx.compose.foundation.a.b(errorClip, errorBgColor, defaultShape);

                Modifier errorModifier = androidx.compose.foundation.layout.a.j(errorBackground, 11.0f);

                long errorFontSize = CommonUtils.packIntFloat((int) 12);
                long errorLineHeight = CommonUtils.packIntFloat((int) 17);

                StatusText.text(timeError, errorModifier, errorColor, errorFontSize, kw0.g,
                        null, 0L, null, errorLineHeight, 0,
                        false, 0, 0,
                        null, null, composer, 200064, 6, 130000);
                composer.endReplaceGroup();
            }

            // 7. 保存 / 更新按钮
            String saveLabel = existingReservationTime == null ? "保存预约" : "更新预约";

            boolean saveStateChanged = composer.changed(reservedTimeState);
            Function1 confirmAction = onConfirmAction;
            // The non-short-circuit `|` makes sure both `changed` calls run on every composition,
            // so composer slots stay aligned whatever the first result is.
            boolean saveChanged = saveStateChanged | composer.changed(confirmAction);
            Object onSave = composer.rememberedValue();

            if (saveChanged || onSave == empty) {
                // The callback holds the confirm action together with both states, and is rebuilt
                // when either the time state or the confirm action changes.
                onSave = new CallbackTask(confirmAction, reservedTimeState, (Object) timeErrorState, 16);
                composer.updateRememberedValue(onSave);
            }

            // `isEditMode` is passed as the button's third argument, next to the label and colour.
            CloseableUtils.primaryButton(
                    saveLabel,
                    accentColor,
                    isEditMode,
                    (ContentProvider) onSave,
                    composer,
                    0);

            // Closes the outer column opened at the top, balancing the first `startReusableNode`.
            composer.endNode();
        }

        return Unit.INSTANCE;
    }
}
