/*
 * Combines many unrelated single-argument callbacks in one class: stepId picks the behaviour, and
 * the untyped slots first, second and third hold whatever objects that behaviour casts them to.
 * The behaviours include Compose state updates, a lifecycle observer, a permission check before
 * starting the digital key connection, deleting a hidden history record, resetting maintenance
 * item states, opening notification settings and adding list items. The constructor used decides
 * which object goes in which slot, so each stepId must be paired with the constructor and argument
 * order its case expects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.DigitalKeyService;
import com.dream.pan3car.MainActivity;
import com.dream.pan3car.MaintenanceServiceItem;
import com.dream.pan3car.MaintenanceServiceStage;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.lifecycle.LifecycleOwner;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * 按 stepId 分派的多用途单参数回调
 */
public final class MultiStepAction implements Function1 {

    public final int stepId;
    public final Object third;
    public final Object second;
    public final Object first;

    /**
     * Always produces stepId 7, whose case reads first as the vehicle status state, second as the
     * stage state and third as the item state map.
     */
    public MultiStepAction(MutableState remoteSpeedState, MutableState savedSpeedState, SnapshotStateMap starting) {
        this.stepId = 7;
        this.first = remoteSpeedState;
        this.second = savedSpeedState;
        this.third = starting;
    }

    /**
     * Stores its arguments in third, second and first, in that order. Java overload resolution
     * picks this constructor over the next one whenever the third argument's static type is
     * MutableState.
     */
    public MultiStepAction(Object startObject, Object startPermissionState2, MutableState startAction, int id) {
        this.stepId = id;
        this.third = startObject;
        this.second = startPermissionState2;
        this.first = startAction;
    }

    /**
     * Unlike the previous constructor, this one puts the second argument in first and the third in
     * second, so using the wrong constructor swaps those two slots.
     */
    public MultiStepAction(Object controller, Object startAction, Object startObject, int id) {
        this.stepId = id;
        this.third = controller;
        this.first = startAction;
        this.second = startObject;
    }

