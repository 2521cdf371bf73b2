package unnamed;

import android.content.Context;
import android.net.Uri;
import android.nfc.NfcAdapter;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.dream.pan3car.MainActivity;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.VehicleHomeAppearanceConfig;
import com.dream.pan3car.VehicleHomeAppearanceStore;
import com.dream.pan3car.VehicleWidgetAppearanceConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/*
 * The settings sheets' small lambdas: saveable initial states, toggles, the press animation, the
 * car image picker result, the NFC sheet's effect and its write callback.
 */

/** Initial saveable state of a settings sheet: the NFC sheet's pending target, label and code start empty; the flags start off. */
final class InitialStateFactory implements ContentProvider {
    final int kind;

    InitialStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object provide() {
        // 8: the shortcut sheet's permission prompt was shown; 9 and 10: a row's expanded flag;
        // 11: the NFC sheet waiting for a tag.
        Object initial = kind >= 8 ? Boolean.FALSE : "";
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}

/** Initial drafts read from the repository: 4 the electricity price, 5 the plate, 6 the custom greeting. */
final class RepositoryStateFactory implements ContentProvider {
    final Pan3Repository repository;
    final int kind;

    RepositoryStateFactory(Pan3Repository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        Object initial;
        if (kind == 4) {
            initial = String.format(Locale.US, "%.2f", repository.getElectricityPrice());
        } else if (kind == 5) {
            initial = repository.plateState.getValue();
        } else {
            initial = repository.getCustomGreetingState().getValue();
        }
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}

/**
 * 12: the widget text draft, seeded from the stored config; 13: a row's click toggles its flag;
 * 17: the widget text field writes at most 16 characters.
 */
final class StateLambda implements ContentProvider, Function1, kotlin.jvm.internal.FunctionBase {
    final MutableState state;
    final int kind;

    StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /** Kotlin's casts check a lambda's arity: the text field's writer takes the text, the others nothing. */
    @Override
    public int getArity() {
        return kind == 17 ? 1 : 0;
    }

    @Override
    public Object provide() {
        // 14 and 19: the remote camera's full-screen frame closes (its close button and its backdrop).
        if (kind == 14 || kind == 19) {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        if (kind == 12) {
            String text = ((VehicleWidgetAppearanceConfig) state.getValue()).getWatermarkText();
            return SnapshotStateKt.mutableStateOf(text, SnapshotStateKt.structuralEqualityPolicy());
        }
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(StringsKt.take((String) text, 16));
        return Unit.INSTANCE;
    }
}

/** A pressed row fades to alpha and moves down by offset dp. */
final class PressGraphics implements Function1 {
    final State alpha;
    final State offset;
    final int kind;

    PressGraphics(State alpha, State offset, int kind) {
        this.alpha = alpha;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        GraphicsLayerScope scope = (GraphicsLayerScope) layer;
        scope.setAlpha(((Number) alpha.getValue()).floatValue());
        scope.setTranslationY(((androidx.compose.ui.unit.Dp) offset.getValue()).getValue() * scope.getDensity());
        return Unit.INSTANCE;
    }
}

/** The picked car image is copied into the app's files and stored as the custom image: 0 for the home page, 1 for the widget. */
final class ImagePickedHandler implements Function1 {
    final Context context;
    final Function1 onMessage;
    final MutableState config;
    final int kind;

