/*
 * Handles settings actions chosen by kind: 0 saves a picked image as the profile avatar, 1 toggles
 * remote-operation confirmation, 2 toggles direct widget control, and any other kind toggles
 * dashboard mode. Each branch updates state on the Pan3Repository, persists it in its prefs, and
 * reports the outcome by passing a notice to the callback. The avatar branch wraps all its file
 * work in a Result, so a failure becomes an error notice rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.VehicleMediumWidgetProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SettingsActionHandler implements Function1 {
    public final int kind;
    public final Pan3Repository viewModel;
    public final Function1 callback;

    public SettingsActionHandler(Pan3Repository viewModel, Function1 callback, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        Pan3Repository pan3Repository = this.viewModel;
        switch (kind) {
            case 0:
                Uri uri = (Uri) arg;
                // A null Uri does nothing and sends no notice.
                if (uri != null) {
                    Context appContext = pan3Repository.context;
                    Object result;
                    try {
                        String phone = (String) pan3Repository.phone.getValue();
                        Pan3Repository.Companion.getClass();
                        String normalizedPhone = Pan3Repository.Companion.normalizePhone(phone);
                        // Avatars are keyed by the normalized phone, so an account without a phone
                        // cannot store one; this exception becomes an error notice below.
                        if (StringsKt.isBlank(normalizedPhone)) {
                            throw new IllegalStateException("当前账号没有可用手机号");
                        }
                        File avatarDir = new File(appContext.getFilesDir(), "profile_avatars");
                        avatarDir.mkdirs();
                        MessageDigest instance = MessageDigest.getInstance("SHA-256");
                        byte[] phoneBytes = normalizedPhone.getBytes(Charsets.UTF_8);
                        byte[] digest = instance.digest(phoneBytes);
                        // The avatar file name is the hex form of the phone number's SHA-256 digest
                        StringBuilder stringBuilder = new StringBuilder();
                        ((Appendable) stringBuilder).append((CharSequence) "");
                        int count = 0;
                        int bytesCount = digest.length;
                        // Each digest byte becomes two lowercase hex digits; the formatter treats
                        // a negative byte as unsigned, so -1 gives ff and 10 gives 0a.
                        for (int index = 0; index < bytesCount; index++) {
                            byte value = digest[index];
                            count++;
                            if (count > 1) {
                                ((Appendable) stringBuilder).append((CharSequence) "");
                            }
                            Object[] formatArgs = new Object[]{value};
                            ((Appendable) stringBuilder).append((CharSequence) String.format("%02x", Arrays.copyOf(formatArgs, 1)));
                        }
                        ((Appendable) stringBuilder).append((CharSequence) "");
                        File avatarFile = new File(avatarDir, "avatar_".concat(stringBuilder.toString()));
                        // The copy goes to a sibling .tmp file first and is renamed only after it
                        // succeeds, so a failed copy never overwrites the existing avatar.
                        File tempFile = new File(avatarDir, avatarFile.getName().concat(".tmp"));
                        InputStream input = appContext.getContentResolver().openInputStream(uri);
                        if (input == null) {
                            throw new IllegalStateException("无法读取所选图片");
                        }
                        // On a copy error the output is closed with the error attached, and then
                        // the outer catch closes the input the same way before rethrowing; on
                        // success the output is closed first, then the input.
                        try {
                            FileOutputStream output = new FileOutputStream(tempFile);
                            try {
                                AppHelpers.copyStream(input, output);
                            } catch (Throwable copyError) {
                                CloseableUtils.closeFinally(output, copyError);
                                throw copyError;
                            }
                            output.close();
                        } catch (Throwable streamError) {
                            CloseableUtils.closeFinally(input, streamError);
                            throw streamError;
                        }
                        input.close();
                        // A zero-byte copy is rejected before it replaces the avatar file, so it never
                        // becomes the avatar. The temporary file stays on disk.
                        if (tempFile.length() <= 0L) {
                            throw new IllegalStateException("所选图片为空");
                        }
                        // A failed rename leaves the previous avatar file in place and reports an
                        // error.
                        if (!tempFile.renameTo(avatarFile)) {
                            throw new IllegalStateException("无法写入头像文件");
                        }
                        // The pref key includes the normalized phone, so each number keeps its own
                        // avatar path; avatarUrl then takes the same absolute path.
                        pan3Repository.prefs.edit().putString("local_profile_avatar_".concat(normalizedPhone), avatarFile.getAbsolutePath()).apply();
                        String absolutePath = avatarFile.getAbsolutePath();
                        pan3Repository.avatarUrl.setValue(absolutePath);
                        result = unit;
                    } catch (Throwable error) {
                        result = new Result.Failure(error);
                    }
                    if (!(result instanceof Result.Failure)) {
                        function1.invoke(Strings.notice("头像已更新", "图片仅保存在本机，并按当前手机号区分。"));
                    }
                    Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                    if (failure != null) {
                        String localizedMessage = failure.getLocalizedMessage();
                        // A failure with no message falls back to a generic retry hint.
                        function1.invoke(Strings.errorNotice("无法保存头像", localizedMessage == null ? "请稍后重试" : localizedMessage));
                    }
                }
                return unit;
            case 1:
                // A non-Boolean argument throws ClassCastException here; all three toggle branches
                // follow the same order of state, pref, then notice.
                boolean value = ((Boolean) arg).booleanValue();
                pan3Repository.confirmationEnabled.setValue(Boolean.valueOf(value));
                HashUtils.putBoolean(pan3Repository.prefs, "confirmation_enabled", value);
                function1.invoke(Strings.notice(value ? "已开启二次确认" : "已关闭二次确认", "后续远程操作将按当前偏好执行。"));
                return unit;
            case 2:
                boolean directControl = ((Boolean) arg).booleanValue();
                pan3Repository.widgetDirectControl.setValue(Boolean.valueOf(directControl));
                HashUtils.putBoolean(pan3Repository.prefs, "widget_direct_control_enabled", directControl);
                VehicleMediumWidgetProvider.Companion.getClass();
                // Widgets are refreshed only after the new value is persisted, and the notice text
                // differs by the new value.
                VehicleMediumWidgetProvider.Companion.refreshWidgets(pan3Repository.context);
                function1.invoke(Strings.notice(directControl ? "已开启小组件直接执行" : "已关闭小组件直接执行", directControl ? "四个控制按钮将不进入 App，直接发送车辆指令。" : "点击四个控制按钮时将进入 App 执行。"));
                return unit;
            default:
                // Reached by every kind other than 0, 1 and 2.
                boolean dashboardMode = ((Boolean) arg).booleanValue();
                pan3Repository.dashboardMode.setValue(Boolean.valueOf(dashboardMode));
                HashUtils.putBoolean(pan3Repository.prefs, "dashboard_mode_enabled", dashboardMode);
                function1.invoke(Strings.notice(dashboardMode ? "已开启仪表盘模式" : "已关闭仪表盘模式", dashboardMode ? "将自动连接附近车机，横屏显示驾驶仪表盘。" : "已恢复普通页面和窗口状态。"));
                return unit;
        }
    }
}