    @Override
    public Object invoke(Object arg0) {
        try {
            Unit result = Unit.INSTANCE;

            // Any stepId not listed below, including negative ones, runs the default branch, which
            // adds list items.
            switch (stepId) {
                case 0 -> {
                    ScreenMode screenMode = (ScreenMode) third;
                    MutableState batteryResetMinState = (MutableState) first;
                    MutableState batteryResetMaxState = (MutableState) second;
                    Boolean value = (Boolean) arg0;

                    // Unboxing throws a NullPointerException for a null argument before any state
                    // changes.
                    value.booleanValue();

                    // 根据屏幕模式更新对应的状态
                    int modeIndex = screenMode == null ? -1 : SwitchMaps.$SwitchMap$unnamed$ScreenMode[screenMode.ordinal()];

                    if (modeIndex != 1) {
                        if (modeIndex != 2) {
                            Logger2.unreachable();
                            return null;
                        } else {
                            batteryResetMaxState.setValue(value);
                        }
                    } else {
                        batteryResetMinState.setValue(value);
                    }
                    return result;
                }
                case 1 -> {
                    DigitalKeyController digitalKeyController = (DigitalKeyController) third;
                    MutableState selectedCarState = (MutableState) first;
                    MutableState remoteSpeedState = (MutableState) second;
                    DisposableEffectScope event = (DisposableEffectScope) arg0;

                    event.getClass();
                    // True only when the selected flag is true and the remote speed flag is false:
                    // true/false gives true, true/true gives false. Both states must hold non-null
                    // Booleans.
                    digitalKeyController.pendingReset =
                            ((Boolean) selectedCarState.getValue()).booleanValue()
                                    && !((Boolean) remoteSpeedState.getValue()).booleanValue();

                    return new ControllerAction(digitalKeyController, 6);
                }
                case 2 -> {
                    ProximitySettingsStore settingsStore = (ProximitySettingsStore) third;
                    String vin = (String) second;
                    MutableState stateFlow = (MutableState) first;
                    // Unboxing makes a null argument fail here, before the current settings are
                    // read.
                    boolean enabled = (Boolean) arg0;

                    CommandRequest commandRequest = (CommandRequest) stateFlow.getValue();

                    // 基于当前设置创建副本并保存
                    CommandRequest newPreferences = CommandRequest.copy(
                            commandRequest,
                            enabled,
                            null,
                            vin,
                            false,
                            false,
                            null,
                            58
                    );

                    settingsStore.saveProximitySettings(newPreferences);

                    return result;
                }
                case 3 -> {
                    Context pendingStartSource = (Context) third;
                    DigitalKeyController controller = (DigitalKeyController) second;
                    MutableState pendingAction = (MutableState) first;
                    // The permission result map is only checked for null; the decision below reads
                    // the permissions from the Context instead.
                    Map permissions = (Map) arg0;

                    permissions.getClass();

                    // 权限满足时启动数字钥匙，否则提示授权
                    DigitalKeyService.Companion.getClass();

                    if (!PermissionHelper.hasRequiredPermissions(pendingStartSource)) {
                        pendingAction.setValue("请允许附近设备和精确定位权限");
                        return result;
                    }

                    // 清空待执行的操作并开始连接。
                    pendingAction.setValue(null);

                    KeyServiceStartup startup = new KeyServiceStartup(controller, null, 0);

                    DigitalKeyController.startConnectJob(
                            controller,
                            ConnectionStage.Prepare,
                            "正在启用数字钥匙",
                            startup
                    );

                    return result;
                }
                case 4 -> {
                    LifecycleOwner lifecycleProvider = (LifecycleOwner) third;
                    Context context = (Context) second;
                    MutableState remotePendingSyncState = (MutableState) first;
                    DisposableEffectScope event = (DisposableEffectScope) arg0;
                    event.getClass();

                    // The observer is registered right away. The returned ObserverRemoval holds
                    // the same owner and observer.
                    KeyServiceResumeObserver observer = new KeyServiceResumeObserver(context, remotePendingSyncState);

                    lifecycleProvider.getLifecycle().addObserver(observer);

                    return new ObserverRemoval(5, lifecycleProvider, observer);
                }
                case 5 -> {
                    DigitalKeyController digitalKeyController = (DigitalKeyController) third;
                    ActivityResultLauncher launcher = (ActivityResultLauncher) first;
                    String[] missingPermissions = (String[]) second;
                    Boolean granted = (Boolean) arg0;

                    // Unboxing fails on a null result. If permission is granted, the still-missing
                    // permissions are requested through the launcher; if denied, only the
                    // controller is told.
                    if (!granted) {
                        digitalKeyController.onPermissionDenied();
                    } else {
                        launcher.launch(missingPermissions);
                    }
                    return result;
                }
                case 6 -> {
                    String vin = (String) third;
                    String type = (String) first;
                    String recordId = (String) second;
                    SQLiteConnection db = (SQLiteConnection) arg0;
                    db.getClass();

                    // All three columns must match. A call with no matching row deletes nothing
                    // and is not an error.
                    String sql = "DELETE FROM history_hidden_records WHERE vin = ? AND type = ? AND recordId = ?";

                    SQLiteStatement statement = db.prepare(sql);
                    try {
                        // Bind indices start at 1 and follow the order of the placeholders.
                        statement.bindText(1, vin);
                        statement.bindText(2, type);
                        statement.bindText(3, recordId);
                        statement.step();
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 7 -> {
                    MutableState vehicleState = (MutableState) first;
                    MutableState stageState = (MutableState) second;
                    SnapshotStateMap itemStates = (SnapshotStateMap) third;
                    VehicleStatus status = (VehicleStatus) arg0;

                    status.getClass();
                    vehicleState.setValue(status);
                    int statusIndex = status.ordinal();

                    // Ordinal 0 resets the stage to None and every regular item to NeverChanged.
                    // Ordinal 1 only stores the status. Ordinal 2 marks the stage and items
                    // Unknown. Any other ordinal calls Logger2.unreachable and returns null, after
                    // the status has already been stored.
                    if (statusIndex != 0) {
                        if (statusIndex != 1) {
                            if (statusIndex != 2) {
                                Logger2.unreachable();
                                return null;
                            }
                            stageState.setValue(MaintenanceServiceStage.Unknown);
                            for (MaintenanceServiceItem item : (List<MaintenanceServiceItem>) MaintenanceServiceUtil.regularServiceItems) {
                                itemStates.put(item, ServiceChangeState.Unknown);
                            }
                        }
                    } else {
                        stageState.setValue(MaintenanceServiceStage.None);
                        for (MaintenanceServiceItem item : (List<MaintenanceServiceItem>) MaintenanceServiceUtil.regularServiceItems) {
                            itemStates.put(item, ServiceChangeState.NeverChanged);
                        }
                    }
                    return result;
                }
                case 8 -> {
                    Function1 emitStatus = (Function1) second;
                    Function1 handlePermanentlyDenied = (Function1) first;
                    Context context = (Context) third;
                    String pendingAction2 = (String) arg0;

                    pendingAction2.getClass();
                    // Only the exact string notification-settings opens system settings; every
                    // other value goes to emitStatus.
                    if (pendingAction2.equals("notification-settings")) {
                        Uri appUri = Uri.fromParts("package", context.getPackageName(), null);
                        List intents = ResultKt.newListBuilder();

                        Intent channelIntent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
                        channelIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                        channelIntent.putExtra("android.provider.extra.CHANNEL_ID", "message_notifications");
                        intents.add(channelIntent);

                        Intent appSettingsIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                        appSettingsIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                        intents.add(appSettingsIntent);

                        Intent detailsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        detailsIntent.setData(appUri);
                        intents.add(detailsIntent);

                        List allNonEmptyIntents = ResultKt.buildList(intents);
                        boolean anySuccess = false;

                        // 依次尝试各个设置页面，直到有一个成功打开
                        if (allNonEmptyIntents == null || !allNonEmptyIntents.isEmpty()) {
                            ListIterator iterator = allNonEmptyIntents.listIterator(0);
                            while (iterator.hasNext()) {
                                Intent intent = (Intent) iterator.next();
                                // Starting an activity from a non-Activity Context needs
                                // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                                if (!(context instanceof Activity)) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }

                                // Intents that no installed activity can handle are skipped
                                // instead of started.
                                if (intent.resolveActivity(context.getPackageManager()) == null) {
                                    continue;
                                }

                                Object outcome;
                                try {
                                    context.startActivity(intent);
                                    outcome = result;
                                } catch (Throwable throwable) {
                                    outcome = new Result.Failure(throwable);
                                }

                                boolean launched = !(outcome instanceof Result.Failure);
                                // The first intent that starts ends the loop; the remaining ones
                                // are not tried.
                                if (launched) {
                                    anySuccess = true;
                                    break;
                                }
                            }
                        }

                        if (!anySuccess) {
                            handlePermanentlyDenied.invoke(Strings.alert(
                                    "无法打开通知设置",
                                    "请在系统设置中手动开启胖3助手通知权限。"
                            ));
                        }
                    } else {
                        emitStatus.invoke(pendingAction2);
                    }
                    return result;
                }
                default -> {
                    MainActivity activity = (MainActivity) third;
                    Function1 callback = (Function1) second;
                    MutableState state = (MutableState) first;
                    LazyListScope composeScope = (LazyListScope) arg0;
                    composeScope.getClass();

                    // Adds two items in order: a fixed leading item, then one built from the
                    // activity, callback and state.
                    composeScope.item(null, null, (Function3) StyleTokens.leadingItem);
                    ActivityItemContent itemContent = new ActivityItemContent(activity, callback, state, 1);
                    composeScope.item(null, null, (Function3) new ComposableLambdaImpl(-830980578, true, itemContent));
                    return result;
                }
            }
        } catch (Throwable throwable) {
            // Every Throwable from the cases, errors included, is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original Throwable, checked or
        // not, is thrown as it is. The RuntimeException return type only lets callers write throw
        // rethrow(...); the method never returns.
        throw (T) thrown;
    }
}
