package unnamed;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.dream.pan3car.DrivingCockpitNavigationSnapshot;
import com.dream.pan3car.DrivingCockpitSnapshot;
import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.OfficialDigitalKeySession;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.VehicleInfoDTO;
import com.dream.pan3car.VehicleWidgetAppearanceConfig;
import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.AddKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Cases of UiContentLambda that nothing constructs (8, 11 to 16, 5, 6, 9 and the default) and that
 * call composables or classes no file holds (HistoryRecordRow, DriverInfo, SummaryPill, ViewItem,
 * ActionItem, AlertCard, DescriptionField, TripRecord, SelectableMode,
 * the profile page's header and badge, VehicleInfoCard): moved here line for line, out of the build,
 * so that the cases in use (3, 4 and 17) can come in.
 */
final class UiContentLambdaMerged {
    Object run(int kind, Object arg0, Object arg1) {
        switch (kind) {
            case 16:
                final HistoryRecord addressForm = (HistoryRecord)firstCapture;
                final ix0 locationField = (ix0)secondCapture;
                final Composer composerAddr = (Composer)obj;
                ((Integer)obj2).getClass();
                WhitePoints.HistoryRecordRow(addressForm, locationField, composerAddr, e24.G(1));
                return unit;

            case 15:
                final DriverInfo driverInfo = (DriverInfo)firstCapture;
                final ix0 driverLicense = (ix0)secondCapture;
                final Composer composerDriver = (Composer)obj;
                ((Integer)obj2).getClass();
                WhitePoints.DriverInfoRow(driverInfo, driverLicense, composerDriver, e24.G(1));
                return unit;

            case 14:
                final StatisticSummaryPill summaryPill = (StatisticSummaryPill)firstCapture;
                final Modifier pillModifier = (Modifier)secondCapture;
                final Composer composerPill = (Composer)obj;
                ((Integer)obj2).getClass();
                WhitePoints.SummaryPill(summaryPill, pillModifier, composerPill, e24.G(1));
                return unit;

            case 13:
                final ViewItem viewItem = (ViewItem)firstCapture;
                final Modifier itemModifier = (Modifier)secondCapture;
                final Composer composerBu = (Composer)obj;
                ((Integer)obj2).getClass();
                WhitePoints.ViewItemCard(viewItem, itemModifier, composerBu, e24.G(1));
                return unit;

            case 12:
                final ActionItem actionItem = (ActionItem)firstCapture;
                final ix0 actionView = (ix0)secondCapture;
                final Composer composerAj = (Composer)obj;
                ((Integer)obj2).getClass();
                Strings.ActionItemRow(actionItem, actionView, composerAj, e24.G(1));
                return unit;

            case 11:
                final Alert alert = (Alert)firstCapture;
                final Modifier alertModifier = (Modifier)secondCapture;
                final Composer composerAlert = (Composer)obj;
                ((Integer)obj2).getClass();
                Strings.AlertCard(alert, alertModifier, composerAlert, e24.G(49));
                return unit;

            case 8:
                final String semanticDescription = (String)firstCapture;
                final kx0 progressHandler = (kx0)secondCapture;
                final Composer composerSemantic = (Composer)obj;
                ((Integer)obj2).getClass();
                WhitePoints.DescriptionField(semanticDescription, progressHandler, composerSemantic, e24.G(7));
                return unit;

            case 5:
                final TripRecord record = (TripRecord)firstCapture;
                final Modifier recordModifier = (Modifier)secondCapture;
                final Composer composerRecord31 = (Composer)obj;
                ((Integer)obj2).getClass();
                final int xFlagRecord = e24.G(1);
                TripHistoryViewKt.RecordItem(record, recordModifier, composerRecord31, xFlagRecord);
                return unit;

            case 6:
                final SelectableMode selectedMode = (SelectableMode)firstCapture;
                final kx0 onModeSelect = (kx0)secondCapture;
                final Composer composerMode33 = (Composer)obj;
                ((Integer)obj2).getClass();
                final int xFlagMode = e24.G(1);
                AddressFormatter.modePicker(selectedMode, onModeSelect, composerMode33, xFlagMode);
                return unit;

            case 9:
                final Pan3Repository userProfile = (Pan3Repository)firstCapture;
                final MutableState displayName = userProfile.displayName;
                final ActivityResultLauncher launcher = (ActivityResultLauncher)secondCapture;

                final Composer composer6 = (Composer)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    Modifier modifierInstance9 = androidx.compose.foundation.layout.a.j(fillModifier, 18.0F);
                    Alignment.Vertical bias = Alignment.Companion.getCenterVertically();
                    MeasurePolicy columnContent = er2.a(Arrangement.INSTANCE.getStart(), bias, composer6, 48);
                    int currentKey = composer6.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierSlot = d24.s0(composer6, modifierInstance9);

                    g10.m0.getClass();
                    Function0 headerContentSlot = f10.b;
                    // This case opens four nodes with d0(). One closes after the greeting texts
                    // and three close together at the end, so adding or removing a node means
                    // moving its r(true) too.
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(headerContentSlot);
                    } else {
                        composer6.useNode();
                    }
                    Function2 columnFactory = f10.e;
                    ha0.E(composer6, columnFactory, columnContent);
                    Function2 compKey = f10.d;
                    ha0.E(composer6, compKey, compositionContext);
                    Function2 hashKey = f10.f;
                    if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), currentKey)) {
                        z32.t(currentKey, composer6, currentKey, hashKey);
                    }
                    Function2 modKey = f10.c;
                    ha0.E(composer6, modKey, modifierSlot);

                    String avatar = (String)userProfile.avatarUrl.getValue();
                    String displayTitle = (String)displayName.getValue();
                    boolean launcherValid = composer6.changedInstance(launcher);
                    Object result = composer6.rememberedValue();
                    // Same reuse rule as the card click: a new LaunchAction is made only when
                    // i(launcher) is true or the slot holds the j10.a marker.
                    if (launcherValid || result == emptyMarker) {
                        result = new LaunchAction(launcher, 0);
                        composer6.updateRememberedValue(result);
                    }
                    SubscriptionComponents.ProfileHeader(avatar, displayTitle, (ix0)result, composer6, 0);

                    Modifier paddedModifier = androidx.compose.foundation.layout.d.q(fillModifier, 16.0F);
                    SpacerKt.Spacer(paddedModifier, composer6, 0);

                    Arrangement.HorizontalOrVertical rowArrangement = oj.a(10.0F);

                    float weight = 1.0F;
                    if (weight <= 0.0) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    } else {
                        float fillMax = !(weight > Float.MAX_VALUE) ? weight : Float.MAX_VALUE;
                        LayoutWeightElement weightedElement = new LayoutWeightElement(fillMax, true);

                        Alignment.Horizontal verticalBias = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = uy.a(rowArrangement, verticalBias, composer6, 6);

                        int anotherKey = composer6.getCompoundKeyHash();
                        CompositionLocalMap anotherContext = composer6.getCurrentCompositionLocalMap();
                        Modifier anotherModifier = d24.s0(composer6, weightedElement);

                        composer6.startReusableNode();
                        if (composer6.getInserting()) {
                            composer6.createNode(headerContentSlot);
                        } else {
                            composer6.useNode();
                        }
                        ha0.E(composer6, columnFactory, columnPolicy);
                        ha0.E(composer6, compKey, anotherContext);
                        if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), anotherKey)) {
                            z32.t(anotherKey, composer6, anotherKey, hashKey);
                        }
                        ha0.E(composer6, modKey, anotherModifier);

                        Arrangement.HorizontalOrVertical nestedArrangement = oj.a(4.0F);
                        MeasurePolicy nestedColumnPolicy = uy.a(nestedArrangement, verticalBias, composer6, 6);

                        int layoutKey = composer6.getCompoundKeyHash();
                        CompositionLocalMap layoutContext = composer6.getCurrentCompositionLocalMap();
                        Modifier layoutModifier = d24.s0(composer6, fillModifier);

                        composer6.startReusableNode();
                        if (composer6.getInserting()) {
                            composer6.createNode(headerContentSlot);
                        } else {
                            composer6.useNode();
                        }
                        ha0.E(composer6, columnFactory, nestedColumnPolicy);
                        ha0.E(composer6, compKey, layoutContext);
                        if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), layoutKey)) {
                            z32.t(layoutKey, composer6, layoutKey, hashKey);
                        }
                        ha0.E(composer6, modKey, layoutModifier);

                        long textSize = px3.z(13);
                        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                        ProvidableCompositionLocal contentColorKey = ly.a;

                        ColorScheme style = (ColorScheme) composer6.consume(contentColorKey);
                        oa3.b("欢迎回来", null, ky.getS(style), textSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 199686, 0, 131026);

                        String displayName2 = (String)displayName.getValue();
                        // When n43.y0 holds for the stored display name, the fixed owner label is
                        // shown instead.
                        oa3.b(StringsKt.isBlank(displayName2) ? "胖3车主" : displayName2, null, 0L, px3.z(22), FontWeight.Companion.getBold(), null, 0L, null, 0L, 2, false, 1, 0, null, null, composer6, 199680, 3120, 120790);

                        composer6.endNode();

                        long authenticatedAt = ((Number)userProfile.authenticatedAtMs.getValue()).longValue();
                        // Zero or negative timestamps count as no login and show the placeholder.
                        // A positive millisecond count is formatted in the system default zone
                        // with SubscriptionComponents.dateFormatter.
                        Long epochMillis = authenticatedAt <= 0L ? null : Long.valueOf(authenticatedAt);
                        String formattedLoginTime;
                        if (epochMillis != null) {
                            long millis = epochMillis.longValue();
                            ZoneId zoneId = ZoneId.systemDefault();
                            Instant instant = Instant.ofEpochMilli(millis);
                            formattedLoginTime = instant.atZone(zoneId).format(SubscriptionComponents.dateFormatter);
                        } else {
                            formattedLoginTime = null;
                        }
                        String loginTimeStr = formattedLoginTime != null ? formattedLoginTime : "暂无登录时间";
                        // The label always has text after the prefix: either the formatted time or
                        // the placeholder.
                        String loginLabel = "登录于 " + loginTimeStr;
                        long labelTextSize = px3.z(15);
                        FontWeight labelFontWeight = FontWeight.Companion.getMedium();
                        ColorScheme labelStyle = (ColorScheme) composer6.consume(contentColorKey);
                        oa3.b(loginLabel, null, ky.getS(labelStyle), labelTextSize, labelFontWeight, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer6, 199680, 3120, 120786);

                        Arrangement.HorizontalOrVertical spacedArrangement = oj.a(8.0F);
                        MeasurePolicy rowContent = er2.a(spacedArrangement, Alignment.Companion.getTop(), composer6, 6);

                        int rowCurrentKey = composer6.getCompoundKeyHash();
                        CompositionLocalMap rowCompositionContext = composer6.getCurrentCompositionLocalMap();
                        Modifier rowModifier = d24.s0(composer6, fillModifier);

                        composer6.startReusableNode();
                        if (composer6.getInserting()) {
                            composer6.createNode(headerContentSlot);
                        } else {
                            composer6.useNode();
                        }

                        ha0.E(composer6, columnFactory, rowContent);
                        ha0.E(composer6, compKey, rowCompositionContext);
                        if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), rowCurrentKey)) {
                            z32.t(rowCurrentKey, composer6, rowCurrentKey, hashKey);
                        }
                        ha0.E(composer6, modKey, rowModifier);

                        SfSymbolIcon iconType = SfSymbolIcon.CheckmarkSeal;

                        SubscriptionComponents.SymbolBadge(ha0.n(), Palette.badgeTint, iconType, composer6, 3078);

                        composer6.endNode();
                        composer6.endNode();
                        composer6.endNode();

                        activityIndicator = unit;
                    }
                    break;
                }

                // Reached for every index neither switch lists, such as 21 or a negative value. A
                // capture that is not a VehicleInfoDTO fails the cast here.
                final VehicleInfoDTO vehicleInfo = (VehicleInfoDTO)firstCapture;
                final Modifier vehicleInfoModifier = (Modifier)secondCapture;
                final Composer composerVehicle = (Composer)obj;
                ((Integer)obj2).getClass();
                VehicleInfoKt.VehicleInfoCard(vehicleInfo, vehicleInfoModifier, composerVehicle, e24.G(49));
                return unit;
        }
        return null;
    }
}
