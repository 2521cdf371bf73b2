/*
 * Builds the settings sheets and the reusable rows, cards and previews they share, all as Compose
 * composable functions that follow the runtime's restart-group protocol. showSettingsSection maps
 * an action string to one sheet; each sheet defined here keeps its draft values in remembered or
 * saveable MutableState, wraps them in a remembered content lambda, and hands that lambda to
 * showCard, which lays it out in a padded lazy column. The row helpers share one press animation
 * and one node-emission sequence (create or reuse a layout node, then set measure policy, locals,
 * key hash and modifier). The car image previews load a stored file path and fall back to bundled
 * drawables. startNfcWrite is a plain helper that starts an NFC tag write from an activity and
 * records that the sheet is waiting.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dream.pan3car.ExternalVehicleAction;
import com.dream.pan3car.VehicleHomeAppearanceStore;
import com.dream.pan3car.MainActivity;
import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.R;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.VehicleHomeAppearanceConfig;
import com.dream.pan3car.VehicleWidgetAppearanceConfig;

import java.io.File;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.AnimationSpecs;

/**
 * Only static members live here: two constant lists and the composables. Every composable opens a
 * restart group with its own fixed key and closes it with endRestartGroup, and that pairing must
 * stay balanced on every path, including the skip path.
 */
public abstract class SettingsScreenKt {

    /**
     * Five question and answer pairs, built once when the class loads. listOf over an array gives
     * a read-only list, so consumers see these entries in this order and cannot add or remove any.
     */
    public static final List faqItems = CollectionsKt.listOf(new ProfileFAQEntry[]{
            new ProfileFAQEntry(
                    "我的账号和车辆数据会如何保存？",
                    "登录态会保存在本机受保护存储里；车辆资料和历史记录只保留实现功能所必需的数据，不会把密码、token 或其他秘密写入普通存储。"
            ),
            new ProfileFAQEntry(
                    "为什么行程记录不是全天候追踪？",
                    "新版本只围绕明确的车辆状态和同步流程记录历史，尽量避免连续追踪位置，让行程功能和隐私保护保持平衡。"
            ),
            new ProfileFAQEntry(
                    "充电任务会收集哪些信息？",
                    "只有在你主动创建充电任务时，才会发起必要的车辆请求。相关数据会保持在最小必要范围内。"
            ),
            new ProfileFAQEntry(
                    "遇到问题应该怎么反馈？",
                    "可以优先通过邮件或 GitHub Issues 反馈；如果你更习惯微信，也可以在教程页复制公众号名称进行联系。"
            ),
            new ProfileFAQEntry(
                    "项目会持续维护吗？",
                    "会。我们会继续适配 Android 新版本、修复已知问题，并逐步补充更清晰的支持入口和调试能力。"
            )
    });

    /**
     * Seven vehicle actions in a fixed order. ToggleLock, which the NFC sheet offers as a tag
     * target, is not part of this list.
     */
    public static final List vehicleActions = CollectionsKt.listOf(new ExternalVehicleAction[]{
            ExternalVehicleAction.Unlock,
            ExternalVehicleAction.Lock,
            ExternalVehicleAction.AirConditionerOn,
            ExternalVehicleAction.AirConditionerOff,
            ExternalVehicleAction.WindowOpen,
            ExternalVehicleAction.WindowClose,
            ExternalVehicleAction.FindCar
    });

