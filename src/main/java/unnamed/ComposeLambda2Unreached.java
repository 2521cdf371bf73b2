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
 * ComposeLambda2's scenes 2 to 7, 11, 12 and 14 (the recording guide, maintenance rows and actions, the
 * capture button, the settings list, the head unit's data plan card and a section card). No code of the recovered app constructs them, and most of what they call
 * is not part of it, so they stand here, out of the build (build/excluded-sources.txt).
 */
final class ComposeLambda2Unreached {
    static Object invoke(int sceneId, Object param0, Object param1, Object param2, Object composerArg, Object changed) {
        Modifier mod = Modifier2.INSTANCE;
        Object m = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (sceneId) {
      case 2:
        {
          var mode = (ScreenMode) param0;
          var first = (ContentProvider) param1;
          var second = (ContentProvider) param2;

          var composer = (Composer) composerArg;

          AddressFormatter.showRecordingGuide(
                  mode, first, second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
          return unit;
        }
      case 3:
        {
          var record = (MaintenanceRecordDTO) param0;
          var first = (Function1) param1;
          var second = (Function1) param2;

          var composer = (Composer) composerArg;

          WhitePoints.MaintenanceRecordItem(
              record,
              first,
              second,
              composer,
              RecomposeScopeImplKt.updateChangedFlags(1));
          return unit;
        }
      case 4:
        {
          var calibration = (MaintenanceCalibrationDTO) param0;
          var first = (Function1) param1;
          var second = (Function1) param2;

          var composer = (Composer) composerArg;

          WhitePoints.MaintenanceCalibrationItem(
              calibration,
              first,
              second,
              composer,
              RecomposeScopeImplKt.updateChangedFlags(1));
          return unit;
        }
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
      case 11:
        {
          VehicleTrafficQuery query = (VehicleTrafficQuery) param0;
          CoroutineScope scope = (CoroutineScope) param1;
          MutableState dialogState = (MutableState) param2;

          Composer composer = (Composer) composerArg;

          if ((((Integer) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier padded =
                androidx.compose.foundation.layout.a.j(mod, 18.0F);
            wy column =
                uy.a(new oj(16.0F), vh2.n, composer, 6);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materialize(composer, padded);
            ContentSlot factory = ComposeNodeFns.newNode;
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }

            CompositionKey setPolicy = ComposeNodeFns.setMeasurePolicy;
            ComposeKit.set(composer, setPolicy, column);
            CompositionKey setLocals = ComposeNodeFns.setLocalMap;
            ComposeKit.set(composer, setLocals, locals);
            CompositionKey setHash = ComposeNodeFns.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
              StringConcat.updateKeyHash(hash, composer, hash, setHash);
            }

            CompositionKey setModifier = ComposeNodeFns.setModifier;
            ComposeKit.set(composer, setModifier, materialized);
            Alignment.Vertical centerVertically = vh2.l;
            MeasurePolicy row = ComposerUtils.row(qj.a, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = Arrays2.materialize(composer, mod);
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }

            ComposeKit.set(composer, setPolicy, row);
            ComposeKit.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
              StringConcat.updateKeyHash(rowHash, composer, rowHash, setHash);
            }

            ComposeKit.set(composer, setModifier, rowModifier);
            ProfileWidgets.SectionHeader("车机流量", Arrays2.trafficIcon(), IconType.SimcardFill, composer, 390);
            ModifierWeights weights = ModifierWeights.INSTANCE;
            ButtonHelpers.spacer(
                composer,
                ModifierWeights.weight(weights, mod, 1.0F));
            MutableState loading = query.loading;
            MutableState errorMessage = query.errorMessage;
            MutableState traffic = query.traffic;

            // The spinner appears here only while a reload runs over existing data. A first load
            // with no data shows LoadingPlaceholder further down instead.
            if ((Boolean) loading.getValue() && (VehicleTrafficDTO) traffic.getValue() != null) {
              // Each branch opens Z with its own key and closes with r(false). Both paths
              // therefore leave the group nesting the same.
              composer.startReplaceGroup(-1205067689);
              Modifier spinnerModifier =
                  androidx.compose.foundation.layout.d.m(mod, 17.0F);
              Object semantics = composer.rememberedValue();
              if (semantics == m) {
                semantics = new SemanticsLambda(15);
                composer.updateRememberedValue(semantics);
              }

              BookmarkIcons.spinner(
                  SemanticsModifiers.semantics(spinnerModifier, false, (Function1) semantics), 0L, 2.0F, composer, 384, 2);
              composer.endReplaceGroup();
            } else {
              // The refresh button needs existing data. Without it, only an empty keyed group is
              // emitted, so the group structure still matches.
              if ((VehicleTrafficDTO) traffic.getValue() != null) {
                composer.startReplaceGroup(-1204689458);
                boolean keysChanged =
                    composer.changedInstance(scope) | composer.changed(dialogState) | composer.changed(query);
                Object refresh = composer.rememberedValue();
                if (keysChanged || refresh == m) {
                  // Refresh uses variant 0 and the retry below uses variant 1. Both share the same
                  // scope, state and query keys.
                  refresh = new TrafficRefreshLambda(scope, query, dialogState, 0);
                  composer.updateRememberedValue(refresh);
                }

                ContentProvider onRefresh = (ContentProvider) refresh;
                Modifier buttonModifier =
                    androidx.compose.ui.platform.a.a(
                        androidx.compose.foundation.layout.d.q(mod, 36.0F),
                        "profile.vehicleTraffic.refresh");
                Object semantics = composer.rememberedValue();
                if (semantics == m) {
                  semantics = new SemanticsLambda(16);
                  composer.updateRememberedValue(semantics);
                }

                ProfileWidgets.RefreshButton(
                    false,
                    true,
                    onRefresh,
                    SemanticsModifiers.semantics(buttonModifier, false, (Function1) semantics),
                    36.0F,
                    0.0F,
                    TrafficSingletons.refreshIcon,
                    composer,
                    1794102,
                    0);
              } else {
                composer.startReplaceGroup(-1210130733);
              }

              composer.endReplaceGroup();
            }

            // This closes the header row. Everything after it is placed in the column.
            composer.endNode();
            VehicleTrafficDTO value = (VehicleTrafficDTO) traffic.getValue();
            // With no data, the card shows either the loading placeholder or the error
            // placeholder, never the summary.
            if (value == null) {
              composer.startReplaceGroup(1751072818);
              if ((Boolean) query.loading.getValue()) {
                composer.startReplaceGroup(1751105089);
                VehicleTrafficUtils.LoadingPlaceholder(0, composer);
                composer.endReplaceGroup();
              } else {
                composer.startReplaceGroup(1751194307);
                String message = (String) errorMessage.getValue();
                // A null error message is replaced by a fixed hint, so the placeholder always has
                // text.
                if (message == null) {
                  message = "稍后重试即可查看剩余和已使用流量。";
                }

                boolean keysChanged =
                    composer.changedInstance(scope) | composer.changed(dialogState) | composer.changed(query);
                Object retry = composer.rememberedValue();
                if (keysChanged || retry == m) {
                  retry = new TrafficRefreshLambda(scope, query, dialogState, 1);
                  composer.updateRememberedValue(retry);
                }

                VehicleTrafficUtils.ErrorPlaceholder(message, (ContentProvider) retry, composer, 0);
                composer.endReplaceGroup();
              }

              composer.endReplaceGroup();
            } else {
              // With data present, the summary is always shown. A non-null error only adds a
              // warning row below it, so the older figures stay visible.
              composer.startReplaceGroup(1751532579);
              VehicleTrafficUtils.TrafficSummary(value, composer, 0);
              String message = (String) errorMessage.getValue();
              if (message == null) {
                // The two keys differ by one so that the error and no-error paths get separate
                // groups.
                composer.startReplaceGroup(1751628120);
                composer.endReplaceGroup();
              } else {
                composer.startReplaceGroup(1751628121);
                Modifier errorModifier = androidx.compose.ui.platform.a.a(
                    androidx.compose.foundation.layout.d.e(mod, 1.0F),
                    "profile.vehicleTraffic.refreshError");
                MeasurePolicy errorRow =
                    ComposerUtils.row(new oj(8.0F), vh2.k, composer, 54);
                int errorHash = composer.getCompoundKeyHash();
                CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                Modifier errorMaterialized = Arrays2.materialize(composer, errorModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                  composer.createNode(factory);
                } else {
                  composer.useNode();
                }

                ComposeKit.set(composer, setPolicy, errorRow);
                ComposeKit.set(composer, setLocals, errorLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), errorHash)) {
                  StringConcat.updateKeyHash(errorHash, composer, errorHash, setHash);
                }

                ComposeKit.set(composer, setModifier, errorMaterialized);
                ActionSource warningIcon = IconButtons.warningIcon();
                SfSymbolIcon warningType = IconType.WarningTriangle;
                long warningTint = Palette.warningTint;
                IconButtons.icon(
                    warningIcon,
                    warningType,
                    warningTint,
                    androidx.compose.foundation.layout.d.m(mod, 17.0F),
                    composer,
                    3504);
                Labels.text(
                    message,
                    ModifierWeights.weight(weights, mod, 1.0F),
                    warningTint,
                    Units.sp(12),
                    null,
                    null,
                    0L,
                    null,
                    Units.sp(17),
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3456,
                    6,
                    130032);
                // The first call closes the warning row. The second closes its keyed group.
                composer.endNode();
                composer.endReplaceGroup();
              }

              composer.endReplaceGroup();
            }

            // This closes the column opened at the top of this case.
            composer.endNode();
            return unit;
          }

          composer.skipToGroupEnd();

          return unit;
        }
      case 12:
        {
          VehicleTrafficQuery query = (VehicleTrafficQuery) param0;
          String title = (String) param1;
          Function1 onChange = (Function1) param2;

          var composer = (Composer) composerArg;

          VehicleTrafficUtils.TrafficCard(
              query,
              title,
              onChange,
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
