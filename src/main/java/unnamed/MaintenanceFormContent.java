/*
 * A Compose content lambda for a vehicle maintenance form, invoked with a ColumnScope, the
 * Composer and change flags. It reads only the MutableState and SnapshotStateMap holders passed
 * in, so the form's values live outside this object and outlast any single pass. Each callback is
 * created once and cached in the composer's remembered slots, in the exact order the fields are
 * emitted. Per-item callbacks are rebuilt when the item's ordinal is reported as changed. Which
 * sections appear depends on the vehicle status, the service stage, the purchase-mileage switch,
 * each tracked item's ServiceChangeState and whether an error message is set.
 */
package unnamed;

import com.dream.pan3car.MaintenanceServiceItem;
import com.dream.pan3car.MaintenanceServiceStage;

import java.time.LocalDate;
import java.util.List;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class MaintenanceFormContent implements Function3 {
    public final MutableState vehicleStatus;
    public final MutableState serviceStage;
    /**
     * Keyed by MaintenanceServiceItem. An item with no entry is displayed as
     * ServiceChangeState.Unknown and is not written back.
     */
    public final SnapshotStateMap itemStates;
    public final MutableState purchaseDateEnabled;
    public final MutableState purchaseDate;
    public final MutableState lastServiceDateEnabled;
    public final MutableState lastServiceDate;
    public final MutableState lastServiceMileage;
    public final MutableState purchaseMileageEnabled;
    public final MutableState purchaseMileage;
    public final MutableState advanceDays;
    public final MutableState advanceMileage;
    public final MutableState remindersEnabled;
    /**
     * These three maps are keyed by MaintenanceServiceItem and are read only for an item whose
     * state has ordinal 1. A missing date shows today, and a missing mileage shows an empty field.
     */
    public final SnapshotStateMap itemDateEnabled;
    public final SnapshotStateMap itemReplacementDates;
    public final SnapshotStateMap itemReplacementMileages;
    public final MutableState errorMessage;

    /**
     * The holders are kept by reference, so any code holding the same states sees exactly the
     * values this form displays and passes to its callbacks.
     */
    public MaintenanceFormContent(MutableState vehicleStatus, MutableState serviceStage, SnapshotStateMap statuses, MutableState purchaseDateEnabled, MutableState purchaseDate, MutableState lastServiceDateEnabled, MutableState lastServiceDate, MutableState lastServiceMileage, MutableState purchaseMileageEnabled, MutableState purchaseMileage, MutableState advanceDays, MutableState advanceMileage, MutableState remindersEnabled, SnapshotStateMap reminderAccepted, SnapshotStateMap reminderReplacementDate, SnapshotStateMap replacementMileage, MutableState errorMessage) {
        this.vehicleStatus = vehicleStatus;
        this.serviceStage = serviceStage;
        this.itemStates = statuses;
        this.purchaseDateEnabled = purchaseDateEnabled;
        this.purchaseDate = purchaseDate;
        this.lastServiceDateEnabled = lastServiceDateEnabled;
        this.lastServiceDate = lastServiceDate;
        this.lastServiceMileage = lastServiceMileage;
        this.purchaseMileageEnabled = purchaseMileageEnabled;
        this.purchaseMileage = purchaseMileage;
        this.advanceDays = advanceDays;
        this.advanceMileage = advanceMileage;
        this.remindersEnabled = remindersEnabled;
        this.itemDateEnabled = reminderAccepted;
        this.itemReplacementDates = reminderReplacementDate;
        this.itemReplacementMileages = replacementMileage;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // Unboxes the Compose changed flags. Only the bits in 0x11 matter below.
        int changedFlags = (Integer) obj3;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            // Example: flags 16 mask to 16, so when getSkipping() is true nothing is emitted and
            // the previous output stays. Flags 17 or 0 mask to 17 or 0 and run the full body.
            composer.skipToGroupEnd();
        } else {
            MutableState vehicleStatus = this.vehicleStatus;
            VehicleStatus status = (VehicleStatus) vehicleStatus.getValue();
            // The option list is rebuilt from all VehicleStatus entries on every pass, in enum
            // order.
            List statusOptions = CollectionsKt.toList(VehicleStatus.entries);
            // Remembered slots are read by position. On the first pass, rememberedValue returns
            // Composer.Companion.getEmpty(), and the callback is created and stored. Later passes
            // get the stored instance back. Every rememberedValue and changed call must keep its
            // place and count, or later fields receive callbacks built for other fields.
            Object onStatusSelected = composer.rememberedValue();
            MutableState serviceStage = this.serviceStage;
            SnapshotStateMap itemStates = this.itemStates;
            Object empty = Composer.Companion.getEmpty();
            if (onStatusSelected == empty) {
                // The status callback receives the status, stage and item-state holders together.
                onStatusSelected = new StatusChangeCallback(vehicleStatus, serviceStage, itemStates);
                composer.updateRememberedValue(onStatusSelected);
            }
            FormFields.optionSelector("\u8f66\u8f86\u60c5\u51b5", status, statusOptions, (Function1) onStatusSelected, composer, 3078);
            // The chosen status's label is shown under the selector as 12 sp hint text.
            String statusLabel = ((VehicleStatus) vehicleStatus.getValue()).label;
            long hintFontSize = TextUnits.sp(12);
            ProvidableCompositionLocal colorsLocal = LocalColors.current;
            // Reading the colour through consume on LocalColors ties this text to the AppColors
            // currently provided above it.
            long hintColor = ((AppColors) composer.consume(colorsLocal)).hintColor;
            // This is the same object as vehicleStatus. It is read again below to choose which
            // sections appear.
            State statusState = vehicleStatus;
            StatusText.text(statusLabel, null, hintColor, hintFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            MutableState purchaseDateEnabled = this.purchaseDateEnabled;
            boolean purchaseDateChecked = (Boolean) purchaseDateEnabled.getValue();
            MutableState purchaseDate = this.purchaseDate;
            LocalDate purchaseDateValue = (LocalDate) purchaseDate.getValue();
            // Two callbacks are remembered for the purchase date field, the enable switch first
            // and the date second. This order must match the order in which the slots were filled
            // on the first pass.
            Object onPurchaseDateToggled = composer.rememberedValue();
            if (onPurchaseDateToggled == empty) {
                onPurchaseDateToggled = new StateUpdateLambda(purchaseDateEnabled, 11);
                composer.updateRememberedValue(onPurchaseDateToggled);
            }
            Function1 purchaseDateToggle = (Function1) onPurchaseDateToggled;
            Object onPurchaseDateChanged = composer.rememberedValue();
            if (onPurchaseDateChanged == empty) {
                onPurchaseDateChanged = new StateUpdateLambda(purchaseDate, 12);
                composer.updateRememberedValue(onPurchaseDateChanged);
            }
            FormFields.dateField("\u586b\u5199\u8d2d\u8f66\u6216\u4ea4\u4ed8\u65e5\u671f", purchaseDateChecked, purchaseDateValue, purchaseDateToggle, (Function1) onPurchaseDateChanged, composer,
                    27654);
            // The status is read again after the selector. Any status other than NewVehicle shows
            // the stage selector, while NewVehicle gets only a hint line.
            VehicleStatus currentStatus = (VehicleStatus) statusState.getValue();
            VehicleStatus newVehicle = VehicleStatus.NewVehicle;
            if (currentStatus != newVehicle) {
                // Each branch opens its own replace group with a distinct key and closes it before
                // leaving, so Compose keeps the slots of the two branches apart.
                composer.startReplaceGroup(-2038382077);
                MaintenanceServiceStage stage = (MaintenanceServiceStage) serviceStage.getValue();
                List stageOptions = CollectionsKt.toList(MaintenanceServiceStage.entries);
                Object onStageSelected = composer.rememberedValue();
                if (onStageSelected == empty) {
                    onStageSelected = new StateUpdateLambda(serviceStage, 13);
                    composer.updateRememberedValue(onStageSelected);
                }
                FormFields.optionSelector("\u4fdd\u517b\u6b21\u6570", stage, stageOptions, (Function1) onStageSelected, composer, 3078);
                String stageLabel = ((MaintenanceServiceStage) serviceStage.getValue()).label;
                long stageHintFontSize = TextUnits.sp(12);
                StatusText.text(stageLabel, null, ((AppColors) composer.consume(colorsLocal)).hintColor, stageHintFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                        131058);
                // Last-service date and mileage appear only when the stage is neither None nor
                // Unknown. For example, stage None opens an empty group instead.
                if (!ArrayHelpers.listOf(new MaintenanceServiceStage[]{MaintenanceServiceStage.None, MaintenanceServiceStage.Unknown})
                        .contains((MaintenanceServiceStage) serviceStage.getValue())) {
                    composer.startReplaceGroup(-2038062374);
                    MutableState lastServiceDateEnabled = this.lastServiceDateEnabled;
                    boolean lastServiceDateChecked = (Boolean) lastServiceDateEnabled.getValue();
                    MutableState lastServiceDate = this.lastServiceDate;
                    LocalDate lastServiceDateValue = (LocalDate) lastServiceDate.getValue();
                    // As with the purchase date, the toggle callback is remembered before the date
                    // callback, so the slot order stays fixed across passes.
                    Object onLastServiceDateToggled = composer.rememberedValue();
                    if (onLastServiceDateToggled == empty) {
                        onLastServiceDateToggled = new StateChangeLambda(lastServiceDateEnabled, 10);
                        composer.updateRememberedValue(onLastServiceDateToggled);
                    }
                    Function1 lastServiceDateToggle = (Function1) onLastServiceDateToggled;
                    Object onLastServiceDateChanged = composer.rememberedValue();
                    if (onLastServiceDateChanged == empty) {
                        onLastServiceDateChanged = new StateChangeLambda(lastServiceDate, 11);
                        composer.updateRememberedValue(onLastServiceDateChanged);
                    }
                    FormFields.dateField("\u8bb0\u5f97\u6700\u8fd1\u4e00\u6b21\u4fdd\u517b\u65e5\u671f", lastServiceDateChecked, lastServiceDateValue, lastServiceDateToggle,
                            (Function1) onLastServiceDateChanged, composer, 27654);
                    MutableState lastServiceMileage = this.lastServiceMileage;
                    String lastServiceMileageValue = (String) lastServiceMileage.getValue();
                    Object onLastServiceMileageChanged = composer.rememberedValue();
                    if (onLastServiceMileageChanged == empty) {
                        onLastServiceMileageChanged = new StateChangeLambda(lastServiceMileage, 12);
                        composer.updateRememberedValue(onLastServiceMileageChanged);
                    }
                    FormFields.numberField("\u6700\u8fd1\u4e00\u6b21\u4fdd\u517b\u65f6\u91cc\u7a0b\uff08\u53ef\u4e0d\u586b\uff09",
                            lastServiceMileageValue, 9, (Function1) onLastServiceMileageChanged, composer, 3462);
                    composer.endReplaceGroup();
                } else {
                    // An empty group keeps the group structure the same shape whether or not the
                    // last-service fields are shown.
                    composer.startReplaceGroup(-2083165049);
                    composer.endReplaceGroup();
                }
                // Closes the group of the non-NewVehicle branch after its nested stage group has
                // been closed.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2037784056);
                long newVehicleHintFontSize = TextUnits.sp(12);
                StatusText.text("\u53ea\u9700\u586b\u5199\u4e0a\u9762\u7684\u8d2d\u8f66\u6216\u4ea4\u4ed8\u65e5\u671f\uff0c\u5176\u4ed6\u4fe1\u606f\u4e4b\u540e\u518d\u8865\u5145\u3002",
                        null, ((AppColors) composer.consume(colorsLocal)).hintColor, newVehicleHintFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                        131058);
                composer.endReplaceGroup();
            }
            // Heading for the optional section, shown for every status at 17 sp with
            // FontWeights.HEADING.
            StatusText.text("\u66f4\u591a\u4fe1\u606f\uff08\u53ef\u9009\uff09", null, 0L, TextUnits.sp(17), FontWeights.HEADING, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199686, 0, 131030);
            MutableState purchaseMileageEnabled = this.purchaseMileageEnabled;
            boolean purchaseMileageChecked = (Boolean) purchaseMileageEnabled.getValue();
            Object onPurchaseMileageToggled = composer.rememberedValue();
            if (onPurchaseMileageToggled == empty) {
                onPurchaseMileageToggled = new StateChangeLambda(purchaseMileageEnabled, 13);
                composer.updateRememberedValue(onPurchaseMileageToggled);
            }
            FormFields.switchRow("\u586b\u5199\u8d2d\u8f66\u65f6\u91cc\u7a0b", purchaseMileageChecked, (Function1) onPurchaseMileageToggled, composer, 390);
            // The switch value is read again here. The purchase mileage field appears only while
            // the switch is on.
            if ((Boolean) purchaseMileageEnabled.getValue()) {
                composer.startReplaceGroup(-481366624);
                MutableState purchaseMileage = this.purchaseMileage;
                String purchaseMileageValue = (String) purchaseMileage.getValue();
                Object onPurchaseMileageChanged = composer.rememberedValue();
                if (onPurchaseMileageChanged == empty) {
                    onPurchaseMileageChanged = new StateChangeLambda(purchaseMileage, 14);
                    composer.updateRememberedValue(onPurchaseMileageChanged);
                }
                FormFields.numberField("\u8d2d\u8f66\u65f6\u91cc\u7a0b\uff08km\uff09", purchaseMileageValue, 9, (Function1) onPurchaseMileageChanged, composer, 3462);
            } else {
                composer.startReplaceGroup(-2083165049);
            }
            // A single endReplaceGroup closes whichever group the if or the else opened.
            composer.endReplaceGroup();
            // The advance days and advance mileage inputs are shown whatever the status or stage.
            MutableState advanceDays = this.advanceDays;
            String advanceDaysValue = (String) advanceDays.getValue();
            Object onAdvanceDaysChanged = composer.rememberedValue();
            if (onAdvanceDaysChanged == empty) {
                onAdvanceDaysChanged = new StateChangeLambda(advanceDays, 15);
                composer.updateRememberedValue(onAdvanceDaysChanged);
            }
            FormFields.numberField("\u63d0\u524d\u5929\u6570", advanceDaysValue, 3, (Function1) onAdvanceDaysChanged, composer, 3462);
            MutableState advanceMileage = this.advanceMileage;
            String advanceMileageValue = (String) advanceMileage.getValue();
            Object onAdvanceMileageChanged = composer.rememberedValue();
            if (onAdvanceMileageChanged == empty) {
                onAdvanceMileageChanged = new StateUpdateLambda(advanceMileage, 9);
                composer.updateRememberedValue(onAdvanceMileageChanged);
            }
            FormFields.numberField("\u63d0\u524d\u91cc\u7a0b\uff08km\uff09", advanceMileageValue, 9, (Function1) onAdvanceMileageChanged, composer, 3462);
            // The reminders switch is shown for every status and has no dependent fields in this
            // form.
            MutableState remindersEnabled = this.remindersEnabled;
            boolean remindersChecked = (Boolean) remindersEnabled.getValue();
            Object onRemindersToggled = composer.rememberedValue();
            if (onRemindersToggled == empty) {
                onRemindersToggled = new StateUpdateLambda(remindersEnabled, 10);
                composer.updateRememberedValue(onRemindersToggled);
            }
            FormFields.switchRow("\u5141\u8bb8\u4fdd\u517b\u63d0\u9192", remindersChecked, (Function1) onRemindersToggled, composer, 390);
            // The per-item section appears only for a status other than NewVehicle. Otherwise, a
            // single hint line takes its place.
            if ((VehicleStatus) statusState.getValue() != newVehicle) {
                composer.startReplaceGroup(-2036955023);
                StatusText.text("\u7a7a\u8c03\u6ee4\u82af\u3001\u5236\u52a8\u6db2\u548c\u9f7f\u8f6e\u6cb9", null, 0L, TextUnits.sp(16),
                        FontWeights.SUBHEADING, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                // Items come from MaintenanceItemLists.trackedItems in list order, and each
                // iteration fills the same sequence of slots. The list order therefore fixes which
                // remembered slots belong to which item.
                for (MaintenanceServiceItem item : (List<MaintenanceServiceItem>) MaintenanceItemLists.trackedItems) {
                    ServiceChangeState itemState = (ServiceChangeState) itemStates.get(item);
                    // A missing map entry falls back to Unknown for display only. The map itself
                    // is not updated here.
                    if (itemState == null) {
                        itemState = ServiceChangeState.Unknown;
                    }
                    String itemLabel = item.label;
                    List stateOptions = CollectionsKt.toList(ServiceChangeState.ENTRIES);
                    // changed compares the item's ordinal with what this slot held on the last
                    // pass. If a different item now sits at this position, a new MapEntryUpdater
                    // bound to that item replaces the cached one; otherwise the cached callback is
                    // reused.
                    boolean itemChanged = composer.changed(item.ordinal());
                    Object onItemStateSelected = composer.rememberedValue();
                    if (itemChanged || onItemStateSelected == empty) {
                        onItemStateSelected = new MapEntryUpdater(itemStates, item, 2);
                        composer.updateRememberedValue(onItemStateSelected);
                    }
                    FormFields.optionSelector(itemLabel, itemState, stateOptions, (Function1) onItemStateSelected, composer, 0);
                    // Branches on the state's ordinal. Ordinal 0 shows one hint, 1 shows the
                    // replacement date and mileage inputs, and 2 shows another hint. Any other
                    // ordinal closes an empty group, calls WhenBranches.noMatch() and returns
                    // null.
                    int ordinal = itemState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composer.startReplaceGroup(1567671516);
                                composer.endReplaceGroup();
                                WhenBranches.noMatch();
                                return null;
                            }
                            composer.startReplaceGroup(1354055499);
                            long unknownHintFontSize = TextUnits.sp(12);
                            StatusText.text("\u4e0d\u8bb0\u5f97\u65f6\u53ef\u4ee5\u5148\u7559\u7a7a\uff0c\u4e4b\u540e\u518d\u8865\u5145\u65e5\u671f\u6216\u91cc\u7a0b\u3002",
                                    null, ((AppColors) composer.consume(LocalColors.current)).hintColor, unknownHintFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 3078, 0, 131058);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1353239362);
                            // The date label is built by placing the item's label between two
                            // fixed strings.
                            String dateLabel = "\u8bb0\u5f97" + itemLabel + "\u66f4\u6362\u65e5\u671f";
                            SnapshotStateMap itemDateEnabled = this.itemDateEnabled;
                            // The date switch is on only when the stored value passes
                            // ObjectChecks.areEqual against Boolean.TRUE. An item with no entry
                            // passes null to that check.
                            boolean dateChecked = ObjectChecks.areEqual(itemDateEnabled.get(item), Boolean.TRUE);
                            SnapshotStateMap itemReplacementDates = this.itemReplacementDates;
                            LocalDate date = (LocalDate) itemReplacementDates.get(item);
                            // With no stored date, the field shows today's date from
                            // LocalDate.now(). Nothing is written back to itemReplacementDates
                            // here.
                            if (date == null) {
                                date = LocalDate.now();
                            }
                            // Each of the item's three callbacks makes its own changed check on
                            // the ordinal, because every check reads and writes its own slot.
                            boolean dateToggleChanged = composer.changed(item.ordinal());
                            Object onDateToggled = composer.rememberedValue();
                            if (dateToggleChanged || onDateToggled == empty) {
                                onDateToggled = new MapEntryUpdater(itemDateEnabled, item, 3);
                                composer.updateRememberedValue(onDateToggled);
                            }
                            Function1 dateToggle = (Function1) onDateToggled;
                            boolean dateValueChanged = composer.changed(item.ordinal());
                            Object onDateChanged = composer.rememberedValue();
                            if (dateValueChanged || onDateChanged == empty) {
                                onDateChanged = new MapEntryUpdater(itemReplacementDates, item, 4);
                                composer.updateRememberedValue(onDateChanged);
                            }
                            FormFields.dateField(dateLabel, dateChecked, date, dateToggle, (Function1) onDateChanged, composer, 0);
                            String mileageLabel = itemLabel.concat("\u66f4\u6362\u65f6\u91cc\u7a0b\uff08\u53ef\u4e0d\u586b\uff09");
                            SnapshotStateMap itemReplacementMileages = this.itemReplacementMileages;
                            String mileage = (String) itemReplacementMileages.get(item);
                            // A missing mileage is shown as an empty field rather than null.
                            if (mileage == null) {
                                mileage = "";
                            }
                            boolean mileageChanged = composer.changed(item.ordinal());
                            Object onMileageChanged = composer.rememberedValue();
                            if (mileageChanged || onMileageChanged == empty) {
                                onMileageChanged = new MapEntryUpdater(itemReplacementMileages, item, 5);
                                composer.updateRememberedValue(onMileageChanged);
                            }
                            FormFields.numberField(mileageLabel, mileage, 9, (Function1) onMileageChanged, composer, 384);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(1353902576);
                        long fromPurchaseHintFontSize = TextUnits.sp(12);
                        StatusText.text("\u4f1a\u4ece\u8d2d\u8f66\u6216\u4ea4\u4ed8\u65e5\u671f\u5f00\u59cb\u8ba1\u7b97\u63d0\u9192\u3002",
                                null, ((AppColors) composer.consume(LocalColors.current)).hintColor, fromPurchaseHintFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                3078, 0, 131058);
                        composer.endReplaceGroup();
                    }
                }
                // Closes the per-item section group after the loop has emitted every tracked item.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2035540276);
                long laterHintFontSize = TextUnits.sp(12);
                StatusText.text("\u7a7a\u8c03\u6ee4\u82af\u3001\u5236\u52a8\u6db2\u548c\u9f7f\u8f6e\u6cb9\u4ee5\u540e\u60f3\u8d77\u6765\u518d\u8865\u5145\u3002",
                        null, ((AppColors) composer.consume(colorsLocal)).hintColor, laterHintFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                        131058);
                composer.endReplaceGroup();
            }
            // The error line appears only when errorMessage holds a non-null String. The two group
            // keys differ by one, so the with-error and without-error cases count as different
            // groups.
            String error = (String) errorMessage.getValue();
            if (error == null) {
                composer.startReplaceGroup(-2035405210);
            } else {
                composer.startReplaceGroup(-2035405209);
                FormFields.errorText(error, composer, 0);
            }
            composer.endReplaceGroup();
        }
        // Unit is returned both when the body was skipped and when it ran.
        return Unit.INSTANCE;
    }
}
