/*
 * Draws one of two Compose form bodies into a column, and caseIndex picks which; each constructor
 * fixes it. Case 0 edits a maintenance record: service-item checkboxes, a record-kind chooser and
 * a service-stage chooser, date, mileage, cost, an optional note and two error lines. Case 1 walks
 * a two-step setup driven by a step counter: a purchase or delivery date and vehicle condition
 * first, then either a new-vehicle block or last-service details with save and second buttons.
 * Both paths read current values from MutableState and SnapshotStateMap fields and pass them to
 * WhitePoints and StatusText widgets. They hand each widget a callback that the Composer remembers
 * and rebuilds only when its keyed inputs change. Every optional section sits in a replace group
 * with its own key, so the slot table stays aligned when a branch switches.
 */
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
import androidx.compose.ui.Modifier;
import java.util.Map;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.text.font.FontWeight;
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
 * Function3 whose invoke receives the ColumnScope, the Composer and the changed-flags Integer. It
 * returns Unit on every path.
 */
public final class MaintenanceRecordEditor implements Function3 {

        // 0: maintenance record form, 1: first-time setup steps
        public final int caseIndex;
        /**
         * Shared by both cases with different types: a MaintenanceRecordDTO, possibly null, in
         * case 0 and a CoroutineScope in case 1. invoke casts it according to caseIndex.
         */
        public final Object source;
        /**
         * In case 1 several state fields hold other types than their case 0 use: this one holds
         * the purchase or delivery LocalDate, vehicleConditionState a VehicleStatus,
         * rememberDateState an error String, lastServiceDateState a Boolean,
         * lastServiceMileageState a LocalDate, costState the last-service mileage text and
         * noteState a Boolean that disables both buttons while true.
         */
        public final MutableState recordKindState;
        /**
         * Per-item values: a Boolean checked flag in case 0 and a nullable ServiceChangeState
         * choice in case 1. In case 1 the map is captured by the save action.
         */
        public final SnapshotStateMap serviceItemsState;
        public final MutableState vehicleConditionState;
        public final MutableState rememberDateState;
        public final MutableState lastServiceDateState;
        public final MutableState lastServiceMileageState;
        public final MutableState costState;
        /**
         * Record id String in case 0, where null causes the note field to be shown. In case 1 it
         * holds the MutableIntState step counter.
         */
        public final Object recordId;
        public final MutableState noteState;
        public final MaintenanceRepository repository;
        /**
         * In case 0 this is a MutableState holding a form error String or null. In case 1 it is
         * the ContentProvider passed to the save and status actions.
         */
        public final Object extra;

