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
 * Compose body shared by two screens and chosen by caseIndex. The state fields are reused with
 * different value types per case, and invoke casts each one, so a state holding the wrong type
 * throws ClassCastException. In case 0, recordKindState holds a MaintenanceRecordKind,
 * vehicleConditionState a MaintenanceServiceStage, rememberDateState a Boolean,
 * lastServiceDateState a LocalDate, and lastServiceMileageState, costState and noteState Strings.
 * In case 1, recordKindState holds the purchase LocalDate, vehicleConditionState a nullable
 * VehicleStatus, rememberDateState an error String, lastServiceDateState a Boolean,
 * lastServiceMileageState a LocalDate, costState a String and noteState a Boolean.
 */
public final class MaintenanceRecordEditor implements Function3 {

        // 0: maintenance record form, 1: first-time setup steps
        public final int caseIndex;
        /**
         * Holds the MaintenanceRecordDTO in case 0 and the CoroutineScope in case 1.
         */
        public final Object source;
        public final MutableState recordKindState;
        public final SnapshotStateMap serviceItemsState;
        public final MutableState vehicleConditionState;
        public final MutableState rememberDateState;
        public final MutableState lastServiceDateState;
        public final MutableState lastServiceMileageState;
        public final MutableState costState;
        /**
         * Holds the record id String in case 0 and the DeviceSession in case 1.
         */
        public final Object recordId;
        public final MutableState noteState;
        public final MaintenanceRepository repository;
        /**
         * Holds a MutableState with error text in case 0 and a ContentProvider in case 1.
         */
        public final Object extra;


        @Override
        public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
            int caseIndex = this.caseIndex;
            Unit unit = Unit.INSTANCE;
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
                        composeScope.getClass();
                        // The body is skipped only when the flags masked with 0x11 equal 16 and
                        // the composer allows skipping. Any other combination renders fully.
                        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                            StatusText.render("本次项目", null, 0L, CommonUtils.toSp(16), TextWeight.Bold, null, 0L, null, 0L, 0, false, 0,
                                    0, null, null, composer, 199686, 0, 131030);
                            // Every startReplaceGroup in this body is closed by end(false) on
                            // every path. Empty branches still open and close a group, so the
                            // group structure stays the same whichever branch runs.
                            composer.startReplaceGroup(1357927504);
                            Iterator iterator = MaintenanceServiceItem.ENTRIES.iterator();
                            SnapshotStateMap itemStates;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                itemStates = this.serviceItemsState;
                                if (!hasNext) {
                                    break;
                                }
                                MaintenanceServiceItem item = (MaintenanceServiceItem) iterator.next();
                                String itemLabel = item.label;
                                // Only an entry equal to Boolean.TRUE counts as checked, so a
                                // missing or null entry shows as unchecked.
                                boolean checked = Intrinsics.areEqual(itemStates.get(item), Boolean.TRUE);
                                boolean changed = composer.changed(itemStates);
                                // Remembered slots are positional per loop pass. The setter is
                                // rebuilt when the map instance or the item at this position
                                // changes, so a toggle never writes through a setter built for
                                // another map or item.
                                boolean dirty = composer.changed(item.ordinal()) | changed;
                                Object callback = composer.rememberedValue();
                                if (dirty || callback == emptyMarker) {
                                    callback = new MaintenanceItemSetter(itemStates, item, 0);
                                    composer.updateRememberedValue(callback);
                                }
                                WhitePoints.checkRow(itemLabel, checked, (Function1) callback, composer, 0);
                            }
                            composer.endReplaceGroup();
                            // A null dto means a new record, which gets neither the history note
                            // nor the kind picker.
                            if (dto != null && dto.isInitialSetupHistory()) {
                                composer.startReplaceGroup(-853740503);
                                long size = CommonUtils.toSp(12);
                                StatusText.render("这条记录是在首次设置时补充的历史保养。你只需要修改上面的项目、日期或里程。",
                                        null, ((TextStyleValue) composer.consume(ThemeLocals.COLORS)).mutedColor, size, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                        composer, 3078, 0, 131058);
                                composer.endReplaceGroup();
                            } else {
                                // The kind picker, and the stage picker below it, appear only for
                                // an existing record that was not added during initial setup.
                                if (dto != null) {
                                    composer.startReplaceGroup(-853572452);
                                    MaintenanceRecordKind value = (MaintenanceRecordKind) recordKindState.getValue();
                                    List list = CollectionsKt.toList(MaintenanceRecordKind.ENTRIES);
                                    boolean changed1 = composer.changed(recordKindState);
                                    Object callback1 = composer.rememberedValue();
                                    if (changed1 || callback1 == emptyMarker) {
                                        callback1 = new ScheduleWorkItem(recordKindState, 20);
                                        composer.updateRememberedValue(callback1);
                                    }
                                    WhitePoints.choiceField("这条记录", value, list, (Function1) callback1, composer, 6);
                                    // Collects only the checked items. Unboxing each value means a
                                    // null value in the map throws NullPointerException.
                                    LinkedHashMap map = new LinkedHashMap<>();
                                    Iterator iterator1 = itemStates.entrySet().iterator();
                                    while (iterator1.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator1.next();
                                        if ((Boolean) entry.getValue()) {
                                            map.put(entry.getKey(), entry.getValue());
                                        }
                                    }
                                    // The stage picker appears only while RegularService is
                                    // checked.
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
                            // A new record always shows the date field. An existing record shows
                            // it only while the remember-date box is ticked.
                            if (dto != null && !(Boolean) rememberDateState.getValue()) {
                                composer.startReplaceGroup(-905596652);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1357954750);
                                MutableState lastServiceDateState = this.lastServiceDateState;
                                LocalDate value = (LocalDate) lastServiceDateState.getValue();
                                // Throws NullPointerException if the date state holds null.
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
                            String value1 = (String) costState.getValue();
                            boolean changed6 = composer.changed(costState);
                            Object callback6 = composer.rememberedValue();
                            if (changed6 || callback6 == emptyMarker) {
                                callback6 = new ScheduleWorkItem(costState, 25);
                                composer.updateRememberedValue(callback6);
                            }
                            WhitePoints.textField("费用（元，可不填）", value1, 9, (Function1) callback6, composer, 390);
                            // The note field appears only when recordIdText is null.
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
                            // Shows the form error from the extra state, then the repository
                            // error. Each renders only when it is non-null.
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
                        composer.skipToGroupEnd();
                        return unit;
                    }
                default:
                    return unit;
            }
        }

        /**
         * Builds the caseIndex 0 record form. A null dto means a new record, and a null recordId
         * shows the note field.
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
