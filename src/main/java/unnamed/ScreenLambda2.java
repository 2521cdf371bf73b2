/*
 * Bundles many small two-argument callbacks behind one Function2. invoke switches on the kind set
 * at construction and casts the captured object and both arguments to whatever that branch
 * expects. Most branches are Compose content bodies that take a Composer and an int of change
 * flags; they either forward to a named composable or emit row, column and box nodes by hand.
 * Kinds 0 and 1 update digital-key connection and RSSI state, kinds 12 and 18 start NFC tag writes
 * and return a Boolean, and the default branch stores a float. Arguments of the wrong type for a
 * kind fail with ClassCastException.
 */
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
import androidx.compose.runtime.MutableFloatState;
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
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.text.StringsKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import com.dream.pan3car.DrivingCockpitNavigationElectronicEye;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Two-argument lambda whose behaviour is selected by {@code kind}. */
public final class ScreenLambda2 implements Function2 {
    /**
     * Selects which branch of invoke runs; every value outside 0..25, and 18 and 22, falls through
     * to the default float branch.
     */
    public final int kind;
    /**
     * The one object a branch works on; its runtime type depends on kind, such as
     * DigitalKeyController for 0, MainActivity for 8 or MutableFloatState for the default branch.
     */
    public final Object captured;

    public ScreenLambda2(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The middle int is ignored, so this builds exactly what the two-argument constructor builds.
     */
    public ScreenLambda2(Object captured, int unused, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Values read ahead of the switch: shape is used only by kinds 17 and 21 for the icon
        // circle background, modifier is the empty Modifier each layout chain starts from, and
        // unit is what every branch except 12 and 18 returns.
        Shape shape = oj2.a;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object obj = this.captured;
        switch (kind) {
            case 0: {
                DigitalKeyController digitalKeyController = (DigitalKeyController) obj;
                String str = (String) first;
                ConnectionState2 connectionState = (ConnectionState2) second;
                // Both arguments are null-checked through getClass(), so a null string or null
                // state throws before anything is launched.
                str.getClass();
                connectionState.getClass();
                // The connection count is read here, when this callback runs, and frozen into the
                // ConnectTask. The task therefore sees the value as of this call even if the count
                // changes before the coroutine starts.
                long generation = digitalKeyController.getConnectionCount();
                // launch with CoroutineStart.DEFAULT only schedules the work on the controller's
                // scope, so this branch returns Unit at once without waiting for the connection.
                BuildersKt.launch(digitalKeyController.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new TaskRelay(new ConnectTask(digitalKeyController, generation, str, null), null, 2));
                return unit;
            }
            case 1: {
                DigitalKeyRssiBridgeService digitalKeyRssiBridgeService = (DigitalKeyRssiBridgeService) obj;
                RssiStatus serviceState = (RssiStatus) first;
                Integer rssi = (Integer) second;
                int defaultStatus = DigitalKeyRssiBridgeService.DEFAULT_STATUS;
                // Only the status is null-checked; rssi is stored exactly as passed, so lastRssi
                // may become null.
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
                    // The title is the first of plate, then model, then a fixed label that
                    // StringBlankChecks.isBlank does not reject. Example: a blank plate and model
                    // "X" shows "X"; if both are blank, the fixed label is shown.
                    String title = officialDigitalKeyVehicle.getPlate();
                    if (StringBlankChecks.isBlank(title)) {
                        String model = officialDigitalKeyVehicle.getModel();
                        if (StringBlankChecks.isBlank(model)) {
                            model = "\u5df2\u7ed1\u5b9a\u8f66\u8f86";
                        }
                        title = model;
                    }
                    oa3.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 3: {
                DrivingCockpitNavigationElectronicEye distanceInfo = (DrivingCockpitNavigationElectronicEye) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The incoming flags are only null-checked. The renderer always receives
                // updateChangedFlags(1), so nothing the caller put in the flags reaches it.
                NavigationRenderer.renderDistance(distanceInfo, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                Explanation explanation = (Explanation) obj;
                Composer composer = (Composer) first;
                // Same skip rule as kind 2.
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = InfoKt.getInfo(Icons.Outlined.INSTANCE);
                    // The content description is the explanation title with a fixed suffix. The
                    // info icon is tinted with the LocalContentColor read from the composer at
                    // this point.
                    String description = explanation.title + "说明";
                    long color = fy.a(composer.consume(ContentColorKt.getLocalContentColor()));
                    j14.F(3072, 0, color, composer, icon, androidx.compose.foundation.layout.d.m(modifier, 13.0f), description);
                }
                return unit;
            }
            case 5: {
                Double score = (Double) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Same forwarding shape as kind 3, but the forced flags come from
                // ComposeUtils.changedFlags(1). Kinds 7, 9, 11, 13 to 16, 19, 20, 23 and 24 follow
                // this pattern, each with its own content function and captured type.
                AddressFormatter.ScoreGauge(score, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
            case 7: {
                ChargeSchedule activeSchedule = (ChargeSchedule) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                AddressFormatter.activeScheduleCard(activeSchedule, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
            case 8: {
                MainActivity mainActivity = (MainActivity) obj;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Same skip rule as kind 2: with low bits 2 and a skipping composer, nothing below
                // runs, including the SideEffect.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean darkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
                    // On first composition rememberedValue() returns the Empty sentinel. The
                    // acceptance flag is then read once from shared preferences (false when the
                    // key is missing) and wrapped in a MutableState. Later recompositions reuse
                    // that state instead of rereading preferences.
                    Object accepted = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (accepted == empty) {
                        accepted = SnapshotStateKt.mutableStateOf(mainActivity.getApplicationContext().getSharedPreferences("pan3_legal_disclaimer", 0).getBoolean("accepted_v1", false), SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(accepted);
                    }
                    MutableState acceptedState = (MutableState) accepted;
                    // The non-short-circuit | makes both changed() calls run every time. Each call
                    // consumes its own slot in the composer, so skipping the second would misalign
                    // later remembered values.
                    boolean inputsChanged = composer.changed(darkTheme) | composer.changedInstance(mainActivity);
                    Object effect = composer.rememberedValue();
                    // The effect is rebuilt only on first composition or when darkTheme or the
                    // activity instance changed, so the TaskRunner2 handed to SideEffect holds the
                    // current theme value.
                    if (inputsChanged || effect == empty) {
                        effect = new TaskRunner2(2, mainActivity, darkTheme);
                        composer.updateRememberedValue(effect);
                    }
                    // SideEffect runs the remembered function after each successful composition of
                    // this group, not during composition itself.
                    EffectsKt.SideEffect((Function0) effect, composer, 0);
                    // ConfirmDialog.content receives the dark-theme flag and a remembered
                    // composable lambda, keyed 1900058424, that wraps ActivityContentLambda with
                    // the activity and the acceptance state.
                    ConfirmDialog.content(darkTheme, (Function2) ComposableLambdaKt.rememberComposableLambda(1900058424, true, new ActivityContentLambda(mainActivity, acceptedState, 0), composer, 54), composer, 384);
                }
                return unit;
            }
            case 9: {
                UpdateDownloadState updateStatus = (UpdateDownloadState) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                VehicleControlKt.showUpdateStatus(updateStatus, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                // The skip test is written the other way round here, yet the outcome matches kind
                // 2: text is drawn unless the low flag bits are 2 and the composer is skipping.
                if ((((Integer) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The captured value is turned into display text by WhitePoints.asText.
                    oa3.b(WhitePoints.asText(obj), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                MaintenanceStatusDTO maintenanceStatusDTO = (MaintenanceStatusDTO) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                WhitePoints.maintenanceStatusContent(maintenanceStatusDTO, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
            case 12: {
                ItemEntry nfc = (ItemEntry) obj;
                MainActivity activity = (MainActivity) first;
                kx0 onResult = (kx0) second;
                // Activity and callback are null-checked first, so a null argument throws before
                // any NFC work starts.
                activity.getClass();
                onResult.getClass();
                String id = nfc.info.id;
                String uriText = id != null ? "pan3car://nfc/".concat(id) : null;
                if (uriText == null) {
                    return false;
                }
                Uri uri = Uri.parse(uriText);
                uri.getClass();
                // The message holds the URI record first and then an Android application record
                // naming this package, which lets Android open this app when the tag is scanned.
                NdefMessage ndefMessage = new NdefMessage(new NdefRecord[]{NdefRecord.createUri(uri), NdefRecord.createApplicationRecord(activity.getPackageName())});
                // Unlike the Compose kinds, this returns the Boolean from startNfcWrite, with
                // onResult passed along for the outcome of the write.
                return Boolean.valueOf(activity.startNfcWrite(ndefMessage, onResult));
            }
            case 13: {
                VehicleHomeAppearanceConfig vehicleHomeAppearanceConfig = (VehicleHomeAppearanceConfig) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                SettingsScreenKt.drawHomeCarImage(vehicleHomeAppearanceConfig, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
            case 14: {
                VehicleWidgetAppearanceConfig vehicleWidgetAppearanceConfig = (VehicleWidgetAppearanceConfig) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                SettingsScreenKt.drawWidgetPreview(vehicleWidgetAppearanceConfig, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
            case 15: {
                VehicleTrafficDTO vehicleTrafficDTO = (VehicleTrafficDTO) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                VehicleTrafficUtils.VehicleTrafficContent(vehicleTrafficDTO, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
            case 16: {
                RemoteRunningAppDTO remoteRunningAppDTO = (RemoteRunningAppDTO) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                CloseableUtils.remoteRunningAppContent(remoteRunningAppDTO, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
            case 17: {
                Alert alert = (Alert) obj;
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each layout node in this branch is emitted by hand in the same order. First
                    // its measure policy, compound key hash, current composition locals and
                    // materialized modifier are worked out. Then startReusableNode runs, the node
                    // is created while inserting or reused otherwise, and policy, locals, key hash
                    // and modifier are written into it. Reusing the node on recomposition keeps
                    // the existing UI node instead of building a new one.
                    Modifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 22.0f, 20.0f);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = CommonUtils2.floatTransition(12.0f, centerVertically, composer, 54);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    // Fetched once and reused for the row, box and column nodes.
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    CompositionKey setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
                    BaseNode.set(composer, setMeasurePolicy, rowPolicy);
                    CompositionKey setLocals = ComposeNodeFns.setLocals;
                    BaseNode.set(composer, setLocals, rowLocals);
                    CompositionKey setKeyHash = ComposeNodeFns.setKeyHash;
                    // The key hash is written only for a newly inserted node or when the
                    // remembered value differs from it, so an unchanged hash causes no write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        CommonUtils2.setIndexedMark(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    CompositionKey setModifier = ComposeNodeFns.setModifier;
                    BaseNode.set(composer, setModifier, rowMaterialized);
                    // The 46.0f icon background is clipped to CircleShape and built from
                    // alert.color with 0.16f and the shared shape.
                    Modifier iconBackground = androidx.compose.foundation.a.b(ClipKt.clip(androidx.compose.foundation.layout.d.m(modifier, 46.0f), RoundedCornerShapeKt.getCircleShape()), fy.b(0.16f, alert.color), shape);
                    // Center alignment with propagateMinConstraints false, so the 24.0f icon sits
                    // in the middle of the circle without being stretched to its size.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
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
                        CommonUtils2.setIndexedMark(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    BaseNode.set(composer, setModifier, boxMaterialized);
                    j14.F(3072, 0, alert.color, composer, alert.icon, androidx.compose.foundation.layout.d.m(modifier, 24.0f), alert.iconLabel);
                    // composer.endNode() is called once for each of the three blocks opened here:
                    // once after the icon for the box, twice at the end for the column and the
                    // row.
                    composer.endNode();
                    Modifier columnModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0f);
                    // The column holding the title and the message is aligned to the start.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(oj.a(6.0f), Alignment.Companion.getStart(), composer, 6);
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
                        CommonUtils2.setIndexedMark(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    BaseNode.set(composer, setModifier, columnMaterialized);
                    // The title is 17 sp bold. The message that follows uses 14 and 20 from
                    // CommonUtils.sp for size and line height, medium weight, and the current
                    // LocalContentColor.
                    oa3.b(alert.title, androidx.compose.foundation.layout.d.e(modifier, 1.0f), 0L, TextUnitKt.getSp(17), FontWeight.Companion.getBold(), null, 0L, r83.a(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130516);
                    String message = alert.message;
                    Modifier messageModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0f);
                    long messageSize = CommonUtils.sp(14);
                    FontWeight messageWeight = FontWeight.Companion.getMedium();
                    long messageColor = fy.a(composer.consume(ContentColorKt.getLocalContentColor()));
                    long messageLineHeight = CommonUtils.sp(20);
                    oa3.b(message, messageModifier, messageColor, messageSize, messageWeight, null, 0L, r83.a(3), messageLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129488);
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            case 18: {
                // The custom-content tag: the entered text as one text record, which
                // MainActivity reads back when no URI record parses.
                String text = (String) obj;
                MainActivity activity = (MainActivity) first;
                // Passing null as the language lets NdefRecord.createTextRecord use the default
                // locale's language. The callback is cast straight through, without the null
                // checks that kind 12 makes.
                NdefMessage ndefMessage = new NdefMessage(new NdefRecord[]{NdefRecord.createTextRecord(null, text)});
                return Boolean.valueOf(activity.startNfcWrite(ndefMessage, (kx0) second));
            }
            case 19: {
                TripStatistics stats = (TripStatistics) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                WhitePoints.tripStatisticsContent(stats, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
            case 20: {
                SessionSummary sessionSummary = (SessionSummary) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                WhitePoints.sessionSummaryContent(sessionSummary, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
            case 21: {
                Badge badge = (Badge) obj;
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Nodes open in the order column, row, box and are closed in reverse, using
                    // the same hand-emitted node steps as kind 17.
                    Modifier columnModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 16.0f);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(oj.a(12.0f), Alignment.Companion.getStart(), composer, 6);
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
                    CompositionKey setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
                    BaseNode.set(composer, setMeasurePolicy, columnPolicy);
                    CompositionKey setLocals = ComposeNodeFns.setLocals;
                    BaseNode.set(composer, setLocals, columnLocals);
                    CompositionKey setKeyHash = ComposeNodeFns.setKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        CommonUtils2.setIndexedMark(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    CompositionKey setModifier = ComposeNodeFns.setModifier;
                    BaseNode.set(composer, setModifier, columnMaterialized);
                    MeasurePolicy rowPolicy = CommonUtils2.createAnimation(8.0f, Alignment.Companion.getCenterHorizontally(), composer, 54);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    // Materialized from the plain empty modifier, so this inner node adds no
                    // modifier of its own.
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
                        CommonUtils2.setIndexedMark(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    BaseNode.set(composer, setModifier, rowMaterialized);
                    // Same icon circle as kind 17 at a smaller scale: 30.0f with 0.14f, holding a
                    // 16.0f icon.
                    Modifier iconBackground = androidx.compose.foundation.a.b(ClipKt.clip(androidx.compose.foundation.layout.d.m(modifier, 30.0f), RoundedCornerShapeKt.getCircleShape()), fy.b(0.14f, badge.color), shape);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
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
                        CommonUtils2.setIndexedMark(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    BaseNode.set(composer, setModifier, boxMaterialized);
                    j14.F(3072, 0, badge.color, composer, badge.icon, androidx.compose.foundation.layout.d.m(modifier, 16.0f), badge.iconLabel);
                    composer.endNode();
                    long labelSize = CommonUtils.sp(12);
                    FontWeight labelWeight = FontWeight.Companion.getBold();
                    long labelColor = fy.a(composer.consume(ContentColorKt.getLocalContentColor()));
                    // The label gets the LocalContentColor read just before the call, in bold at
                    // 12 from CommonUtils.sp.
                    oa3.b(badge.label, null, labelColor, labelSize, labelWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                    // The two composer.endNode() calls above close the box and then the inner row;
                    // the one after the caption closes the outer column, so value and caption sit
                    // in the column under the row.
                    composer.endNode();
                    long valueSize = CommonUtils.sp(20);
                    FontWeight valueWeight = FontWeight.Companion.getBlack();
                    TextStyle composeStyle = TextStyle.Companion.getDefault();
                    // The value is given TextStyle.Default explicitly and the black weight at 20
                    // from CommonUtils.sp. The caption after it uses 11 and semibold, with the
                    // content colour passed with 0.72f to fy.b.
                    oa3.b(badge.value, null, 0L, valueSize, valueWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composeStyle, composer, 199680, 1575984, 55254);
                    long captionSize = CommonUtils.sp(11);
                    FontWeight captionWeight = FontWeight.Companion.getSemiBold();
                    long captionColor = fy.b(0.72f, fy.a(composer.consume(ContentColorKt.getLocalContentColor())));
                    oa3.b(badge.caption, null, captionColor, captionSize, captionWeight, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122834);
                    composer.endNode();
                }
                return unit;
            }
            case 23: {
                TripRouteStats ratio = (TripRouteStats) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                TripDetailUi.TripRatioSection(ratio, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
            case 24: {
                TripRouteDerivedMetrics metrics = (TripRouteDerivedMetrics) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                TripDetailUi.StatsGrid(metrics, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
            case 25: {
                // Same skip rule and info icon as kind 4, built for a TripRouteMetric.
                final TripRouteMetric metric = (TripRouteMetric) obj;
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = InfoKt.getInfo(Icons.Outlined.INSTANCE);
                    // Same fixed suffix as kind 4, taken straight from metric.title.
                    String description = metric.title.concat("说明");
                    long color = fy.a(composer.consume(ContentColorKt.getLocalContentColor()));
                    j14.F(3072, 0, color, composer, icon, androidx.compose.foundation.layout.d.m(modifier, 13.0f), description);
                }
                return unit;
            }
            default: {
                // Reached for kind 6, kind 22 and any kind outside 0..25. first is stored into the
                // captured MutableFloatState; second is only unboxed, which still throws if it is
                // null or not a Float.
                MutableFloatState floatState = (MutableFloatState) obj;
                float value = ((Float) first).floatValue();
                ((Float) second).floatValue();
                DateTimeFormatter dateTimeFormatter = TripDetailUi.dateTimeFormatter;
                floatState.setFloatValue(value);
                return unit;
            }
        }
    }
}
