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

/**
 * Five actions in one class. stateId comes from the constructor and decides how a() casts the
 * Object fields, so each constructor's field mapping must match its case.
 */
public final class ScheduleWorkItem implements ix0 {
    public final int stateId;
    public final Object subject;
    public final Object handler;
    public final Object input;
    public final Object extra;
    public final Object scope;
    public final Object result;
    public final bx1 state;
    public final Object status;
    public final Object message;

    @Override
    public final Object a() {
        bx1 mutableState = this.state;
        ak3 unit = ak3.a;
        switch (this.stateId) {
            case 0: {
                DeletedHistoryRecord deletedHistoryRecord = (DeletedHistoryRecord) this.subject;
                Pan3Repository pan3Repository = (Pan3Repository) this.handler;
                m50 coroutineScope = (m50) this.scope;
                DeviceSession deviceSession = (DeviceSession) this.input;
                DeviceSession deviceSession2 = (DeviceSession) this.extra;
                bx1 restoredState = (bx1) this.status;
                bx1 chargeRecords = (bx1) this.message;
                bx1 pendingDeletion = (bx1) this.result;
                ScreenMode screenMode = deletedHistoryRecord.mode;
                int index = deletedHistoryRecord.index;
                HistoryRecord historyRecord = deletedHistoryRecord.record;
                int iOrdinal = screenMode.ordinal();
                if (iOrdinal == 0) {
                    ScreenMode trip = ScreenMode.Trip;
                    pan3Repository.unhideRecord(trip, historyRecord);
                    deviceSession.i(deviceSession.g() + 1);
                    List list = (List) mutableState.getValue();
                    ArrayList arrayList = new ArrayList();
                    // Any copy with the same id is dropped first, so restoring twice does not
                    // duplicate the record.
                    for (Object item : list) {
                        if (!ObjectsUtil.h(((HistoryRecord) item).getId(), historyRecord.getId())) {
                            arrayList.add(item);
                        }
                    }
                    // ArrayList.add accepts positions from 0 to size inclusive, the bounds given
                    // to Arrays2.S, so the position must fall within them.
                    int position = Arrays2.S(index, 0, arrayList.size());
                    // A new list goes to the state and is also handed to the save coroutine.
                    ArrayList restoredList = new ArrayList<>(arrayList);
                    restoredList.add(position, historyRecord);
                    mutableState.setValue(restoredList);
                    f11.F(coroutineScope, null, null, new TripChargeCoroutine(pan3Repository, restoredList, null, 2), 3);
                    // The counter is bumped before RestoredPosition is built, so each restore
                    // carries a fresh count even for the same record and position.
                    deviceSession2.i(deviceSession2.g() + 1);
                    restoredState.setValue(new RestoredPosition(trip, position, deviceSession2.g()));
                } else if (iOrdinal != 1) {
                    Logger2.c();
                    return null;
                } else {
                    // Same steps as the branch above, but against chargeRecords instead of state.
                    ScreenMode charge = ScreenMode.Charge;
                    pan3Repository.unhideRecord(charge, historyRecord);
                    deviceSession.i(deviceSession.g() + 1);
                    List list2 = (List) chargeRecords.getValue();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object item : list2) {
                        if (!ObjectsUtil.h(((HistoryRecord) item).getId(), historyRecord.getId())) {
                            arrayList2.add(item);
                        }
                    }
                    int position2 = Arrays2.S(index, 0, arrayList2.size());
                    ArrayList restoredList2 = new ArrayList<>(arrayList2);
                    restoredList2.add(position2, historyRecord);
                    chargeRecords.setValue(restoredList2);
                    f11.F(coroutineScope, null, null, new TripChargeCoroutine(pan3Repository, restoredList2, null, 3), 3);
                    deviceSession2.i(deviceSession2.g() + 1);
                    restoredState.setValue(new RestoredPosition(charge, position2, deviceSession2.g()));
                }
                DeletedHistoryRecord pending = (DeletedHistoryRecord) pendingDeletion.getValue();
                // The pending deletion is cleared only when it refers to this record's id.
                if (ObjectsUtil.h(pending != null ? pending.record.getId() : null, historyRecord.getId())) {
                    pendingDeletion.setValue(null);
                }
                return unit;
            }
            case 1: {
                AirConditionerScheduleJobDTO airConditionerScheduleJobDTO = (AirConditionerScheduleJobDTO) this.subject;
                kx0 onSave = (kx0) this.handler;
                DeviceSession deviceSession3 = (DeviceSession) this.input;
                DeviceSession deviceSession4 = (DeviceSession) this.extra;
                DeviceSession deviceSession5 = (DeviceSession) this.scope;
                DeviceSession deviceSession6 = (DeviceSession) this.result;
                ProgressState g1 = (bx1) this.status;
                bx1 errorState = (bx1) this.message;
                // Repeat days are read only when the flag in state is true; otherwise dp0.a is
                // passed. A null DTO gives a null job id.
                AirConditionerSchedule airConditionerSchedule = new AirConditionerSchedule(airConditionerScheduleJobDTO != null ? airConditionerScheduleJobDTO.getJobId() : null, deviceSession3.g(), deviceSession4.g(), deviceSession5.g(), deviceSession6.g(), (Boolean) mutableState.getValue(), ((Boolean) mutableState.getValue()).booleanValue() ? (Set) g1.getValue() : dp0.a);
                if (airConditionerSchedule.isValid()) {
                    onSave.f(airConditionerSchedule);
                } else if (((Boolean) mutableState.getValue()).booleanValue() && ((Set) g1.getValue()).isEmpty()) {
                    errorState.setValue("\u6bcf\u5468\u91cd\u590d\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u5929\u3002");
                } else {
                    errorState.setValue("\u9884\u7ea6\u53c2\u6570\u4e0d\u5b8c\u6574\uff0c\u8bf7\u68c0\u67e5\u540e\u91cd\u8bd5\u3002");
                }
                return unit;
            }
            case 2: {
                UpdateInfo updateInfo = (UpdateInfo) this.subject;
                DownloadState downloadState = (DownloadState) this.handler;
                Context context = (Context) this.input;
                bx1 statusState = (bx1) this.status;
                bx1 alertState = (bx1) this.message;
                bx1 installState = (bx1) this.result;
                es1 launcher = (es1) this.extra;
                m50 coroutineScope = (m50) this.scope;
                DownloadStatus downloadStatus = downloadState != null ? downloadState.status : null;
                // -1 means there is no download state; other values come from EnumSwitchMaps, not
                // from the enum order.
                int iOrdinal2 = downloadStatus == null ? -1 : EnumSwitchMaps.$SwitchMap$unnamed$kc[downloadStatus.ordinal()];
                if (iOrdinal2 == -1) {
                    AnimationJob job = (AnimationJob) mutableState.getValue();
                    // A download starts only when no job is stored or job.a() is false, so a
                    // stored job with a() true blocks a second launch.
                    if (job == null || !job.a()) {
                        String str = updateInfo.downloadUrl;
                        // A blank URL shows an alert and launches nothing.
                        if (StringBlankChecks.y0(str)) {
                            String title = "\u65e0\u6cd5\u4e0b\u8f7d\u66f4\u65b0";
                            String text = "\u670d\u52a1\u7aef\u672a\u63d0\u4f9b\u4e0b\u8f7d\u5730\u5740";
                            alertState.setValue(Strings.A(title, text));
                        } else {
                            DownloadState.Companion.getClass();
                            // Status is set to Downloading at 0 before the launch, and the
                            // launched job is stored in state so the check above sees it.
                            statusState.setValue(new DownloadState(DownloadStatus.Downloading, 0L, null, null, 8));
                            mutableState.setValue(f11.F(coroutineScope, null, null, new BackgroundJobCoroutine(context, str, updateInfo, statusState, mutableState, installState, alertState, launcher, null, 1), 3));
                        }
                    }
                } else if (iOrdinal2 == 1) {
                    AnimationJob job2 = (AnimationJob) mutableState.getValue();
                    if (job2 != null) {
                        // Cancels the stored job, then clears both the job and the status before
                        // the alert.
                        job2.f(null);
                    }
                    mutableState.setValue(null);
                    statusState.setValue(null);
                    alertState.setValue(new Alert("\u5df2\u53d6\u6d88\u4e0b\u8f7d", "\u66f4\u65b0\u5305\u4e0b\u8f7d\u5df2\u505c\u6b62\u3002", su2.n(), hy.e, null, 48));
                } else if (iOrdinal2 == 2) {
                    File file = downloadState.file;
                    if (file != null) {
                        // Without install permission only the request is made; a null file does
                        // nothing.
                        if (context.getPackageManager().canRequestPackageInstalls()) {
                            VehicleControlKt.installApk(context, statusState, installState, alertState, launcher, updateInfo, file);
                        } else {
                            VehicleControlKt.requestInstallPermission(launcher, context, alertState);
                        }
                    }
                } else if (iOrdinal2 != 3) {
                    Logger2.c();
                    return null;
                } else {
                    // This case installs without checking the permission.
                    File file2 = downloadState.file;
                    if (file2 != null) {
                        VehicleControlKt.installApk(context, statusState, installState, alertState, launcher, updateInfo, file2);
                    }
                }
                return unit;
            }
            case 3: {
                m50 coroutineScope2 = (m50) this.scope;
                bx1 mutableState9 = (bx1) this.status;
                q03 records = (q03) this.subject;
                MaintenanceRepository maintenanceRepository = (MaintenanceRepository) this.handler;
                ix0 onFinished = (ix0) this.input;
                bx1 mutableState6 = (bx1) this.message;
                bx1 mutableState7 = (bx1) this.result;
                bx1 mutableState8 = (bx1) this.extra;
                // The flag is set and the message state cleared before launching, so both are
                // current when the coroutine starts.
                mutableState.setValue(Boolean.TRUE);
                mutableState9.setValue(null);
                f11.F(coroutineScope2, null, null, new BackgroundJobCoroutine(records, maintenanceRepository, onFinished, mutableState6, mutableState7, mutableState8, mutableState9, mutableState, null, 2), 3);
                return unit;
            }
            default: {
                String plate = (String) this.subject;
                String str2 = (String) this.handler;
                kx0 refreshVehicles = (kx0) this.input;
                ix0 appContext = (ix0) this.extra;
                Set activeSessionLoadingCodes = (LinkedHashSet) this.status;
                m50 scope2 = (m50) this.scope;
                kx0 applyRedirectHost = (kx0) this.message;
                kx0 logMonitoringSummary = (kx0) this.result;
                // Nothing launches while the plate is in the set, and nothing in this method adds
                // it.
                if (!activeSessionLoadingCodes.contains(plate)) {
                    f11.F(scope2, null, null, new VehicleControlCoroutine(plate, refreshVehicles, appContext, applyRedirectHost, str2, logMonitoringSummary, mutableState, null), 3);
                }
                return unit;
            }
        }
    }

    public ScheduleWorkItem(UpdateInfo subject, DownloadState handler, Context input, bx1 state, bx1 status, bx1 message, bx1 result, es1 extra, m50 scope) {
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

    public ScheduleWorkItem(m50 scope, bx1 state, bx1 status, q03 subject, MaintenanceRepository handler, ix0 input, bx1 message, bx1 result, bx1 extra) {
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

    public ScheduleWorkItem(DeletedHistoryRecord subject, Pan3Repository handler, m50 scope, DeviceSession input, bx1 state, DeviceSession extra, bx1 status, bx1 message, bx1 result) {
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

    public ScheduleWorkItem(AirConditionerScheduleJobDTO subject, kx0 handler, DeviceSession input, DeviceSession extra, DeviceSession scope, DeviceSession result, bx1 state, bx1 status, bx1 message) {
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

    public ScheduleWorkItem(String subject, String handler, kx0 input, ix0 extra, LinkedHashSet status, m50 scope, kx0 message, kx0 result, bx1 state) {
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
}
