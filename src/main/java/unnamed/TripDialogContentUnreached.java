package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3Repository;
import java.time.ZoneId;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

/**
 * TripDialogContent's bodies 0, 4, 6 and its default one. No code of the recovered app constructs them, so they
 * stand here, out of the build (build/excluded-sources.txt):
 * - 0, a ProgressCard over a State with the points loaded of the record's pointsCount: the charge detail's progress
 *   item is drawn by the first commit's own Kotlin (TripDetails: ProgressCard(stats, first.size, 0L)), not by new
 *   code, and no file holds a ProgressCard taking a State;
 * - 4, AddressFormatter.recordingGuideNotice with the tags .notice.recordingGuide.download/.dismiss: no file holds it;
 *   the record lists show the first commit's showRecordingGuide (tags .later/.open: app settings, later), and no page
 *   offers a download;
 * - 6, a two-item drop-down menu: its texts and icons (ColorSpaceUtils.firstItemText, secondItemText, firstItemIcon,
 *   secondItemIcon) are in no file, and no page shows a two-item menu;
 * - default, a 开始使用 button over three states (StateUpdateAction 1, in no file): no page shows 开始使用.
 */
final class TripDialogContentUnreached {
    static Object e(int switchId, Object first, Object second, Object third, Object composerArg, Object changedArg) {
        ScreenMode mode = ScreenMode.Trip;
        Modifier modifier = gv1.a;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (switchId) {
            case 0: {
                State progressState = (State) first;
                List list = (List) second;
                HistoryRecord record = (HistoryRecord) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int size = list.size();
                    Long pointsCount = record.getPointsCount();
                    // A null points count is shown as 0.
                    TripHistoryViewKt.ProgressCard(progressState, size, pointsCount != null ? pointsCount.longValue() : 0L, null, composer, 0);
                }
                return unit;
            }
            case 4: {
                String keyPrefix = (String) first;
                Function0 onDownload = (Function0) second;
                Function0 onDismiss = (Function0) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both keys derive from keyPrefix. For example, "trip" yields
                    // "trip.notice.recordingGuide.download" and
                    // "trip.notice.recordingGuide.dismiss". A null prefix throws at concat.
                    AddressFormatter.recordingGuideNotice(keyPrefix.concat(".notice.recordingGuide.download"), keyPrefix.concat(".notice.recordingGuide.dismiss"), onDownload, onDismiss, composer, 0);
                }
                return unit;
            }
            case 6: {
                Function0 onFirstItem = (Function0) first;
                Function0 onSecondItem = (Function0) second;
                MutableState menuState = (MutableState) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambdaImpl firstText = ColorSpaceUtils.firstItemText;
                    // Only onFirstItem is checked, so a new menuState alone does not rebuild this
                    // callback. The second item follows the same rule.
                    boolean firstChanged = composer.changed(onFirstItem);
                    Object firstClick = composer.rememberedValue();
                    if (firstChanged || firstClick == empty) {
                        firstClick = new ValueLambda(onFirstItem, menuState, 2);
                        composer.updateRememberedValue(firstClick);
                    }
                    qa.b(firstText, (Function0) firstClick, null, ColorSpaceUtils.firstItemIcon, false, null, null, composer, 3078, 500);
                    ComposableLambdaImpl secondText = ColorSpaceUtils.secondItemText;
                    boolean secondChanged = composer.changed(onSecondItem);
                    Object secondClick = composer.rememberedValue();
                    if (secondChanged || secondClick == empty) {
                        secondClick = new ValueLambda(onSecondItem, menuState, 3);
                        composer.updateRememberedValue(secondClick);
                    }
                    qa.b(secondText, (Function0) secondClick, null, ColorSpaceUtils.secondItemIcon, false, null, null, composer, 3078, 500);
                }
                return unit;
            }
            // Any id other than 0 to 10 lands here. This branch has no changed-bit skip, so it
            // always emits the button.
            default: {
                MutableState firstState = (MutableState) first;
                MutableState secondState = (MutableState) second;
                MutableState thirdState = (MutableState) third;
                Composer composer = (Composer) composerArg;
                // Only firstState and secondState are checked; thirdState is captured but a change
                // to it alone does not rebuild onStart.
                boolean stateChanged = composer.changed(firstState) | composer.changed(secondState);
                Object onStart = composer.rememberedValue();
                if (stateChanged || onStart == empty) {
                    // The constructor takes the states in the order first, third, second.
                    onStart = new StateUpdateAction(firstState, thirdState, secondState, 1);
                    composer.updateRememberedValue(onStart);
                }
                AppHelpers.primaryButton("开始使用", false, false, (Function0) onStart, composer, 6, 6);
                return unit;
            }
        }
    }
}
