package unnamed;

import com.dream.pan3car.MaintenanceRecordDTO;
import com.dream.pan3car.MaintenanceRecordKind;
import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.MaintenanceServiceItem;
import com.dream.pan3car.MaintenanceServiceStage;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * MaintenanceRecordEditor's case 1 (the first setup steps) and its constructor, which no line constructs (moved line for line;
 * kept out of the build).
 */
final class MaintenanceRecordEditorUnreached {
        /**
         * Builds the caseIndex 1 variant. The scope, session and provider go into the untyped
         * fields that case 1 casts back.
         */
        public MaintenanceRecordEditor(CoroutineScope scope, MaintenanceRepository repository, ContentProvider extra, MutableIntState session, MutableState recordKindState, MutableState vehicleConditionState, MutableState rememberDateState, MutableState lastServiceDateState, MutableState lastServiceMileageState, MutableState costState, ServiceItemStateMap serviceItemsState, MutableState noteState) {
            this.caseIndex = 1;
            this.source = scope;
            this.repository = repository;
            this.extra = extra;
            this.recordId = session;
            this.recordKindState = recordKindState;
            this.vehicleConditionState = vehicleConditionState;
            this.rememberDateState = rememberDateState;
            this.lastServiceDateState = lastServiceDateState;
            this.lastServiceMileageState = lastServiceMileageState;
            this.costState = costState;
            this.serviceItemsState = serviceItemsState;
            this.noteState = noteState;
        }

