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
 * Cases of UiContentLambda that nothing constructs (5, 6, 8, 11 to 15 and the default), moved here line for line, out
 * of the build. Each is the restart of a composable that no file holds (WhitePoints.DriverInfoRow, SummaryPill,
 * ViewItemCard and DescriptionField, Strings.ActionItemRow and AlertCard, TripHistoryViewKt.RecordItem,
 * AddressFormatter.modePicker over a SelectableMode, VehicleInfoKt.VehicleInfoCard), most over types no file holds
 * (DriverInfo, ViewItem, ActionItem, TripRecord, SelectableMode); a restart is built only by the composable it
 * restarts. No running page draws them through new code: the record rows, statistics and alerts run through
 * first-commit code, and nothing builds a StatisticSummaryPill. The default's VehicleInfoCard(VehicleInfoDTO, Modifier)
 * is not the new VehicleSummaryRow(dto, modifier) that the vehicle card (VehicleInfoPanel's body) and
 * VehicleUi.VehicleHeader draw: no file or other line of the first commit names VehicleInfoKt, the row is a piece
 * inside those cards, not a card, and the restart's fixed flags (49) say every caller passed a static modifier, where
 * the vehicle card passes its clickable one. The cases in use (0 to 4, 7, 9, 10 and 16 to 20) stand in UiContentLambda;
 * 16 is the statistics' record row, WhitePoints.HistoryRecordRow (recordItem).
 */
final class UiContentLambdaMerged {
    public final int caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;

    public UiContentLambdaMerged(int caseIndex, Object firstCapture, Object secondCapture) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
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

            default:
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
