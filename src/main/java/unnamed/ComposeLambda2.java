package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.dream.pan3car.MaintenanceCalibrationDTO;
import com.dream.pan3car.MaintenanceRecordDTO;
import com.dream.pan3car.VehicleTrafficDTO;
import com.dream.pan3car.Pan3Repository;

import java.util.List;

// Composable lambda bodies; sceneId selects which one runs.
public final class ComposeLambda2 implements mx0 {

  /**
   * sceneId picks the branch in j. Ids 0 to 14 have their own case. Any other value, including the
   * 15 set by the last constructor, runs the default VehicleScreen branch.
   */
  public final int sceneId;
  public final Object param0;
  public final Object param1;
  public final Object param2;

  public ComposeLambda2(Object param0, Object param1, Object param2, int sceneId) {
    this.sceneId = sceneId;
    this.param0 = param0;
    this.param1 = param1;
    this.param2 = param2;
  }

  /**
   * The int i is not stored. The fields are laid out exactly as in the four-argument constructor.
   */
  public ComposeLambda2(Object param0, Object param1, Object param2, int i, int sceneId) {
    this.sceneId = sceneId;
    this.param0 = param0;
    this.param1 = param1;
    this.param2 = param2;
  }

  /**
   * The modifier is stored in param2 and the third argument in param1. Cases 0, 7 and 14 read
   * their Modifier3 from param2.
   */
  public ComposeLambda2(Object param0, Modifier3 modifier, Object param2, int i, int sceneId) {
    this.sceneId = sceneId;
    this.param0 = param0;
    this.param2 = modifier;
    this.param1 = param2;
  }

  /**
   * The arguments are crossed: the String goes to param1 and param1 goes to param2. Cases 1 and 8
   * read their first String from param1.
   */
  public ComposeLambda2(int i, int sceneId, Object param0, Object param1, String param2) {
    this.sceneId = sceneId;
    this.param1 = param2;
    this.param0 = param0;
    this.param2 = param1;
  }

  /**
   * sceneId is fixed at 15, which has no case of its own, so j always takes the default branch.
   * The int argument is ignored.
   */
  public ComposeLambda2(Modifier3 modifier, ContentProvider provider, ContentHolder holder, int i) {
    this.sceneId = 15;
    this.param2 = modifier;
    this.param0 = provider;
    this.param1 = holder;
  }