        /**
         * Builds the setup-steps variant. The scope, the step counter and the ContentProvider are
         * stored in the shared Object fields source, recordId and extra.
         */
        public MaintenanceRecordEditor(CoroutineScope scope, MaintenanceRepository repository, ContentProvider extra, MutableIntState session, MutableState recordKindState, MutableState vehicleConditionState, MutableState rememberDateState, MutableState lastServiceDateState, MutableState lastServiceMileageState, MutableState costState, SnapshotStateMap serviceItemsState, MutableState noteState) {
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

        @Override
        public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
            int caseIndex = this.caseIndex;
            Unit unit = Unit.INSTANCE;
            // Sentinel that rememberedValue returns for a slot never written. Each callback below
            // is rebuilt when it sees this sentinel or when the inputs it is keyed on report a
            // change.
            Object emptyMarker = Composer.Companion.getEmpty();
            MutableState vehicleConditionState = this.vehicleConditionState;
            MutableState recordKindState = this.recordKindState;
            Object recordId = this.recordId;
            Object extra = this.extra;
            Object source = this.source;
            switch (caseIndex) {
                case 0:
                    {
                        MaintenanceRecordDTO dto = (MaintenanceRecordDTO) source;
                        String recordIdText = (String) recordId;
                        State extraState = (MutableState) extra;
                        ColumnScope composeScope = (ColumnScope) scopeObj;
                        Composer composer = (Composer) composerObj;
                        int intValue = (Integer) flagsObj;
                        // getClass() throws NullPointerException for a null scope, so a null
                        // receiver fails here before anything is drawn.
                        composeScope.getClass();
                        // Standard Compose skip test. With flags 16 (16 & 0x11 == 16) and a
                        // skipping composer, the body is skipped through skipToGroupEnd. With
                        // flags 0 or 17 the masked value is not 16, so the form is drawn.
                        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                            StatusText.render("本次项目", null, 0L, CommonUtils.toSp(16), TextWeight.Bold, null, 0L, null, 0L, 0, false, 0,
                                    0, null, null, composer, 199686, 0, 131030);
                            composer.startReplaceGroup(1357927504);
                            // Draws one check row per MaintenanceServiceItem, in ENTRIES order.
                            // Only Boolean.TRUE counts as checked, so an item absent from the map
                            // or mapped to false shows unchecked.
                            Iterator iterator = MaintenanceServiceItem.ENTRIES.iterator();
                            SnapshotStateMap itemStates;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                // Assigned before the hasNext test so that itemStates is still set
                                // after the loop breaks, where the record-kind section filters it.
                                itemStates = this.serviceItemsState;
                                if (!hasNext) {
                                    break;
                                }
                                MaintenanceServiceItem item = (MaintenanceServiceItem) iterator.next();
                                String itemLabel = item.label;
                                boolean checked = Intrinsics.areEqual(itemStates.get(item), Boolean.TRUE);
                                boolean changed = composer.changed(itemStates);
                                // The setter is rebuilt when the map instance or the item ordinal
                                // changed at this slot. Each row therefore keeps a callback bound
                                // to its own item.
                                boolean dirty = composer.changed(item.ordinal()) | changed;
                                Object callback = composer.rememberedValue();
                                if (dirty || callback == emptyMarker) {
                                    callback = new MaintenanceItemSetter(itemStates, item, 0);
                                    composer.updateRememberedValue(callback);
                                }
                                WhitePoints.checkRow(itemLabel, checked, (Function1) callback, composer, 0);
                            }
                            composer.endReplaceGroup();
                            // For a record added during first-time setup, only a muted hint is
                            // shown. An existing record of any other kind gets the record-kind
                            // chooser instead. A new record (dto null) gets neither.
                            if (dto != null && dto.isInitialSetupHistory()) {
                                composer.startReplaceGroup(-853740503);
                                // The hint uses 12 sp text in the mutedColor read from the
                                // ThemeLocals.COLORS composition local.
                                long size = CommonUtils.toSp(12);
                                StatusText.render("这条记录是在首次设置时补充的历史保养。你只需要修改上面的项目、日期或里程。",
                                        null, ((TextStyleValue) composer.consume(ThemeLocals.COLORS)).mutedColor, size, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                        composer, 3078, 0, 131058);
                                composer.endReplaceGroup();
                            } else {
                                if (dto != null) {
                                    composer.startReplaceGroup(-853572452);
                                    MaintenanceRecordKind value = (MaintenanceRecordKind) recordKindState.getValue();
                                    // The chooser offers every MaintenanceRecordKind in ENTRIES
                                    // order. Its setter is rebuilt only when a different state
                                    // object arrives.
                                    List list = CollectionsKt.toList(MaintenanceRecordKind.ENTRIES);
                                    boolean changed1 = composer.changed(recordKindState);
                                    Object callback1 = composer.rememberedValue();
                                    if (changed1 || callback1 == emptyMarker) {
                                        callback1 = new ScheduleWorkItem(recordKindState, 20);
                                        composer.updateRememberedValue(callback1);
                                    }
                                    WhitePoints.choiceField("这条记录", value, list, (Function1) callback1, composer, 6);
                                    // Keeps only entries whose value is true, in the map's
                                    // iteration order. For example, {RegularService=true,
                                    // other=false} keeps RegularService, so the stage chooser
                                    // below appears.
                                    LinkedHashMap map = new LinkedHashMap<>();
                                    Iterator iterator1 = itemStates.entrySet().iterator();
                                    while (iterator1.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator1.next();
                                        if ((Boolean) entry.getValue()) {
                                            map.put(entry.getKey(), entry.getValue());
                                        }
                                    }
                                    // The service-stage chooser is offered only while
                                    // RegularService is among the checked items.
                                    if (map.keySet().contains(MaintenanceServiceItem.RegularService)) {
                                        composer.startReplaceGroup(1357944978);
                                        MaintenanceServiceStage value1 = (MaintenanceServiceStage) vehicleConditionState.getValue();
                                        List list1 = CollectionsKt.toList(MaintenanceServiceStage.ENTRIES);
                                        boolean changed2 = composer.changed(vehicleConditionState);
                                        Object callback2 = composer.rememberedValue();
                                        if (changed2 || callback2 == emptyMarker) {
                                            callback2 = new ScheduleWorkItem(vehicleConditionState, 21);
                                            composer.updateRememberedValue(callback2);
                                        }
                                        WhitePoints.choiceField("之前大概做过几次保养", value1, list1,
                                                (Function1) callback2, composer, 6);
                                    } else {
                                        // An empty group keeps the endReplaceGroup below paired
                                        // when the stage chooser is hidden. The same key is used
                                        // for the other empty branches in this form.
                                        composer.startReplaceGroup(-905596652);
                                    }
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-905596652);
                                }
                                composer.endReplaceGroup();
                            }
                            long size1 = CommonUtils.toSp(16);
                            FontWeight bold = TextWeight.Bold;
                            StatusText.render("这次保养日期和里程", null, 0L, size1, bold, null, 0L, null,
                                    0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                            MutableState rememberDateState = this.rememberDateState;
                            // The remember-date checkbox appears only when an existing record is
                            // being edited.
                            if (dto != null) {
                                composer.startReplaceGroup(1357951718);
                                boolean booleanValue = (Boolean) rememberDateState.getValue();
                                boolean changed3 = composer.changed(rememberDateState);
                                Object callback3 = composer.rememberedValue();
                                if (changed3 || callback3 == emptyMarker) {
                                    callback3 = new ScheduleWorkItem(rememberDateState, 22);
                                    composer.updateRememberedValue(callback3);
                                }
                                WhitePoints.checkRow("记得保养日期", booleanValue, (Function1) callback3, composer, 6);
                            } else {
                                composer.startReplaceGroup(-905596652);
                            }
                            composer.endReplaceGroup();
                            // The date field is hidden only for an existing record whose
                            // remember-date box is unchecked. For a new record (dto null) it is
                            // always shown.
                            if (dto != null && !(Boolean) rememberDateState.getValue()) {
                                composer.startReplaceGroup(-905596652);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1357954750);
                                MutableState lastServiceDateState = this.lastServiceDateState;
                                LocalDate value = (LocalDate) lastServiceDateState.getValue();
                                // Throws NullPointerException if the date state holds null, so
                                // dateField never receives a null date.
                                value.getClass();
                                boolean changed4 = composer.changed(lastServiceDateState);
                                Object callback4 = composer.rememberedValue();
                                if (changed4 || callback4 == emptyMarker) {
                                    callback4 = new ScheduleWorkItem(lastServiceDateState, 23);
                                    composer.updateRememberedValue(callback4);
                                }
                                WhitePoints.dateField("保养日期", value, (Function1) callback4, composer, 6);
                                composer.endReplaceGroup();
                            }
                            MutableState lastServiceMileageState = this.lastServiceMileageState;
                            // Mileage stays as the raw String from the state. Nothing in this
                            // method parses or checks it.
                            String value = (String) lastServiceMileageState.getValue();
                            boolean changed5 = composer.changed(lastServiceMileageState);
                            Object callback5 = composer.rememberedValue();
                            if (changed5 || callback5 == emptyMarker) {
                                callback5 = new ScheduleWorkItem(lastServiceMileageState, 24);
                                composer.updateRememberedValue(callback5);
                            }
                            WhitePoints.textField("保养时里程（km）", value, 9, (Function1) callback5, composer, 390);
                            StatusText.render("费用与备注", null, 0L, CommonUtils.toSp(16), bold, null, 0L, null, 0L, 0, false, 0,
                                    0, null, null, composer, 199686, 0, 131030);
                            MutableState costState = this.costState;
                            // Cost is also kept as raw text. Its label marks the field as
                            // optional.
                            String value1 = (String) costState.getValue();
                            boolean changed6 = composer.changed(costState);
                            Object callback6 = composer.rememberedValue();
                            if (changed6 || callback6 == emptyMarker) {
                                callback6 = new ScheduleWorkItem(costState, 25);
                                composer.updateRememberedValue(callback6);
                            }
                            WhitePoints.textField("费用（元，可不填）", value1, 9, (Function1) callback6, composer, 390);
                            // The note field appears only when no record id was given. A non-null
                            // id draws an empty group instead.
                            if (recordIdText == null) {
                                composer.startReplaceGroup(1357965759);
                                MutableState noteState = this.noteState;
                                String value2 = (String) noteState.getValue();
                                boolean changed7 = composer.changed(noteState);
                                Object callback7 = composer.rememberedValue();
                                if (changed7 || callback7 == emptyMarker) {
                                    callback7 = new ScheduleWorkItem(noteState, 26);
                                    composer.updateRememberedValue(callback7);
                                }
                                WhitePoints.noteField(value2, (Function1) callback7, composer, 6);
                            } else {
                                composer.startReplaceGroup(-905596652);
                            }
                            composer.endReplaceGroup();
                            // The form error from extra is shown first, then the repository
                            // errorState in Palette.ERROR. Each appears only when non-null. The
                            // null and non-null branches use different group keys, so the slot
                            // table swaps groups when an error appears or clears.
                            String value2 = (String) extraState.getValue();
                            if (value2 == null) {
                                composer.startReplaceGroup(-852670477);
                            } else {
                                composer.startReplaceGroup(-852670476);
                                WhitePoints.errorText(value2, composer, 0);
                            }
                            composer.endReplaceGroup();
                            String value3 = (String) this.repository.errorState.getValue();
                            if (value3 == null) {
                                composer.startReplaceGroup(-852609283);
                            } else {
                                composer.startReplaceGroup(-852609282);
                                long size2 = CommonUtils.toSp(12);
                                StatusText.render(value3, null, Palette.ERROR, size2, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456,
                                        0, 131058);
                            }
                            composer.endReplaceGroup();
                            return unit;
                        }
                        // Reached only when the skip test above matched, so nothing in the form is
                        // recomposed.
                        composer.skipToGroupEnd();
                        return unit;
                    }
                default:
                    {
                        // In the setup variant the same Object fields are recast to the scope, the
                        // ContentProvider and the step counter.
                        CoroutineScope scope = (CoroutineScope) source;
                        ContentProvider contentProvider = (ContentProvider) extra;
                        MutableIntState session = (MutableIntState) recordId;
                        ColumnScope composeScope = (ColumnScope) scopeObj;
                        Composer composer = (Composer) composerObj;
                        int intValue = (Integer) flagsObj;
                        composeScope.getClass();
                        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            // Step 0 draws the first setup step. Any other value, including
                            // negative ones, draws the second.
                            int step = session.getIntValue();
                            MutableState rememberDateState = this.rememberDateState;
                            if (step == 0) {
                                composer.startReplaceGroup(1003970420);
                                WhitePoints.stepHeader("设置保养提醒",
                                        "第 1 步，共 2 步。填写购车或交付日期，再告诉我们车辆情况。",
                                        composer, 54);
                                LocalDate value = (LocalDate) recordKindState.getValue();
                                value.getClass();
                                Object callback = composer.rememberedValue();
                                // Keyed only on the empty sentinel, so this setter is created at
                                // the slot's first composition and then reused, even if a
                                // different state object arrives later.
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
                                // The choices are null followed by every VehicleStatus, so the
                                // condition can stay unselected. With two statuses, for example,
                                // the list has three entries.
                                List list = CollectionsKt.plus((Collection) CollectionsKt.listOf((Object) null), VehicleStatus.ENTRIES);
                                Object callback1 = composer.rememberedValue();
                                if (callback1 == emptyMarker) {
                                    callback1 = new ScheduleWorkItem(vehicleConditionState, 28);
                                    composer.updateRememberedValue(callback1);
                                }
                                WhitePoints.choiceField("车辆情况", value1, list, (Function1) callback1, composer, 3078);
                                VehicleStatus value2 = (VehicleStatus) vehicleConditionState.getValue();
                                // With no selection, a fixed prompt replaces the status
                                // description. Once a status is picked, its own description text
                                // is shown.
                                String conditionText = value2 != null ? value2.description
                                        : "请选择一项，系统不会替你判断车辆情况。";
                                long size1 = CommonUtils.toSp(12);
                                StatusText.render(conditionText, null, ((TextStyleValue) composer.consume(contentColorKey)).mutedColor, size1, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                        composer, 3072, 0, 131058);
                                // In this step rememberDateState carries the error text. A
                                // non-null value adds an error line, and its group key differs by
                                // one from the empty branch's key.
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
                                // A NewVehicle condition skips the last-service questions. Any
                                // other condition, including no selection, shows the full
                                // last-service form.
                                VehicleStatus value = (VehicleStatus) vehicleConditionState.getValue();
                                VehicleStatus newVehicle = VehicleStatus.NewVehicle;
                                Modifier modifier = Modifier2.INSTANCE;
                                MaintenanceRepository repository = this.repository;
                                if (value != newVehicle) {
                                    composer.startReplaceGroup(1005477392);
                                    long size = CommonUtils.toSp(17);
                                    FontWeight bold = TextWeight.Bold;
                                    StatusText.render("最近一次保养", null, 0L, size, bold, null, 0L, null, 0L, 0,
                                            false, 0, 0, null, null, composer, 199686, 0, 131030);
                                    MutableState lastServiceDateState = this.lastServiceDateState;
                                    // This checkbox toggles whether the last-service date is
                                    // known. The date field below is shown only while the Boolean
                                    // is true.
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
                                    if (booleanValue1) {
                                        composer.startReplaceGroup(-521751107);
                                        // Here lastServiceMileageState holds the last-service
                                        // LocalDate. getClass() throws if that date is null.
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
                                    // In this step costState carries the optional last-service
                                    // mileage text, updated through a FieldUpdater built once for
                                    // the slot.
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
                                    // Draws one chooser per item in regularServiceItems. Each
                                    // chooser offers null or a ServiceChangeState and starts from
                                    // the current map value, which is null when the item is
                                    // absent.
                                    Iterator iterator = ((Iterable) MaintenanceServiceUtil.regularServiceItems).iterator();
                                    SnapshotStateMap itemStates;
                                    while (true) {
                                        boolean hasNext = iterator.hasNext();
                                        itemStates = this.serviceItemsState;
                                        if (!hasNext) {
                                            break;
                                        }
                                        MaintenanceServiceItem item = (MaintenanceServiceItem) iterator.next();
                                        String label = item.label.concat("是否更换");
                                        Object itemValue = itemStates.get(item);
                                        List list = CollectionsKt.plus((Collection) CollectionsKt.listOf((Object) null), ServiceChangeState.ENTRIES);
                                        // Unlike the record form, this setter is keyed only on the
                                        // item ordinal, not on the map instance.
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
                                    // Save is enabled only while noteState is false and the
                                    // repository reports that it is not busy.
                                    boolean z3 = !(Boolean) noteState.getValue() && !repository.isBusy();
                                    Modifier modifier3 = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
                                    // The save action is rebuilt when the scope instance, the
                                    // repository instance or the ContentProvider changed. It
                                    // captures the scope, the item map, the repository, the
                                    // ContentProvider and every form state it needs.
                                    boolean z4 = composer.changedInstance(scope) | composer.changedInstance(repository) | composer.changed(contentProvider);
                                    Object callback4 = composer.rememberedValue();
                                    State noteRef;
                                    // Both branches leave noteRef pointing at noteState and
                                    // repository unchanged. The button label and the second button
                                    // therefore read the same objects as the save button.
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
                                    // The button label is a composable lambda built from the
                                    // repository and noteRef under a fixed key, so the label can
                                    // follow both values.
                                    Strings.primaryButton((ContentProvider) callback4, modifier3, z3, null, null, null, null, null,
                                            Strings.composableLambda(609733257, new ComposeCaseLambda(7, repository, noteRef), composer), composer, 805306416, 504);
                                    // The second button follows the same enabled rule as save. Its
                                    // ServiceStatusSetter, built with argument 1, is rebuilt under
                                    // the same three keys.
                                    boolean z5 = !(Boolean) noteRef.getValue() && !repository.isBusy();
                                    Modifier modifier4 = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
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
                                    // New-vehicle path: draws a fixed content block, then one
                                    // full-width primary button backed by a ServiceStatusSetter
                                    // built with argument 0.
                                    WhitePoints.contentBlock(ColorSpaceUtils.newVehicleContent, composer, 6);
                                    boolean z = composer.changedInstance(scope) | composer.changedInstance(repository) | composer.changed(contentProvider);
                                    Object callback6 = composer.rememberedValue();
                                    if (z || callback6 == emptyMarker) {
                                        callback6 = new ServiceStatusSetter(scope, repository, contentProvider, 0);
                                        composer.updateRememberedValue(callback6);
                                    }
                                    Strings.primaryButton((ContentProvider) callback6, androidx.compose.foundation.layout.d.e(modifier, 1.0F), false, null, null,
                                            null, null, null, ColorSpaceUtils.newVehicleButtonContent, composer, 805306416, 508);
                                    composer.endReplaceGroup();
                                }
                                // Closes the step group opened for either step 0 or the later
                                // step.
                                composer.endReplaceGroup();
                            }
                        }
                        return unit;
                    }
            }
        }

        /**
         * Builds the record-form variant. The DTO, the record id and the error state go into the
         * shared Object fields source, recordId and extra.
         */
        public MaintenanceRecordEditor(MaintenanceRecordDTO dto, MutableState recordKindState, SnapshotStateMap serviceItemsState, MutableState vehicleConditionState, MutableState rememberDateState, MutableState lastServiceDateState, MutableState lastServiceMileageState, MutableState costState, String recordId, MutableState noteState, MaintenanceRepository repository, MutableState extra) {
            this.caseIndex = 0;
            this.source = dto;
            this.recordKindState = recordKindState;
            this.serviceItemsState = serviceItemsState;
            this.vehicleConditionState = vehicleConditionState;
            this.rememberDateState = rememberDateState;
            this.lastServiceDateState = lastServiceDateState;
            this.lastServiceMileageState = lastServiceMileageState;
            this.costState = costState;
            this.recordId = recordId;
            this.noteState = noteState;
            this.repository = repository;
            this.extra = extra;
        }
    }
