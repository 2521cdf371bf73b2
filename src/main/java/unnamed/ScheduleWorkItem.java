/*
 * One class covers several UI actions, chosen by stateId, which each constructor fixes. The nine
 * generic fields hold different objects for each kind and are cast back inside a(). Kind 0
 * restores a deleted trip or charge record. Kind 1 validates and saves an air-conditioner
 * schedule. Kind 2 drives the update download and install flow. Kind 3 starts a background
 * maintenance job. The default branch launches a vehicle coroutine unless the plate is already in
 * the loading set. The (state, stateId) constructor instead builds a one-argument setter whose
 * invoke writes its argument into state.
 */
package unnamed;

import android.content.Context;

import com.dream.pan3car.AirConditionerScheduleJobDTO;
import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.Pan3Repository;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import java.util.concurrent.CancellationException;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

public final class ScheduleWorkItem implements ix0, Function1, kotlin.jvm.internal.FunctionBase {
    /**
     * a() runs branch 0 to 3 for those values and the default branch for any other value.
     */
    public final int stateId;
    public final Object subject;
    public final Object handler;
    public final Object input;
    public final Object extra;
    public final Object scope;
    public final Object result;
    /**
     * Every kind reads this field as a MutableState. It holds the trip list (0), the repeat flag
     * (1), the download job (2), the busy flag (3), a state handed to the vehicle coroutine (4),
     * or the setter's target.
     */
    public final MutableState state;
    public final Object status;
    public final Object message;

    /** Runs the action now, as ActionRunner's quick actions call it. */
    public final Object provide() {
        return a();
    }

