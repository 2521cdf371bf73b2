/*
 * Compose content lambda for a maintenance-record edit form. It reads and writes the caller's
 * `MutableState` holders: selecting an item shows either a stage picker with its description
 * (regular service) or a consumable-history picker with a hint (any other item). Date and mileage
 * fields appear only for a concrete regular-service stage or a changed consumable. A note field
 * appears unless the record was filled in during first setup. Two optional error lines follow, one
 * from the form and one from the repository's error state. Each input gets a remembered setter so
 * recompositions reuse the same callback object.
 */
package unnamed;

import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.MaintenanceServiceItem;
import com.dream.pan3car.MaintenanceServiceStage;

import java.time.LocalDate;
import java.util.List;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * 保养记录编辑表单：项目、保养次数或耗材历史、发生日期与里程、备注及错误提示。
 */

public final class MaintenanceServiceForm implements Function3 {

    /**
     * Holds the selected `MaintenanceServiceItem`; its value decides which picker and which date
     * rule apply.
     */
    public final MutableState itemState;
    public final MutableState stageState;
    public final MutableState historyState;
    /**
     * Paired with `dateState` and passed together to the date field; both are written through
     * their own setters.
     */
    public final MutableState dateSelectedState;
    public final MutableState dateState;
    public final MutableState mileageState;
    /**
     * When non-null, the note field is replaced by a fixed explanation; the note text itself is
     * not displayed here.
     */
    public final String existingRecordNote;
    public final MutableState noteState;
    public final MaintenanceRepository serviceInfo;
    /**
     * Holds a form-level message to show, or null when there is nothing to show.
     */
    public final MutableState errorState;