  @Override
  public final Object j(Object composerArg, Object changed) {
    int sceneId = this.sceneId;

    Modifier2 mod = Modifier2.INSTANCE;
    // Whenever composer.O() returns this marker, the branch builds a new value and stores it with
    // i0. Otherwise it reuses the stored one.
    EmptyMarker m = ComposerEmpty.EMPTY;
    // Every branch returns unit. The only exception is the invalid-weight path in case 9, which
    // returns null after throwIllegalArgument.
    ak3 unit = ak3.a;
    Object param0 = this.param0;

    Object param1 = this.param1;

    Object param2 = this.param2;

    switch (sceneId) {
      case 0:
        {
          var markers = (List) param0;

          var title = (String) param1;

          var modifier = (Modifier3) param2;

          var composer = (r10) composerArg;

          MapViewHelper.MarkersOverlay(markers, title, modifier, composer, ChangedFlags.update(1));
          return unit;
        }
      case 1:
        {
          // param1 is passed before param0 here, so the argument order differs from the field
          // order.
          var first = (String) param1;
          var second = (String) param0;
          var action = (ActionSource) param2;

          var composer = (r10) composerArg;

          TripHistoryViewKt.InfoBlock(first, second, action, composer, ChangedFlags.update(1));
          return unit;
        }
      case 2:
        {
          var mode = (ScreenMode) param0;
          var first = (ContentProvider) param1;
          var second = (ContentProvider) param2;

          var composer = (r10) composerArg;

          AddressFormatter.showRecordingGuide(
                  mode, first, second, composer, ChangedFlags.update(1));
          return unit;
        }
      case 3:
        {
          var record = (MaintenanceRecordDTO) param0;
          var first = (kx0) param1;
          var second = (kx0) param2;

          var composer = (r10) composerArg;

          WhitePoints.MaintenanceRecordItem(
              record,
              first,
              second,
              composer,
              ChangedFlags.update(1));
          return unit;
        }
      case 4:
        {
          var calibration = (MaintenanceCalibrationDTO) param0;
          var first = (kx0) param1;
          var second = (kx0) param2;

          var composer = (r10) composerArg;

          WhitePoints.MaintenanceCalibrationItem(
              calibration,
              first,
              second,
              composer,
              ChangedFlags.update(1));
          return unit;
        }
      case 5:
        {
          // The String comes from param1 but is passed first, ahead of the param0 provider.
          var text = (String) param1;
          var first = (ContentProvider) param0;
          var second = (ContentProvider) param2;

          var composer = (r10) composerArg;

          WhitePoints.ConfirmActions(
              text,
              first,
              second,
              composer,
              ChangedFlags.update(7));
          return unit;
        }
      case 6:
        {
          CaptureState capture = (CaptureState) param0;
          kx0 onResult = (kx0) param1;
          bx1 state = (bx1) param2;

          r10 composer = (r10) composerArg;

          // The body is skipped only when the low two bits of changed equal 2 and composer.E() is
          // true. In every other case it runs in full.
          if ((((Integer) changed).intValue() & 3) != 2 || !composer.E()) {
            // The non-short-circuit | makes every composer.g call run on each pass, so the key
            // checks always happen in the same order and number.
            boolean keysChanged =
                composer.g(capture) | composer.g(onResult) | composer.g(state);
            // A new callback is built only if one of the three keys changed or nothing is stored
            // yet.
            Object callback = composer.O();
            if (keysChanged || callback == m) {
              callback = new CallbackLambda(capture, onResult, state, 5);
              composer.i0(callback);
            }

            Strings.ActionButton(
                (ContentProvider) callback, null, false, null, null, null, ScopeKt.buttonContent, composer, 805306368, 510);
            return unit;
          }

          // T() is reached only on the skip path described above.
          composer.T();

          return unit;
        }
      case 7:
        {
          var onChange = (kx0) param0;
          var modifier = (Modifier3) param2;
          var layoutState = (LayoutState) param1;

          var composer = (r10) composerArg;

          SettingsScreenKt.SettingsList(
              onChange,
              modifier,
              layoutState,
              composer,
              ChangedFlags.update(1));
          return unit;
        }
      case 8:
        {
          var first = (String) param1;
          var second = (String) param0;
          var third = (String) param2;

          var composer = (r10) composerArg;

          SettingsScreenKt.InfoRow(
              first,
              second,
              third,
              composer,
              ChangedFlags.update(439));
          return unit;
        }
      case 9:
        {
          var expanded = (bx1) param0;
          var title = (String) param1;
          var detail = (String) param2;

          var composer = (r10) composerArg;

          if ((((Integer) changed).intValue() & 3) != 2 || !composer.E()) {
            Modifier3 padded = androidx.compose.foundation.layout.a.j(mod, 18.0F);
            wy column = uy.a(qj.c, vh2.n, composer, 0);
            // The hash and locals are read before the node starts. The key hash below is compared
            // against this value.
            int hash = composer.P;
            h92 locals = composer.n();
            Modifier3 materialized = Arrays2.materialize(composer, padded);
            ContentSlot factory = ComposeNodeFns.newNode;
            // This column node is closed by the second r(true), after ExpandableContent. The row
            // opened further down is closed by the first one. The start and close calls must stay
            // nested in this order.
            composer.d0();
            if (composer.O) {
              composer.m(factory);
            } else {
              composer.l0();
            }

            CompositionKey setPolicy = ComposeNodeFns.setMeasurePolicy;
            ComposeKit.set(composer, setPolicy, column);
            CompositionKey setLocals = ComposeNodeFns.setLocalMap;
            ComposeKit.set(composer, setLocals, locals);
            CompositionKey setHash = ComposeNodeFns.setKeyHash;
            // The key hash is written only when composer.O is set or the stored value differs from
            // hash. This avoids rewriting an unchanged value.
            if (composer.O || !TypeUtil.areEqual(composer.O(), hash)) {
              StringConcat.updateKeyHash(hash, composer, hash, setHash);
            }

            CompositionKey setModifier = ComposeNodeFns.setModifier;
            ComposeKit.set(composer, setModifier, materialized);
            Modifier3 header = ClipModifiers.clip(
                androidx.compose.foundation.layout.d.e(mod, 1.0F), CornerShapes.rounded(18.0F));
            // The press source is remembered without keys, so rememberSource runs only while the
            // slot is still empty.
            Object remembered = composer.O();
            PressSource source =
                (PressSource) (remembered == m ? StringConcat.rememberSource(composer) : remembered);
            // The toggle is keyed only on expanded and is rebuilt when that state object changes.
            boolean stateChanged = composer.g(expanded);
            Object toggle = composer.O();
            if (stateChanged || toggle == m) {
              toggle = new StateLambda(expanded, 11);
              composer.i0(toggle);
            }

            Modifier3 clickable = androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.a.d(header, source, null, false, null, (ContentProvider) toggle, 28),
                0.0F,
                2.0F,
                1);
            RowPolicy row = StringConcat.rowPolicy(12.0F, vh2.l, composer, 54);
            int rowHash = composer.P;
            h92 rowLocals = composer.n();
            Modifier3 rowModifier = Arrays2.materialize(composer, clickable);
            composer.d0();
            if (composer.O) {
              composer.m(factory);
            } else {
              composer.l0();
            }

            ComposeKit.set(composer, setPolicy, row);
            ComposeKit.set(composer, setLocals, rowLocals);
            if (composer.O || !TypeUtil.areEqual(composer.O(), rowHash)) {
              StringConcat.updateKeyHash(rowHash, composer, rowHash, setHash);
            }

            ComposeKit.set(composer, setModifier, rowModifier);
            // A weight must be greater than zero, or throwIllegalArgument is raised with the value
            // in the message. Values above Float.MAX_VALUE are clamped to it.
            if (1.0F > 0.0) {
              Labels.text(
                  title,
                  new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                  0L,
                  Units.sp(15),
                  FontWeights.heading,
                  null,
                  0L,
                  null,
                  Units.sp(21),
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  composer,
                  199680,
                  6,
                  130004);
              SettingsScreenKt.ExpandArrow(
                  (Boolean) expanded.getValue(),
                  androidx.compose.foundation.layout.d.q(mod, 24.0F),
                  0.0F,
                  composer,
                  48,
                  4);
              // This closes the header row. ExpandableContent is therefore placed in the column,
              // below the row, not beside the arrow.
              composer.r(true);
              SettingsScreenKt.ExpandableContent(
                  (Boolean) expanded.getValue(),
                  Strings.lambdaOf(1561462700, new TextLambda(detail, 6), composer),
                  composer,
                  48);
              // This closes the column opened before the header.
              composer.r(true);
            } else {
              Errors.throwIllegalArgument(
                  StringConcat.concat("invalid weight ", 1.0F, "; must be greater than zero"));
              return null;
            }

            return unit;
          }

          composer.T();

          return unit;
        }
      case 10:
        {
          Pan3Repository repository = (Pan3Repository) param0;
          String selected = (String) param1;
          bx1 editing = (bx1) param2;

          r10 composer = (r10) composerArg;

          if ((((Integer) changed).intValue() & 3) != 2 || !composer.E()) {
            Modifier2 modifier = Modifier2.INSTANCE;
            Modifier3 padded =
                androidx.compose.foundation.layout.a.j(modifier, 18.0F);
            // Spacing here is 0, whereas the traffic card in case 11 uses 16.
            wy column =
                uy.a(new Spacing(0.0F), vh2.n, composer, 6);
            int hash = composer.P;
            h92 locals = composer.n();
            Modifier3 materialized = Arrays2.materialize(composer, padded);
            ContentSlot factory = ComposeNodeFns.newNode;
            composer.d0();
            if (composer.O) {
              composer.m(factory);
            } else {
              composer.l0();
            }

            ComposeKit.set(composer, ComposeNodeFns.setMeasurePolicy, column);
            ComposeKit.set(composer, ComposeNodeFns.setLocalMap, locals);
            CompositionKey setHash = ComposeNodeFns.setKeyHash;
            if (composer.O || !TypeUtil.areEqual(composer.O(), hash)) {
              StringConcat.updateKeyHash(hash, composer, hash, setHash);
            }

            ComposeKit.set(composer, ComposeNodeFns.setModifier, materialized);
            String name = (String) repository.displayName.getValue();
            // A blank display name falls back to a fixed placeholder label.
            String nameLabel = StringBlankChecks.isBlank(name) ? "未设置昵称" : name;
            ActionSource personIcon = Icon2.personIcon();
            long tint = Palette.iconTint;
            IconType personType = IconType.PersonCropCircle;
            // selected is matched against the fixed keys "nickname", "carNumber", "custom" and
            // "none". At most one row is marked, and none is marked if the key is unknown.
            boolean nicknameSelected = TypeUtil.areEqual(selected, "nickname");
            boolean repoChanged = composer.g(repository);
            Object onNickname = composer.O();
            if (repoChanged || onNickname == m) {
              onNickname = new ProfileActionLambda(repository, 7);
              composer.i0(onNickname);
            }

            SettingsScreenKt.OptionRow(
                "昵称", nameLabel, personIcon, tint, personType, nicknameSelected, (ContentProvider) onNickname, composer, 27654);
            // The divider is inset 52 at the start, so it does not run under the row icons.
            Modifier3 dividerModifier =
                androidx.compose.foundation.layout.a.n(modifier, 52.0F, 0.0F, 0.0F, 0.0F, 14);
            BookmarkIcons.divider(
                dividerModifier,
                ColorConstants.withAlpha(
                    0.08F,
                    ((TextStyleValue) composer.l(ThemeLocals.colors)).textColor),
                0.0F,
                composer,
                6,
                4);
            // The car number is shown as returned. Unlike the name and the greeting, it has no
            // blank fallback.
            String carNumber = repository.getCarNumber();
            ActionSource carIcon = Strings.carIcon();
            IconType carType = IconType.CarFill;
            boolean carSelected = TypeUtil.areEqual(selected, "carNumber");
            boolean repoChangedForCar = composer.g(repository);
            Object onCarNumber = composer.O();
            if (repoChangedForCar || onCarNumber == m) {
              onCarNumber = new ProfileActionLambda(repository, 8);
              composer.i0(onCarNumber);
            }

            SettingsScreenKt.OptionRow(
                "车牌号", carNumber, carIcon, tint, carType, carSelected, (ContentProvider) onCarNumber, composer, 27654);
            BookmarkIcons.divider(
                androidx.compose.foundation.layout.a.n(modifier, 52.0F, 0.0F, 0.0F, 0.0F, 14),
                ColorConstants.withAlpha(
                    0.08F,
                    ((TextStyleValue) composer.l(ThemeLocals.colors)).textColor),
                0.0F,
                composer,
                6,
                4);
            // The greeting is trimmed before the blank test, so a whitespace-only greeting shows
            // the input hint.
            String greeting = StringBlankChecks.trim(repository.getCustomGreeting()).toString();
            String greetingLabel = StringBlankChecks.isBlank(greeting) ? "点击下方输入内容" : greeting;
            ActionSource editIcon = ComposeKit.editIcon();
            IconType editType = IconType.PencilOutline;
            boolean customSelected = TypeUtil.areEqual(selected, "custom");
            // Only this row also keys on editing, because its action receives that state along
            // with the repository.
            boolean keysChanged = composer.g(editing) | composer.g(repository);
            Object onCustom = composer.O();
            if (keysChanged || onCustom == m) {
              onCustom = new StateActionLambda(20, repository, editing);
              composer.i0(onCustom);
            }

            SettingsScreenKt.OptionRow(
                "自定义", greetingLabel, editIcon, tint, editType, customSelected, (ContentProvider) onCustom, composer, 27654);
            BookmarkIcons.divider(
                androidx.compose.foundation.layout.a.n(modifier, 52.0F, 0.0F, 0.0F, 0.0F, 14),
                ColorConstants.withAlpha(
                    0.08F,
                    ((TextStyleValue) composer.l(ThemeLocals.colors)).textColor),
                0.0F,
                composer,
                6,
                4);
            ActionSource hiddenIcon = ChannelKt.hiddenIcon();
            IconType hiddenType = IconType.EyeSlash;
            boolean noneSelected = TypeUtil.areEqual(selected, "none");
            boolean repoChangedForNone = composer.g(repository);
            Object onNone = composer.O();
            if (repoChangedForNone || onNone == m) {
              onNone = new ProfileActionLambda(repository, 9);
              composer.i0(onNone);
            }

            SettingsScreenKt.OptionRow(
                "不显示", "首页只保留品牌标题", hiddenIcon, tint, hiddenType, noneSelected, (ContentProvider) onNone, composer, 27702);
            // This closes the column opened at the top of this case. No other node is opened in
            // between.
            composer.r(true);
            return unit;
          }

          composer.T();

          return unit;
        }
      case 11:
        {
          VehicleTrafficQuery query = (VehicleTrafficQuery) param0;
          m50 scope = (m50) param1;
          bx1 dialogState = (bx1) param2;

          r10 composer = (r10) composerArg;

          if ((((Integer) changed).intValue() & 3) != 2 || !composer.E()) {
            Modifier3 padded =
                androidx.compose.foundation.layout.a.j(mod, 18.0F);
            wy column =
                uy.a(new Spacing(16.0F), vh2.n, composer, 6);
            int hash = composer.P;
            h92 locals = composer.n();
            Modifier3 materialized = Arrays2.materialize(composer, padded);
            ContentSlot factory = ComposeNodeFns.newNode;
            composer.d0();
            if (composer.O) {
              composer.m(factory);
            } else {
              composer.l0();
            }

            CompositionKey setPolicy = ComposeNodeFns.setMeasurePolicy;
            ComposeKit.set(composer, setPolicy, column);
            CompositionKey setLocals = ComposeNodeFns.setLocalMap;
            ComposeKit.set(composer, setLocals, locals);
            CompositionKey setHash = ComposeNodeFns.setKeyHash;
            if (composer.O || !TypeUtil.areEqual(composer.O(), hash)) {
              StringConcat.updateKeyHash(hash, composer, hash, setHash);
            }

            CompositionKey setModifier = ComposeNodeFns.setModifier;
            ComposeKit.set(composer, setModifier, materialized);
            Alignment2 centerVertically = vh2.l;
            RowPolicy row = ComposerUtils.row(qj.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            h92 rowLocals = composer.n();
            Modifier3 rowModifier = Arrays2.materialize(composer, mod);
            composer.d0();
            if (composer.O) {
              composer.m(factory);
            } else {
              composer.l0();
            }

            ComposeKit.set(composer, setPolicy, row);
            ComposeKit.set(composer, setLocals, rowLocals);
            if (composer.O || !TypeUtil.areEqual(composer.O(), rowHash)) {
              StringConcat.updateKeyHash(rowHash, composer, rowHash, setHash);
            }

            ComposeKit.set(composer, setModifier, rowModifier);
            ProfileWidgets.SectionHeader("车机流量", Arrays2.trafficIcon(), IconType.SimcardFill, composer, 390);
            ModifierWeights weights = ModifierWeights.INSTANCE;
            ButtonHelpers.spacer(
                composer,
                ModifierWeights.weight(weights, mod, 1.0F));
            l72 loading = query.loading;
            l72 errorMessage = query.errorMessage;
            l72 traffic = query.traffic;

            // The spinner appears here only while a reload runs over existing data. A first load
            // with no data shows LoadingPlaceholder further down instead.
            if ((Boolean) loading.getValue() && (VehicleTrafficDTO) traffic.getValue() != null) {
              // Each branch opens Z with its own key and closes with r(false). Both paths
              // therefore leave the group nesting the same.
              composer.Z(-1205067689);
              Modifier3 spinnerModifier =
                  androidx.compose.foundation.layout.d.m(mod, 17.0F);
              Object semantics = composer.O();
              if (semantics == m) {
                semantics = new SemanticsLambda(15);
                composer.i0(semantics);
              }

              BookmarkIcons.spinner(
                  SemanticsModifiers.semantics(spinnerModifier, false, (kx0) semantics), 0L, 2.0F, composer, 384, 2);
              composer.r(false);
            } else {
              // The refresh button needs existing data. Without it, only an empty keyed group is
              // emitted, so the group structure still matches.
              if ((VehicleTrafficDTO) traffic.getValue() != null) {
                composer.Z(-1204689458);
                boolean keysChanged =
                    composer.i(scope) | composer.g(dialogState) | composer.g(query);
                Object refresh = composer.O();
                if (keysChanged || refresh == m) {
                  // Refresh uses variant 0 and the retry below uses variant 1. Both share the same
                  // scope, state and query keys.
                  refresh = new TrafficRefreshLambda(scope, query, dialogState, 0);
                  composer.i0(refresh);
                }

                ContentProvider onRefresh = (ContentProvider) refresh;
                Modifier3 buttonModifier =
                    androidx.compose.ui.platform.a.a(
                        androidx.compose.foundation.layout.d.q(mod, 36.0F),
                        "profile.vehicleTraffic.refresh");
                Object semantics = composer.O();
                if (semantics == m) {
                  semantics = new SemanticsLambda(16);
                  composer.i0(semantics);
                }

                ProfileWidgets.RefreshButton(
                    false,
                    true,
                    onRefresh,
                    SemanticsModifiers.semantics(buttonModifier, false, (kx0) semantics),
                    36.0F,
                    0.0F,
                    TrafficSingletons.refreshIcon,
                    composer,
                    1794102,
                    0);
              } else {
                composer.Z(-1210130733);
              }

              composer.r(false);
            }

            // This closes the header row. Everything after it is placed in the column.
            composer.r(true);
            VehicleTrafficDTO value = (VehicleTrafficDTO) traffic.getValue();
            // With no data, the card shows either the loading placeholder or the error
            // placeholder, never the summary.
            if (value == null) {
              composer.Z(1751072818);
              if ((Boolean) query.loading.getValue()) {
                composer.Z(1751105089);
                VehicleTrafficUtils.LoadingPlaceholder(0, composer);
                composer.r(false);
              } else {
                composer.Z(1751194307);
                String message = (String) errorMessage.getValue();
                // A null error message is replaced by a fixed hint, so the placeholder always has
                // text.
                if (message == null) {
                  message = "稍后重试即可查看剩余和已使用流量。";
                }

                boolean keysChanged =
                    composer.i(scope) | composer.g(dialogState) | composer.g(query);
                Object retry = composer.O();
                if (keysChanged || retry == m) {
                  retry = new TrafficRefreshLambda(scope, query, dialogState, 1);
                  composer.i0(retry);
                }

                VehicleTrafficUtils.ErrorPlaceholder(message, (ContentProvider) retry, composer, 0);
                composer.r(false);
              }

              composer.r(false);
            } else {
              // With data present, the summary is always shown. A non-null error only adds a
              // warning row below it, so the older figures stay visible.
              composer.Z(1751532579);
              VehicleTrafficUtils.TrafficSummary(value, composer, 0);
              String message = (String) errorMessage.getValue();
              if (message == null) {
                // The two keys differ by one so that the error and no-error paths get separate
                // groups.
                composer.Z(1751628120);
                composer.r(false);
              } else {
                composer.Z(1751628121);
                Modifier3 errorModifier = androidx.compose.ui.platform.a.a(
                    androidx.compose.foundation.layout.d.e(mod, 1.0F),
                    "profile.vehicleTraffic.refreshError");
                RowPolicy errorRow =
                    ComposerUtils.row(new Spacing(8.0F), vh2.k, composer, 54);
                int errorHash = composer.P;
                h92 errorLocals = composer.n();
                Modifier3 errorMaterialized = Arrays2.materialize(composer, errorModifier);
                composer.d0();
                if (composer.O) {
                  composer.m(factory);
                } else {
                  composer.l0();
                }

                ComposeKit.set(composer, setPolicy, errorRow);
                ComposeKit.set(composer, setLocals, errorLocals);
                if (composer.O || !TypeUtil.areEqual(composer.O(), errorHash)) {
                  StringConcat.updateKeyHash(errorHash, composer, errorHash, setHash);
                }

                ComposeKit.set(composer, setModifier, errorMaterialized);
                ActionSource warningIcon = IconButtons.warningIcon();
                IconType warningType = IconType.WarningTriangle;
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
                composer.r(true);
                composer.r(false);
              }

              composer.r(false);
            }

            // This closes the column opened at the top of this case.
            composer.r(true);
            return unit;
          }

          composer.T();

          return unit;
        }
      case 12:
        {
          VehicleTrafficQuery query = (VehicleTrafficQuery) param0;
          String title = (String) param1;
          kx0 onChange = (kx0) param2;

          var composer = (r10) composerArg;

          VehicleTrafficUtils.TrafficCard(
              query,
              title,
              onChange,
              composer,
              ChangedFlags.update(1));
          return unit;
        }
      case 13:
        {
          var fullscreen = (bx1) param0;
          var bitmap = (Bitmap) param1;
          var actionState = (bx1) param2;

          var composer = (r10) composerArg;

          if ((((Integer) changed).intValue() & 3) != 2 || !composer.E()) {
            FillElement fill = androidx.compose.foundation.layout.d.c;
            Modifier3 background = androidx.compose.foundation.a.b(
                fill,
                ColorConstants.backdrop,
                ImageBitmapWrapper.rectangle);
            // dismiss is created only on first composition. It keeps the fullscreen state object
            // it captured then.
            Object dismiss = composer.O();
            if (dismiss == m) {
              dismiss = new StateLambda(fullscreen, 19);
              composer.i0(dismiss);
            }

            // A tap anywhere on the filled backdrop runs dismiss.
            Modifier3 clickable = androidx.compose.foundation.a.e(
                background, false, null, null, (ContentProvider) dismiss, 7);
            LayoutPolicy box = BoxPolicies.of(vh2.f, false);
            int hash = composer.P;
            h92 locals = composer.n();
            Modifier3 materialized = Arrays2.materialize(composer, clickable);
            ContentSlot factory = ComposeNodeFns.newNode;
            composer.d0();
            if (composer.O) {
              composer.m(factory);
            } else {
              composer.l0();
            }

            ComposeKit.set(composer, ComposeNodeFns.setMeasurePolicy, box);
            ComposeKit.set(composer, ComposeNodeFns.setLocalMap, locals);
            CompositionKey setHash = ComposeNodeFns.setKeyHash;
            if (composer.O || !TypeUtil.areEqual(composer.O(), hash)) {
              StringConcat.updateKeyHash(hash, composer, hash, setHash);
            }

            ComposeKit.set(composer, ComposeNodeFns.setModifier, materialized);
            ba image = new ba(bitmap);
            // The long-click callback is keyed only on bitmap. fullscreen and actionState are the
            // ones captured the last time bitmap changed.
            boolean bitmapChanged = composer.i(bitmap);
            Object onLongClick = composer.O();
            if (bitmapChanged || onLongClick == m) {
              onLongClick = new CallbackLambda((Object) bitmap, (Object) fullscreen, (Object) actionState, 11);
              composer.i0(onLongClick);
            }

            ContentProvider longClick = (ContentProvider) onLongClick;
            // The plain click handler has no keys and is built once.
            Object onClick = composer.O();
            if (onClick == m) {
              onClick = new SimpleLambda(12);
              composer.i0(onClick);
            }

            // The image fills the box and carries its own long-press and click handlers, which are
            // separate from the backdrop's dismiss.
            ImageBox.image(
                image,
                "远程摄像头全屏图片，长按可分享或保存",
                androidx.compose.foundation.a.h(
                    fill,
                    longClick,
                    (ContentProvider) onClick,
                    39),
                composer);
            // The close action also captures fullscreen once, with no keys.
            Object onClose = composer.O();
            if (onClose == m) {
              onClose = new StateLambda(fullscreen, 14);
              composer.i0(onClose);
            }

            ContentProvider close = (ContentProvider) onClose;
            BoxAlignment corner = vh2.d;
            OverlayButtons.button(
                close,
                androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.layout.b.a.a(mod, corner), 20.0F),
                false,
                null,
                OverlaySingletons.closeIcon,
                composer,
                196614,
                28);
            // This closes the box opened for the backdrop.
            composer.r(true);
            return unit;
          }

          composer.T();

          return unit;
        }
      case 14:
        {
          SectionState state = (SectionState) param0;
          Modifier3 modifier = (Modifier3) param2;
          ContentProvider onClick = (ContentProvider) param1;

          var composer = (r10) composerArg;

          WhitePoints.SectionCard(
              state,
              modifier,
              onClick,
              composer,
              ChangedFlags.update(1));
          return unit;
        }
      default:
        {
          var modifier = (Modifier3) param2;
          var provider = (ContentProvider) param0;
          var holder = (ContentHolder) param1;

          var composer = (r10) composerArg;

          VehicleUiKt.VehicleScreen(
              modifier,
              provider,
              holder,
              composer,
              ChangedFlags.update(391));
          return unit;
        }
    }
  }
}
