/*
 * Runs one of eight UI actions chosen by variant, from a single ix0 task object: starting the
 * air-conditioner schedule coroutine, asking to confirm disabling a lock gear, saving the
 * digital-key control channel, opening a mail composer, pinning a home-screen shortcut, starting
 * camera preview polling, opening a navigation app, or opening a voice checkout. The constructors
 * put each action's arguments into four untyped slots, and a() casts them back by the slot that
 * action's branch expects. Every branch returns Unit.INSTANCE, so the caller learns of results
 * only through the callbacks or state objects it passed in.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import androidx.compose.ui.platform.UriHandler;
import androidx.work.impl.foreground.SystemForegroundService;

import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.ExternalVehicleAction;
import com.dream.pan3car.MainActivity;
import com.dream.pan3car.PinnedShortcutReceiver;
import com.dream.pan3car.R;

import java.util.Locale;
import java.util.UUID;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;

/**
 * Fields are final and set only in the constructors, so a task performs the same action with the
 * same arguments each time a() is called.
 */
public final class VehicleActionTask implements ix0 {
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Constructors fill third and fourth in varying order; a() reads them by field name, so a new
     * constructor must put each argument in the slot its branch casts.
     */
    public final Object fourth;
    public final Object third;

    /**
     * Mail variant: the failure callback goes in third, and the body goes in fourth.
     */
    public VehicleActionTask(xy marker, UriHandler uriHandler, String subject, String body, Function1 failureCallback) {
        this.variant = 3;
        this.first = uriHandler;
        this.second = subject;
        this.fourth = body;
        this.third = failureCallback;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                AirConditionerScheduleStore airConditionerScheduleStore = (AirConditionerScheduleStore) this.second;
                Function1 scheduleCallback = (Function1) this.third;
                Function1 resultCallback = (Function1) this.fourth;
                // The coroutine is only launched in the caller's scope, so a() returns before the
                // schedule work runs.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInputRequest(airConditionerScheduleStore, scheduleCallback, resultCallback, null, 9));
                return Unit.INSTANCE;
            case 1:
                MutableState gearState = (MutableState) this.first;
                ProximitySettingsStore proximitySettingsStore = (ProximitySettingsStore) this.second;
                String gearId = (String) this.third;
                MutableState dialogState = (MutableState) this.fourth;
                // Nothing is disabled here: the dialog state gets a confirmation request, and the
                // CallbackTask holding the store, gear id and gear state runs only if the user
                // confirms; gearState must hold a CommandRequest because its lock level label goes
                // into the title.
                dialogState.setValue(new ConfirmRequest("禁用" + ((CommandRequest) gearState.getValue()).lockLevel.label + "锁车档位", "现场确认该档位不能在断连前完成锁车时，将停用它并关闭自动控制。", "确认禁用", new CallbackTask(proximitySettingsStore, gearId, gearState, 1)));
                return Unit.INSTANCE;
            case 2:
                Context context = (Context) this.first;
                ControlChannel unlockSource = (ControlChannel) this.second;
                MutableState pickerVisible = (MutableState) this.third;
                MutableState bluetoothPrompt = (MutableState) this.fourth;
                // Throws NullPointerException on a null context before anything is saved.
                context.getClass();
                // Stores the channel's enum name under "mode"; apply() writes in the background,
                // so the next line does not wait for the disk.
                context.getApplicationContext().getSharedPreferences("digital-key-control-v1", 0).edit().putString("mode", unlockSource.name()).apply();
                pickerVisible.setValue(Boolean.FALSE);
                // Only Bluetooth with an unprepared digital key raises the prompt; other cases
                // leave the prompt state as it was rather than clearing it.
                if (unlockSource == ControlChannel.Bluetooth && !((DigitalKeyUiState) DigitalKeyController.Companion.getInstance(context).stateHolder.state.getValue()).prepared) {
                    bluetoothPrompt.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 3:
                UriHandler uriHandler = (UriHandler) this.first;
                String subject = (String) this.second;
                String body = (String) this.fourth;
                Function1 mailFailureCallback = (Function1) this.third;
                Unit mailDone = Unit.INSTANCE;
                Object mailResult;
                // Subject and body are appended to the URI exactly as given, and any throw from
                // openUri becomes a Result.Failure instead of propagating.
                try {
                    uriHandler.openUri("mailto:feedback@support.example?subject=" + subject + "&body=" + body);
                    mailResult = mailDone;
                } catch (Throwable error) {
                    mailResult = new Result.Failure(error);
                }
                // On the failure path the callback receives an error alert; either way a() returns
                // Unit, so the exception never reaches the caller.
                if (cp2.a(mailResult) != null) {
                    mailFailureCallback.invoke(new Alert("无法打开邮件应用", "请稍后重试或使用 GitHub Issues。", Strings.errorIcon(), Palette.error, null, 48));
                }
                return mailDone;
            case 4:
                MainActivity mainActivity = (MainActivity) this.first;
                Function1 shortcutCallback = (Function1) this.third;
                ExternalVehicleAction externalVehicleAction = (ExternalVehicleAction) this.second;
                MutableState permissionPrompt = (MutableState) this.fourth;
                Unit shortcutDone = Unit.INSTANCE;
                // Without an activity, the branch reports an alert and never touches the shortcut
                // system.
                if (mainActivity == null) {
                    shortcutCallback.invoke(Strings.errorAlert("无法添加快捷方式", "当前页面没有可用的 Activity"));
                } else {
                    // The prompt state also acts as a flag: once it is true, the device check
                    // below lets the pin request go ahead.
                    boolean permissionConfirmed = (Boolean) permissionPrompt.getValue();
                    String title = externalVehicleAction.title;
                    String shortcutKey = externalVehicleAction.shortcutKey;
                    String shortcutUri = shortcutKey != null ? "pan3car://shortcut/".concat(shortcutKey) : null;
                    Object shortcutResult;
                    if (shortcutUri == null) {
                        shortcutResult = new Result.Failure(new IllegalArgumentException("这个操作不支持添加到桌面"));
                    } else {
                        Object iconCatalog = VehicleActionVisuals.iconCatalog;
                        String manufacturer = Build.MANUFACTURER;
                        // A null manufacturer or brand becomes an empty string, and Locale.ROOT
                        // keeps lowercasing independent of the user's locale.
                        String manufacturerName = (manufacturer == null ? "" : manufacturer).toLowerCase(Locale.ROOT);
                        String brand = Build.BRAND;
                        String brandName = (brand != null ? brand : "").toLowerCase(Locale.ROOT);
                        // Xiaomi-family launchers need the shortcut permission confirmed first
                        if (!gk.d0(new String[]{"xiaomi", "redmi", "poco"}).contains(manufacturerName)
                                && !gk.d0(new String[]{"xiaomi", "redmi", "poco"}).contains(brandName) || permissionConfirmed) {
                            // An explicit VIEW intent aimed at MainActivity in this package, so
                            // tapping the shortcut reopens this app with the key in the URI.
                            Intent launchIntent = new Intent("android.intent.action.VIEW", Uri.parse(shortcutUri), mainActivity, MainActivity.class).setPackage(mainActivity.getPackageName());
                            Integer iconRes = VehicleActionVisuals.visualsFor(externalVehicleAction).iconRes;
                            // Falls back to the launcher icon when the action has no icon of its
                            // own.
                            int icon = iconRes != null ? iconRes.intValue() : R.mipmap.ic_launcher;
                            ShortcutManager shortcutManager = mainActivity.getSystemService(ShortcutManager.class);
                            // When the pin service is missing or unsupported, the code tries to
                            // open the permission settings first; whether that opens picks the
                            // message, which later decides the alert type.
                            if (shortcutManager == null) {
                                if (mainActivity.openShortcutPermissionSettings()) {
                                    shortcutResult = new Result.Failure(new IllegalStateException("当前系统需要先开启「桌面快捷方式」权限，我已打开权限设置"));
                                } else {
                                    shortcutResult = new Result.Failure(new IllegalStateException("当前系统不支持桌面快捷方式"));
                                }
                            } else if (!shortcutManager.isRequestPinShortcutSupported()) {
                                if (mainActivity.openShortcutPermissionSettings()) {
                                    shortcutResult = new Result.Failure(new IllegalStateException("当前系统需要先开启「桌面快捷方式」权限，我已打开权限设置"));
                                } else {
                                    shortcutResult = new Result.Failure(new IllegalStateException("当前桌面不支持添加快捷方式"));
                                }
                            } else {
                                // The id comes from the enum name, so pinning the same action
                                // again reuses its id; for example, LOCK gives
                                // "pinned_vehicle_lock".
                                String shortcutId = "pinned_vehicle_".concat(externalVehicleAction.name().toLowerCase(Locale.ROOT));
                                ShortcutInfo info = new ShortcutInfo.Builder(mainActivity, shortcutId).setShortLabel(title).setLongLabel(title).setIcon(Icon.createWithResource(mainActivity, icon)).setIntent(launchIntent).build();
                                Intent callbackIntent = new Intent(mainActivity, PinnedShortcutReceiver.class).putExtra("shortcut_title", title);
                                // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                                if (shortcutManager.requestPinShortcut(info, PendingIntent.getBroadcast(mainActivity, externalVehicleAction.ordinal(), callbackIntent, 201326592).getIntentSender())) {
                                    // Success is carried as a plain String, so the instanceof
                                    // check below separates it from a Result.Failure.
                                    shortcutResult = "已向系统请求添加「" + title + "」。";
                                } else if (mainActivity.openShortcutPermissionSettings()) {
                                    shortcutResult = new Result.Failure(new IllegalStateException("未获取到桌面快捷方式权限，我已打开权限设置，请允许后再试"));
                                } else {
                                    shortcutResult = new Result.Failure(new IllegalStateException("桌面未接受添加快捷方式请求"));
                                }
                            }
                        } else if (mainActivity.openShortcutPermissionSettings()) {
                            shortcutResult = new Result.Failure(new IllegalStateException("请在系统权限页允许「桌面快捷方式」，返回后再点击添加「" + title + "」"));
                        } else {
                            shortcutResult = new Result.Failure(new IllegalStateException("请先在系统设置中允许胖3助手创建桌面快捷方式"));
                        }
                    }
                    // Success shows an info alert and clears the flag, so a later pin on the same
                    // device has to confirm again.
                    if (!(shortcutResult instanceof Result.Failure)) {
                        shortcutCallback.invoke(Strings.infoAlert("等待系统确认", (String) shortcutResult));
                        permissionPrompt.setValue(Boolean.FALSE);
                    }
                    Throwable failure = cp2.a(shortcutResult);
                    if (failure != null) {
                        String localizedMessage = failure.getLocalizedMessage();
                        if (localizedMessage == null) {
                            // Fallback text used when the exception has no message.
                            localizedMessage = "当前桌面不支持此操作";
                        }
                        // Keyword matching on the message picks the alert: the settings messages
                        // and "不支持桌面快捷方式" contain a keyword, so they set the flag, while
                        // "当前桌面不支持添加快捷方式" and "桌面未接受…" do not. Rewording a message changes this
                        // behavior.
                        if (StringsKt.contains(localizedMessage, "桌面快捷方式", false) || StringsKt.contains(localizedMessage, "权限", false) || StringsKt.contains(localizedMessage, "允许", false)) {
                            permissionPrompt.setValue(Boolean.TRUE);
                            shortcutCallback.invoke(Strings.errorAlert("需要开启权限", localizedMessage));
                        } else {
                            shortcutCallback.invoke(Strings.errorAlert("无法添加快捷方式", localizedMessage));
                        }
                    }
                }
                return shortcutDone;
            case 5:
                CameraPreviewModel cameraPreviewModel = (CameraPreviewModel) this.first;
                FetchInterval fetchInterval = (FetchInterval) this.second;
                Function1 pollCallback = (Function1) this.third;
                ((MutableState) this.fourth).setValue(Boolean.FALSE);
                pollCallback.getClass();
                MutableStateFlow stateFlow = cameraPreviewModel.uiState;
                CameraUiState previewState = (CameraUiState) stateFlow.getValue();
                // A preview that is already loading or ready makes this a no-op, which avoids a
                // second polling job.
                if (!previewState.loading && !previewState.ready) {
                    // Each start takes the next id; for example, lastCaptureTime 4 gives 5, which
                    // is stored as pending and passed to the polling task.
                    long requestId = cameraPreviewModel.lastCaptureTime + 1;
                    cameraPreviewModel.lastCaptureTime = requestId;
                    cameraPreviewModel.pendingCaptureId = requestId;
                    Object value;
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, CameraUiState.copy((CameraUiState) value, null, false, null, 0L, null, true, fetchInterval, 31)));
                    // The job is kept on the model so other code can reach the running poll.
                    cameraPreviewModel.captureJob = BuildersKt.launch(ViewModelScopeProvider.scopeOf(cameraPreviewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollingLoopTask(cameraPreviewModel, requestId, pollCallback, fetchInterval, null));
                }
                return Unit.INSTANCE;
            case 6:
                // The destination name comes from fourth and the callback from third, matching the
                // variant 6 constructor.
                MapViewHelper.openNavigationApp((Context) this.first, NavigationApp.Amap, (GeoPoint) this.second, (String) this.fourth, (Function1) this.third);
                return Unit.INSTANCE;
            default:
                // The plan string is fixed as "voice"; second carries the other string, and the
                // two callbacks come from third and fourth.
                SubscriptionComponents.openCheckout((Context) this.first, (String) this.second, "voice", (Function1) this.third, (Function1) this.fourth);
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller must pass objects whose types match what a() casts for this variant, or a()
     * throws ClassCastException. Any variant other than 0 through 6 runs the default branch, the voice checkout (7).
     */
    public VehicleActionTask(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Shortcut variant: the activity may be null, which a() handles by reporting an alert.
     */
    public VehicleActionTask(MainActivity mainActivity, Function1 callback, ExternalVehicleAction externalVehicleAction, MutableState permissionPrompt) {
        this.variant = 4;
        this.first = mainActivity;
        this.third = callback;
        this.second = externalVehicleAction;
        this.fourth = permissionPrompt;
    }

    /**
     * Navigation variant, always opened with the Amap app choice in a().
     */
    public VehicleActionTask(Context context, GeoPoint geoPoint, String destinationName, Function1 callback) {
        this.variant = 6;
        this.first = context;
        this.second = geoPoint;
        this.fourth = destinationName;
        this.third = callback;
    }
}
