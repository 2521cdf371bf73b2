/*
 * Renders one of several pieces of Compose UI through a single class. Each instance holds up to
 * three captured objects and a scene id. The method j casts those objects to the types its chosen
 * case needs, then renders that case with the composer passed as its first argument. Cases 0 to 4,
 * 8 and 12 and the default branch only forward to another composable. Cases 9, 10, 11 and 13 build
 * their layout nodes inline, honour the skip bits in the changed argument and remember their click
 * handlers in the composer's slot table. The constructors differ only in which slot each argument
 * lands in, so callers must match the slot order that the target case reads.
 */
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
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;

// Composable lambda bodies; sceneId selects which one runs.
public final class ComposeLambda2 implements mx0 {

  /**
   * sceneId picks the branch in j. Ids 0 to 4, 8 to 13 (2 to 4: the restarts of the history list's recording guide and of the maintenance sheet's record and supplementary rows; 11 and 12: the head unit's data plan card and its restart; 13: the remote camera's full-screen frame) have their own case (the others stand in
   * ComposeLambda2Unreached). Any other value, including the 15 set by the last constructor, runs the default BottomActionBar branch.
   */
  public final int sceneId;
  /**
   * The meaning and type depend on sceneId: a List of markers in case 0, a MaintenanceRecordDTO in
   * case 3, a Pan3Repository in case 10, a VehicleTrafficQuery in cases 11 and 12, and the
   * Function0 provider in the default branch.
   */
  public final Object param0;
  /**
   * Second captured value. Case 11 reads a CoroutineScope here, case 13 a Bitmap and the default
   * branch a ComposableLambdaImpl, while cases 1 and 8 pass it as the first argument of their
   * callee.
   */
  public final Object param1;
  /**
   * Third captured value. Case 0 and the default branch read a Modifier here, and cases 10, 11 and
   * 13 read a MutableState. A wrong slot order only shows up as a ClassCastException when j runs.
   */
  public final Object param2;

  /**
   * Stores each argument in the slot of the same name, with no swapping.
   */
  public ComposeLambda2(Object param0, Object param1, Object param2, int sceneId) {
    this.sceneId = sceneId;
    this.param0 = param0;
    this.param1 = param1;
    this.param2 = param2;
  }

  /**
   * The extra int i is not stored, so only sceneId and the three objects reach j.
   */
  public ComposeLambda2(Object param0, Object param1, Object param2, int i, int sceneId) {
    this.sceneId = sceneId;
    this.param0 = param0;
    this.param1 = param1;
    this.param2 = param2;
  }

  /**
   * The modifier is stored in param2 and the third argument in param1. Cases 0, 7 and 14 read
   * their Modifier from param2.
   */
  public ComposeLambda2(Object param0, Modifier modifier, Object param2, int i, int sceneId) {
    this.sceneId = sceneId;
    this.param0 = param0;
    this.param2 = modifier;
    this.param1 = param2;
  }

  /**
   * Swaps the last two slots: the String argument goes to param1 and the param1 argument goes to
   * param2. The int i is dropped.
   */
  public ComposeLambda2(int i, int sceneId, Object param0, Object param1, String param2) {
    this.sceneId = sceneId;
    this.param1 = param2;
    this.param0 = param0;
    this.param2 = param1;
  }

  /**
   * Fills the slots in the order the default branch reads them: the modifier in param2, the
   * provider in param0 and the holder in param1. The int i is not stored.
   */
  public ComposeLambda2(Modifier modifier, Function0 provider, ComposableLambdaImpl holder, int i) {
    this.sceneId = 15;
    this.param2 = modifier;
    this.param0 = provider;
    this.param1 = holder;
  }