    Object invoke(int caseIndex, Object source, Object extra, Object recordId, Object scopeObj, Object composerObj, Object flagsObj) {
        switch (caseIndex) {
                default:
                    {
                        CoroutineScope scope = (CoroutineScope) source;
                        ContentProvider contentProvider = (ContentProvider) extra;
                        MutableIntState session = (MutableIntState) recordId;
                        ComposeScope composeScope = (ComposeScope) scopeObj;
                        Composer composer = (Composer) composerObj;
                        int intValue = (Integer) flagsObj;
                        composeScope.getClass();
                        // Uses the same skip rule as case 0.
                        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            // Step 0 shows the purchase-date form. Every other step value shows
                            // the history form.
                            int step = session.getIntValue();
                            MutableState rememberDateState = this.rememberDateState;
                            if (step == 0) {
                                composer.startReplaceGroup(1003970420);
                                WhitePoints.stepHeader("设置保养提醒",
                                        "第 1 步，共 2 步。填写购车或交付日期，再告诉我们车辆情况。",
                                        composer, 54);
                                LocalDate value = (LocalDate) recordKindState.getValue();
                                // Throws NullPointerException if no purchase date is set.
                                value.getClass();
                                // Callbacks in this case, except the save and status actions, are
                                // remembered without change keys. They keep writing to the state
                                // instances captured on the first composition, so the same states
                                // must be passed on every recomposition.
                                Object callback = composer.rememberedValue();
                                if (callback == emptyMarker) {
                                    callback = new ScheduleWorkItem(recordKindState, 27);
                                    composer.updateRememberedValue(callback);
                                }
                                WhitePoints.dateField("购车或交付日期", value, (Function1) callback, composer, 390);
                                long size = CommonUtils.toSp(12);
                                ProvidableCompositionLocal contentColorKey = ThemeLocals.COLORS;
                                StatusText.render("日期不能晚于今天。", null, ((TextStyleValue) composer.consume(contentColorKey)).mutedColor, size,
                                        null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                                VehicleStatus value1 = (VehicleStatus) vehicleConditionState.getValue();
                                // The leading null entry lets the condition stay unselected. The
                                // hint below then asks for a choice.
                                ArrayList list = CollectionsKt.plus((Collection) CollectionsKt.listOf((Object) null), VehicleStatus.ENTRIES);
                                Object callback1 = composer.rememberedValue();
                                if (callback1 == emptyMarker) {
                                    callback1 = new ScheduleWorkItem(vehicleConditionState, 28);
                                    composer.updateRememberedValue(callback1);
                                }
                                WhitePoints.choiceField("车辆情况", value1, list, (Function1) callback1, composer, 3078);
                                VehicleStatus value2 = (VehicleStatus) vehicleConditionState.getValue();
                                String conditionText = value2 != null ? value2.description
                                        : "请选择一项，系统不会替你判断车辆情况。";
                                long size1 = CommonUtils.toSp(12);
                                StatusText.render(conditionText, null, ((TextStyleValue) composer.consume(contentColorKey)).mutedColor, size1, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                        composer, 3072, 0, 131058);
                                // In this case rememberDateState carries a validation message, and
                                // null hides it.
                                String value3 = (String) rememberDateState.getValue();
                                if (value3 == null) {
                                    composer.startReplaceGroup(1004479904);
                                } else {
                                    composer.startReplaceGroup(1004479905);
                                    WhitePoints.errorText(value3, composer, 0);
                                }
                                composer.endReplaceGroup();
                                long size2 = CommonUtils.toSp(12);
                                StatusText.render("保存后还可以补充最近一次保养的信息。",
                                        null, ((TextStyleValue) composer.consume(contentColorKey)).mutedColor, size2, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                        3078, 0, 131058);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1004751186);
                                WhitePoints.stepHeader("补充保养资料",
                                        "第 2 步，共 2 步。已经做过保养时，填写最近一次；记不清可以先跳过。",
                                        composer, 54);
                                VehicleStatus value = (VehicleStatus) vehicleConditionState.getValue();
                                VehicleStatus newVehicle = VehicleStatus.NewVehicle;
                                Modifier2 modifier = Modifier2.INSTANCE;
                                MaintenanceRepository repository = this.repository;
                                // Any condition other than NewVehicle, including no selection,
                                // shows the full history form. A new vehicle gets only an info
                                // block and one button.
                                if (value != newVehicle) {
                                    composer.startReplaceGroup(1005477392);
                                    long size = CommonUtils.toSp(17);
                                    TextWeight bold = TextWeight.Bold;
                                    StatusText.render("最近一次保养", null, 0L, size, bold, null, 0L, null, 0L, 0,
                                            false, 0, 0, null, null, composer, 199686, 0, 131030);
                                    MutableState lastServiceDateState = this.lastServiceDateState;
                                    boolean booleanValue = (Boolean) lastServiceDateState.getValue();
                                    Object callback = composer.rememberedValue();
                                    if (callback == emptyMarker) {
                                        callback = new ScheduleWorkItem(lastServiceDateState, 29);
                                        composer.updateRememberedValue(callback);
                                    }
                                    WhitePoints.checkRow("我知道最近一次保养日期",
                                            booleanValue, (Function1) callback, composer, 390);
                                    boolean booleanValue1 = (Boolean) lastServiceDateState.getValue();
                                    MutableState lastServiceMileageState = this.lastServiceMileageState;
                                    // The date picker appears only while the known-date box is
                                    // ticked. The mileage field below is shown either way.
                                    if (booleanValue1) {
                                        composer.startReplaceGroup(-521751107);
                                        LocalDate value1 = (LocalDate) lastServiceMileageState.getValue();
                                        value1.getClass();
                                        Object callback1 = composer.rememberedValue();
                                        if (callback1 == emptyMarker) {
                                            callback1 = new FieldUpdater(lastServiceMileageState, 0);
                                            composer.updateRememberedValue(callback1);
                                        }
                                        WhitePoints.dateField("最近一次保养日期", value1, (Function1) callback1, composer, 390);
                                    } else {
                                        composer.startReplaceGroup(975750593);
                                    }
                                    composer.endReplaceGroup();
                                    MutableState costState = this.costState;
                                    String value1 = (String) costState.getValue();
                                    Object callback2 = composer.rememberedValue();
                                    if (callback2 == emptyMarker) {
                                        callback2 = new FieldUpdater(costState, 1);
                                        composer.updateRememberedValue(callback2);
                                    }
                                    WhitePoints.textField("最近一次保养时里程（可不填）",
                                            value1, 9, (Function1) callback2, composer, 3462);
                                    long size1 = CommonUtils.toSp(12);
                                    StatusText.render("日期和里程可以只填一项；都不知道时可以暂时跳过。",
                                            null, ((TextStyleValue) composer.consume(ThemeLocals.COLORS)).mutedColor, size1, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                            null, composer, 3078, 0, 131058);
                                    StatusText.render("三项更换情况", null, 0L, CommonUtils.toSp(17), bold, null, 0L, null,
                                            0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                                    composer.startReplaceGroup(-521737244);
                                    // Only the regular-service items are offered. Each gets a
                                    // leading null choice for "not known".
                                    Iterator iterator = ((Iterable) MaintenanceServiceUtil.regularServiceItems).iterator();
                                    ServiceItemStateMap itemStates;
                                    while (true) {
                                        boolean hasNext = iterator.hasNext();
                                        itemStates = this.serviceItemsState;
                                        if (!hasNext) {
                                            break;
                                        }
                                        MaintenanceServiceItem item = (MaintenanceServiceItem) iterator.next();
                                        String label = item.label.concat("是否更换");
                                        Object itemValue = itemStates.get(item);
                                        ArrayList list = CollectionsKt.plus((Collection) CollectionsKt.listOf((Object) null), ServiceChangeState.ENTRIES);
                                        // This callback is keyed on the item ordinal only, not on
                                        // the map, so the item map instance must stay the same
                                        // across recompositions.
                                        boolean changed = composer.changed(item.ordinal());
                                        Object callback3 = composer.rememberedValue();
                                        if (changed || callback3 == emptyMarker) {
                                            callback3 = new MaintenanceItemSetter(itemStates, item, 1);
                                            composer.updateRememberedValue(callback3);
                                        }
                                        WhitePoints.choiceField(label, itemValue, list, (Function1) callback3, composer, 0);
                                    }
                                    composer.endReplaceGroup();
                                    long size2 = CommonUtils.toSp(12);
                                    StatusText.render("选择“已更换”的项目会和这次保养资料一起保存；不知道可以先跳过，以后再补充。",
                                            null, ((TextStyleValue) composer.consume(ThemeLocals.COLORS)).mutedColor, size2, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                            null, composer, 3078, 0, 131058);
                                    String value2 = (String) rememberDateState.getValue();
                                    if (value2 == null) {
                                        composer.startReplaceGroup(1006358752);
                                    } else {
                                        composer.startReplaceGroup(1006358753);
                                        WhitePoints.errorText(value2, composer, 0);
                                    }
                                    composer.endReplaceGroup();
                                    MutableState noteState = this.noteState;
                                    // Both buttons are disabled while noteState holds true or the
                                    // repository reports busy.
                                    boolean z3 = !(Boolean) noteState.getValue() && !repository.isBusy();
                                    Modifier3 modifier3 = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
                                    // The save action is rebuilt only when scope, repository or
                                    // contentProvider changes. The other states it captures must
                                    // keep their identity.
                                    boolean z4 = composer.changedInstance(scope) | composer.changedInstance(repository) | composer.changed(contentProvider);
                                    Object callback4 = composer.rememberedValue();
                                    State noteRef;
                                    if (!z4 && callback4 != emptyMarker) {
                                        noteRef = noteState;
                                    } else {
                                        MutableState noteStateCopy;
                                        MaintenanceRepository repositoryRef;
                                        SetupSaveAction saveAction = new SetupSaveAction(scope, noteStateCopy = noteState, rememberDateState, itemStates, repositoryRef = repository, contentProvider, lastServiceDateState, lastServiceMileageState, costState);
                                        noteRef = noteStateCopy;
                                        repository = repositoryRef;
                                        composer.updateRememberedValue(saveAction);
                                        callback4 = saveAction;
                                    }
                                    Strings.primaryButton((ContentProvider) callback4, modifier3, z3, null, null, null, null, null,
                                            Strings.composableLambda(609733257, new ComposeCaseLambda(7, repository, noteRef), composer), composer, 805306416, 504);
                                    boolean z5 = !(Boolean) noteRef.getValue() && !repository.isBusy();
                                    Modifier3 modifier4 = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
                                    boolean z6 = composer.changedInstance(scope) | composer.changedInstance(repository) | composer.changed(contentProvider);
                                    Object callback5 = composer.rememberedValue();
                                    if (z6 || callback5 == emptyMarker) {
                                        callback5 = new ServiceStatusSetter(scope, repository, contentProvider, 1);
                                        composer.updateRememberedValue(callback5);
                                    }
                                    Strings.secondaryButton((ContentProvider) callback5, modifier4, z5, null, null, null, ColorSpaceUtils.secondaryButtonContent, composer, 805306416, 504);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1004803018);
                                    WhitePoints.contentBlock(ColorSpaceUtils.newVehicleContent, composer, 6);
                                    boolean z = composer.changedInstance(scope) | composer.changedInstance(repository) | composer.changed(contentProvider);
                                    Object callback6 = composer.rememberedValue();
                                    if (z || callback6 == emptyMarker) {
                                        // Uses the same setter class as the skip button on the
                                        // history form, with variant 0 instead of 1.
                                        callback6 = new ServiceStatusSetter(scope, repository, contentProvider, 0);
                                        composer.updateRememberedValue(callback6);
                                    }
                                    Strings.primaryButton((ContentProvider) callback6, androidx.compose.foundation.layout.d.e(modifier, 1.0F), false, null, null,
                                            null, null, null, ColorSpaceUtils.newVehicleButtonContent, composer, 805306416, 508);
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                            }
                        }
                        return unit;
                    }
        }
    }
}