    /**
     * Shows the tutorial sheet. It reads the clipboard manager from NavGraphs.dialogHost, builds
     * the content lambda from it and onDismiss, and renders that lambda through showCard, so the
     * clipboard reaches the tutorial body.
     */
    public static final void showTutorial(Function1 onDismiss, Composer composer, int flags) {
        composer.startRestartGroup(-1885208489);
        int dirty;
        // Bits 1 and 2 (mask 6) carry what the caller already knows about onDismiss. When both are
        // zero nothing is known, so the lambda is compared here: 4 records a changed instance, 2
        // an unchanged one. Any non-zero caller bits are kept as they are.
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // The body is skipped only when (dirty & 3) == 2, meaning bit 0 (forced recomposition) is
        // clear and onDismiss is reported unchanged, and the composer also allows skipping.
        // Example: flags 0 with the same lambda gives dirty 2, so a skipping composer jumps to the
        // group end.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ClipboardManager dialogHost = (ClipboardManager) composer.consume(NavGraphs.dialogHost);
            // (dirty & 14) == 4 is true only when onDismiss was found changed. The remembered
            // content is rebuilt when the callback or the clipboard instance changes, or on first
            // composition; otherwise the previous lambda object is reused, which keeps showCard's
            // changedInstance check reporting unchanged.
            boolean invalid = (dirty & 14) == 4 | composer.changedInstance(dialogHost);
            Object content = composer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                content = new DialogSheetContent(14, dialogHost, onDismiss);
                composer.updateRememberedValue(content);
            }
            showCard((Function1) content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields null when this group has no recompose scope to update. Otherwise
        // the block passed to updateScope is what Compose reruns for this scope, and it is given
        // the caller's original flags, not the locally computed dirty bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetRestart(onDismiss, flags, 5));
        }
    }

    /**
     * Draws the widget's car picture into modifier. A stored path that is null or blank leaves
     * file null; a path naming a file that does not exist also falls back. Only an existing file
     * is loaded asynchronously with the widget placeholder and error slots; every path uses the
     * FIT content scale.
     */
    public static final void drawCarImage(VehicleWidgetAppearanceConfig config, Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(1467085316);
        // Only config is compared here; the bits for modifier come solely from flags. The mask 19
        // covers bit 0 plus the unchanged bits of both slots, so a skip needs config unchanged and
        // the caller's modifier bits set to unchanged.
        if ((((composer.changed(config) ? 4 : 2) | flags) & 19) != 18 || !composer.getSkipping()) {
            String carImagePath = config.getCarImagePath();
            File file = null;
            if (carImagePath != null) {
                // Example: a path of three spaces counts as blank, value becomes null, no File is
                // made, and the bundled drawable is shown.
                CharSequence value = StringUtils.isBlank(carImagePath) ? null : carImagePath;
                if (value != null) {
                    file = new File(value.toString());
                }
            }
            Object contentScale = ContentScales.FIT;
            // exists() is checked on every composition of this group, so a file removed from disk
            // switches the preview to the bundled image the next time this group recomposes.
            if (file == null || !file.exists()) {
                // The two branches open replace groups under different keys, so switching between
                // the bundled image and the async image never reuses slots that belong to the
                // other branch.
                composer.startReplaceGroup(352054756);
                ComposeBasics.image(PainterResources.painterResource(R.drawable.vehicle_widget_car, composer), null, modifier, null, contentScale, 0.0F, null, composer, 25008, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(351700891);
                AsyncImages.asyncImage(file, null, modifier, ComposableSingletons.widgetImagePlaceholder, ComposableSingletons.widgetImageError, contentScale, composer, 221616, 128968);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CarImageRestart(flags, 10, config, modifier));
        }
    }

    /**
     * Frames drawCarImage in the widget preview box: full width, 132 dp tall, clipped to 22 dp
     * corners, filled with the scheme's ky.getP color at 50% alpha, outlined by a 1 dp border in
     * ky.getQ at 8% alpha, and padded 14 dp inside.
     */
    public static final void drawWidgetPreview(VehicleWidgetAppearanceConfig config, Composer composer, int changed) {
        composer.startRestartGroup(-1173784445);
        int dirty = (composer.changed(config) ? 4 : 2) | changed;
        // config is the single parameter, so (dirty & 3) == 2 is the skip test, as in the other
        // one-argument composables.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Modifier clipped = ComposeHelpers.clip(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(Modifier2.INSTANCE, 1.0F), 132.0F), CornerShapes.rounded(22.0F));
            ProvidableCompositionLocal colorsKey = ly.a;
            Modifier move = androidx.compose.foundation.layout.a.j(ComposeMisc.border(androidx.compose.foundation.a.b(clipped, ColorUtils.withAlpha(0.5F, ky.getP((ColorScheme) composer.consume(colorsKey))), SharedDefaults.RECTANGLE), 1.0F, ColorUtils.withAlpha(0.08F, ky.getQ((ColorScheme) composer.consume(colorsKey))), CornerShapes.rounded(22.0F)), 14.0F);
            // A Box layout with center alignment; the false argument is passed through to
            // BoxLayout.measurePolicy unchanged.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materialize(composer, move);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // Emits the layout node: startReusableNode opens it, a fresh node is created only
            // while inserting, and an existing one is reused otherwise. The measure policy,
            // composition locals, key hash and modifier are then set, and children composed before
            // endNode become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            Updater.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the value
            // remembered for it, so an unchanged hash costs no node update on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // The child fills the padded box. (dirty & 14) forwards config's bits, and the
            // constant 48 is the value this call always gives for the modifier slot.
            drawCarImage(config, androidx.compose.foundation.layout.d.c, composer, (dirty & 14) | 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppearanceRestart(config, changed, 14));
        }
    }

    /**
     * Shows the widget appearance sheet. The stored config is loaded once into currentConfig, a
     * saveable draft is seeded from it, an image picker writes picked images through a handler,
     * and the content lambda receives draft, context, onDismiss, currentConfig and the picker.
     */
    public static final void showWidgetConfig(Function1 onDismiss, Composer composer, int flags) {
        composer.startRestartGroup(835677967);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The config is read from VehicleWidgetAppearanceStore only when nothing is remembered
            // yet, that is on first composition. A later change of context does not reload it;
            // updates reach the sheet only through writes to currentConfig, which both the pick
            // handler and the content lambda hold.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(VehicleWidgetAppearanceStore.loadConfig(context), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState currentConfig = (MutableState) remembered;
            Object[] inputs = new Object[0];
            Object draftFactory = composer.rememberedValue();
            if (draftFactory == empty) {
                draftFactory = new StateLambda(currentConfig, 12);
                composer.updateRememberedValue(draftFactory);
            }
            // An empty inputs array means no key change ever resets the draft; its initial value
            // comes from the remembered factory that holds currentConfig, and the helper receives
            // 0 and 6 as its remaining arguments.
            MutableState draftConfig = (MutableState) ComposeHelpers.rememberSaveable(inputs, null, (ContentProvider) draftFactory, composer, 0, 6);
            PickImageContract contract = new PickImageContract(0);
            boolean contextChanged = composer.changedInstance(context);
            int dismissBits = dirty & 14;
            // The pick handler is rebuilt when the context instance or onDismiss changes, so a new
            // launcher callback never holds a stale context or callback.
            boolean invalid = contextChanged | dismissBits == 4;
            Object onPicked = composer.rememberedValue();
            if (invalid || onPicked == empty) {
                onPicked = new ImagePickedHandler(context, onDismiss, currentConfig, 1);
                composer.updateRememberedValue(onPicked);
            }
            // The launcher is registered with PickImageContract and the remembered handler; the
            // handler is the code that runs when an image comes back from the picker.
            ManagedActivityResultLauncher imagePicker = Effects.rememberLauncher(contract, (Function1) onPicked, composer);
            // The content lambda is rebuilt when the draft state object, context, onDismiss or
            // launcher instance changes. currentConfig is left out of the check because the same
            // MutableState object is kept for the life of this composition.
            boolean contentInvalid = composer.changed(draftConfig) | composer.changedInstance(context) | dismissBits == 4 | composer.changedInstance(imagePicker);
            Object content = composer.rememberedValue();
            if (contentInvalid || content == empty) {
                PanelActionLambda body = new PanelActionLambda(draftConfig, context, onDismiss, currentConfig, imagePicker);
                composer.updateRememberedValue(body);
                content = body;
            }
            showCard((Function1) content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetRestart(onDismiss, flags, 4));
        }
    }

    /**
     * Shows the desktop shortcut sheet. The hosting context is used only if it is a MainActivity;
     * any other context passes null into the content body, which the body must handle. The
     * shortcut name draft is a saveable state with no inputs.
     */
    public static final void showDesktopShortcut(Function1 onDismiss, Composer composer, int flags) {
        composer.startRestartGroup(-42970289);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Object host = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // An instanceof test, so a wrapped context or any non-MainActivity host yields null
            // rather than a cast exception.
            MainActivity mainActivity = host instanceof MainActivity ? (MainActivity) host : null;
            Object[] inputs = new Object[0];
            Object factory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (factory == empty) {
                factory = new InitialStateFactory(8);
                composer.updateRememberedValue(factory);
            }
            MutableState draftName = (MutableState) ComposeHelpers.rememberSaveable(inputs, null, (ContentProvider) factory, composer, 0, 6);
            // Rebuilt when onDismiss changed, the activity instance differs, or the draft state
            // object differs.
            boolean invalid = (dirty & 14) == 4 | composer.changedInstance(mainActivity) | composer.changed(draftName);
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                content = new ShortcutSheetBody(mainActivity, onDismiss, draftName, 9);
                composer.updateRememberedValue(content);
            }
            showCard((Function1) content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetRestart(onDismiss, flags, 1));
        }
    }

    /**
     * Shows the electricity price sheet. The draft price text is saveable; its parsed value, or
     * the repository's stored price when parsing fails, is rounded and clamped into a step value
     * passed to the content lambda along with the draft, onDismiss and repository.
     */
    public static final void showElectricityPrice(Pan3Repository repository, Function1 onDismiss, Composer composer, int flags) {
        composer.startRestartGroup(-993011119);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(repository) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // repository occupies bits 1 to 3 and onDismiss bits 4 to 6; for the second slot 32
        // records a changed instance and 16 an unchanged one, and the comparison runs only when
        // the caller left those bits at zero.
        if ((flags & 48) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and the unchanged bit of both slots (16 plus 2), so the body is
        // skipped only when both parameters are reported unchanged and nothing forces
        // recomposition.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            Object[] inputs = new Object[0];
            int repositoryBits = dirty & 14;
            Object factory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // repositoryBits == 4 means the repository was found changed; the factory is then
            // rebuilt to capture the new repository, and otherwise the first factory is kept.
            if (repositoryBits == 4 || factory == empty) {
                factory = new RepositoryStateFactory(repository, 4);
                composer.updateRememberedValue(factory);
            }
            MutableState draftPrice = (MutableState) ComposeHelpers.rememberSaveable(inputs, null, (ContentProvider) factory, composer, 0, 6);
            Double doubleValue = NumberParsing.toDoubleOrNull((String) draftPrice.getValue());
            double price = doubleValue != null ? doubleValue.doubleValue() : repository.getElectricityPrice();
            // Rounded to 0.01 and clamped to the range 0.1..1.0
            double step = Math.max(0.10000000149011612, Math.min(1.0, ComposeMisc.round(price / 0.009999999776482582) * 0.01F));
            // The step is compared by value, so typing a new price that changes the step rebuilds
            // the content lambda; (dirty & 112) == 32 means onDismiss changed.
            boolean invalid = (dirty & 112) == 32 | (composer.changed(draftPrice) | composer.changed(step)) | repositoryBits == 4;
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                ScreenContentLambda body = new ScreenContentLambda(draftPrice, step, onDismiss, repository);
                composer.updateRememberedValue(body);
                content = body;
            }
            showCard((Function1) content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CalibrationScreenContent(repository, onDismiss, flags, 0));
        }
    }

    /**
     * Shows the FAQ sheet. It has no inputs of its own, so flags only carries the
     * forced-recomposition bit, and any non-zero flags prevents skipping. The content lambda is
     * created once and kept for the life of the composition.
     */
    public static final void showFaq(int flags, Composer composer) {
        composer.startRestartGroup(-691784532);
        if (flags != 0 || !composer.getSkipping()) {
            Object content = composer.rememberedValue();
            if (content == Composer.Companion.getEmpty()) {
                content = new DispatchFunction2(13);
                composer.updateRememberedValue(content);
            }
            // Passing 6 makes showCard skip its own changedInstance check, because its (flags & 6)
            // is non-zero, and its skip test (6 & 3) == 2 then lets it skip whenever the composer
            // allows.
            showCard((Function1) content, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlagsRestart(flags, 9));
        }
    }

    /**
     * Wraps content in a full-width card with the value 28 as its second argument. content is
     * never compared here; whether it is unchanged comes only from the caller's flags, and the
     * card body is a keyed composable lambda around it.
     */
    public static final void showPanel(androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int flags) {
        composer.startRestartGroup(1425535782);
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            SheetComponents.card(androidx.compose.foundation.layout.d.e(Modifier2.INSTANCE, 1.0F), 28.0F, false, null, Strings.composableLambda(-1088256887, new PanelContent(content, 2), composer), composer, 24630, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelContent(content, flags, 3));
        }
    }

    /**
     * Draws one tappable feedback row: a tinted 38 dp icon box, a weighted column with title and
     * subtitle, and a trailing chevron. Pressing dims the row and shifts it, and both animations
     * collapse to zero duration when reduced motion is on.
     */
    public static final void drawFeedbackActionRow(String title, String subtitle, ImageVector icon, long tint, SfSymbolIcon symbol, ContentProvider onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1162172855);
        // Only icon and onClick are compared here; the change bits for title, subtitle, tint and
        // symbol come solely from the caller's changed value, so callers must pass correct bits
        // for those slots.
        int dirty = changed | (composer.changed(icon) ? 256 : 128) | (composer.changedInstance(onClick) ? 131072 : 65536);
        // 74899 covers bit 0 plus the unchanged bit of each of the six slots (2, 16, 128, 1024,
        // 8192, 65536), which sum with bit 0 to 74899; 74898 is the same without bit 0, so all six
        // must be unchanged to skip.
        if ((dirty & 74899) != 74898 || !composer.getSkipping()) {
            boolean reduceMotion = MotionSettings.isReducedMotion(composer);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On first composition the interaction source comes from the helper; afterwards the
            // remembered instance is reused. The same source feeds both the press state and the
            // click modifier, so both see the same presses.
            InteractionSource interactionSource = (InteractionSource) (remembered == empty ? ComposeSupport.rememberInteractionSource(composer) : remembered);
            State isPressed = SheetComponents.collectIsPressed(interactionSource, composer);
            // Pressed rows target 58% opacity and released rows full opacity; the tween animates
            // between them over 150 ms with the standard easing, or instantly with reduced motion.
            float targetAlpha = ((Boolean) isPressed.getValue()).booleanValue() ? 0.58F : 1.0F;
            int duration = reduceMotion ? 0 : 150;
            Easing easing = Easings.STANDARD;
            State alpha = Animations.animateFloat(targetAlpha, ComposeBasics.tween(duration, 0, easing, 2), "feedback-action-row-alpha", composer, 3072, 20);
            float targetOffset;
            // The 1 dp press offset is applied only when motion is allowed; with reduced motion
            // the target stays 0, so the row neither moves nor animates.
            if (!reduceMotion && (Boolean) isPressed.getValue()) {
                targetOffset = 1.0F;
            } else {
                targetOffset = 0.0F;
            }
            State offset = Animations.animateDp(targetOffset, ComposeBasics.tween(reduceMotion ? 0 : 150, 0, easing, 2), "feedback-action-row-offset", composer, 384, 8);
            Modifier base = Modifier2.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.d.e(base, 1.0F);
            // The graphics lambda receives the State objects, not their current values, so it is
            // rebuilt only when a State object itself changes, not on every animation frame.
            boolean graphicsInvalid = composer.changed(alpha) | composer.changed(offset);
            Object graphics = composer.rememberedValue();
            if (graphicsInvalid || graphics == empty) {
                graphics = new PressGraphics(alpha, offset, 6);
                composer.updateRememberedValue(graphics);
            }
            // Modifier order matters: the graphics layer fades and shifts the whole row, the 18 dp
            // clip then bounds the click indication, the click modifier uses the shared
            // interaction source, and the 12 dp vertical padding sits inside the clickable area.
            Modifier rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(ComposeHelpers.clip(androidx.compose.ui.graphics.a.a(fillWidth, (Function1) graphics), CornerShapes.rounded(18.0F)), interactionSource, null, false, null, onClick, 28), 0.0F, 12.0F, 1);
            MeasurePolicy rowPolicy = ComposeSupport.spacedRowPolicy(14.0F, Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materialize(composer, rowModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Updater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            // The icon box is 38 dp, clipped to 13 dp corners and filled with the tint at 14%
            // alpha; its children are centered.
            Modifier iconBox = androidx.compose.foundation.a.b(ComposeHelpers.clip(androidx.compose.foundation.layout.d.m(base, 38.0F), CornerShapes.rounded(13.0F)), ColorUtils.withAlpha(0.14F, tint), SharedDefaults.RECTANGLE);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Arrays2.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocalMap, boxLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeSupport.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, boxMaterialized);
            // (dirty >> 6) & 14 moves icon's bits from the third slot into the first slot of
            // symbolIcon; the icon itself is 16 dp and drawn in the full tint.
            IconButtons.symbolIcon(icon, symbol, tint, androidx.compose.foundation.layout.d.m(base, 16.0F), composer, (dirty >> 6) & 14 | 3504);
            composer.endNode();
            if (!(1.0F > 0.0)) {
                Logger2.fail(ComposeSupport.concat("invalid weight ", 1.0F, "; must be greater than zero"));
                return;
            }
            // A weight of 1 with fill true makes the text column take all width left between the
            // icon box and the chevron, so long subtitles wrap instead of pushing the chevron off
            // the row.
            LayoutWeightElement a = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
            // The column stacks title over subtitle with a 4 dp gap, aligned to the start.
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(new SpacedAlignedArrangement(4.0F), Alignments.START, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Arrays2.materialize(composer, a);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeSupport.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, columnMaterialized);
            ProvidableCompositionLocal colorsKey = ly.a;
            StatusText.text(title, null, ky.getQ((ColorScheme) composer.consume(colorsKey)), TextUnits.sp(15), FontWeights.TITLE_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            StatusText.text(subtitle, null, ky.getS((ColorScheme) composer.consume(colorsKey)), TextUnits.sp(13), null, null, 0L, null, TextUnits.sp(18), 2, false, 2, 0, null, null, composer, 3078, 3126, 119794);
            composer.endNode();
            // The chevron uses the scheme color from ky.getS at 52% alpha and 16 dp size; it has
            // no content description.
            ImageVector chevron = ChevronIcons.chevronRight();
            IconButtons.icon(3120, 0, ColorUtils.withAlpha(0.52F, ky.getS((ColorScheme) composer.consume(colorsKey))), composer, chevron, androidx.compose.foundation.layout.d.m(base, 16.0F), null);
            // Closes the row node opened earlier; the icon box and column nodes were already
            // closed, so the open and close calls stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeedbackRowRestart(title, subtitle, icon, tint, symbol, onClick, changed));
        }
    }

    /**
     * Shows the feedback list inside the caller's modifier and padding. The clipboard manager and
     * URI handler are read from NavGraphs locals, and both percent-encoded texts plus onDismiss go
     * into the list content lambda.
     */
    public static final void showFeedbackButton(Function1 onDismiss, Modifier modifier, Padding contentPadding, Composer composer, int flags) {
        composer.startRestartGroup(-1683719859);
        // All three parameters are compared here: onDismiss by instance (4 or 2), modifier by
        // equality (32 or 16), contentPadding by equality (256 or 128).
        int dirty = flags | (composer.changedInstance(onDismiss) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changed(contentPadding) ? 256 : 128);
        // 147 is bit 0 plus the unchanged bits 2, 16 and 128; all three parameters must be
        // unchanged to skip.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            ClipboardManager dialogHost = (ClipboardManager) composer.consume(NavGraphs.dialogHost);
            UriHandler uriHandler = (UriHandler) composer.consume(NavGraphs.uriHandler);
            // Uri.encode percent-escapes spaces, newlines and non-ASCII characters, so the subject
            // and the template body can be placed inside a URI as they stand.
            String encode = Uri.encode("Pan3应用反馈");
            String encode2 = Uri.encode("请在此处描述您的问题或建议：\n\n设备型号：\nAndroid 版本：\n应用版本：\n复现步骤：\n截图/日志：");
            SpacedAlignedArrangement spacing = new SpacedAlignedArrangement(16.0F);
            // The encoded strings are equal on every pass, so composer.changed on them reports
            // unchanged and does not by itself rebuild the lambda; onDismiss, the URI handler or
            // the clipboard instance changing does.
            boolean invalid = (dirty & 14) == 4 | (composer.changedInstance(uriHandler) | composer.changed(encode) | composer.changed(encode2)) | composer.changedInstance(dialogHost);
            Object content = composer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                PanelActionLambda body = new PanelActionLambda(uriHandler, encode, encode2, onDismiss, dialogHost);
                composer.updateRememberedValue(body);
                content = body;
            }
            // dirty & 896 keeps contentPadding's bits in the third slot, (dirty >> 3) & 14 moves
            // modifier's bits into the first slot, and 24576 is the constant given for the fifth
            // slot of lazyColumn.
            CloseableUtils.lazyColumn(modifier, null, contentPadding, spacing, null, null, false, (Function1) content, composer, dirty & 896 | ((dirty >> 3) & 14 | 24576), 234);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableThunk(onDismiss, modifier, contentPadding, flags, 7));
        }
    }

    /**
     * Shows a full-width card with a fixed body and the value 30 as its second argument; with no
     * inputs, any non-zero flags disables skipping.
     */
    public static final void showEmptyCard(int flags, Composer composer) {
        composer.startRestartGroup(151645089);
        if (flags != 0 || !composer.getSkipping()) {
            SheetComponents.card(androidx.compose.foundation.layout.d.e(Modifier2.INSTANCE, 1.0F), 30.0F, false, null, ComposableSingletons.emptyCardContent, composer, 24630, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlagsRestart(flags, 10));
        }
    }

    /**
     * Draws one selectable greeting option. It uses the same press animation as the feedback row,
     * but the icon box and icon switch between the tint and the ky.getS scheme color by selection,
     * and a checkmark is added only for the selected row.
     */
    public static final void drawGreetingOptionRow(String title, String subtitle, ImageVector icon, long tint, SfSymbolIcon symbol, boolean selected, ContentProvider onClick, Composer composer, int changed) {
        composer.startRestartGroup(48324506);
        // subtitle is compared only when the caller's bits for it are zero; icon, selected and
        // onClick are always compared. Title, tint and symbol bits come only from the caller.
        int dirty = ((changed & 48) == 0 ? changed | (composer.changed(subtitle) ? 32 : 16) : changed) | (composer.changed(icon) ? 256 : 128) | (composer.changed(selected) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // 599187 adds the unchanged bit of the seventh slot (524288) to the six-slot mask 74899,
        // so all seven parameters must be unchanged to skip.
        if ((dirty & 599187) != 599186 || !composer.getSkipping()) {
            boolean reduceMotion = MotionSettings.isReducedMotion(composer);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            InteractionSource interactionSource = (InteractionSource) (remembered == empty ? ComposeSupport.rememberInteractionSource(composer) : remembered);
            State isPressed = SheetComponents.collectIsPressed(interactionSource, composer);
            float targetAlpha = ((Boolean) isPressed.getValue()).booleanValue() ? 0.58F : 1.0F;
            int duration = reduceMotion ? 0 : 150;
            Easing easing = Easings.STANDARD;
            State alpha = Animations.animateFloat(targetAlpha, ComposeBasics.tween(duration, 0, easing, 2), "greeting-option-row-alpha", composer, 3072, 20);
            float targetOffset;
            if (!reduceMotion && (Boolean) isPressed.getValue()) {
                targetOffset = 1.0F;
            } else {
                targetOffset = 0.0F;
            }
            State offset = Animations.animateDp(targetOffset, ComposeBasics.tween(reduceMotion ? 0 : 150, 0, easing, 2), "greeting-option-row-offset", composer, 384, 8);
            Modifier base = Modifier2.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.d.e(base, 1.0F);
            boolean graphicsInvalid = composer.changed(alpha) | composer.changed(offset);
            Object graphics = composer.rememberedValue();
            if (graphicsInvalid || graphics == empty) {
                graphics = new PressGraphics(alpha, offset, 5);
                composer.updateRememberedValue(graphics);
            }
            // The option row uses 8 dp vertical padding, lighter than the 12 dp of the feedback
            // row, with the same clip, click and graphics order.
            Modifier rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(ComposeHelpers.clip(androidx.compose.ui.graphics.a.a(fillWidth, (Function1) graphics), CornerShapes.rounded(18.0F)), interactionSource, null, false, null, onClick, 28), 0.0F, 8.0F, 1);
            MeasurePolicy rowPolicy = ComposeSupport.spacedRowPolicy(14.0F, Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materialize(composer, rowModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Updater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            Modifier iconClip = ComposeHelpers.clip(androidx.compose.foundation.layout.d.m(base, 38.0F), CornerShapes.rounded(13.0F));
            long background;
            // A selected option fills its icon box with the tint at 14% alpha; an unselected one
            // uses the ky.getS scheme color at the same alpha. The empty replace group keeps the
            // group structure the same in both branches.
            if (selected) {
                composer.startReplaceGroup(773040002);
                composer.endReplaceGroup();
                background = tint;
            } else {
                composer.startReplaceGroup(773041166);
                background = ky.getS((ColorScheme) composer.consume(ly.a));
                composer.endReplaceGroup();
            }
            Modifier iconBox = androidx.compose.foundation.a.b(iconClip, ColorUtils.withAlpha(0.14F, background), SharedDefaults.RECTANGLE);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Arrays2.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocalMap, boxLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeSupport.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, boxMaterialized);
            long iconTint;
            if (selected) {
                composer.startReplaceGroup(-1169424472);
                composer.endReplaceGroup();
                iconTint = tint;
            } else {
                composer.startReplaceGroup(-1169423308);
                iconTint = ky.getS((ColorScheme) composer.consume(ly.a));
                composer.endReplaceGroup();
            }
            Modifier iconSize = androidx.compose.foundation.layout.d.m(base, 16.0F);
            float weight = 1.0F;
            // (dirty >> 6) & 14 forwards icon's bits, and 3120 gives fixed bits for the other
            // symbolIcon slots.
            IconButtons.symbolIcon(icon, symbol, iconTint, iconSize, composer, (dirty >> 6) & 14 | 3120);
            composer.endNode();
            if (!(1.0F > 0.0)) {
                Logger2.fail(ComposeSupport.concat("invalid weight ", 1.0F, "; must be greater than zero"));
                return;
            }
            LayoutWeightElement a = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(new SpacedAlignedArrangement(4.0F), Alignments.START, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Arrays2.materialize(composer, a);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeSupport.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, columnMaterialized);
            // The title is passed color 0L; the subtitle uses the ky.getS scheme color at 13 sp
            // with an 18 sp line height, and (dirty >> 3) & 14 forwards subtitle's bits.
            StatusText.text(title, null, 0L, TextUnits.sp(15), FontWeights.TITLE_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            StatusText.text(subtitle, null, ky.getS((ColorScheme) composer.consume(ly.a)), TextUnits.sp(13), null, null, 0L, null, TextUnits.sp(18), 0, false, 0, 0, null, null, composer, (dirty >> 3) & 14 | 3072, 6, 130034);
            composer.endNode();
            // Only the selected row draws the 22 dp checkmark in the primary accent; the
            // unselected branch opens an empty replace group so the single endReplaceGroup below
            // closes either branch.
            if (selected) {
                composer.startReplaceGroup(-1804844388);
                ImageVector check = Updater.checkIcon();
                IconButtons.icon(3504, 0, AccentColors.PRIMARY, composer, check, androidx.compose.foundation.layout.d.m(base, 22.0F), null);
            } else {
                composer.startReplaceGroup(-1857607132);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new RouteSyncAction(title, subtitle, icon, tint, symbol, selected, onClick, changed));
        }
    }

    /**
     * Shows the greeting sheet. It maps the stored greeting style to a default for the body, keeps
     * a saveable display name draft keyed on repository.displayName, and passes style, repository,
     * draft and onDismiss to the content lambda.
     */
    public static final void showGreeting(Pan3Repository repository, Function1 onDismiss, Composer composer, int flags) {
        State greetingStyle = repository.greetingType;
        composer.startRestartGroup(-337340750);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(repository) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            String defaultGreetingStyle;
            // A stored style of "plate" is shown as "carNumber"; any other value, including null,
            // is passed through unchanged. Reading greetingType's value here, inside the group,
            // subscribes this scope to later changes.
            if (Intrinsics.areEqual((String) greetingStyle.getValue(), "plate")) {
                defaultGreetingStyle = "carNumber";
            } else {
                defaultGreetingStyle = (String) greetingStyle.getValue();
            }
            // The saveable draft receives repository.displayName as its only input, so a different
            // displayName object gives the helper a new key.
            Object[] inputs = {repository.displayName};
            int repositoryBits = dirty & 14;
            Object factory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (repositoryBits == 4 || factory == empty) {
                factory = new RepositoryStateFactory(repository, 6);
                composer.updateRememberedValue(factory);
            }
            MutableState draftDisplayName = (MutableState) ComposeHelpers.rememberSaveable(inputs, null, (ContentProvider) factory, composer, 0, 6);
            // Rebuilt when the derived default style, repository, draft state object or onDismiss
            // changes.
            boolean invalid = composer.changed(defaultGreetingStyle) | repositoryBits == 4 | composer.changed(draftDisplayName) | (dirty & 112) == 32;
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                StatefulTask body = new StatefulTask(defaultGreetingStyle, repository, draftDisplayName, onDismiss, 4);
                composer.updateRememberedValue(body);
                content = body;
            }
            showCard((Function1) content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CalibrationScreenContent(repository, onDismiss, flags, 2));
        }
    }

    /**
     * Draws the home screen car preview in a box like the widget preview but larger: 164 dp tall,
     * 24 dp corners, 16 dp padding. The image choice inside uses the same blank and missing-file
     * rules as drawCarImage, with car_profile as the fallback.
     */
    public static final void drawHomeCarImage(VehicleHomeAppearanceConfig config, Composer composer, int changed) {
        composer.startRestartGroup(-1210858677);
        if ((((composer.changed(config) ? 4 : 2) | changed) & 3) != 2 || !composer.getSkipping()) {
            Modifier clipped = ComposeHelpers.clip(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(Modifier2.INSTANCE, 1.0F), 164.0F), CornerShapes.rounded(24.0F));
            ProvidableCompositionLocal colorsKey = ly.a;
            Modifier move = androidx.compose.foundation.layout.a.j(ComposeMisc.border(androidx.compose.foundation.a.b(clipped, ColorUtils.withAlpha(0.5F, ky.getP((ColorScheme) composer.consume(colorsKey))), SharedDefaults.RECTANGLE), 1.0F, ColorUtils.withAlpha(0.08F, ky.getQ((ColorScheme) composer.consume(colorsKey))), CornerShapes.rounded(24.0F)), 16.0F);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materialize(composer, move);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            Updater.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // Null, blank or missing paths fall back to the bundled car_profile image; an existing
            // file is loaded asynchronously with the home placeholder and error slots.
            String carImagePath = config.getCarImagePath();
            File file = null;
            if (carImagePath != null) {
                CharSequence value = StringUtils.isBlank(carImagePath) ? null : carImagePath;
                if (value != null) {
                    file = new File(value.toString());
                }
            }
            Object contentScale = ContentScales.FIT;
            if (file == null || !file.exists()) {
                composer.startReplaceGroup(-538270162);
                ComposeBasics.image(PainterResources.painterResource(R.drawable.car_profile, composer), null, androidx.compose.foundation.layout.d.c, null, contentScale, 0.0F, null, composer, 25008, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-538565034);
                AsyncImages.asyncImage(file, null, androidx.compose.foundation.layout.d.c, ComposableSingletons.homeImagePlaceholder, ComposableSingletons.homeImageError, contentScale, composer, 221616, 128968);
                composer.endReplaceGroup();
            }
            // Closes the box node; the image group above is composed as its only child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppearanceRestart(config, changed, 13));
        }
    }

    /**
     * Shows the home vehicle image sheet. Like the widget sheet, it loads the stored home
     * appearance once into currentConfig and registers an image picker whose handler receives
     * context, onDismiss and that state, but it keeps no separate draft.
     */
    public static final void showHomeVehicleImage(Function1 onDismiss, Composer composer, int flags) {
        composer.startRestartGroup(-965446745);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Loaded from VehicleHomeAppearanceStore only when nothing is remembered yet, so
                // later store writes reach the sheet only through currentConfig.
                remembered = SnapshotStateKt.mutableStateOf(VehicleHomeAppearanceStore.loadAppearance(context), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState currentConfig = (MutableState) remembered;
            PickImageContract contract = new PickImageContract(0);
            boolean contextChanged = composer.changedInstance(context);
            int dismissBits = dirty & 14;
            boolean invalid = contextChanged | dismissBits == 4;
            Object onPicked = composer.rememberedValue();
            if (invalid || onPicked == empty) {
                onPicked = new ImagePickedHandler(context, onDismiss, currentConfig, 0);
                composer.updateRememberedValue(onPicked);
            }
            ManagedActivityResultLauncher imagePicker = Effects.rememberLauncher(contract, (Function1) onPicked, composer);
            // currentConfig is not compared because the same MutableState object persists for this
            // composition; only the launcher, context and onDismiss changing rebuild the body.
            boolean contentInvalid = composer.changedInstance(imagePicker) | composer.changedInstance(context) | dismissBits == 4;
            Object content = composer.rememberedValue();
            if (contentInvalid || content == empty) {
                StatefulTask body = new StatefulTask(currentConfig, imagePicker, context, onDismiss, 5);
                composer.updateRememberedValue(body);
                content = body;
            }
            showCard((Function1) content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetRestart(onDismiss, flags, 2));
        }
    }

    /**
     * Draws a labelled outlined text field with rounded 16 dp corners, a tinted background and a
     * thin border. defaultMask bit 16 defaults disabled, bit 32 keyboardType and bit 64 maxLines;
     * value is used only by the label lambda.
     */
    public static final void drawTextInput(String label, Function1 onValueChange, String value, Modifier modifier, boolean disabled, int keyboardType, int maxLines, Composer composer, int changed, int defaultMask) {
        composer.startRestartGroup(1573745122);
        // label is compared by equality and onValueChange by instance; value and modifier are not
        // compared here, so their bits come only from the caller.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changedInstance(onValueChange) ? 32 : 16);
        // For a defaulted parameter the slot is marked with the fixed pattern 24576 (or 196608 for
        // keyboardType) instead of being compared, because its real value is only decided in the
        // defaults block below.
        int disabledDefault = defaultMask & 16;
        if (disabledDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(disabled) ? 16384 : 8192;
        }
        int keyboardTypeDefault = defaultMask & 32;
        if (keyboardTypeDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changed(keyboardType) ? 131072 : 65536;
        }
        // maxLines gets the changed bit 1048576 only when it was not defaulted and compares
        // different; a defaulted maxLines always gets 524288.
        if ((1572864 & changed) == 0) {
            int maxLinesBits;
            if ((defaultMask & 64) == 0 && composer.changed(maxLines)) {
                maxLinesBits = 1048576;
            } else {
                maxLinesBits = 524288;
            }
            dirty |= maxLinesBits;
        }
        if ((dirty & 599187) != 599186 || !composer.getSkipping()) {
            composer.startDefaults();
            // Bit 0 of changed plus valid defaults means this is a restart whose default values
            // were already resolved, so the defaults group is skipped and the passed-in values are
            // kept; only the maxLines bits are cleared again when it is defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultMask & 64) != 0) {
                    dirty &= ~3670016;
                }
            } else {
                // Otherwise each defaulted parameter is replaced: disabled becomes false and
                // keyboardType becomes 1.
                if (disabledDefault != 0) {
                    disabled = false;
                }
                if (keyboardTypeDefault != 0) {
                    keyboardType = 1;
                }
                if ((defaultMask & 64) != 0) {
                    dirty &= ~3670016;
                    // A defaulted maxLines depends on the resolved disabled flag. Example:
                    // disabled true gives 1 line; disabled false, including a defaulted disabled,
                    // gives Integer.MAX_VALUE. Its slot bits are cleared because the value was
                    // computed here, not compared.
                    maxLines = !disabled ? Integer.MAX_VALUE : 1;
                }
            }
            composer.endDefaults();
            Shape inputShape = CornerShapes.rounded(16.0F);
            ProvidableCompositionLocal colorsKey = ly.a;
            // The input text uses the ky.getQ scheme color, 15 sp, the title weight and a 21 sp
            // line height; the remaining arguments are fixed values for TextStyleSpec.
            TextStyleSpec textStyle = new TextStyleSpec(ky.getQ((ColorScheme) composer.consume(colorsKey)), TextUnits.sp(15), FontWeights.TITLE_WEIGHT, 0L, 0, TextUnits.sp(21), 16646136);
            // The modifier chain clips to the 16 dp shape first so the ky.getP background at 50%
            // and the 1 dp ky.getQ border at 8% follow the same corners. The cursor uses the
            // ky.getA color, and the label lambda receives disabled, label and value.
            TextFields.outlinedTextField(label, onValueChange,
                    ComposeMisc.border(androidx.compose.foundation.a.b(ComposeHelpers.clip(modifier, inputShape), ColorUtils.withAlpha(0.5F, ky.getP((ColorScheme) composer.consume(colorsKey))), inputShape), 1.0F,
                            ColorUtils.withAlpha(0.08F, ky.getQ((ColorScheme) composer.consume(colorsKey))), inputShape),
                    false, textStyle, null, null, disabled, maxLines, keyboardType, null, null, null,
                    new CursorBrush(ky.getA((ColorScheme) composer.consume(colorsKey))), Strings.composableLambda(1413538399, new InputLabel(disabled, label, value), composer), composer,
                    dirty & 126 | (dirty << 12) & 234881024 | (dirty << 9) & 1879048192, (dirty >> 15) & 14 | 196608, 14552);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new SubscriptionContentWrapper(label, onValueChange, value, modifier, disabled, keyboardType, maxLines, changed, defaultMask));
        }
    }

    /**
     * Shows the NFC tag sheet. Four saveable states track whether a write is waiting, the pending
     * target, its label and the current code; three fixed tag targets are offered, an effect tied
     * to the activity is registered, and all of these go to the content lambda.
     */
    public static final void showNfcSection(Function1 onDismiss, Composer composer, int flags) {
        composer.startRestartGroup(614834181);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Object host = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Any host that is not a MainActivity gives null; startNfcWrite then reports an error
            // instead of writing.
            MainActivity activity = host instanceof MainActivity ? (MainActivity) host : null;
            Object[] waitingInputs = new Object[0];
            Object waitingFactory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (waitingFactory == empty) {
                waitingFactory = new InitialStateFactory(11);
                composer.updateRememberedValue(waitingFactory);
            }
            // Each state has its own remembered factory and no inputs, so each keeps its value
            // across recomposition and saved-state restore until the sheet code writes it.
            MutableState waiting = (MutableState) ComposeHelpers.rememberSaveable(waitingInputs, null, (ContentProvider) waitingFactory, composer, 0, 6);
            Object[] targetInputs = new Object[0];
            Object targetFactory = composer.rememberedValue();
            if (targetFactory == empty) {
                targetFactory = new InitialStateFactory(5);
                composer.updateRememberedValue(targetFactory);
            }
            MutableState pendingTarget = (MutableState) ComposeHelpers.rememberSaveable(targetInputs, null, (ContentProvider) targetFactory, composer, 0, 6);
            Object[] labelInputs = new Object[0];
            Object labelFactory = composer.rememberedValue();
            if (labelFactory == empty) {
                labelFactory = new InitialStateFactory(6);
                composer.updateRememberedValue(labelFactory);
            }
            MutableState pendingLabel = (MutableState) ComposeHelpers.rememberSaveable(labelInputs, null, (ContentProvider) labelFactory, composer, 0, 6);
            Object[] codeInputs = new Object[0];
            Object codeFactory = composer.rememberedValue();
            if (codeFactory == empty) {
                codeFactory = new InitialStateFactory(7);
                composer.updateRememberedValue(codeFactory);
            }
            MutableState currentCode = (MutableState) ComposeHelpers.rememberSaveable(codeInputs, null, (ContentProvider) codeFactory, composer, 0, 6);
            boolean reduceMotion = MotionSettings.isReducedMotion(composer);
            // Three targets in this order: unlock, lock, and ToggleLock, whose description says
            // the vehicle state is read first and then lock or unlock is chosen. Each entry
            // carries an icon, an accent color and a symbol.
            List targets = CollectionsKt.listOf(new ItemEntry[]{
                    new ItemEntry(ExternalVehicleAction.Unlock, "读到标签后打开胖3并下发解锁指令", CloseableUtils.unlockIcon(), AccentColors.UNLOCK, SfSymbolIcon.LockOpenFill),
                    new ItemEntry(ExternalVehicleAction.Lock, "读到标签后打开胖3并下发锁定指令", StateFactory.lockIcon(), AccentColors.PRIMARY, SfSymbolIcon.LockFill),
                    new ItemEntry(ExternalVehicleAction.ToggleLock, "先读取车辆状态，再自动决定锁定或解锁", AutoIcons.wandIcon(), AccentColors.TOGGLE, SfSymbolIcon.WandStars)});
            boolean activityChanged = composer.changedInstance(activity);
            Object effect = composer.rememberedValue();
            // The effect block is rebuilt when the activity instance changes.
            if (activityChanged || effect == empty) {
                effect = new ActivityEffect(activity, 14);
                composer.updateRememberedValue(effect);
            }
            Function1 effectBlock = (Function1) effect;
            // The effect is keyed on the constant Unit.INSTANCE, and the current effect block is
            // passed along with that key.
            Effects.disposableEffect(Unit.INSTANCE, effectBlock, composer);
            // The body is rebuilt when onDismiss, the targets list, any of the four state objects,
            // the activity or the reduced motion flag changes, so the body always receives the
            // current instances.
            boolean invalid = (dirty & 14) == 4 | (composer.changed(targets) | composer.changed(waiting) | composer.changedInstance(activity)) | composer.changed(pendingTarget) | composer.changed(pendingLabel) | composer.changed(reduceMotion) | composer.changed(currentCode);
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                ScreenLaunchTask body = new ScreenLaunchTask(targets, reduceMotion, activity, onDismiss, waiting, pendingTarget, pendingLabel, currentCode);
                composer.updateRememberedValue(body);
                content = body;
            }
            showCard((Function1) content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetRestart(onDismiss, flags, 0));
        }
    }

    /**
     * Starts writing an NFC tag and reports through onDismiss, which receives the alert or error
     * objects this method builds. The listener handed to startWrite gets all three states, label,
     * code and onDismiss, so it can update the sheet once the tag is written.
     */
    public static final void startNfcWrite(MainActivity activity, Function1 onDismiss, MutableState waiting, MutableState pendingTarget, MutableState pendingLabel, String label, String code, Function2 startWrite) {
        // Without an activity nothing is started, and onDismiss receives an error instead; waiting
        // and pendingTarget stay unchanged.
        if (activity == null) {
            onDismiss.invoke(Strings.errorMessage("无法启动 NFC 写入", "当前页面没有可用的 Activity"));
            return;
        }
        // startWrite decides whether the write could begin; a false result returns quietly,
        // leaving waiting false and no alert shown.
        if (!(Boolean) startWrite.invoke(activity, new NfcWriteListener(waiting, pendingTarget, label, onDismiss, code, pendingLabel))) {
            return;
        }
        // The states are set only after startWrite accepted, so waiting true always means a
        // listener is registered. pendingTarget stores label, while pendingLabel is left for the
        // listener.
        waiting.setValue(Boolean.TRUE);
        pendingTarget.setValue(label);
        // The final alert asks the user to hold the phone to a blank NDEF tag; null and 48 are
        // passed through to Alert as given.
        onDismiss.invoke(new Alert("等待 NFC 标签", "请将手机背面靠近空白 NDEF 标签。", ComposeMisc.nfcIcon(), AccentColors.PRIMARY, null, 48));
    }

    /**
     * Shows the licence plate sheet. The plate draft is saveable with the current plate as its
     * key, the plate tail from the repository is recomputed each pass, and the clipboard manager,
     * draft, repository and tail go into the content lambda.
     */
    public static final void showPlateSection(Pan3Repository repository, Function1 onDismiss, Composer composer, int flags) {
        composer.startRestartGroup(2098273116);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(repository) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            ClipboardManager dialogHost = (ClipboardManager) composer.consume(NavGraphs.dialogHost);
            // The plate value is read inside the group, so this scope recomposes when plateState
            // changes, and the new value becomes the draft's new key.
            Object[] inputs = {(String) repository.plateState.getValue()};
            int repositoryBits = dirty & 14;
            Object factory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (repositoryBits == 4 || factory == empty) {
                factory = new RepositoryStateFactory(repository, 5);
                composer.updateRememberedValue(factory);
            }
            MutableState draftPlate = (MutableState) ComposeHelpers.rememberSaveable(inputs, null, (ContentProvider) factory, composer, 0, 6);
            String plateTail = repository.getPlateTail();
            // Rebuilt when onDismiss, the draft state object, the repository, the tail string or
            // the clipboard instance changes.
            boolean invalid = (dirty & 112) == 32 | composer.changed(draftPlate) | repositoryBits == 4 | composer.changed(plateTail) | composer.changedInstance(dialogHost);
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                PanelActionLambda body = new PanelActionLambda(draftPlate, onDismiss, repository, plateTail, dialogHost);
                composer.updateRememberedValue(body);
                content = body;
            }
            showCard((Function1) content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CalibrationScreenContent(repository, onDismiss, flags, 1));
        }
    }

    /**
     * Shows content only while visible is true, with an enter and exit animation. Only visible is
     * compared; content's bits come from flags, so the skip mask 19 needs both slots reported
     * unchanged.
     */
    public static final void showAnimatedContent(boolean visible, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int flags) {
        composer.startRestartGroup(-894985143);
        int dirty = (composer.changed(visible) ? 4 : 2) | flags;
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            boolean reduceMotion = MotionSettings.isReducedMotion(composer);
            // Normal motion expands over 220 ms with the standard easing while fading in over 160
            // ms, and shrinks over 180 ms while fading out over 120 ms. Reduced motion swaps both
            // sides for zero-length fades, so the content appears and vanishes at once.
            androidx.compose.animation.a.d(visible, null,
                    reduceMotion ? AnimationSpecs.fadeIn(ComposeBasics.tween(0, 0, null, 6), 2)
                            : AnimationSpecs.expandIn(ComposeBasics.tween(220, 0, Easings.STANDARD, 2), 14).plus(AnimationSpecs.fadeIn(ComposeBasics.tween(160, 0, null, 6), 2)),
                    reduceMotion ? AnimationSpecs.fadeOut(ComposeBasics.tween(0, 0, null, 6), 2)
                            : AnimationSpecs.shrinkOut(ComposeBasics.tween(180, 0, Easings.STANDARD, 2), 14).plus(AnimationSpecs.fadeOut(ComposeBasics.tween(120, 0, null, 6), 2)),
                    null, Strings.composableLambda(93114481, new AnimatedBody(content, 0), composer), composer, (dirty & 14) | 196608, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimatedRestart(visible, content, flags, 1));
        }
    }

    /**
     * Draws the disclosure chevron rotated by the expanded state. expanded and size are compared
     * here; modifier is not, and its bits come only from flags. Bit 4 of defaultMask defaults
     * size.
     */
    public static final void drawDisclosureChevron(boolean expanded, Modifier modifier, float size, Composer composer, int flags, int defaultMask) {
        composer.startRestartGroup(1382384088);
        int dirty = (composer.changed(expanded) ? 4 : 2) | flags;
        // A defaulted size marks its slot with 384 and is later set to 18 dp; otherwise size is
        // compared and records 256 or 128.
        int sizeDefault = defaultMask & 4;
        if (sizeDefault != 0) {
            dirty |= 384;
        } else if ((flags & 384) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (sizeDefault != 0) {
                size = 18.0F;
            }
            // The rotation animates to 90 degrees when expanded and back to 0 otherwise, over 220
            // ms with the standard easing, or instantly with reduced motion.
            State rotation = Animations.animateFloat(expanded ? 90.0F : 0.0F, ComposeBasics.tween(MotionSettings.isReducedMotion(composer) ? 0 : 220, 0, Easings.STANDARD, 2), "profile-disclosure-chevron", composer, 3072, 20);
            ImageVector chevron = ChevronIcons.chevronRight();
            // The description names the action a tap performs: the collapse text while expanded
            // and the expand text while collapsed.
            String contentDescription = expanded ? "收起" : "展开";
            // The chevron uses the ky.getS scheme color at 74% alpha; the animated rotation is
            // applied by a graphics layer after the size modifier, so the icon turns within its
            // own size box.
            IconButtons.icon(0, 0, ColorUtils.withAlpha(0.74F, ky.getS((ColorScheme) composer.consume(ly.a))), composer, chevron,
                    androidx.compose.ui.graphics.a.b(androidx.compose.foundation.layout.d.m(modifier, size), 0.0F, 0.0F, 0.0F,
                            ((Number) rotation.getValue()).floatValue(), null, false, 130815), contentDescription);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper(expanded, modifier, size, flags, defaultMask));
        }
    }

    /**
     * Shows a bottom sheet whose body is limited to two thirds of the screen height. onDismiss is
     * passed to the sheet itself and to the body, and the body also gets the ky.getP color, the
     * dark theme flag and content.
     */
    public static final void showBottomSheet(ContentProvider onDismiss, Function1 content, Composer composer, int changed) {
        composer.startRestartGroup(-1773483612);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            // Configuration.screenHeightDp is in dp. Example: an 800 dp tall screen gives 800 ×
            // 0.66 = 528 dp as the body's maximum height.
            float maxSheetHeight = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.66F;
            boolean darkTheme = FaqSource.isDarkTheme(composer);
            long background = ky.getP((ColorScheme) composer.consume(ly.a));
            // (dirty & 14) forwards onDismiss's bits; content is captured by the body lambda
            // rather than passed as its own argument.
            SheetComponents.bottomSheet(onDismiss, null, 30.0F, false, Strings.composableLambda(1912549490, new BottomSheetBody(background, darkTheme, content, maxSheetHeight, onDismiss), composer), composer, (dirty & 14) | 24960, 10);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BottomSheetRestart(onDismiss, content, changed));
        }
    }

    /**
     * Dispatches an action string to one settings sheet and keeps each sheet in its own replace
     * group. Sheets defined here receive onAction as their callback; the voice usage, voice stats
     * and maintenance sheets also receive onDismiss. An unknown string shows the FAQ.
     */
    public static final void showSettingsSection(String action, Pan3Repository repository, Pan3ApiClient maintenanceApi, MaintenanceRepository maintenanceStore, Function1 onDismiss, Function1 onAction, Composer composer, int changed) {
        composer.startRestartGroup(871239606);
        // Six parameters, all compared here: action and repository by equality, the rest by
        // instance. Each slot records 4, 32, 256, 2048, 16384 or 131072 when changed and half that
        // when unchanged.
        int dirty = changed | (composer.changed(action) ? 4 : 2) | (composer.changed(repository) ? 32 : 16) | (composer.changedInstance(maintenanceApi) ? 256 : 128) | (composer.changedInstance(maintenanceStore) ? 2048 : 1024) | (composer.changedInstance(onDismiss) ? 16384 : 8192) | (composer.changedInstance(onAction) ? 131072 : 65536);
        if ((dirty & 74899) != 74898 || !composer.getSkipping()) {
            // A Java switch on a String compares by hashCode and equals, so matching is exact and
            // case sensitive, and a null action throws NullPointerException.
            switch (action) {
                case "desktop-shortcut":
                    composer.startReplaceGroup(-257347106);
                    // (dirty >> 15) & 14 moves onAction's bits from the sixth slot (bits 16 to 18)
                    // into the first slot of the called sheet.
                    showDesktopShortcut(onAction, composer, (dirty >> 15) & 14);
                    composer.endReplaceGroup();
                    break;
                case "faq":
                    composer.startReplaceGroup(-257351871);
                    showFaq(0, composer);
                    composer.endReplaceGroup();
                    break;
                case "greeting":
                    composer.startReplaceGroup(-257345060);
                    // (dirty >> 12) & 112 puts onAction's bits in the second slot and (dirty >> 3)
                    // & 14 puts repository's bits in the first, matching the (repository,
                    // callback) order.
                    showGreeting(repository, onAction, composer, (dirty >> 12) & 112 | (dirty >> 3) & 14);
                    composer.endReplaceGroup();
                    break;
                case "tutorial":
                    composer.startReplaceGroup(-257350761);
                    showTutorial(onAction, composer, (dirty >> 15) & 14);
                    composer.endReplaceGroup();
                    break;
                case "nfc":
                    composer.startReplaceGroup(-257349130);
                    showNfcSection(onAction, composer, (dirty >> 15) & 14);
                    composer.endReplaceGroup();
                    break;
                case "widget-config":
                    composer.startReplaceGroup(-257338981);
                    showWidgetConfig(onAction, composer, (dirty >> 15) & 14);
                    composer.endReplaceGroup();
                    break;
                case "home-vehicle-image":
                    composer.startReplaceGroup(-257336737);
                    showHomeVehicleImage(onAction, composer, (dirty >> 15) & 14);
                    composer.endReplaceGroup();
                    break;
                case "electricity-price":
                    composer.startReplaceGroup(-257334364);
                    showElectricityPrice(repository, onAction, composer, (dirty >> 12) & 112 | (dirty >> 3) & 14);
                    composer.endReplaceGroup();
                    break;
                case "plate":
                    composer.startReplaceGroup(-257342177);
                    showPlateSection(repository, onAction, composer, (dirty >> 12) & 112 | (dirty >> 3) & 14);
                    composer.endReplaceGroup();
                    break;
                case "voice-usage":
                    composer.startReplaceGroup(-257331038);
                    // (dirty >> 9) & 112 puts onDismiss's bits in the second slot and (dirty >> 6)
                    // & 14 puts maintenanceApi's bits in the first.
                    FaqSource.voiceUsageSheet(maintenanceApi, onDismiss, composer, (dirty >> 9) & 112 | (dirty >> 6) & 14);
                    composer.endReplaceGroup();
                    break;
                case "voice-stats":
                    composer.startReplaceGroup(-257327769);
                    FaqSource.voiceStatsSheet(maintenanceApi, onDismiss, composer, (dirty >> 9) & 112 | (dirty >> 6) & 14);
                    composer.endReplaceGroup();
                    break;
                case "maintenance": {
                    composer.startReplaceGroup(-257324240);
                    int shifted = dirty >> 6;
                    // The maintenance sheet takes four arguments, so the bits are rearranged:
                    // maintenanceStore to the first slot, repository stays in the second,
                    // onDismiss moves to the third and onAction to the fourth.
                    MaintenanceSheet.maintenanceSheet(maintenanceStore, repository, onDismiss, onAction, composer, (dirty >> 9) & 14 | dirty & 112 | shifted & 896 | shifted & 7168);
                    composer.endReplaceGroup();
                    break;
                }
                default:
                    // The default branch uses its own group key, distinct from the faq case, so an
                    // unknown action and "faq" do not share slots even though both show the FAQ.
                    composer.startReplaceGroup(-257317919);
                    showFaq(0, composer);
                    composer.endReplaceGroup();
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionRestart(action, repository, maintenanceApi, maintenanceStore, onDismiss, onAction, changed, 1));
        }
    }

    /**
     * Draws a settings row: a tinted 38 dp icon box, a 12 dp gap, a weighted title and subtitle
     * column, and a chevron only when onClick is non-null. A null onClick also leaves the row
     * without a click modifier.
     */
    public static final void drawSettingRow(String title, String subtitle, ImageVector icon, long tint, SfSymbolIcon symbol, ContentProvider onClick, Composer composer, int changed) {
        composer.startRestartGroup(1797568086);
        // title is compared only when the caller left its bits at zero; subtitle and icon are
        // always compared.
        int dirty = ((changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(icon) ? 256 : 128);
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(tint) ? 2048 : 1024;
        }
        // symbol is compared through its ordinal when its bits are unknown, so symbol must be
        // non-null at that point; onClick is compared by instance.
        int dirty2 = ((changed & 24576) == 0 ? dirty | (composer.changed(symbol.ordinal()) ? 16384 : 8192) : dirty) | (composer.changedInstance(onClick) ? 131072 : 65536);
        if ((dirty2 & 74899) != 74898 || !composer.getSkipping()) {
            Modifier base = Modifier2.INSTANCE;
            Modifier clickModifier;
            // Both branches open a replace group so the remembered interaction source belongs only
            // to the clickable branch and is discarded when onClick becomes null.
            if (onClick != null) {
                composer.startReplaceGroup(1698880857);
                Object remembered = composer.rememberedValue();
                clickModifier = androidx.compose.foundation.a.d(base, (InteractionSource) (remembered == Composer.Companion.getEmpty() ? ComposeSupport.rememberInteractionSource(composer) : remembered), null, false, null, onClick, 28);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1699059572);
                composer.endReplaceGroup();
                clickModifier = base;
            }
            Modifier clipped = ComposeHelpers.clip(androidx.compose.foundation.layout.d.e(base, 1.0F), CornerShapes.rounded(16.0F));
            ProvidableCompositionLocal colorsKey = ly.a;
            long rowBackground = ColorUtils.withAlpha(0.46F, ky.getP((ColorScheme) composer.consume(colorsKey)));
            Shape rectangle = SharedDefaults.RECTANGLE;
            // The background is drawn on the clipped row first, then the click modifier is
            // attached, then 14 dp padding is applied inside, so the whole rounded area, padding
            // included, responds to taps.
            Modifier rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(clipped, rowBackground, rectangle).then(clickModifier), 14.0F);
            Alignment.Vertical verticalBias = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = er2.a(Arrangements.START, verticalBias, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materialize(composer, rowModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Updater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            // The icon box here is clipped to 12 dp corners and filled with the tint at 16% alpha,
            // slightly stronger than the option rows.
            Modifier iconBox = androidx.compose.foundation.a.b(ComposeHelpers.clip(androidx.compose.foundation.layout.d.m(base, 38.0F), CornerShapes.rounded(12.0F)), ColorUtils.withAlpha(0.16F, tint), rectangle);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Arrays2.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocalMap, boxLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeSupport.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, boxMaterialized);
            Modifier iconSize = androidx.compose.foundation.layout.d.m(base, 20.0F);
            int shifted = dirty2 >> 3;
            // shifted is dirty2 >> 3; the masks forward icon, symbol and tint bits into
            // symbolIcon's first three slots, and 3072 fills its fourth slot.
            IconButtons.symbolIcon(icon, symbol, tint, iconSize, composer, (dirty2 >> 6) & 14 | 3072 | (dirty2 >> 9) & 112 | shifted & 896);
            composer.endNode();
            // A fixed 12 dp spacer separates the icon box from the text, as this row's measure
            // policy is not given a spacing.
            BuildersKt.spacer(composer, androidx.compose.foundation.layout.d.q(base, 12.0F));
            if (!(1.0F > 0.0)) {
                Logger2.fail(ComposeSupport.concat("invalid weight ", 1.0F, "; must be greater than zero"));
                return;
            }
            LayoutWeightElement a = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Arrays2.materialize(composer, a);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeSupport.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, columnMaterialized);
            // The title uses default color and size with the title weight; the subtitle uses the
            // ky.getS color at 12 sp, and the values 2 are passed to StatusText as given.
            StatusText.text(title, null, 0L, 0L, FontWeights.TITLE_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, dirty2 & 14 | 196608, 0, 131038);
            StatusText.text(subtitle, null, ky.getS((ColorScheme) composer.consume(colorsKey)), TextUnits.sp(12), null, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer, shifted & 14 | 3072, 3120, 120818);
            composer.endNode();
            // With no onClick there is nothing to open, so no chevron is drawn; the empty replace
            // group keeps the single endReplaceGroup balanced.
            if (onClick != null) {
                composer.startReplaceGroup(1556002609);
                ImageVector chevron = ChevronIcons.chevronRight();
                IconButtons.icon(3120, 0, ColorUtils.withAlpha(0.52F, ky.getS((ColorScheme) composer.consume(colorsKey))), composer, chevron, androidx.compose.foundation.layout.d.m(base, 16.0F), null);
            } else {
                composer.startReplaceGroup(1478574064);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingRowRestart(title, subtitle, icon, tint, symbol, onClick, changed));
        }
    }

    /**
     * Draws a collapsible section title inside a full-width card. The collapsed flag is saveable
     * and keyed on title, so a new title gives it a new key; the card body receives that state,
     * title and subtitle.
     */
    public static final void drawSectionTitle(String title, String subtitle, Composer composer, int changed) {
        composer.startRestartGroup(1452308185);
        // Both strings are compared here, so the skip mask 19 needs title and subtitle unchanged
        // and no forced recomposition.
        if ((((composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16)) & 19) != 18 || !composer.getSkipping()) {
            Object[] inputs = {title};
            Object factory = composer.rememberedValue();
            if (factory == Composer.Companion.getEmpty()) {
                factory = new InitialStateFactory(10);
                composer.updateRememberedValue(factory);
            }
            MutableState isCollapsed = (MutableState) ComposeHelpers.rememberSaveable(inputs, null, (ContentProvider) factory, composer, 3072, 6);
            SheetComponents.card(androidx.compose.foundation.layout.d.e(Modifier2.INSTANCE, 1.0F), 28.0F, false, null, Strings.composableLambda(-1075444484, new ComposeLambda2(isCollapsed, title, subtitle, 9), composer), composer, 24630, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitlePairRestart(changed, title, 4, subtitle));
        }
    }

    /**
     * Draws a caption card with title, subtitle, icon, tint and an optional symbol. Bit 16 of
     * defaultMask defaults the symbol to SfSymbolIcon.Default; the card body gets all five values.
     */
    public static final void drawCaption(String title, String subtitle, ImageVector icon, long tint, SfSymbolIcon action, Composer composer, int flags, int defaultMask) {
        composer.startRestartGroup(-225492908);
        // subtitle is compared only when its caller bits are zero, icon always; title and tint
        // bits come from flags only.
        int dirty = ((flags & 48) == 0 ? (composer.changed(subtitle) ? 32 : 16) | flags : flags) | (composer.changed(icon) ? 256 : 128);
        int actionDefault = defaultMask & 16;
        if (actionDefault != 0) {
            dirty |= 24576;
        } else if ((flags & 24576) == 0) {
            // A null symbol is compared as ordinal -1, so changing between null and a real symbol
            // still counts as changed.
            dirty |= composer.changed(action == null ? -1 : action.ordinal()) ? 16384 : 8192;
        }
        SfSymbolIcon action2;
        if ((dirty & 9363) != 9362 || !composer.getSkipping()) {
            if (actionDefault != 0) {
                action2 = SfSymbolIcon.Default;
            } else {
                action2 = action;
            }
            SheetComponents.card(androidx.compose.foundation.layout.d.e(Modifier2.INSTANCE, 1.0F), 30.0F, false, null, Strings.composableLambda(10530257, new CaptionBody(subtitle, icon, action2, tint, title), composer), composer, 24630, 12);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the passed symbol is kept unchanged, so the restart block below
            // receives the caller's value and its defaultMask resolves the default again.
            action2 = action;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new RouteComposeWrapper(title, subtitle, icon, tint, action2, flags, defaultMask, 0));
        }
    }

    /**
     * Lays out sheet content as a full-size lazy column with 18 dp sides, 12 dp top, 34 dp bottom
     * padding and 16 dp spacing between items, drawn over a CardBackground made from the ky.getP
     * color and the dark theme flag. Every sheet defined here renders through this method.
     */
    public static final void showCard(Function1 content, Composer composer, int flags) {
        composer.startRestartGroup(21864661);
        int dirty;
        // A caller passing non-zero bits in mask 6 (showFaq passes 6) bypasses the instance
        // comparison of content entirely.
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            boolean darkTheme = FaqSource.isDarkTheme(composer);
            long background = ky.getP((ColorScheme) composer.consume(ly.a));
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
            // (dirty << 24) & 234881024 moves content's bits into the slot lazyColumn reads for
            // its content argument; 24960 gives fixed bits for its other slots.
            CloseableUtils.lazyColumn(androidx.compose.ui.draw.a.a(fillMaxSize, new CardBackground(background, darkTheme)), null, new Padding(18.0F, 12.0F, 18.0F, 34.0F),
                    new SpacedAlignedArrangement(16.0F), null, null, false, content, composer, (dirty << 24) & 234881024 | 24960, 234);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetRestart(content, flags, 3));
        }
    }

    /**
     * Draws an expandable row: tapping toggles a saveable flag keyed on title, the chevron follows
     * that flag, and the subtitle is revealed below through showAnimatedContent. No parameter is
     * compared here; skipping depends only on the caller's bits.
     */
    public static final void drawSwitchRow(String title, String subtitle, Composer composer, int changed) {
        composer.startRestartGroup(1204160507);
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            Object[] inputs = {title};
            Object factory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (factory == empty) {
                factory = new InitialStateFactory(9);
                composer.updateRememberedValue(factory);
            }
            // A new title gives the saveable flag a new key, so each titled row keeps its own open
            // state.
            MutableState isEnabled = (MutableState) ComposeHelpers.rememberSaveable(inputs, null, (ContentProvider) factory, composer, 3072, 6);
            Modifier base = Modifier2.INSTANCE;
            float weight = 1.0F;
            Modifier fillWidth = androidx.compose.foundation.layout.d.e(base, 1.0F);
            Object remembered = composer.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (remembered == empty ? ComposeSupport.rememberInteractionSource(composer) : remembered);
            boolean stateChanged = composer.changed(isEnabled);
            Object toggle = composer.rememberedValue();
            if (stateChanged || toggle == empty) {
                // The click lambda captures the state object and is rebuilt only when that object
                // changes.
                toggle = new StateLambda(isEnabled, 13);
                composer.updateRememberedValue(toggle);
            }
            // The outer column is the click target, so a tap on the title, chevron or revealed
            // subtitle toggles the flag; 8 dp vertical padding sits inside the tappable area.
            Modifier move = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(fillWidth, interactionSource, null, false, null, (ContentProvider) toggle, 28), 0.0F, 8.0F, 1);
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(new SpacedAlignedArrangement(0.0F), Alignments.START, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materialize(composer, move);
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Updater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            MeasurePolicy rowPolicy = ComposeSupport.spacedRowPolicy(10.0F, Alignments.CENTER_VERTICALLY, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Arrays2.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocalMap, rowLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeSupport.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                Logger2.fail(ComposeSupport.concat("invalid weight ", 1.0F, "; must be greater than zero"));
                return;
            }
            // The weighted title takes the space left of the chevron, keeping the chevron at the
            // row end.
            LayoutWeightElement a = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            FontWeight style = FontWeights.TITLE_WEIGHT;
            long fontSize = TextUnits.sp(14);
            long lineHeight = TextUnits.sp(20);
            State enabledState = isEnabled;
            StatusText.text(title, a, 0L, fontSize, style, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 199686, 6, 130004);
            // The chevron is 17 dp, placed in a 22 dp width slot, and gets the flag as its
            // expanded value; 432 gives fixed bits for its modifier and size.
            drawDisclosureChevron((Boolean) enabledState.getValue(), androidx.compose.foundation.layout.d.q(base, 22.0F), 17.0F, composer, 432, 0);
            composer.endNode();
            // The subtitle body is composed outside the inner row but inside the outer column, so
            // it appears below the title line.
            showAnimatedContent((Boolean) enabledState.getValue(), Strings.composableLambda(-1917627733, new SubtitleBody(subtitle, 8), composer), composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitlePairRestart(changed, title, 3, subtitle));
        }
    }

    /**
     * Draws an icon-labelled card whose body is the caller's content. Bit 8 of defaultMask
     * defaults the symbol to SfSymbolIcon.Default. Only icon and the symbol are compared; title,
     * tint and content bits come from flags.
     */
    public static final void drawIconLabel(String title, ImageVector icon, long tint, SfSymbolIcon action, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int flags, int defaultMask) {
        composer.startRestartGroup(-2076879126);
        int dirty = (composer.changed(icon) ? 32 : 16) | flags;
        int actionDefault = defaultMask & 8;
        if (actionDefault != 0) {
            dirty |= 3072;
        } else if ((flags & 3072) == 0) {
            // A null symbol is compared as ordinal -1, matching drawCaption.
            dirty |= composer.changed(action == null ? -1 : action.ordinal()) ? 2048 : 1024;
        }
        SfSymbolIcon action2;
        if ((dirty & 9363) != 9362 || !composer.getSkipping()) {
            if (actionDefault != 0) {
                action2 = SfSymbolIcon.Default;
            } else {
                action2 = action;
            }
            SheetComponents.card(androidx.compose.foundation.layout.d.e(Modifier2.INSTANCE, 1.0F), 28.0F, false, null, Strings.composableLambda(113125991, new CaptionBody(content, icon, action2, tint, title), composer), composer, 24630, 12);
        } else {
            composer.skipToGroupEnd();
            action2 = action;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconLabelRestart(title, icon, tint, action2, content, flags, defaultMask));
        }
    }

    /**
     * Draws a header row: a 28 dp pill badge holding the first string, and beside it a weighted
     * column with the second string in bold and the third as secondary text. Nothing is compared
     * here; skip mask 147 relies on the caller's bits for all three strings.
     */
    public static final void drawTitleBlock(String version, String latestVersion, String updateLabel, Composer composer, int changed) {
        composer.startRestartGroup(-1860526577);
        if ((changed & 147) != 146 || !composer.getSkipping()) {
            Modifier base = Modifier2.INSTANCE;
            Modifier move = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(base, 1.0F), 0.0F, 2.0F, 1);
            MeasurePolicy rowPolicy = ComposeSupport.spacedRowPolicy(14.0F, Alignments.TOP, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materialize(composer, move);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Updater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            // The badge is clipped to a pill, filled with the ky.getQ color at 8% alpha, and shows
            // the first string at 13 sp in the label weight, centered.
            Modifier badgeClip = ComposeHelpers.clip(androidx.compose.foundation.layout.d.m(base, 28.0F), CornerShapes.PILL);
            ProvidableCompositionLocal colorsKey = ly.a;
            Modifier badge = androidx.compose.foundation.a.b(badgeClip, ColorUtils.withAlpha(0.08F, ky.getQ((ColorScheme) composer.consume(colorsKey))), SharedDefaults.RECTANGLE);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Arrays2.materialize(composer, badge);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocalMap, boxLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeSupport.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, boxMaterialized);
            StatusText.text(version, null, ky.getQ((ColorScheme) composer.consume(colorsKey)), TextUnits.sp(13), FontWeights.LABEL_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.endNode();
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                Logger2.fail(ComposeSupport.concat("invalid weight ", 1.0F, "; must be greater than zero"));
                return;
            }
            LayoutWeightElement a = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(new SpacedAlignedArrangement(4.0F), Alignments.START, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Arrays2.materialize(composer, a);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeSupport.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, columnMaterialized);
            FontWeight style = FontWeights.TITLE_WEIGHT;
            // The second string uses 14 sp and the title weight with default color; the third uses
            // the ky.getS color at 13 sp with a 19 sp line height.
            StatusText.text(latestVersion, null, 0L, TextUnits.sp(14), style, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            StatusText.text(updateLabel, null, ky.getS((ColorScheme) composer.consume(colorsKey)), TextUnits.sp(13), null, null, 0L, null, TextUnits.sp(19), 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableThunk(changed, 8, latestVersion, updateLabel, version));
        }
    }

    // The names other screens call these composables by.

    /** drawCaption. */
    public static final void sectionHeader(String title, String subtitle, ImageVector icon, long tint, SfSymbolIcon action, Composer composer, int flags, int defaultMask) {
        // Arguments and flags are forwarded unchanged, so defaultMask bit 16 still defaults the
        // symbol.
        drawCaption(title, subtitle, icon, tint, action, composer, flags, defaultMask);
    }

    /** drawTitleBlock: the step number, its title and its text. */
    public static final void numberedStep(String number, String title, String text, Composer composer, int changed) {
        // The step number fills the pill badge, the title the bold line and the text the secondary
        // line.
        drawTitleBlock(number, title, text, composer, changed);
    }

    /** drawIconLabel. */
    public static final void SettingsSection(String title, ImageVector icon, long tint, SfSymbolIcon action, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int flags, int defaultMask) {
        // SettingsSection, settingsCard and ConfigDropdown forward every argument unchanged to
        // drawIconLabel, so any change there changes all three.
        drawIconLabel(title, icon, tint, action, content, composer, flags, defaultMask);
    }

    /** drawIconLabel. */
    public static final void settingsCard(String title, ImageVector icon, long tint, SfSymbolIcon action, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int flags, int defaultMask) {
        drawIconLabel(title, icon, tint, action, content, composer, flags, defaultMask);
    }

    /** drawIconLabel. */
    public static final void ConfigDropdown(String title, ImageVector icon, long tint, SfSymbolIcon action, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int flags, int defaultMask) {
        drawIconLabel(title, icon, tint, action, content, composer, flags, defaultMask);
    }

    /** drawHomeCarImage. */
    public static final void HomeCarImagePreview(VehicleHomeAppearanceConfig config, Composer composer, int changed) {
        // Forwards to drawHomeCarImage with the same config and change bits.
        drawHomeCarImage(config, composer, changed);
    }

    /** drawWidgetPreview. */
    public static final void WidgetCarImagePreview(VehicleWidgetAppearanceConfig config, Composer composer, int changed) {
        // Forwards to drawWidgetPreview with the same config and change bits.
        drawWidgetPreview(config, composer, changed);
    }
}