    public MaintenanceServiceForm(
            MutableState itemState,
            MutableState stageState,
            MutableState historyState,
            MutableState dateSelectedState,
            MutableState dateState,
            MutableState mileageState,
            String existingRecordNote,
            MutableState noteState,
            MaintenanceRepository serviceInfo,
            MutableState errorState) {

        this.itemState = itemState;
        this.stageState = stageState;
        this.historyState = historyState;
        this.dateSelectedState = dateSelectedState;
        this.dateState = dateState;
        this.mileageState = mileageState;
        this.existingRecordNote = existingRecordNote;
        this.noteState = noteState;
        this.serviceInfo = serviceInfo;
        this.errorState = errorState;

    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope composeScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // Compose change flags for this lambda; together with `getSkipping`, they decide whether
        // the body can be skipped.
        int changed = (Integer) p3;

        // 参数未变化且允许跳过时，直接跳过本次重组
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 1. 项目选择
            MutableState itemState = this.itemState;
            MaintenanceServiceItem workingItem = (MaintenanceServiceItem) itemState.getValue();

            // Options come from the enum's `ENTRIES`, so the list follows the enum declaration
            // order.
            List itemOptions = yx.z0(MaintenanceServiceItem.ENTRIES);

            boolean itemChanged = composer.changed(itemState);
            // The `changed`/`rememberedValue`/`updateRememberedValue` sequence uses composer slots
            // in call order, so each block must run in the same order on every pass that takes the
            // same branch.
            Object onItemChange = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new setter is made only on the first composition (empty slot) or when a different
            // state object is passed; otherwise the remembered setter is reused.
            if (itemChanged || onItemChange == empty) {
                onItemChange = new StateSetter(itemState, 2);
                composer.updateRememberedValue(onItemChange);
            }

            WhitePoints.choiceField(
                    "项目",
                    workingItem,
                    itemOptions,
                    (Function1) onItemChange,
                    composer,
                    6
            );

            // 2. 常规保养选择保养次数，其他项目选择耗材历史
            MaintenanceServiceItem updatedItem = (MaintenanceServiceItem) itemState.getValue();
            MutableState stageState = this.stageState;
            MutableState historyState = this.historyState;
            MaintenanceServiceItem regularService = MaintenanceServiceItem.RegularService;

            // Each branch uses its own replace-group key, so switching between regular service and
            // another item replaces the group contents instead of trying to match them.
            if (updatedItem != regularService) {
                composer.startReplaceGroup(-860591954);
                ServiceChangeState currentHistoryStatus = (ServiceChangeState) historyState.getValue();
                List historyOptions = yx.z0(ServiceChangeState.ENTRIES);

                boolean historyChanged = composer.changed(historyState);
                Object onHistoryChange = composer.rememberedValue();

                if (historyChanged || onHistoryChange == empty) {
                    onHistoryChange = new StateSetter(historyState, 4);
                    composer.updateRememberedValue(onHistoryChange);
                }

                WhitePoints.choiceField(
                        "耗材历史",
                        currentHistoryStatus,
                        historyOptions,
                        (Function1) onHistoryChange,
                        composer,
                        6
                );

                // 按所选历史状态显示说明文字
                int historyStateIndex = ((ServiceChangeState) historyState.getValue()).ordinal();
                String historyHint;

                if (historyStateIndex == 0) {
                    historyHint = "按首次交付信息开始计算该项目的首次周期。";
                } else if (historyStateIndex == 1) {
                    historyHint = "填写日期或里程后，从这次更换重新计算周期。";
                } else if (historyStateIndex == 2) {
                    historyHint = "保留为信息不足，之后可以补充已知日期或里程。";
                } else {
                    Logger2.noWhenBranch();
                    return null;
                }

                StatusText.text(
                        historyHint,
                        null,
                        ((TextStyleValue) composer.consume(ThemeLocals.COLORS)).secondaryTextColor,
                        CommonUtils.packIntFloat(12), // 12.sp
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131058
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-860825756);
                MaintenanceServiceStage workStage = (MaintenanceServiceStage) stageState.getValue();
                List stageOptions = yx.z0(MaintenanceServiceStage.ENTRIES);

                boolean stageChanged = composer.changed(stageState);
                Object onStageChange = composer.rememberedValue();
                if (stageChanged || onStageChange == empty) {
                    onStageChange = new StateSetter(stageState, 3);
                    composer.updateRememberedValue(onStageChange);
                }

                WhitePoints.choiceField(
                        "保养次数",
                        workStage,
                        stageOptions,
                        (Function1) onStageChange,
                        composer,
                        6
                );

                // 显示所选保养次数的说明
                String stageDesc = ((MaintenanceServiceStage) stageState.getValue()).description;
                StatusText.text(
                        stageDesc,
                        null,
                        ((TextStyleValue) composer.consume(ThemeLocals.COLORS)).secondaryTextColor,
                        CommonUtils.packIntFloat(12),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131058
                );
                composer.endReplaceGroup();
            }

            // 3. 有明确保养次数的常规保养，或已更换的其他项目，才显示日期与里程
            boolean showDateFields = (MaintenanceServiceItem) itemState.getValue() == regularService
                    && !gk.d0(new MaintenanceServiceStage[]{
                            MaintenanceServiceStage.None,
                            MaintenanceServiceStage.Unknown
                    }).contains((MaintenanceServiceStage) stageState.getValue())
                    || (MaintenanceServiceItem) itemState.getValue() != regularService
                    && (ServiceChangeState) historyState.getValue() == ServiceChangeState.Changed;

            if (showDateFields) {
                composer.startReplaceGroup(-859768625);
                boolean flag = (Boolean) this.dateSelectedState.getValue();
                LocalDate date = (LocalDate) this.dateState.getValue();

                boolean dateSelectedChanged = composer.changed(dateSelectedState);
                Object onDateSelectedChange = composer.rememberedValue();
                if (dateSelectedChanged || onDateSelectedChange == empty) {
                    onDateSelectedChange = new StateSetter(dateSelectedState, 5);
                    composer.updateRememberedValue(onDateSelectedChange);
                }

                boolean dateChanged = composer.changed(dateState);
                Object onDateChange = composer.rememberedValue();
                if (dateChanged || onDateChange == empty) {
                    onDateChange = new StateSetter(dateState, 6);
                    composer.updateRememberedValue(onDateChange);
                }

                // The date field receives both the selected flag and the date, with separate
                // setters, so each can change on its own.
                WhitePoints.dateField(
                        "记得发生日期",
                        flag,
                        date,
                        (Function1) onDateSelectedChange,
                        (Function1) onDateChange,
                        composer,
                        6
                );

                String recordedMileage = (String) this.mileageState.getValue();
                boolean mileageChanged = composer.changed(mileageState);
                Object onMileageChange = composer.rememberedValue();
                if (mileageChanged || onMileageChange == empty) {
                    onMileageChange = new StateSetter(mileageState, 7);
                    composer.updateRememberedValue(onMileageChange);
                }

                // Mileage is stored as the raw text typed in; this form does no parsing.
                WhitePoints.textField(
                        "发生时里程（可不填）",
                        recordedMileage,
                        9,
                        (Function1) onMileageChange,
                        composer,
                        390
                );
            } else {
                // An empty group with its own key keeps start/end balanced, since the single
                // `endReplaceGroup` below closes whichever group was opened.
                composer.startReplaceGroup(-917114626);
            }
            composer.endReplaceGroup();

            // 4. 首次设置时补充的记录只显示说明，否则显示备注输入
            String lockedRecordNote = this.existingRecordNote;
            // A non-null note marks a record filled in during first setup; such records show the
            // fixed explanation and no note input.
            if (lockedRecordNote != null) {
                composer.startReplaceGroup(-859524376);
                long secondarySystemText = ((TextStyleValue) composer.consume(ThemeLocals.COLORS)).secondaryTextColor;
                String backfilledReasonStr = "这条记录是在首次设置时补充的耗材信息。你只需要修改上面的项目、历史、日期或里程。";

                StatusText.text(
                        backfilledReasonStr,
                        null,
                        secondarySystemText,
                        CommonUtils.packIntFloat(12),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3078, 0, 131058
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1274648427);
                String notesContent = (String) this.noteState.getValue();
                boolean noteChanged = composer.changed(noteState);
                Object onNoteChange = composer.rememberedValue();
                if (noteChanged || onNoteChange == empty) {
                    onNoteChange = new StateSetter(noteState, 8);
                    composer.updateRememberedValue(onNoteChange);
                }

                WhitePoints.noteField(
                        notesContent,
                        (Function1) onNoteChange,
                        composer,
                        6
                );
                composer.endReplaceGroup();
            }

            // 5. 表单错误提示
            String reportedFormError = (String) this.errorState.getValue();
            // The null and non-null cases use adjacent group keys, so showing or hiding the
            // message swaps the group cleanly.
            if (reportedFormError == null) {
                composer.startReplaceGroup(-859331619);
            } else {
                composer.startReplaceGroup(-859331618);
                WhitePoints.errorMessage(
                        reportedFormError,
                        composer,
                        0
                );
            }
            composer.endReplaceGroup();

            // 6. 数据源返回的错误信息
            String serviceInfoError = (String) this.serviceInfo.errorState.getValue();
            if (serviceInfoError == null) {
                composer.startReplaceGroup(-859270425);
            } else {
                composer.startReplaceGroup(-859270424);
                long contentSize12sp = CommonUtils.packIntFloat(12);
                StatusText.text(
                        serviceInfoError,
                        null,
                        Palette.error,
                        contentSize12sp,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058
                );
            }
            composer.endReplaceGroup();
        }

        // Returns Unit to satisfy the `Function3` contract; the UI is produced entirely through
        // the composer.
        return Unit.INSTANCE;
    }
}
