package unnamed;

import android.graphics.Bitmap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.dream.pan3car.MaintenanceCalibrationDTO;
import com.dream.pan3car.MaintenanceRecordDTO;
import com.dream.pan3car.VehicleTrafficDTO;
import com.dream.pan3car.Pan3Repository;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;

/**
 * ComposeLambda2's scenes 5 to 7 and 14, moved line for line and kept out of the build: the restarts
 * of WhitePoints.ConfirmActions (5), SettingsScreenKt.SettingsList (7) and WhitePoints.SectionCard
 * (14), and a capture button over CaptureState (6). No file holds ConfirmActions, SettingsList,
 * SectionCard, CaptureState, LayoutState or SectionState, and no page of the app shows such a list,
 * card or capture button. (Scenes 2 to 4, the restarts of the recording guide and the maintenance
 * rows, and 11 and 12 are back in ComposeLambda2.)
 */
final class ComposeLambda2Unreached {
    static Object invoke(int sceneId, Object param0, Object param1, Object param2, Object composerArg, Object changed) {
        Modifier mod = Modifier2.INSTANCE;
        Object m = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (sceneId) {
      case 5:
        {
          // The String comes from param1 but is passed first, ahead of the param0 provider.
          var text = (String) param1;
          var first = (ContentProvider) param0;
          var second = (ContentProvider) param2;

          var composer = (Composer) composerArg;

          WhitePoints.ConfirmActions(
              text,
              first,
              second,
              composer,
              RecomposeScopeImplKt.updateChangedFlags(7));
          return unit;
        }
      case 6:
        {
          CaptureState capture = (CaptureState) param0;
          Function1 onResult = (Function1) param1;
          MutableState state = (MutableState) param2;

          Composer composer = (Composer) composerArg;

          // The body is skipped only when the low two bits of changed equal 2 and composer.E() is
          // true. In every other case it runs in full.
          if ((((Integer) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The non-short-circuit | makes every composer.g call run on each pass, so the key
            // checks always happen in the same order and number.
            boolean keysChanged =
                composer.changed(capture) | composer.changed(onResult) | composer.changed(state);
            // A new callback is built only if one of the three keys changed or nothing is stored
            // yet.
            Object callback = composer.rememberedValue();
            if (keysChanged || callback == m) {
              callback = new CallbackLambda(capture, onResult, state, 5);
              composer.updateRememberedValue(callback);
            }

            Strings.ActionButton(
                (ContentProvider) callback, null, false, null, null, null, ScopeKt.buttonContent, composer, 805306368, 510);
            return unit;
          }

          // T() is reached only on the skip path described above.
          composer.skipToGroupEnd();

          return unit;
        }
      case 7:
        {
          var onChange = (Function1) param0;
          var modifier = (Modifier) param2;
          var layoutState = (LayoutState) param1;

          var composer = (Composer) composerArg;

          SettingsScreenKt.SettingsList(
              onChange,
              modifier,
              layoutState,
              composer,
              RecomposeScopeImplKt.updateChangedFlags(1));
          return unit;
        }
      case 14:
        {
          SectionState state = (SectionState) param0;
          Modifier modifier = (Modifier) param2;
          ContentProvider onClick = (ContentProvider) param1;

          var composer = (Composer) composerArg;

          WhitePoints.SectionCard(
              state,
              modifier,
              onClick,
              composer,
              RecomposeScopeImplKt.updateChangedFlags(1));
          return unit;
        }
            default:
                return unit;
        }
    }
}
