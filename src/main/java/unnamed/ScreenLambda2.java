package unnamed;

import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.DigitalKeyRssiBridgeService;
import com.dream.pan3car.MainActivity;
import com.dream.pan3car.MaintenanceStatusDTO;
import com.dream.pan3car.OfficialDigitalKeyVehicle;
import com.dream.pan3car.RemoteRunningAppDTO;
import com.dream.pan3car.VehicleHomeAppearanceConfig;
import com.dream.pan3car.VehicleTrafficDTO;
import com.dream.pan3car.VehicleWidgetAppearanceConfig;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.time.format.DateTimeFormatter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Two-argument lambda whose behaviour is selected by {@code kind}. */
public final class ScreenLambda2 implements Function2 {
    /**
     * Selects which branch of j runs; every value outside 0..25 falls through to the default float
     * branch.
     */
    public final int kind;
    public final Object captured;

    /**
     * The casts inside j assume captured has the type that kind's branch expects, so a mismatched
     * pair fails with ClassCastException on first call.
     */
    public ScreenLambda2(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The middle int is ignored and only captured and kind are stored.
     */
    public ScreenLambda2(Object captured, int unused, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        y72 shape = SharedDefaults.defaultInstance;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object obj = this.captured;
        switch (kind) {
            case 0: {
                DigitalKeyController digitalKeyController = (DigitalKeyController) obj;
                String str = (String) first;
                ConnectionState2 connectionState = (ConnectionState2) second;
                // getClass() on each argument makes a null argument throw NullPointerException
                // before any coroutine is launched.
                str.getClass();
                connectionState.getClass();
                // The generation is read here, at call time, so the launched coroutine receives
                // the value current when this call was made, not a later one.
                long generation = digitalKeyController.sessionGeneration;
                ButtonHelpers.launch(digitalKeyController.scope, null, null, new ConnectCoroutine(generation, digitalKeyController, str, connectionState, null), 3);
                return unit;
            }
            case 1: {
                DigitalKeyRssiBridgeService digitalKeyRssiBridgeService = (DigitalKeyRssiBridgeService) obj;
                ServiceState serviceState = (ServiceState) first;
                Integer rssi = (Integer) second;
                int defaultStatus = DigitalKeyRssiBridgeService.DEFAULT_STATUS;
                // Only serviceState is null-checked; a null rssi is stored as is into lastRssi.
                serviceState.getClass();
                digitalKeyRssiBridgeService.state = serviceState;
                digitalKeyRssiBridgeService.lastRssi = rssi;
                return unit;
            }
            case 2: {
                OfficialDigitalKeyVehicle officialDigitalKeyVehicle = (OfficialDigitalKeyVehicle) obj;
                Composer composer = (Composer) first;
                // When the low two bits of the flags equal 2 and composer.getSkipping() is true, only
                // composer.skipToGroupEnd() runs and nothing is emitted; every other flag value falls through
                // to drawing.
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Title fallback order is plate, then model, then a fixed label, each step
                    // taken only when the previous value is blank.
                    String title = officialDigitalKeyVehicle.getPlate();
                    if (StringBlankChecks.isBlank(title)) {
                        String model = officialDigitalKeyVehicle.getModel();
                        if (StringBlankChecks.isBlank(model)) {
                            model = "\u5df2\u7ed1\u5b9a\u8f66\u8f86";
                        }
                        title = model;
                    }
                    StatusText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 3: {
                DistanceInfo distanceInfo = (DistanceInfo) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                NavigationRenderer.renderDistanceInfo(distanceInfo, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                Explanation explanation = (Explanation) obj;
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon2 icon = ColorUtils.infoIcon();
                    // The description is the explanation title followed by a fixed suffix, and it
                    // labels the 13-unit info icon.
                    String description = HashAndBuildHelper.concat(explanation.title, "说明");
                    long color = ((TextStyleValue) composer.consume(LocalContentColor.key)).contentColor;
                    IconButtons.describedIcon(3072, 0, color, composer, icon, androidx.compose.foundation.layout.d.m(modifier, 13.0f), description);
                }
                return unit;
            }
            case 5: {
                Double score = (Double) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                AddressFormatter.ScoreGauge(score, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                ScreenMode screenMode = (ScreenMode) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                AddressFormatter.screenModeContent(screenMode, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                ActiveSchedule activeSchedule = (ActiveSchedule) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                AddressFormatter.activeScheduleCard(activeSchedule, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                MainActivity mainActivity = (MainActivity) obj;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean darkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
                    // The acceptance state is built from the stored flag only when nothing is
                    // remembered yet; the flag defaults to false when the key is absent, and later
                    // recompositions reuse the same state object.
                    Object accepted = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (accepted == empty) {
                        accepted = SnapshotStateKt.mutableStateOf(mainActivity.getApplicationContext().getSharedPreferences("pan3_legal_disclaimer", 0).getBoolean("accepted_v1", false), SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(accepted);
                    }
                    MutableState acceptedState = (MutableState) accepted;
                    // Both checks are evaluated with a non-short-circuit OR, so each input is
                    // recorded on every pass; the effect is rebuilt whenever the dark-theme value
                    // or the activity changes.
                    boolean inputsChanged = composer.changed(darkTheme) | composer.changedInstance(mainActivity);
                    Object effect = composer.rememberedValue();
                    if (inputsChanged || effect == empty) {
                        effect = new TaskRunner2(2, mainActivity, darkTheme);
                        composer.updateRememberedValue(effect);
                    }
                    EffectsKt.SideEffect((Function0) effect, composer, 0);
                    ConfirmDialog.content(darkTheme, ComposableLambdaKt.rememberComposableLambda(1900058424, true, new ActivityContentLambda(mainActivity, acceptedState, 0), composer, 54), composer, 384);
                }
                return unit;
            }
            case 9: {
                UpdateStatus updateStatus = (UpdateStatus) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                VehicleControlKt.showUpdateStatus(updateStatus, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The condition is the negation of the skip test in the other branches, so the
                    // order of the two branches is swapped but the behaviour is the same.
                    StatusText.text(WhitePoints.asText(obj), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                MaintenanceStatusDTO maintenanceStatusDTO = (MaintenanceStatusDTO) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                WhitePoints.maintenanceStatusContent(maintenanceStatusDTO, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 12: {
                NfcPayload nfc = (NfcPayload) obj;
                MainActivity activity = (MainActivity) first;
                kx0 onResult = (kx0) second;
                activity.getClass();
                onResult.getClass();
                String id = nfc.record.id;
                // A record without an id yields no URI, and the branch returns false without
                // starting a write.
                String uriText = id != null ? "pan3car://nfc/".concat(id) : null;
                if (uriText == null) {
                    return false;
                }
                Uri uri = Uri.parse(uriText);
                uri.getClass();
                // The URI record goes first because Android dispatches a tag on its first record;
                // the application record after it ties the tag to this package name.
                NdefMessage ndefMessage = new NdefMessage(new NdefRecord[]{NdefRecord.createUri(uri), NdefRecord.createApplicationRecord(activity.getPackageName())});
                // Returns whatever startNfcWrite reports; onResult is handed on unchanged.
                return Boolean.valueOf(activity.startNfcWrite(ndefMessage, onResult));
            }
            case 13: {
                VehicleHomeAppearanceConfig vehicleHomeAppearanceConfig = (VehicleHomeAppearanceConfig) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                SettingsScreenKt.drawHomeCarImage(vehicleHomeAppearanceConfig, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                VehicleWidgetAppearanceConfig vehicleWidgetAppearanceConfig = (VehicleWidgetAppearanceConfig) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                SettingsScreenKt.drawWidgetPreview(vehicleWidgetAppearanceConfig, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 15: {
                VehicleTrafficDTO vehicleTrafficDTO = (VehicleTrafficDTO) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                VehicleTrafficUtils.VehicleTrafficContent(vehicleTrafficDTO, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 16: {
                RemoteRunningAppDTO remoteRunningAppDTO = (RemoteRunningAppDTO) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                CloseableUtils.remoteRunningAppContent(remoteRunningAppDTO, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 17: {
                Alert alert = (Alert) obj;
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Layout is a row holding a circular icon box and then a column with the title
                    // and message text.
                    Modifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 22.0f, 20.0f);
                    HorizontalBias centerVertically = PushRegistrationHelper.CenterVertically;
                    MeasurePolicy rowPolicy = CommonUtils2.arrangedPolicy(12.0f, centerVertically, composer, 54);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    BaseNode.set(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    BaseNode.set(composer, setLocals, rowLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        CommonUtils2.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    BaseNode.set(composer, setModifier, rowMaterialized);
                    // The icon background is a 46-unit circle filled with the alert colour at 16%
                    // alpha; the icon inside is 24 units.
                    Modifier iconBackground = androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.d.m(modifier, 46.0f), CornerShapes.circle), Color2.withAlpha(0.16f, alert.color), shape);
                    MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(PushRegistrationHelper.Center, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBackground);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, setMeasurePolicy, boxPolicy);
                    BaseNode.set(composer, setLocals, boxLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        CommonUtils2.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    BaseNode.set(composer, setModifier, boxMaterialized);
                    IconButtons.tintedIcon(alert.icon, alert.iconLabel, alert.color, androidx.compose.foundation.layout.d.m(modifier, 24.0f), composer, 3072);
                    // composer.endNode() is called once for each of the three blocks opened here:
                    // once after the icon for the box, twice at the end for the column and the
                    // row.
                    composer.endNode();
                    Modifier columnModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0f);
                    MeasurePolicy columnPolicy = CommonUtils2.arrangedPolicy(6.0f, centerVertically, composer, 54);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, setMeasurePolicy, columnPolicy);
                    BaseNode.set(composer, setLocals, columnLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        CommonUtils2.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    BaseNode.set(composer, setModifier, columnMaterialized);
                    StatusText.text(alert.title, androidx.compose.foundation.layout.d.e(modifier, 1.0f), 0L, CommonUtils.sp(17), FontWeight.h, null, 0L, new TextSpacing(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130516);
                    String message = alert.message;
                    Modifier messageModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0f);
                    long messageSize = CommonUtils.sp(14);
                    FontWeight messageWeight = FontWeight.f;
                    long messageColor = ((TextStyleValue) composer.consume(LocalContentColor.key)).contentColor;
                    long messageLineHeight = CommonUtils.sp(20);
                    // The message colour is read from the current content colour, while the title
                    // passes 0L for colour.
                    StatusText.text(message, messageModifier, messageColor, messageSize, messageWeight, null, 0L, new TextSpacing(3), messageLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129488);
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            case 18: {
                FlowCollectorHolder flowCollectorHolder = (FlowCollectorHolder) obj;
                // This branch folds over the emission context: each element that matches the
                // collector's context adds one, and any mismatch sets the result to
                // Integer.MIN_VALUE.
                int count = (Integer) first;
                ContextElement element = (ContextElement) second;
                ContextKey key = element.getKey();
                ContextElement collectElement = flowCollectorHolder.collectContext.get(key);
                // The job element is handled separately because an emission from a child of the
                // collector's job is still allowed, even though it is not the same element.
                if (key == CoroutineDispatchers.jobKey) {
                    AnimationJob collectJob = (AnimationJob) collectElement;
                    AnimationJob current = (AnimationJob) element;
                    Object emissionParent = null;
                    // Walk up the emitting job's parents until the collector's job or a non-child job is reached.
                    while (current != null) {
                        if (current == collectJob || !(current instanceof it2)) {
                            emissionParent = current;
                            break;
                        }
                        it2 childJob = (it2) current;
                        // The parent handle is read with a volatile load; a missing handle ends
                        // the walk with current set to null.
                        bv parentHandle = (bv) UnsafeHolder.UNSAFE.getObjectVolatile(childJob, gc1.a);
                        if (parentHandle != null) {
                            current = parentHandle.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // The walk must stop exactly at the collector's job; stopping at any other
                    // job, or running out of parents while the collector has a job, means another
                    // coroutine emitted, and this throws.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The job element counts only when the collector has its own job.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Once set to Integer.MIN_VALUE the count stays far below any real element
                    // count, because later elements only add one each.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
            }
            case 19: {
                TripStatistics stats = (TripStatistics) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                WhitePoints.tripStatisticsContent(stats, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 20: {
                SessionSummary sessionSummary = (SessionSummary) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                WhitePoints.sessionSummaryContent(sessionSummary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 21: {
                Badge badge = (Badge) obj;
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier columnModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 16.0f);
                    MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(new SpacedAlignedArrangement(12.0f), PushRegistrationHelper.Top, composer, 6);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    BaseNode.set(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    BaseNode.set(composer, setLocals, columnLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        CommonUtils2.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    BaseNode.set(composer, setModifier, columnMaterialized);
                    MeasurePolicy rowPolicy = CommonUtils2.alignedPolicy(8.0f, PushRegistrationHelper.CenterHorizontally, composer, 54);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, setMeasurePolicy, rowPolicy);
                    BaseNode.set(composer, setLocals, rowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        CommonUtils2.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    BaseNode.set(composer, setModifier, rowMaterialized);
                    // The badge icon sits in a 30-unit circle filled with the badge colour at 14%
                    // alpha; the icon is 16 units.
                    Modifier iconBackground = androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.d.m(modifier, 30.0f), CornerShapes.circle), Color2.withAlpha(0.14f, badge.color), shape);
                    MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(PushRegistrationHelper.Center, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBackground);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, setMeasurePolicy, boxPolicy);
                    BaseNode.set(composer, setLocals, boxLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        CommonUtils2.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    BaseNode.set(composer, setModifier, boxMaterialized);
                    IconButtons.tintedIcon(badge.icon, badge.iconLabel, badge.color, androidx.compose.foundation.layout.d.m(modifier, 16.0f), composer, 3072);
                    composer.endNode();
                    long labelSize = CommonUtils.sp(12);
                    FontWeight labelWeight = FontWeight.h;
                    long labelColor = ((TextStyleValue) composer.consume(LocalContentColor.key)).contentColor;
                    StatusText.text(badge.label, null, labelColor, labelSize, labelWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                    // The two composer.endNode() calls above close the box and then the inner row;
                    // the one after the caption closes the outer column, so value and caption sit
                    // in the column under the row.
                    composer.endNode();
                    long valueSize = CommonUtils.sp(20);
                    FontWeight valueWeight = FontWeight.j_2;
                    ComposeStyle composeStyle = new ComposeStyle(0L, 0L, null, 0L, 0, 0L, 16777151);
                    StatusText.text(badge.value, null, 0L, valueSize, valueWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composeStyle, composer, 199680, 1575984, 55254);
                    long captionSize = CommonUtils.sp(11);
                    FontWeight captionWeight = FontWeight.g;
                    // The caption colour is the content colour at 72% alpha, so it stays dimmer
                    // than the label in both themes.
                    long captionColor = Color2.withAlpha(0.72f, ((TextStyleValue) composer.consume(LocalContentColor.key)).contentColor);
                    StatusText.text(badge.caption, null, captionColor, captionSize, captionWeight, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122834);
                    composer.endNode();
                }
                return unit;
            }
            case 22: {
                char[] chars = (char[]) obj;
                CharSequence charSequence = (CharSequence) first;
                int startIndex = ((Integer) second).intValue();
                charSequence.getClass();
                // The search starts at startIndex; a negative result means no char from chars
                // occurs there or later, and the branch returns null.
                int index = StringBlankChecks.indexOfAny(charSequence, chars, startIndex, false);
                if (index < 0) {
                    return null;
                }
                // The found index is paired with the fixed value 1.
                return new DoorStatus(Integer.valueOf(index), 1);
            }
            case 23: {
                TripRouteStats ratio = (TripRouteStats) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                TripDetailUi.TripRatioSection(ratio, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 24: {
                TripRouteDerivedMetrics metrics = (TripRouteDerivedMetrics) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                TripDetailUi.StatsGrid(metrics, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 25: {
                final TripRouteMetric metric = (TripRouteMetric) obj;
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon2 icon = ColorUtils.infoIcon();
                    // Same fixed suffix as kind 4, but taken straight from metric.title rather
                    // than through HashAndBuildHelper.concat.
                    String description = metric.title.concat("说明");
                    long color = ((TextStyleValue) composer.consume(LocalContentColor.key)).contentColor;
                    IconButtons.describedIcon(3072, 0, color, composer, icon, androidx.compose.foundation.layout.d.m(modifier, 13.0f), description);
                }
                return unit;
            }
            default: {
                h72 floatState = (h72) obj;
                float value = ((Float) first).floatValue();
                ((Float) second).floatValue();
                DateTimeFormatter dateTimeFormatter = TripDetailUi.dateTimeFormatter;
                floatState.i(value);
                return unit;
            }
        }
    }
}