    ImagePickedHandler(Context context, Function1 onMessage, MutableState config, int kind) {
        this.context = context;
        this.onMessage = onMessage;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object picked) {
        Uri uri = (Uri) picked;
        // Backing out of the picker gives null and changes nothing.
        if (uri == null) {
            return Unit.INSTANCE;
        }
        try {
            // Where the appearance resets (ResetWidgetAppearance) delete the custom image.
            File file = kind == 0
                    ? new File(new File(context.getFilesDir(), "home_vehicle"), "home_vehicle_car_custom_image")
                    : new File(new File(context.getFilesDir(), "vehicle_widget"), "vehicle_widget_car_custom_image");
            file.getParentFile().mkdirs();
            // The copy goes to a temporary file first, so a failed or empty pick leaves the current image intact.
            File tempFile = new File(file.getParentFile(), file.getName().concat(".tmp"));
            InputStream input = context.getContentResolver().openInputStream(uri);
            if (input == null) {
                throw new IllegalStateException("无法读取所选图片");
            }
            try (InputStream in = input; OutputStream out = new FileOutputStream(tempFile)) {
                ByteStreamsKt.copyTo(in, out, 8192);
            }
            if (tempFile.length() <= 0L) {
                throw new IllegalStateException("所选图片为空");
            }
            if (!tempFile.renameTo(file)) {
                throw new IllegalStateException("无法写入图片文件");
            }
            String path = file.getAbsolutePath();
            if (kind == 0) {
                VehicleHomeAppearanceConfig updated = new VehicleHomeAppearanceConfig(path);
                VehicleHomeAppearanceStore.saveAppearance(context, updated);
                config.setValue(updated);
            } else {
                VehicleWidgetAppearanceConfig current = VehicleWidgetAppearanceStore.loadConfig(context);
                VehicleWidgetAppearanceConfig updated = new VehicleWidgetAppearanceConfig(current.getWatermarkText(), path);
                VehicleWidgetAppearanceStore.saveConfig(context, updated);
                config.setValue(updated);
                VehicleWidgetKt.refreshAllWidgets(context);
            }
            onMessage.invoke(Alert.info("车辆图片已更新", "图片仅保存在本机。"));
        } catch (Exception error) {
            String message = error.getLocalizedMessage();
            onMessage.invoke(Alert.error("无法保存图片", message == null ? "请稍后重试" : message));
        }
        return Unit.INSTANCE;
    }
}

/** While the NFC sheet is shown nothing happens; when it leaves, a write still waiting for a tag is cancelled. */
final class ActivityEffect implements Function1 {
    final MainActivity activity;
    final int kind;

    ActivityEffect(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        MainActivity activity = this.activity;
        return (DisposableEffectResult) () -> {
            if (activity != null) {
                activity.pendingNdefMessage = null;
                activity.pendingWriteCallback = null;
                NfcAdapter adapter = activity.nfcAdapter;
                if (adapter != null) {
                    try {
                        adapter.disableForegroundDispatch(activity);
                    } catch (Throwable ignored) {
                    }
                }
            }
        };
    }
}

/** The result of a tag write: the sheet stops waiting and shows the outcome. */
final class NfcWriteListener implements kx0 {
    final MutableState waiting;
    final MutableState pendingTarget;
    final String label;
    final Function1 onMessage;
    final String message;
    final MutableState lastLabel;

    NfcWriteListener(MutableState waiting, MutableState pendingTarget, String label, Function1 onMessage, String message, MutableState lastLabel) {
        this.waiting = waiting;
        this.pendingTarget = pendingTarget;
        this.label = label;
        this.onMessage = onMessage;
        this.message = message;
        this.lastLabel = lastLabel;
    }

    @Override
    public Object f(Object result) {
        waiting.setValue(Boolean.FALSE);
        pendingTarget.setValue("");
        Throwable failure = SettingsSheetParts.failureOf(result);
        if (failure == null) {
            lastLabel.setValue(label);
            onMessage.invoke(Alert.info("写入成功", message));
        } else {
            String text = failure.getLocalizedMessage();
            onMessage.invoke(Alert.error("写入失败", text == null ? "请重试" : text));
        }
        return Unit.INSTANCE;
    }
}

/** The car image picker's contract: content of the type given at launch. */
final class PickImageContract extends androidx.activity.result.contract.ActivityResultContracts.GetContent {
    final int kind;

    PickImageContract(int kind) {
        this.kind = kind;
    }
}