    @Override
    public final Object a() {
        MutableState mutableState = this.state;
        Unit unit = Unit.INSTANCE;
        switch (this.stateId) {
            case 0: {
                DeletedHistoryRecord deletedHistoryRecord = (DeletedHistoryRecord) this.subject;
                Pan3Repository pan3Repository = (Pan3Repository) this.handler;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                MutableIntState deviceSession = (MutableIntState) this.input;
                MutableIntState deviceSession2 = (MutableIntState) this.extra;
                MutableState restoredState = (MutableState) this.status;
                MutableState chargeRecords = (MutableState) this.message;
                MutableState pendingDeletion = (MutableState) this.result;
                ScreenMode screenMode = deletedHistoryRecord.mode;
                int index = deletedHistoryRecord.index;
                HistoryRecord historyRecord = deletedHistoryRecord.record;
                int iOrdinal = screenMode.ordinal();
                // Ordinal 0 restores into the trip list in state and ordinal 1 into the charge
                // list in message. Any other ordinal throws.
                if (iOrdinal == 0) {
                    HistoryType trip = ScreenMode.Trip;
                    pan3Repository.unhideRecord(trip, historyRecord);
                    deviceSession.setIntValue(deviceSession.getIntValue() + 1);
                    List list = (List) mutableState.getValue();
                    ArrayList arrayList = new ArrayList();
                    // Any existing copy with the same id is dropped before reinsertion, so
                    // restoring the same record twice does not duplicate it.
                    for (Object item : list) {
                        if (!Intrinsics.areEqual(((HistoryRecord) item).getId(), historyRecord.getId())) {
                            arrayList.add(item);
                        }
                    }
                    // The saved index is clamped to the shortened list. For example, index 7 in a
                    // list of 3 inserts at 3, the end, and a negative index inserts at 0.
                    int position = RangesKt.coerceIn(index, 0, arrayList.size());
                    // The record is added to a new list, and that list replaces the one in the
                    // state.
                    ArrayList restoredList = new ArrayList<>(arrayList);
                    restoredList.add(position, historyRecord);
                    mutableState.setValue(restoredList);
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TripChargeCoroutine(pan3Repository, restoredList, null, 2));
                    // The counter in extra is incremented first, and its new value is stored in
                    // RestoredPosition with the type and position. For example, if the counter
                    // starts at 0, the third restore carries 3.
                    deviceSession2.setIntValue(deviceSession2.getIntValue() + 1);
                    restoredState.setValue(new RestoredPosition(trip, position, deviceSession2.getIntValue()));
                } else if (iOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    HistoryType charge = ScreenMode.Charge;
                    pan3Repository.unhideRecord(charge, historyRecord);
                    deviceSession.setIntValue(deviceSession.getIntValue() + 1);
                    List list2 = (List) chargeRecords.getValue();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object item : list2) {
                        if (!Intrinsics.areEqual(((HistoryRecord) item).getId(), historyRecord.getId())) {
                            arrayList2.add(item);
                        }
                    }
                    int position2 = RangesKt.coerceIn(index, 0, arrayList2.size());
                    ArrayList restoredList2 = new ArrayList<>(arrayList2);
                    restoredList2.add(position2, historyRecord);
                    chargeRecords.setValue(restoredList2);
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TripChargeCoroutine(pan3Repository, restoredList2, null, 3));
                    deviceSession2.setIntValue(deviceSession2.getIntValue() + 1);
                    restoredState.setValue(new RestoredPosition(charge, position2, deviceSession2.getIntValue()));
                }
                // The pending deletion is cleared only when it refers to this record's id. A
                // pending deletion of another record is kept.
                DeletedHistoryRecord pending = (DeletedHistoryRecord) pendingDeletion.getValue();
                if (Intrinsics.areEqual(pending != null ? pending.record.getId() : null, historyRecord.getId())) {
                    pendingDeletion.setValue(null);
                }
                return unit;
            }
            case 1: {
                AirConditionerScheduleJobDTO airConditionerScheduleJobDTO = (AirConditionerScheduleJobDTO) this.subject;
                Function1 onSave = (Function1) this.handler;
                MutableIntState deviceSession3 = (MutableIntState) this.input;
                MutableIntState deviceSession4 = (MutableIntState) this.extra;
                MutableIntState deviceSession5 = (MutableIntState) this.scope;
                MutableIntState deviceSession6 = (MutableIntState) this.result;
                // The four int states input, extra, scope and result fill the schedule's numeric
                // fields in that order. state is the repeat flag, status is the selected days and
                // message is the error text.
                State g1 = (MutableState) this.status;
                MutableState errorState = (MutableState) this.message;
                // Repeat days are read only when the flag in state is true; otherwise the empty set is
                // passed. A null DTO gives a null job id.
                AirConditionerSchedule airConditionerSchedule = new AirConditionerSchedule(airConditionerScheduleJobDTO != null ? airConditionerScheduleJobDTO.getJobId() : null, deviceSession3.getIntValue(), deviceSession4.getIntValue(), deviceSession5.getIntValue(), deviceSession6.getIntValue(), (Boolean) mutableState.getValue(), ((Boolean) mutableState.getValue()).booleanValue() ? (Set) g1.getValue() : SetsKt.emptySet());
                // A valid schedule goes to onSave. Otherwise, the repeat flag being set with no
                // days selected gives the first message, and any other failure gives the second.
                if (airConditionerSchedule.isValid()) {
                    onSave.invoke(airConditionerSchedule);
                } else if (((Boolean) mutableState.getValue()).booleanValue() && ((Set) g1.getValue()).isEmpty()) {
                    errorState.setValue("\u6bcf\u5468\u91cd\u590d\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u5929\u3002");
                } else {
                    errorState.setValue("\u9884\u7ea6\u53c2\u6570\u4e0d\u5b8c\u6574\uff0c\u8bf7\u68c0\u67e5\u540e\u91cd\u8bd5\u3002");
                }
                return unit;
            }
            case 2: {
                UpdateInfo updateInfo = (UpdateInfo) this.subject;
                UpdateDownloadState downloadState = (UpdateDownloadState) this.handler;
                Context context = (Context) this.input;
                MutableState statusState = (MutableState) this.status;
                MutableState alertState = (MutableState) this.message;
                MutableState installState = (MutableState) this.result;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.extra;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                UpdateDownloadStatus downloadStatus = downloadState != null ? downloadState.status : null;
                // -1 means there is no download state; otherwise the case is the ordinal plus one, as
                // in EnumSwitchMaps.
                int iOrdinal2 = downloadStatus == null ? -1 : downloadStatus.ordinal() + 1;
                // The job kept in state is reused as a guard, so a new download starts only when
                // there is no job or it has stopped. A blank download URL gives an error alert
                // instead.
                if (iOrdinal2 == -1) {
                    Job job = (Job) mutableState.getValue();
                    if (job == null || !job.isActive()) {
                        String str = updateInfo.downloadUrl;
                        if (StringsKt.isBlank(str)) {
                            String title = "\u65e0\u6cd5\u4e0b\u8f7d\u66f4\u65b0";
                            String text = "\u670d\u52a1\u7aef\u672a\u63d0\u4f9b\u4e0b\u8f7d\u5730\u5740";
                            alertState.setValue(Alert.error(title, text));
                        } else {
                            UpdateDownloadState.Companion.getClass();
                            // The status is set to Downloading with 0L before the job starts. The
                            // job returned by f11.F is stored in state so that the cancel branch
                            // can stop it later.
                            statusState.setValue(new UpdateDownloadState(UpdateDownloadStatus.Downloading, 0L, null, null));
                            mutableState.setValue(f11.F(coroutineScope, null, null, new BackgroundJobCoroutine(context, str, updateInfo, statusState, mutableState, installState, alertState, launcher, null, 1), 3));
                        }
                    }
                } else if (iOrdinal2 == 1) {
                    Job job2 = (Job) mutableState.getValue();
                    if (job2 != null) {
                        job2.cancel((CancellationException) null);
                    }
                    mutableState.setValue(null);
                    statusState.setValue(null);
                    alertState.setValue(new Alert("\u5df2\u53d6\u6d88\u4e0b\u8f7d", "\u66f4\u65b0\u5305\u4e0b\u8f7d\u5df2\u505c\u6b62\u3002", InfoKt.getInfo(Icons.Filled.INSTANCE), hy.e, null));
                } else if (iOrdinal2 == 2) {
                    File file = downloadState.file;
                    if (file != null) {
                        if (context.getPackageManager().canRequestPackageInstalls()) {
                            VehicleControlKt.installDownloadedUpdate(context, statusState, installState, alertState, launcher, updateInfo, file);
                        } else {
                            VehicleControlKt.openInstallPermissionSettings(launcher, context, alertState);
                        }
                    }
                } else if (iOrdinal2 != 3) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    File file2 = downloadState.file;
                    if (file2 != null) {
                        VehicleControlKt.installDownloadedUpdate(context, statusState, installState, alertState, launcher, updateInfo, file2);
                    }
                }
                return unit;
            }
            case 3: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                MutableState mutableState9 = (MutableState) this.status;
                SnapshotStateMap records = (SnapshotStateMap) this.subject;
                MaintenanceRepository maintenanceRepository = (MaintenanceRepository) this.handler;
                Function0 onFinished = (Function0) this.input;
                MutableState mutableState6 = (MutableState) this.message;
                MutableState mutableState7 = (MutableState) this.result;
                MutableState mutableState8 = (MutableState) this.extra;
                // Sets the busy flag and clears status before the job starts, and passes both
                // states to it. Unlike case 2, the returned job is not stored.
                mutableState.setValue(Boolean.TRUE);
                mutableState9.setValue(null);
                f11.F(coroutineScope2, null, null, new BackgroundJobCoroutine(records, maintenanceRepository, onFinished, mutableState6, mutableState7, mutableState8, mutableState9, mutableState, null, 2), 3);
                return unit;
            }
            default: {
                String plate = (String) this.subject;
                String str2 = (String) this.handler;
                Function1 refreshVehicles = (Function1) this.input;
                Function0 appContext = (Function0) this.extra;
                Set activeSessionLoadingCodes = (LinkedHashSet) this.status;
                CoroutineScope scope2 = (CoroutineScope) this.scope;
                Function1 applyRedirectHost = (Function1) this.message;
                Function1 logMonitoringSummary = (Function1) this.result;
                // A launch happens only when the plate is absent from the loading set, which this
                // method reads but never changes.
                if (!activeSessionLoadingCodes.contains(plate)) {
                    BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VehicleControlCoroutine(plate, refreshVehicles, appContext, applyRedirectHost, str2, logMonitoringSummary, mutableState, null));
                }
                return unit;
            }
        }
    }

    /**
     * Kind 2. The job state is state, and the status, alert and install states are status, message
     * and result.
     */
    public ScheduleWorkItem(UpdateInfo subject, UpdateDownloadState handler, Context input, MutableState state, MutableState status, MutableState message, MutableState result, ManagedActivityResultLauncher extra, CoroutineScope scope) {
        this.stateId = 2;
        this.subject = subject;
        this.handler = handler;
        this.input = input;
        this.state = state;
        this.status = status;
        this.message = message;
        this.result = result;
        this.extra = extra;
        this.scope = scope;
    }

    /**
     * Kind 3. state is the busy flag and status is cleared before the job starts.
     */
    public ScheduleWorkItem(CoroutineScope scope, MutableState state, MutableState status, SnapshotStateMap subject, MaintenanceRepository handler, Function0 input, MutableState message, MutableState result, MutableState extra) {
        this.stateId = 3;
        this.scope = scope;
        this.state = state;
        this.status = status;
        this.subject = subject;
        this.handler = handler;
        this.input = input;
        this.message = message;
        this.result = result;
        this.extra = extra;
    }

    /**
     * Kind 0. input and extra are the two counters, state and message are the trip and charge
     * lists, status receives the RestoredPosition, and result holds the pending deletion.
     */
    public ScheduleWorkItem(DeletedHistoryRecord subject, Pan3Repository handler, CoroutineScope scope, MutableIntState input, MutableState state, MutableIntState extra, MutableState status, MutableState message, MutableState result) {
        this.stateId = 0;
        this.subject = subject;
        this.handler = handler;
        this.scope = scope;
        this.input = input;
        this.state = state;
        this.extra = extra;
        this.status = status;
        this.message = message;
        this.result = result;
    }

    /**
     * Kind 1. input, extra, scope and result are the four schedule numbers.
     */
    public ScheduleWorkItem(AirConditionerScheduleJobDTO subject, Function1 handler, MutableIntState input, MutableIntState extra, MutableIntState scope, MutableIntState result, MutableState state, MutableState status, MutableState message) {
        this.stateId = 1;
        this.subject = subject;
        this.handler = handler;
        this.input = input;
        this.extra = extra;
        this.scope = scope;
        this.result = result;
        this.state = state;
        this.status = status;
        this.message = message;
    }

    /**
     * Kind 4. subject is the plate checked against the set held in status.
     */
    public ScheduleWorkItem(String subject, String handler, Function1 input, Function0 extra, LinkedHashSet status, CoroutineScope scope, Function1 message, Function1 result, MutableState state) {
        this.stateId = 4;
        this.subject = subject;
        this.handler = handler;
        this.input = input;
        this.extra = extra;
        this.status = status;
        this.scope = scope;
        this.message = message;
        this.result = result;
        this.state = state;
    }

    /** The maintenance record form's field setters (kinds 20 to 26). */
    public ScheduleWorkItem(MutableState state, int stateId) {
        this.stateId = stateId;
        this.state = state;
        this.subject = null;
        this.handler = null;
        this.input = null;
        this.extra = null;
        this.scope = null;
        this.result = null;
        this.status = null;
        this.message = null;
    }

    /** A setter's new value goes into its state. */
    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }

    /** The maintenance record form's setters take one argument; the other kinds none. */
    @Override
    public int getArity() {
        return stateId >= 20 ? 1 : 0;
    }
}