  /**
   * Casts composerArg to Composer in every case. Only cases 9, 10, 11 and 13 read changed, as an
   * Integer, for their skip test. Every rendering path returns Unit.
   */
  @Override
  public final Object j(Object composerArg, Object changed) {
    int sceneId = this.sceneId;

    // Empty base modifier that the inline layouts chain padding, size, background and click
    // behaviour onto.
    Modifier mod = Modifier2.INSTANCE;
    // Sentinel that rememberedValue returns for a slot never written. Comparing against it detects
    // the first composition, which is when a handler must be created and stored.
    Object m = Composer.Companion.getEmpty();
    Unit unit = Unit.INSTANCE;
    Object param0 = this.param0;

    Object param1 = this.param1;

    Object param2 = this.param2;

    switch (sceneId) {
      case 0:
        {
          var markers = (List) param0;

          var title = (String) param1;

          var modifier = (Modifier) param2;

          var composer = (Composer) composerArg;

          // The incoming changed value is ignored here, as in cases 1 to 4, 8, 12 and the default
          // branch. A fixed mask goes through updateChangedFlags instead; Compose uses the low bit
          // of that mask to force the callee to recompose.
          MapViewHelper.MarkersOverlay(markers, title, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
          return unit;
        }
      case 1:
        {
          // param1 is passed first and param0 second, the reverse of the slot order.
          var first = (String) param1;
          var second = (String) param0;
          var action = (ImageVector) param2;

          var composer = (Composer) composerArg;

          TripHistoryViewKt.InfoBlock(first, second, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
          return unit;
        }
      case 2:
        {
          // Case 2 reads a ScreenMode and two ContentProvider callbacks. Cases 3 and 4 below keep
          // the same slot order with a DTO and two Function1 callbacks, and they differ only in
          // which WhitePoints item they call.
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
      case 8:
        {
          // As in case 1, param1 is passed first and param0 second. The mask here starts from 439
          // rather than 1.
          var first = (String) param1;
          var second = (String) param0;
          var third = (String) param2;

          var composer = (Composer) composerArg;

          SettingsScreenKt.numberedStep(
              first,
              second,
              third,
              composer,
              RecomposeScopeImplKt.updateChangedFlags(439));
          return unit;
        }
      case 9:
        {
          var expanded = (MutableState) param0;
          var title = (String) param1;
          var detail = (String) param2;

          var composer = (Composer) composerArg;

          // Compose skip test. When the low two bits of changed equal 2 and the composer reports
          // skipping, no input changed and the branch jumps to skipToGroupEnd. For example,
          // changed 2 while skipping skips; changed 3 or 0, or any value while not skipping,
          // renders.
          if ((((Integer) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The outer column is padded by 18 and holds the clickable header row followed by the
            // animated detail.
            Modifier padded = androidx.compose.foundation.layout.a.j(mod, 18.0F);
            wy column = uy.a(qj.c, vh2.n, composer, 0);
            // Each inline node follows the same sequence: read the compound key hash and the
            // current local map, materialize the modifier, start a reusable node, then create it
            // on first insertion or reuse the existing one. The measure policy, locals, key hash
            // and modifier are set after that. The setters apply to the node just started, so they
            // must run after createNode or useNode and before any child is emitted.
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
            // The key hash is written only while inserting or when the remembered hash differs.
            // This avoids a redundant update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
              StringConcat.updateKeyHash(hash, composer, hash, setHash);
            }

            CompositionKey setModifier = ComposeNodeFns.setModifier;
            ComposeKit.set(composer, setModifier, materialized);
            Modifier header = ComposeHelpers.clip(
                androidx.compose.foundation.layout.d.e(mod, 1.0F), CornerShapes.rounded(18.0F));
            // Interaction source for the header click. It is created once on first composition and
            // then read back from the same slot.
            Object remembered = composer.rememberedValue();
            MutableInteractionSource source =
                (MutableInteractionSource) (remembered == m ? StringConcat.rememberSource(composer) : remembered);
            // The toggle handler is rebuilt whenever the expanded state object changes, so it
            // always captures the state object currently passed in.
            boolean stateChanged = composer.changed(expanded);
            Object toggle = composer.rememberedValue();
            if (stateChanged || toggle == m) {
              toggle = new StateLambda(expanded, 11);
              composer.updateRememberedValue(toggle);
            }

            // The clip comes before the click modifier, so the click indication is drawn inside
            // the rounded 18 shape. The outer helper then wraps the result with a further offset
            // of 2.
            Modifier clickable = androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.a.d(header, source, null, false, null, (ContentProvider) toggle, 28),
                0.0F,
                2.0F,
                1);
            // Header row with 12 spacing between the title and the chevron, aligned by vh2.l.
            MeasurePolicy row = StringConcat.rowPolicy(12.0F, vh2.l, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = Arrays2.materialize(composer, clickable);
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
            // Weight 1 passes the positive check, so the title takes the row's remaining width
            // after the chevron. The LayoutWeightElement would cap a weight above Float.MAX_VALUE.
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
              // The chevron and the animated content below both read the same expanded value, so
              // they always agree within one pass.
              SettingsScreenKt.drawDisclosureChevron(
                  (Boolean) expanded.getValue(),
                  androidx.compose.foundation.layout.d.q(mod, 24.0F),
                  0.0F,
                  composer,
                  48,
                  4);
              // Closes the header row before the detail is emitted. This makes the detail a child
              // of the column, placed below the header instead of beside the title.
              composer.endNode();
              // The detail text is wrapped as a composable lambda and shown according to the
              // expanded value.
              SettingsScreenKt.showAnimatedContent(
                  (Boolean) expanded.getValue(),
                  Strings.lambdaOf(1561462700, new TextLambda(detail, 6), composer),
                  composer,
                  48);
              // Closes the outer column opened at the start of this branch.
              composer.endNode();
            } else {
              Errors.throwIllegalArgument(
                  StringConcat.concat("invalid weight ", 1.0F, "; must be greater than zero"));
              return null;
            }

            return unit;
          }

          // Skip path: the group's slots are left untouched, so the previous output stays on
          // screen.
          composer.skipToGroupEnd();

          return unit;
        }
      case 10:
        {
          Pan3Repository repository = (Pan3Repository) param0;
          String selected = (String) param1;
          MutableState editing = (MutableState) param2;

          Composer composer = (Composer) composerArg;

          // Same skip test as case 9.
          if ((((Integer) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier modifier = Modifier2.INSTANCE;
            Modifier padded =
                androidx.compose.foundation.layout.a.j(modifier, 18.0F);
            // Column with zero spacing, so the rows and dividers stack directly against each
            // other.
            wy column =
                uy.a(new oj(0.0F), vh2.n, composer, 6);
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

            ComposeKit.set(composer, ComposeNodeFns.setMeasurePolicy, column);
            ComposeKit.set(composer, ComposeNodeFns.setLocalMap, locals);
            CompositionKey setHash = ComposeNodeFns.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
              StringConcat.updateKeyHash(hash, composer, hash, setHash);
            }

            ComposeKit.set(composer, ComposeNodeFns.setModifier, materialized);
            // A blank or whitespace-only display name falls back to a fixed placeholder label, so
            // the nickname row never shows an empty value.
            String name = (String) repository.displayName.getValue();
            String nameLabel = StringsKt.isBlank(name) ? "未设置昵称" : name;
            ImageVector personIcon = androidx.compose.material.icons.filled.AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE);
            long tint = Palette.iconTint;
            SfSymbolIcon personType = IconType.PersonCropCircle;
            // A row is marked selected when selected equals its key: nickname, carNumber, custom
            // or none. Any other value, including null, selects no row.
            boolean nicknameSelected = Intrinsics.areEqual(selected, "nickname");
            // Each row's click handler is remembered and rebuilt only when the repository instance
            // changes. The int passed to CarActionSupplier differs per row (7, 8, 9).
            boolean repoChanged = composer.changed(repository);
            Object onNickname = composer.rememberedValue();
            if (repoChanged || onNickname == m) {
              onNickname = new CarActionSupplier(repository, 7);
              composer.updateRememberedValue(onNickname);
            }

            SettingsScreenKt.drawGreetingOptionRow(
                "昵称", nameLabel, personIcon, tint, personType, nicknameSelected, (ContentProvider) onNickname, composer, 27654);
            // Each divider uses the same 52 offset and the theme text colour from
            // ThemeLocals.colors at 0.08 alpha. Three dividers separate the four rows.
            Modifier dividerModifier =
                androidx.compose.foundation.layout.a.n(modifier, 52.0F, 0.0F, 0.0F, 0.0F, 14);
            BookmarkIcons.divider(
                dividerModifier,
                Color2.withAlpha(
                    0.08F,
                    ((TextStyleValue) composer.consume(ThemeLocals.colors)).textColor),
                0.0F,
                composer,
                6,
                4);
            // The car number is shown as stored, with no blank fallback, unlike the nickname row.
            String carNumber = (String) repository.getCarNumber().getValue();
            ImageVector carIcon = androidx.compose.material.icons.filled.DirectionsCarKt.getDirectionsCar(Icons.Filled.INSTANCE);
            SfSymbolIcon carType = IconType.CarFill;
            boolean carSelected = Intrinsics.areEqual(selected, "carNumber");
            boolean repoChangedForCar = composer.changed(repository);
            Object onCarNumber = composer.rememberedValue();
            if (repoChangedForCar || onCarNumber == m) {
              onCarNumber = new CarActionSupplier(repository, 8);
              composer.updateRememberedValue(onCarNumber);
            }

            SettingsScreenKt.drawGreetingOptionRow(
                "车牌号", carNumber, carIcon, tint, carType, carSelected, (ContentProvider) onCarNumber, composer, 27654);
            BookmarkIcons.divider(
                androidx.compose.foundation.layout.a.n(modifier, 52.0F, 0.0F, 0.0F, 0.0F, 14),
                Color2.withAlpha(
                    0.08F,
                    ((TextStyleValue) composer.consume(ThemeLocals.colors)).textColor),
                0.0F,
                composer,
                6,
                4);
            // The greeting is trimmed first, so surrounding whitespace is never shown and an
            // all-space greeting gets the prompt label instead.
            String greeting = StringsKt.trim((CharSequence) repository.getCustomGreeting()).toString();
            String greetingLabel = StringsKt.isBlank(greeting) ? "点击下方输入内容" : greeting;
            ImageVector editIcon = BaseNode.editIcon();
            SfSymbolIcon editType = IconType.PencilOutline;
            boolean customSelected = Intrinsics.areEqual(selected, "custom");
            // Uses a bitwise or instead of a short-circuit or, so both changed calls always run.
            // Each call records its key in the slot table, and short-circuiting would leave the
            // second key unrecorded on some passes.
            boolean keysChanged = composer.changed(editing) | composer.changed(repository);
            Object onCustom = composer.rememberedValue();
            if (keysChanged || onCustom == m) {
              // The custom row's handler captures both the repository and the editing state, which
              // is why it has two keys.
              onCustom = new TaskRunner(20, repository, editing);
              composer.updateRememberedValue(onCustom);
            }

            SettingsScreenKt.drawGreetingOptionRow(
                "自定义", greetingLabel, editIcon, tint, editType, customSelected, (ContentProvider) onCustom, composer, 27654);
            BookmarkIcons.divider(
                androidx.compose.foundation.layout.a.n(modifier, 52.0F, 0.0F, 0.0F, 0.0F, 14),
                Color2.withAlpha(
                    0.08F,
                    ((TextStyleValue) composer.consume(ThemeLocals.colors)).textColor),
                0.0F,
                composer,
                6,
                4);
            ImageVector hiddenIcon = androidx.compose.material.icons.filled.VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE);
            SfSymbolIcon hiddenType = IconType.EyeSlash;
            boolean noneSelected = Intrinsics.areEqual(selected, "none");
            boolean repoChangedForNone = composer.changed(repository);
            Object onNone = composer.rememberedValue();
            if (repoChangedForNone || onNone == m) {
              onNone = new CarActionSupplier(repository, 9);
              composer.updateRememberedValue(onNone);
            }

            // The none row shows a fixed subtitle instead of repository data.
            SettingsScreenKt.drawGreetingOptionRow(
                "不显示", "首页只保留品牌标题", hiddenIcon, tint, hiddenType, noneSelected, (ContentProvider) onNone, composer, 27702);
            // Closes the column opened at the start of this branch.
            composer.endNode();
            return unit;
          }

          composer.skipToGroupEnd();

          return unit;
        }
      case 11:
        {
          // The query's loading, error and trafficResult states decide both the header action and
          // the body below.
          VehicleTrafficQuery query = (VehicleTrafficQuery) param0;
          CoroutineScope scope = (CoroutineScope) param1;
          MutableState dialogState = (MutableState) param2;

          Composer composer = (Composer) composerArg;

          if ((((Integer) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier padded =
                androidx.compose.foundation.layout.a.j(mod, 18.0F);
            // Column with 16 spacing between the header row and the body.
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
            // Header row: the title, then a weight-1 spacer that pushes the trailing action to the
            // end, then the action itself.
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
            IconLabelHelper.sectionTitle("车机流量", Arrays2.trafficIcon(), IconType.SimcardFill, composer, 390);
            ModifierWeights weights = ModifierWeights.INSTANCE;
            ButtonHelpers.spacer(
                composer,
                ModifierWeights.weight(weights, mod, 1.0F));
            MutableState loading = query.loading;
            MutableState errorMessage = query.error;
            MutableState traffic = query.trafficResult;

            // Header action by state. Loading with data shows a spinner, and data without loading
            // shows the refresh button. No data shows nothing in the header, because the body then
            // carries the placeholder. For example, loading true and traffic null fall through to
            // the empty group -1210130733.
            if ((Boolean) loading.getValue() && (VehicleTrafficDTO) traffic.getValue() != null) {
              // Each branch opens a replace group with its own key, so switching branches discards
              // the other branch's slots instead of reusing them.
              composer.startReplaceGroup(-1205067689);
              Modifier spinnerModifier =
                  androidx.compose.foundation.layout.d.m(mod, 17.0F);
              // The semantics lambda has no keys and is created only on first composition. The
              // same applies to the one for the refresh button.
              Object semantics = composer.rememberedValue();
              if (semantics == m) {
                semantics = new DispatchFunction2(15);
                composer.updateRememberedValue(semantics);
              }

              BookmarkIcons.spinner(
                  SemanticsModifiers.semantics(spinnerModifier, false, (Function1) semantics), 0L, 2.0F, composer, 384, 2);
              composer.endReplaceGroup();
            } else {
              if ((VehicleTrafficDTO) traffic.getValue() != null) {
                composer.startReplaceGroup(-1204689458);
                // Rebuilt when the scope, the dialog state or the query changes. The last
                // TrafficRefreshLambda argument is 0 here and 1 for the retry handler below.
                boolean keysChanged =
                    composer.changedInstance(scope) | composer.changed(dialogState) | composer.changed(query);
                Object refresh = composer.rememberedValue();
                if (keysChanged || refresh == m) {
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
                  semantics = new DispatchFunction2(16);
                  composer.updateRememberedValue(semantics);
                }

                IconLabelHelper.actionButton(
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

            // Closes the header row, so the body that follows is its sibling inside the column.
            composer.endNode();
            VehicleTrafficDTO value = (VehicleTrafficDTO) traffic.getValue();
            // Body by state. With no data, it shows a loading placeholder while loading and
            // otherwise an error placeholder with retry. With data, it shows the content plus a
            // warning row when an error message is set, so a failed refresh still leaves the last
            // result visible.
            if (value == null) {
              composer.startReplaceGroup(1751072818);
              if ((Boolean) query.loading.getValue()) {
                composer.startReplaceGroup(1751105089);
                VehicleTrafficUtils.LoadingPlaceholder(0, composer);
                composer.endReplaceGroup();
              } else {
                composer.startReplaceGroup(1751194307);
                String message = (String) errorMessage.getValue();
                // With no data, no loading and a null error, a fixed hint text is shown in place
                // of the message.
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
              composer.startReplaceGroup(1751532579);
              VehicleTrafficUtils.VehicleTrafficContent(value, composer, 0);
              String message = (String) errorMessage.getValue();
              if (message == null) {
                // Keys 1751628120 and 1751628121 keep the no-warning and warning variants in
                // separate groups.
                composer.startReplaceGroup(1751628120);
                composer.endReplaceGroup();
              } else {
                composer.startReplaceGroup(1751628121);
                Modifier errorModifier = androidx.compose.ui.platform.a.a(
                    androidx.compose.foundation.layout.d.e(mod, 1.0F),
                    "profile.vehicleTraffic.refreshError");
                // Warning row: the icon and the message with 8 spacing, aligned by vh2.k. The
                // message takes weight 1 and is drawn in the warning tint.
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
                ImageVector warningIcon = IconButtons.getWarningIcon();
                SfSymbolIcon warningType = IconType.WarningTriangle;
                long warningTint = Palette.warningTint;
                IconButtons.symbolIcon(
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
                // Closes the warning row first, then its replace group, in the reverse of the
                // order they were opened.
                composer.endNode();
                composer.endReplaceGroup();
              }

              composer.endReplaceGroup();
            }

            // Closes the column opened at the start of this branch.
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

          // Forwards to the traffic card, ignoring changed like the other forwarding cases.
          VehicleTrafficUtils.TrafficCard(
              query,
              title,
              onChange,
              composer,
              RecomposeScopeImplKt.updateChangedFlags(1));
          return unit;
        }
      case 13:
        {
          var fullscreen = (MutableState) param0;
          var bitmap = (Bitmap) param1;
          var actionState = (MutableState) param2;

          var composer = (Composer) composerArg;

          // Same skip test as case 9.
          if ((((Integer) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier fill = androidx.compose.foundation.layout.d.c;
            // Full-size black backdrop. Clicks on it run the StateLambda built on fullscreen.
            Modifier background = androidx.compose.foundation.a.b(
                fill,
                Color2.BLACK,
                ImageBitmapWrapper.rectangle);
            // Remembered with no key, so this handler keeps the fullscreen state object captured
            // on first composition. The close handler below is remembered the same way.
            Object dismiss = composer.rememberedValue();
            if (dismiss == m) {
              dismiss = new StateLambda(fullscreen, 19);
              composer.updateRememberedValue(dismiss);
            }

            Modifier clickable = androidx.compose.foundation.a.e(
                background, false, null, null, (ContentProvider) dismiss, 7);
            // Box aligned by vh2.f that holds the image and the close button.
            LayoutPolicy box = BoxPolicies.of(vh2.f, false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materialize(composer, clickable);
            ContentSlot factory = ComposeNodeFns.newNode;
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }

            ComposeKit.set(composer, ComposeNodeFns.setMeasurePolicy, box);
            ComposeKit.set(composer, ComposeNodeFns.setLocalMap, locals);
            CompositionKey setHash = ComposeNodeFns.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
              StringConcat.updateKeyHash(hash, composer, hash, setHash);
            }

            ComposeKit.set(composer, ComposeNodeFns.setModifier, materialized);
            // The wrapper is rebuilt on every pass, but only the long-click handler depends on the
            // bitmap's identity.
            ImageBitmap image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
            // changedInstance compares by reference, so a new Bitmap object rebuilds the
            // long-click handler. That handler captures the bitmap, fullscreen and actionState.
            boolean bitmapChanged = composer.changedInstance(bitmap);
            Object onLongClick = composer.rememberedValue();
            if (bitmapChanged || onLongClick == m) {
              onLongClick = new CallbackLambda((Object) bitmap, (Object) fullscreen, (Object) actionState, 11);
              composer.updateRememberedValue(onLongClick);
            }

            ContentProvider longClick = (ContentProvider) onLongClick;
            Object onClick = composer.rememberedValue();
            if (onClick == m) {
              // Plain click handler for the image, created once.
              onClick = new SimpleLambda(12);
              composer.updateRememberedValue(onClick);
            }

            // The image fills the box and carries an accessibility description. Long presses go to
            // the handler built above.
            ImageBox.image(
                image,
                "远程摄像头全屏图片，长按可分享或保存",
                androidx.compose.foundation.a.h(
                    fill,
                    longClick,
                    (ContentProvider) onClick,
                    39),
                composer);
            Object onClose = composer.rememberedValue();
            if (onClose == m) {
              onClose = new StateLambda(fullscreen, 14);
              composer.updateRememberedValue(onClose);
            }

            ContentProvider close = (ContentProvider) onClose;
            Alignment corner = vh2.d;
            // Emitted after the image so the close button draws on top of it. It is placed at the
            // vh2.d alignment with 20 padding.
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
            // Closes the box.
            composer.endNode();
            return unit;
          }

          composer.skipToGroupEnd();

          return unit;
        }
      default:
        {
          // The slots are read in the order the last constructor stores them. The mask here starts
          // from 391.
          var modifier = (Modifier) param2;
          var provider = (Function0) param0;
          var holder = (ComposableLambdaImpl) param1;

          var composer = (Composer) composerArg;

          VehicleUiKt.BottomActionBar(
              modifier,
              provider,
              holder,
              composer,
              RecomposeScopeImplKt.updateChangedFlags(391));
          return unit;
        }
    }
  }
}
