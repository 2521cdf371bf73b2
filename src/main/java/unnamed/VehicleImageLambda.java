/*
 * Draws the vehicle-image settings UI in one of several layouts chosen by mode. The two section
 * modes wrap a label around a fresh instance of this class that carries the same captured state,
 * launcher, context and callback. The two row modes draw a preview, then a row holding a pick
 * button and a reset button, then a status line. Mode 2 casts configState's value to
 * VehicleHomeAppearanceConfig, and the default branch casts it to VehicleWidgetAppearanceConfig,
 * so the state must hold the type of the row it feeds.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.ColumnScope;
import android.content.Context;

import com.dream.pan3car.VehicleHomeAppearanceConfig;
import com.dream.pan3car.VehicleWidgetAppearanceConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Modes 0 and 1 wrap modes 3 and 2 in a settings section; 2 is the home image row, 3 the widget image row.
public final class VehicleImageLambda implements nx0 {
    /**
     * Selects the switch branch in e(); any value other than 0, 1 and 2 reaches the widget row.
     */
    public final int mode;
    public final MutableState configState;
    public final ActivityResultLauncher viewModel;
    public final Context context;
    public final Function1 pickerLauncher;

    public VehicleImageLambda(MutableState configState, ActivityResultLauncher mainViewModel, Context ctx, Function1 pickHomeCarLauncher, int mode) {
        this.mode = mode;
        this.configState = configState;
        viewModel = mainViewModel;
        context = ctx;
        pickerLauncher = pickHomeCarLauncher;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        switch (mode) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                itemScope.getClass();
                // Drawing is skipped only when the composer allows it and the flags masked with 17
                // equal exactly 16. For example, flags 16 or 18 allow a skip, while 0 or 17 always
                // draw the section.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The nested lambda gets mode 3, so this section's body is the widget image
                    // row; the mode 1 section below passes mode 2 for the home row.
                    SettingsScreenKt.drawIconLabel("车辆图片", ay3.F(), Palette.iconTint, SfSymbolIcon.CarFill, ay3.U(-461528355, new VehicleImageLambda(this.configState, this.viewModel, this.context, this.pickerLauncher, 3), composer), composer, 28038, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                itemScope.getClass();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsScreenKt.drawIconLabel("图片预览", ay3.F(), Palette.iconTint, SfSymbolIcon.CarFill, ay3.U(1023304662, new VehicleImageLambda(this.configState, this.viewModel, this.context, this.pickerLauncher, 2), composer), composer, 28038, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope composeScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                composeScope.getClass();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading configState during composition ties this group to the state, so a
                    // new config value redraws the preview, the button states and the status text.
                    SettingsScreenKt.HomeCarImagePreview((VehicleHomeAppearanceConfig) this.configState.getValue(), composer, 0);
                    oj arrangement = new oj(10.0f);
                    Modifier fillWidth = androidx.compose.foundation.layout.d.e(gv1.a, 1.0f);
                    MeasurePolicy rowPolicy = er2.a(arrangement, vh2.k, composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = d24.s0(composer, fillWidth);
                    g10.m0.getClass();
                    b20 nodeFactory = f10.b;
                    // Between startReusableNode and endNode, both buttons become children of this
                    // row node. createNode runs only while the composer is inserting, and later
                    // passes reuse the existing node through useNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ha0.E(composer, f10.e, rowPolicy);
                    ha0.E(composer, f10.d, localMap);
                    ad setKeyHash = f10.f;
                    // This write runs on first insertion or when the slot's remembered value no
                    // longer equals keyHash, so an unchanged hash is not written again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        z32.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    ha0.E(composer, f10.c, materialized);
                    // The pick callback is cached across passes and rebuilt only when the launcher
                    // instance changes or the slot is still empty. The tag 1 here and 2 in the
                    // widget row are the only difference between the two rows' pick callbacks.
                    boolean launcherChanged = composer.changedInstance(this.viewModel);
                    Object pickAction = composer.rememberedValue();
                    if (launcherChanged || pickAction == Composer.Companion.getEmpty()) {
                        pickAction = new LaunchPickerLambda(this.viewModel, 1);
                        composer.updateRememberedValue(pickAction);
                    }
                    SubscriptionComponents.glassButton(true, true, (Function0) pickAction, gr2.a(gr2.a, gv1.a, 1.0f), 50.0f, 0.0f, (Function3) ay3.U(1405328226, ActionButtonContent.selectImage, composer), composer, 1597494, 32);
                    // The reset button receives this flag where the pick button receives true, so
                    // its state follows whether a custom home image is set.
                    final boolean hasCustomCarImage = ((VehicleHomeAppearanceConfig) this.configState.getValue()).getHasCustomCarImage();
                    // Both checks run before the result is tested, so each records its argument;
                    // the reset callback also captures configState, which is not checked.
                    boolean zaa = composer.changedInstance(this.context) | composer.changed(this.pickerLauncher);
                    Object obj2 = composer.rememberedValue();
                    if (zaa || obj2 == Composer.Companion.getEmpty()) {
                        obj2 = new ResetWidgetAppearance(this.context, this.pickerLauncher, this.configState, 1);
                        composer.updateRememberedValue(obj2);
                    }
                    SubscriptionComponents.glassButton(false, hasCustomCarImage, (Function0) obj2, gr2.a(gr2.a, gv1.a, 1.0f), 50.0f, 0.0f, (Function3) ay3.U(-1260374351, ActionButtonContent.restoreDefault, composer), composer, 1597446, 32);
                    // Closes the row node opened by startReusableNode; the only path that opens
                    // the node reaches this call.
                    composer.endNode();
                    // The status line reads the config again and shows the custom-image text when
                    // hasCustomCarImage is true, and the default-image text otherwise.
                    oa3.b(((VehicleHomeAppearanceConfig) this.configState.getValue()).getHasCustomCarImage() ? "当前使用自定义首页车辆图。" : "当前使用默认首页车辆图。", null, ky.getS((ColorScheme) composer.consume(ly.a)), px3.z(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Mirrors mode 2 for the widget config, with the same row layout,
                // LaunchPickerLambda tag 2, ResetWidgetAppearance tag 0, and widget-specific
                // button labels and status text.
                ColumnScope composeScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                composeScope.getClass();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsScreenKt.WidgetCarImagePreview((VehicleWidgetAppearanceConfig) this.configState.getValue(), composer, 0);
                    oj arrangement3 = new oj(10.0f);
                    Modifier fillWidth = androidx.compose.foundation.layout.d.e(gv1.a, 1.0f);
                    MeasurePolicy rowPolicy = er2.a(arrangement3, vh2.k, composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = d24.s0(composer, fillWidth);
                    g10.m0.getClass();
                    b20 nodeFactory = f10.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ha0.E(composer, f10.e, rowPolicy);
                    ha0.E(composer, f10.d, localMap);
                    ad setKeyHash = f10.f;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        z32.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    ha0.E(composer, f10.c, materialized);
                    boolean launcherChanged = composer.changedInstance(this.viewModel);
                    Object pickAction = composer.rememberedValue();
                    if (launcherChanged || pickAction == Composer.Companion.getEmpty()) {
                        pickAction = new LaunchPickerLambda(this.viewModel, 2);
                        composer.updateRememberedValue(pickAction);
                    }
                    SubscriptionComponents.glassButton(true, true, (Function0) pickAction, gr2.a(gr2.a, gv1.a, 1.0f), 50.0f, 0.0f, (Function3) ay3.U(-584131530, ActionButtonContent.selectPicture, composer), composer, 1597494, 32);
                    // Read once here for the reset button and again for the status line below,
                    // each time from the current state value.
                    boolean hasCustomCarImage2 = ((VehicleWidgetAppearanceConfig) this.configState.getValue()).getHasCustomCarImage();
                    boolean zaa3 = composer.changedInstance(this.context) | composer.changed(this.pickerLauncher);
                    Object obj = composer.rememberedValue();
                    if (zaa3 || obj == Composer.Companion.getEmpty()) {
                        // Tag 0 here against 1 in the home row is the only difference between the
                        // two reset callbacks.
                        obj = new ResetWidgetAppearance(this.context, this.pickerLauncher, this.configState, 0);
                        composer.updateRememberedValue(obj);
                    }
                    SubscriptionComponents.glassButton(false, hasCustomCarImage2, (Function0) obj, gr2.a(gr2.a, gv1.a, 1.0f), 50.0f, 0.0f, (Function3) ay3.U(1858114745, ActionButtonContent.resetDefault, composer), composer, 1597446, 32);
                    composer.endNode();
                    oa3.b(((VehicleWidgetAppearanceConfig) this.configState.getValue()).getHasCustomCarImage() ? "当前使用相册图片。" : "当前使用内置默认车辆图片。", null, ky.getS((ColorScheme) composer.consume(ly.a)), px3.z(12), null, null, 0L, null, px3.z(17), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
