/*
 * Builds the auto door lock settings card inside a Compose column, in a fixed top-to-bottom order.
 * It starts with a header and a row holding the enable control. Next come the unlock and lock
 * range pickers, the walk-assist switch, several status lines, and a collapsible section for
 * observation mode and command tests. Every value shown is read from the MutableState and State
 * objects passed to the constructor during composition, so changes to them drive recomposition.
 * Each click handler is built from those same objects and cached in the composer's remembered
 * slots, and it is rebuilt only when the instances or values it was keyed on change. The composer
 * calls must stay balanced and in order: each startNode pairs with an endNode and each replace or
 * movable group with its end, otherwise the slot table misaligns on the next recomposition.
 */
package unnamed;

import android.content.Context;

import com.dream.pan3car.DigitalKeyController;

import java.util.ArrayList;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds every input the card needs as final fields, set once by the constructor, so that invoke
 * can be called again on each recomposition with only the column scope, composer and change flags.
 */
public final class AutoLockPanel implements ThreeArgAction {
  /**
   * Handed to the toggle, range, walk-assist, observation and vehicle-action callbacks; when a
   * different instance arrives, changedInstance makes each of those callbacks be rebuilt.
   */
  public final ProximitySettingsStore vehicleRef;
  /**
   * When true, it blocks canEnableAutoLock unless noAutoLock is already true, and it adds the note
   * asking for a different lock gear.
   */
  public final boolean gearUnavailable;
  public final Context context;
  public final ManagedActivityResultLauncher walkAssistStore;
  /**
   * Acts as a remember key for several callbacks, and is compared with lastSignal.address and with
   * the value in lockTestMessage to decide whether those belong to this vehicle.
   */
  public final String deviceAddress;
  public final boolean noAutoLock;
  /**
   * Read only inside the expanded observation section, for the sample actions and the isEnabledFor
   * check.
   */
  public final AutoLockSettings settings;
  public final MutableState keyEnabled;
  public final State keyState;
  /**
   * Holds a LockStatus; the card reads isLockAvailable, range, lockRange, prepared, observing and
   * testRequested from it, and the toggle callback also receives it.
   */
  public final MutableState lockState;
  public final MutableState rangeWarning;
  public final MutableState walkAssistMessage;
  public final State observeState;
  /**
   * Holds the most recent LastSignal or null; it only counts when its address matches
   * deviceAddress and it is at most 8000 ms older than clock.now().
   */
  public final State lastSignal;
  /**
   * now() is subtracted from LastSignal.timestamp, so both must be on the same millisecond time
   * base for the 8000 ms freshness check to mean anything.
   */
  public final ActivityTracker clock;
  public final MutableState keyEnableAction;
  public final MutableState observeEnabled;
  public final CoroutineScope signalMonitor;
  public final DigitalKeyController scanner;
  /**
   * When true, the progress bar is shown and vehicleSelected is forced to false; the same value is
   * passed to both test buttons.
   */
  public final MutableState testUnlockEnabled;
  public final MutableState sampleInfo;
  /**
   * Its text, when not null, is shown under the test buttons; the sample actions also receive it.
   */
  public final MutableState unlockTestMessage;
  /**
   * Cast to String and compared with deviceAddress; a sample result is shown only while the two
   * are equal.
   */
  public final MutableState lockTestMessage;
  public final MutableState statusMessage;
  /**
   * Its key() identifies the movable group around the vehicle-selection entry, and it is handed to
   * the sample and checklist callbacks.
   */
  public final DeviceSession deviceSession;

  /**
   * Only stores references and does no checks, so a null argument goes unnoticed until invoke
   * reads or dereferences that field.
   */
  public AutoLockPanel(
      ProximitySettingsStore vehicleRef,
      boolean gearUnavailable,
      Context context,
      ManagedActivityResultLauncher walkAssistStore,
      String deviceAddress,
      boolean noAutoLock,
      AutoLockSettings settings,
      MutableState keyEnabled,
      State keyState,
      MutableState lockState,
      MutableState rangeWarning,
      MutableState walkAssistMessage,
      State observeState,
      State lastSignal,
      ActivityTracker clock,
      MutableState keyEnableAction,
      MutableState observeEnabled,
      CoroutineScope signalMonitor,
      DigitalKeyController scanner,
      MutableState testUnlockEnabled,
      MutableState sampleInfo,
      MutableState unlockTestMessage,
      MutableState lockTestMessage,
      MutableState statusMessage,
      DeviceSession deviceSession) {
    this.vehicleRef = vehicleRef;
    this.gearUnavailable = gearUnavailable;
    this.context = context;
    this.walkAssistStore = walkAssistStore;
    this.deviceAddress = deviceAddress;
    this.noAutoLock = noAutoLock;
    this.settings = settings;
    this.keyEnabled = keyEnabled;
    this.keyState = keyState;
    this.lockState = lockState;
    this.rangeWarning = rangeWarning;
    this.walkAssistMessage = walkAssistMessage;
    this.observeState = observeState;
    this.lastSignal = lastSignal;
    this.clock = clock;
    this.keyEnableAction = keyEnableAction;
    this.observeEnabled = observeEnabled;
    this.signalMonitor = signalMonitor;
    this.scanner = scanner;
    this.testUnlockEnabled = testUnlockEnabled;
    this.sampleInfo = sampleInfo;
    this.unlockTestMessage = unlockTestMessage;
    this.lockTestMessage = lockTestMessage;
    this.statusMessage = statusMessage;
    this.deviceSession = deviceSession;
  }

  /**
   * Casts its three untyped arguments to the column scope, the composer and an Integer of change
   * flags, and always returns Unit.INSTANCE.
   */
  @Override
  public final Object invoke(Object $this$SwitchCard, Object composer, Object changed) {
    ColumnScope it = (ColumnScope) $this$SwitchCard;
    Composer $composer = (Composer) composer;
    int $changed = (Integer) changed;
    // Calling getClass on the scope throws NullPointerException if the scope is null, before any
    // composition work starts.
    it.getClass();
    // The body is skipped only when the masked bits equal 16 and the composer reports skipping.
    // For example, changed = 16 gives 0x11 & 16 = 16 and may skip, while changed = 17 gives 17,
    // which is not 16, so everything is composed again.
    if ((0x11 & $changed) == 16 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      Modifier modifier = Modifier.Companion;
      // The same 22 is passed twice into the modifier chain below, so changing it affects both
      // positions.
      float outerPad = 22.0F;
      Modifier panelModifier =
          androidx.compose.foundation.layout.a.n(
              androidx.compose.foundation.layout.a.l(
                  SwitchCard.withSpacing(
                      androidx.compose.foundation.layout.d.e(modifier, 1.0F),
                      SwitchCard.currentSpacing($composer)),
                  outerPad,
                  0.0F,
                  2),
              0.0F,
              6.0F,
              0.0F,
              outerPad,
              5);
      SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(20.0F);
      Alignment.Horizontal topAlignment = PushRegistrationHelper.Start;
      MeasurePolicy measurePolicy = ColumnMeasurePolicy.create(arrangement, topAlignment, $composer, 6);
      // Each layout node repeats the same steps in order: read the key hash and locals,
      // materialize the modifier, start the node, then either create it when inserting or reuse
      // it, then set the measure policy, the locals, the key hash and the modifier.
      int compositeKeyHash = $composer.getCompoundKeyHash();
      CompositionLocalMap compositionContext = $composer.getCurrentCompositionLocalMap();
      Modifier composedModifier = Arrays2.materialize($composer, panelModifier);
      DefaultsHolder.defaultValue.getClass();
      ContentSlot factory$iv = ComposeNodeFns.constructor;
      $composer.startNode();
      // Only the first composition inserts and builds the node with the shared constructor; later
      // passes reuse the node already in that slot.
      if ($composer.getInserting()) {
        $composer.createNode(factory$iv);
      } else {
        $composer.useNode();
      }
      CompositionKey this_$iv = ComposeNodeFns.setMeasurePolicy;
      BaseNode.set($composer, this_$iv, measurePolicy);
      CompositionKey this_$iv2 = ComposeNodeFns.setCompositionContext;
      BaseNode.set($composer, this_$iv2, compositionContext);
      CompositionKey this_$iv3 = ComposeNodeFns.setCompositeKeyHash;
      // The key hash is written only on first insertion or when it differs from the remembered
      // one, which avoids a write on every recomposition.
      if ($composer.getInserting() || !ObjectsUtil.equal($composer.rememberedValue(), compositeKeyHash)) {
        CommonUtils2.setIndexedMark(compositeKeyHash, $composer, compositeKeyHash, this_$iv3);
      }
      CompositionKey this_$iv4 = ComposeNodeFns.setModifier;
      BaseNode.set($composer, this_$iv4, composedModifier);
      SpacedAlignedArrangement horizontalArrangement$iv = new SpacedAlignedArrangement(4.0F);
      MeasurePolicy measurePolicy2 =
          ColumnMeasurePolicy.create(horizontalArrangement$iv, topAlignment, $composer, 6);
      int compositeKeyHash2 = $composer.getCompoundKeyHash();
      CompositionLocalMap compositionContext2 = $composer.getCurrentCompositionLocalMap();
      Modifier composedModifier2 = Arrays2.materialize($composer, modifier);
      $composer.startNode();
      if ($composer.getInserting()) {
        $composer.createNode(factory$iv);
      } else {
        $composer.useNode();
      }
      BaseNode.set($composer, this_$iv, measurePolicy2);
      BaseNode.set($composer, this_$iv2, compositionContext2);
      if ($composer.getInserting() || !ObjectsUtil.equal($composer.rememberedValue(), compositeKeyHash2)) {
        CommonUtils2.setIndexedMark(compositeKeyHash2, $composer, compositeKeyHash2, this_$iv3);
      }
      BaseNode.set($composer, this_$iv4, composedModifier2);
      // Title in size 23 bold. The subtitle below it uses size 13 and the primary color from
      // LocalContentColor, and says that getting close unlocks and walking away locks.
      long titleFontSize = CommonUtils.packIntFloat(23);
      FontWeight bold = FontWeight.Companion.getBold();
      StatusText.text(
          "自动门锁",
          null,
          0L,
          titleFontSize,
          bold,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          $composer,
          199686,
          0,
          131030);
      long subtitleFontSize = CommonUtils.packIntFloat(13);
      ProvidableCompositionLocal contentColorKey = LocalContentColor.key;
      StatusText.text(
          "靠近自动解锁，远离自动锁车。",
          null,
          ((TextStyleValue) $composer.consume(contentColorKey)).primary,
          subtitleFontSize,
          null,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          $composer,
          3078,
          0,
          131058);
      $composer.endNode();
      Alignment.Vertical rowAlignment = PushRegistrationHelper.CenterVertically;
      // Opens a row with vertical centering. It holds a text column weighted 1.0 and, after that
      // column closes, the control driven by noAutoLock.
      ColumnContent columnMeasurePolicy$iv =
          ComposeStateHolder.remember(ArrangementDefaults.DEFAULT, rowAlignment, $composer, 48);
      int compositeKeyHash3 = $composer.getCompoundKeyHash();
      CompositionLocalMap compositionContext3 = $composer.getCurrentCompositionLocalMap();
      Modifier composedModifier3 = Arrays2.materialize($composer, modifier);
      $composer.startNode();
      if ($composer.getInserting()) {
        $composer.createNode(factory$iv);
      } else {
        $composer.useNode();
      }
      BaseNode.set($composer, this_$iv, columnMeasurePolicy$iv);
      BaseNode.set($composer, this_$iv2, compositionContext3);
      if ($composer.getInserting() || !ObjectsUtil.equal($composer.rememberedValue(), compositeKeyHash3)) {
        CommonUtils2.setIndexedMark(compositeKeyHash3, $composer, compositeKeyHash3, this_$iv3);
      }
      BaseNode.set($composer, this_$iv4, composedModifier3);
      ModifierWeights $this$weight$iv = ModifierWeights.INSTANCE;
      Modifier weightedRowModifier =
          ModifierWeights.weight($this$weight$iv, modifier, 1.0F);
      MeasurePolicy columnMeasurePolicy =
          CommonUtils2.floatTransitionAlt(4.0F, topAlignment, $composer, 6);
      int compositeKeyHash4 = $composer.getCompoundKeyHash();
      CompositionLocalMap compositionContext4 = $composer.getCurrentCompositionLocalMap();
      Modifier textColumnModifier = Arrays2.materialize($composer, weightedRowModifier);
      $composer.startNode();
      if ($composer.getInserting()) {
        $composer.createNode(factory$iv);
      } else {
        $composer.useNode();
      }
      BaseNode.set($composer, this_$iv, columnMeasurePolicy);
      BaseNode.set($composer, this_$iv2, compositionContext4);
      if ($composer.getInserting() || !ObjectsUtil.equal($composer.rememberedValue(), compositeKeyHash4)) {
        CommonUtils2.setIndexedMark(compositeKeyHash4, $composer, compositeKeyHash4, this_$iv3);
      }
      BaseNode.set($composer, this_$iv4, textColumnModifier);
      StatusText.text(
          "靠近解锁、远离锁车",
          null,
          0L,
          CommonUtils.packIntFloat(16),
          bold,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          $composer,
          199686,
          0,
          131030);
      long vehicleBoundFontSize = CommonUtils.packIntFloat(13);
      StatusText.text(
          "仅使用当前车辆的蓝牙数字钥匙",
          null,
          ((TextStyleValue) $composer.consume(contentColorKey)).primary,
          vehicleBoundFontSize,
          null,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          $composer,
          3078,
          0,
          131058);
      $composer.endNode();
      boolean gearUnavailable = this.gearUnavailable;
      boolean noAutoLock = this.noAutoLock;
      State keyEnabled = this.keyEnabled;
      State keyState = this.keyState;
      MutableState lockState = this.lockState;
      // noAutoLock short-circuits to true, so once it is true the control is never disabled.
      // Otherwise all four checks must pass. Example: key enabled, keyReady true, gearUnavailable
      // false, but isLockAvailable false gives false.
      boolean canEnableAutoLock =
          noAutoLock
              || (((Boolean) keyEnabled.getValue()).booleanValue()
                  && ((DigitalKeyUiState) keyState.getValue()).keyReady
                  && !gearUnavailable
                  && ((LockStatus) lockState.getValue()).isLockAvailable());
      ProximitySettingsStore vehicleRef = this.vehicleRef;
      boolean vehicleChangedForToggle = $composer.changedInstance(vehicleRef);
      String deviceAddress = this.deviceAddress;
      boolean addressChangedForToggle = vehicleChangedForToggle | $composer.changed(deviceAddress);
      // Reads the next remembered slot. A new MultiStepAction is stored only when vehicleRef or
      // deviceAddress changed, or when the slot is still Empty on first composition.
      Object toggleRequest = $composer.rememberedValue();
      Object emptyMarker = Composer.Companion.getEmpty();
      if (addressChangedForToggle || toggleRequest == emptyMarker) {
        // lockState is captured as well, but it is not part of the change check, so the stored
        // callback keeps the lockState instance it was first built with until vehicleRef or
        // deviceAddress changes.
        toggleRequest = new MultiStepAction(vehicleRef, deviceAddress, lockState, 2);
        $composer.updateRememberedValue(toggleRequest);
      }
      androidx.compose.material3.a.a(
          noAutoLock,
          (Function1) toggleRequest,
          null,
          canEnableAutoLock,
          null,
          $composer,
          0,
          108);
      $composer.endNode();
      EntryList rangeOptions = RangeConfig.all;
      ArrayList rangeLabels =
          new ArrayList(CollectionUtils.withCapacity(rangeOptions, 10));
      for (RangeConfig option : (Iterable<RangeConfig>) rangeOptions) {
        rangeLabels.add(option.label);
      }
      // The unlock picker shows lockState.range.label, and the lock picker shows
      // lockState.lockRange.label.
      String selectedUnlockLabel =
          ((LockStatus) lockState.getValue()).range.label;
      long rangeCardColor = Palette.iconTint;
      boolean vehicleChangedForUnlockRange = $composer.changedInstance(vehicleRef);
      Object rangeCallback = $composer.rememberedValue();
      MutableState rangeWarning = this.rangeWarning;
      // The unlock and lock handlers differ only in their last argument, 1 or 2. Both write to
      // rangeWarning and are rebuilt only when vehicleRef changes.
      if (vehicleChangedForUnlockRange || rangeCallback == emptyMarker) {
        rangeCallback = new RangeSelectionHandler(vehicleRef, rangeWarning, 1);
        $composer.updateRememberedValue(rangeCallback);
      }
      Function1 rangeChanged = (Function1) rangeCallback;
      ClimateScheduleUi.DurationPicker(
          "靠近解锁范围",
          rangeLabels,
          selectedUnlockLabel,
          rangeCardColor,
          rangeChanged,
          $composer,
          3078,
          0);
      ArrayList rangeLabels2 = new ArrayList(CollectionUtils.withCapacity(rangeOptions, 10));
      for (RangeConfig option : (Iterable<RangeConfig>) rangeOptions) {
        rangeLabels2.add(option.label);
      }
      String selectedLockLabel =
          ((LockStatus) lockState.getValue()).lockRange.label;
      long rangeCardColor2 = Palette.iconTint;
      boolean vehicleChangedForLockRange = $composer.changedInstance(vehicleRef);
      Object rangeCallback2 = $composer.rememberedValue();
      if (vehicleChangedForLockRange || rangeCallback2 == emptyMarker) {
        rangeCallback2 = new RangeSelectionHandler(vehicleRef, rangeWarning, 2);
        $composer.updateRememberedValue(rangeCallback2);
      }
      Function1 rangeChanged2 = (Function1) rangeCallback2;
      ClimateScheduleUi.DurationPicker(
          "离车锁车范围",
          rangeLabels2,
          selectedLockLabel,
          rangeCardColor2,
          rangeChanged2,
          $composer,
          3078,
          0);
      // Shown when the lock is unavailable or a range warning exists. If rangeWarning is null, for
      // example when isLockAvailable is false on its own, it falls back to the fixed text saying
      // the two ranges overlap and must be adjusted.
      if (!((LockStatus) lockState.getValue()).isLockAvailable()
          || rangeWarning.getValue() != null) {
        // Both branches open a replace group so the slot structure stays balanced; the empty
        // branch pairs start and end right away.
        $composer.startReplaceGroup(1588001753);
        String m = (String) rangeWarning.getValue();
        if (m == null) {
          m = "两项范围重叠，请调整后再开启自动门锁。";
        }
        long rangeNoteColor = ((TextStyleValue) $composer.consume(LocalContentColor.key)).secondary;
        long rangeNoteSize = CommonUtils.packIntFloat(13);
        StatusText.text(
            m,
            null,
            rangeNoteColor,
            rangeNoteSize,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            $composer,
            3072,
            0,
            131058);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(1975644156);
        $composer.endReplaceGroup();
      }
      if (gearUnavailable) {
        $composer.startReplaceGroup(1588006243);
        long gearNoteColor = ((TextStyleValue) $composer.consume(LocalContentColor.key)).secondary;
        long gearNoteSize = CommonUtils.packIntFloat(13);
        StatusText.text(
            "此锁车档位已在现场标记为不可用，请选择其他锁车档位。",
            null,
            gearNoteColor,
            gearNoteSize,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            $composer,
            3078,
            0,
            131058);
      } else {
        $composer.startReplaceGroup(1975644156);
      }
      $composer.endReplaceGroup();
      // The walk-assist switch shows lockState.prepared. Its StatefulTask is rebuilt when the
      // context, the activity-result launcher or vehicleRef changes, and it can write
      // walkAssistMessage.
      boolean walkAssistSupported = ((LockStatus) lockState.getValue()).prepared;
      Context context = this.context;
      boolean contextChangedForWalk = $composer.changedInstance(context);
      ManagedActivityResultLauncher walkAssistStore = this.walkAssistStore;
      boolean storeOrVehicleChangedForWalk =
          contextChangedForWalk
              | $composer.changedInstance(walkAssistStore)
              | $composer.changedInstance(vehicleRef);
      Object walkCallback = $composer.rememberedValue();
      MutableState walkAssistMessage = this.walkAssistMessage;
      if (storeOrVehicleChangedForWalk || walkCallback == emptyMarker) {
        walkCallback =
            new StatefulTask(context, walkAssistStore, vehicleRef, walkAssistMessage, 1);
        $composer.updateRememberedValue(walkCallback);
      }
      Function1 walkExpanded = (Function1) walkCallback;
      SwitchCard.show(
          "步行辅助",
          "可用时还需近期步行证据；未授权或无传感器时使用蓝牙判断。",
          walkAssistSupported,
          walkExpanded,
          $composer,
          54);
      boolean walkPrepared = ((LockStatus) lockState.getValue()).prepared;
      State observeState = this.observeState;
      // The walk-assist status appears only while prepared is true. A non-null walkAssistMessage
      // takes priority; otherwise observeState.noop chooses between saying walk assist is active
      // and saying it is inactive with Bluetooth still in use.
      if (walkPrepared) {
        $composer.startReplaceGroup(1984196622);
        String walkMsg = (String) walkAssistMessage.getValue();
        if (walkMsg == null) {
          walkMsg =
              ((ProximityRuntimeState) observeState.getValue()).noop
                  ? "步行辅助已生效。"
                  : "步行辅助未生效，继续使用蓝牙判断。";
        }
        long walkMsgColor = ((TextStyleValue) $composer.consume(LocalContentColor.key)).primary;
        long walkMsgSize = CommonUtils.packIntFloat(13);
        StatusText.text(
            walkMsg,
            null,
            walkMsgColor,
            walkMsgSize,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            $composer,
            3072,
            0,
            131058);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(1975644156);
        $composer.endReplaceGroup();
      }
      // Fixed explanation of how the two ranges relate, in size 13 with a line height of 19. It
      // says the lock range has to be farther than the unlock range and that Bluetooth cannot tell
      // inside from outside.
      long actionNoteSize = CommonUtils.packIntFloat(13);
      long actionNoteLineHeight = CommonUtils.packIntFloat(19);
      ProvidableCompositionLocal mutedColorKey = LocalContentColor.key;
      StatusText.text(
          "解锁范围越远，越早解锁；锁车范围越远，离车越远才锁车。两项范围独立设置，锁车范围须比解锁范围更远。范围由蓝牙信号判断，手机位置和周围环境都会影响结果，请在车旁调整档位。蓝牙信号不能识别手机在车内还是车外。",
          null,
          ((TextStyleValue) $composer.consume(mutedColorKey)).primary,
          actionNoteSize,
          null,
          null,
          0L,
          null,
          actionNoteLineHeight,
          0,
          false,
          0,
          0,
          null,
          null,
          $composer,
          3078,
          6,
          130034);
      // The status line explains why automatic operation is or is not active; a signal
      // from this vehicle older than 8 seconds is treated as unreliable.
      boolean digitalKeyOn = ((Boolean) keyEnabled.getValue()).booleanValue();
      // The first failing check decides the text: key disabled, then key not ready, then
      // connection not Secure, then no fresh matching signal. Example: now 20000 and timestamp
      // 12500 gives an age of 7500, which passes; with timestamp 11000 the age is 9000 and the
      // text says distance cannot be judged yet.
      String statusText = !digitalKeyOn
          ? "请先启用数字钥匙后台连接。"
          : !((DigitalKeyUiState) keyState.getValue()).keyReady
              ? "正在准备本机钥匙。"
              : ((DigitalKeyUiState) keyState.getValue()).connectionState != ConnectionState2.Secure
                  ? "等待车辆安全连接，连接后才会自动操作。"
                  : ((LastSignal) lastSignal.getValue()) != null
                          && ObjectsUtil.equal(
                              ((LastSignal) lastSignal.getValue()).address,
                              deviceAddress)
                          && clock.now()
                              - ((LastSignal) lastSignal.getValue()).timestamp
                              <= 8000L
                      ? (!noAutoLock
                              && !((LockStatus) lockState.getValue()).observing
                          ? "车辆蓝牙信号可用，可开启自动门锁。"
                          : (((LockStatus) lockState.getValue()).observing
                                  ? "观察模式 · "
                                  : "")
                              + ((ProximityRuntimeState) observeState.getValue()).phase.text)
                      : "暂无法判断远近，等待可靠蓝牙信号。";
      long keyHintColor = ((TextStyleValue) $composer.consume(mutedColorKey)).primary;
      long keyHintSize = CommonUtils.packIntFloat(14);
      StatusText.text(
          statusText,
          null,
          keyHintColor,
          keyHintSize,
          null,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          $composer,
          3072,
          0,
          131058);
      boolean digitalKeyEnabled = ((Boolean) keyEnabled.getValue()).booleanValue();
      if (!digitalKeyEnabled) {
        $composer.startReplaceGroup(1588059217);
        Modifier enableKeyModifier =
            androidx.compose.foundation.layout.d.e(modifier, 1.0F);
        Object enableKeyCallback = $composer.rememberedValue();
        // This callback is remembered without any inputs, so it is built once for this slot and
        // keeps the keyEnableAction instance from that first composition.
        if (enableKeyCallback == emptyMarker) {
          enableKeyCallback = new StateResetAction(this.keyEnableAction, 13);
          $composer.updateRememberedValue(enableKeyCallback);
        }
        ClimateScheduleUi.ToggleActionButton(
            221574,
            8,
            rangeCardColor2,
            $composer,
            (Function0) enableKeyCallback,
            enableKeyModifier,
            "启用数字钥匙",
            false,
            false);
      } else {
        $composer.startReplaceGroup(1975644156);
      }
      $composer.endReplaceGroup();
      // Fixed description of the automatic behaviour: one unlock after 1 second of stable near
      // range, lock after 3 seconds of stable distance, no second unlock after a brief reconnect,
      // and a pause while disconnected.
      String passiveHint = "安全连接建立时已在车旁，也会在近场稳定 1 秒后自动解锁一次，再监测离车；远离稳定 3 秒后发送锁车。短暂断连重连不会再次解锁，确认离开再靠近后才允许下一次。手动锁车后，附近不会自动重开，离车监测仍可继续。断连时暂停，不改用联网控制。";
      long passiveHintSize = CommonUtils.packIntFloat(13);
      long passiveHintLineHeight = CommonUtils.packIntFloat(19);
      StatusText.text(
          passiveHint,
          null,
          ((TextStyleValue) $composer.consume(mutedColorKey)).primary,
          passiveHintSize,
          null,
          null,
          0L,
          null,
          passiveHintLineHeight,
          0,
          false,
          0,
          0,
          null,
          null,
          $composer,
          3078,
          6,
          130034);
      // The block reason from observeState is shown whenever noAutoLock is true or observation
      // mode is selected.
      if (noAutoLock || ((LockStatus) lockState.getValue()).observing) {
        $composer.startReplaceGroup(1985593575);
        String passiveMessage = ((ProximityRuntimeState) observeState.getValue()).blockReason.text;
        long passiveMessageColor = ((TextStyleValue) $composer.consume(mutedColorKey)).primary;
        long passiveMessageSize = CommonUtils.packIntFloat(13);
        StatusText.text(
            passiveMessage,
            null,
            passiveMessageColor,
            passiveMessageSize,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            $composer,
            3072,
            0,
            131058);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(1975644156);
        $composer.endReplaceGroup();
      }
      // A remembered StateResetAction on observeEnabled, created once, serves as the click handler
      // of the expandable header. SliderLambda draws the header content from the same state.
      Object advancedToggleAction = $composer.rememberedValue();
      MutableState observeEnabled = this.observeEnabled;
      if (advancedToggleAction == emptyMarker) {
        advancedToggleAction = new StateResetAction(observeEnabled, 14);
        $composer.updateRememberedValue(advancedToggleAction);
      }
      Function0 onAdvancedToggle = (Function0) advancedToggleAction;
      Strings.showContent(
          onAdvancedToggle,
          null,
          false,
          null,
          null,
          null,
          Strings.composableLambda(756776515,
              new SliderLambda(observeEnabled, 0),
              $composer),
          $composer,
          805306374,
          510);
      if (!((Boolean) observeEnabled.getValue()).booleanValue()) {
        $composer.startReplaceGroup(1975644156);
      } else {
        $composer.startReplaceGroup(1985942666);
        boolean observingSelected = ((LockStatus) lockState.getValue()).observing;
        boolean vehicleChangedForObserve = $composer.changedInstance(vehicleRef);
        boolean changedForObserve = vehicleChangedForObserve | $composer.changed(deviceAddress);
        Object observeCallback = $composer.rememberedValue();
        // Rebuilt when vehicleRef or deviceAddress changes. The switch reflects
        // lockState.observing, and its text says only candidate actions are recorded and no lock
        // commands are sent.
        if (changedForObserve || observeCallback == emptyMarker) {
          observeCallback = new ObservePressLambda(5, vehicleRef, deviceAddress);
          $composer.updateRememberedValue(observeCallback);
        }
        Function1 observeChange = (Function1) observeCallback;
        SwitchCard.show(
            "观察模式",
            "只记录候选动作，不发送自动门锁指令。",
            observingSelected,
            observeChange,
            $composer,
            54);
        SignalSource signalSource = ((ProximityRuntimeState) observeState.getValue()).source;
        // A null source is shown as none, Connection as the connection signal, and any other
        // source as vehicle broadcast.
        String signalName = signalSource == null
            ? "暂无"
            : signalSource == SignalSource.Connection ? "连接信号" : "车辆广播";
        int sampleCount = ((ProximityRuntimeState) observeState.getValue()).samples;
        // Coverage is converted to whole seconds by integer division, so 2999 ms shows as 2.
        String coverageText = HashAndBuildHelper.format(
            ((ProximityRuntimeState) observeState.getValue()).coverageMs / 1000L,
            " 秒",
            new StringBuilder(
                    "信号：").append(signalName).append(" · 有效样本 ").append(sampleCount)
                .append(" · 覆盖 "));
        long coverageColor = ((TextStyleValue) $composer.consume(mutedColorKey)).primary;
        long coverageSize = CommonUtils.packIntFloat(13);
        StatusText.text(
            coverageText,
            null,
            coverageColor,
            coverageSize,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            $composer,
            3072,
            0,
            131058);
        // While a test is requested, a warning appears saying auto lock must be turned off first
        // and the test buttons must not be used during an auto-lock test.
        if (((LockStatus) lockState.getValue()).testRequested) {
          $composer.startReplaceGroup(1588097473);
          long warningColor = 0L;
          long warningSize = CommonUtils.packIntFloat(13);
          StatusText.text(
              "响应接口测试需先关闭自动门锁；测试自动门锁时请勿使用下方测试按钮。",
              null,
              warningColor,
              warningSize,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              $composer,
              3078,
              0,
              131062);
        } else {
          $composer.startReplaceGroup(1975644156);
        }
        $composer.endReplaceGroup();
        // Always shown inside the section. It says the response interface stays off until unlock,
        // lock and a refused lock have each been tested and checked on site.
        String clearanceWarning =
            "响应接口默认关闭。先分别测试解锁、锁车以及车辆拒绝锁车，逐次核对现场结果后才能启用。";
        long clearanceColor = 0L;
        long clearanceSize = CommonUtils.packIntFloat(13);
        StatusText.text(
            clearanceWarning,
            null,
            clearanceColor,
            clearanceSize,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            $composer,
            3078,
            0,
            131062);
        ColumnContent sectionPolicy =
            ComposeStateHolder.remember(
                new SpacedAlignedArrangement(10.0F),
                PushRegistrationHelper.Start,
                $composer,
                6);
        int sectionHash = $composer.getCompoundKeyHash();
        CompositionLocalMap sectionCompositionContext = $composer.getCurrentCompositionLocalMap();
        Modifier sectionModifier = Arrays2.materialize($composer, modifier);
        DefaultsHolder.defaultValue.getClass();
        $composer.startNode();
        if ($composer.getInserting()) {
          $composer.createNode(ComposeNodeFns.constructor);
        } else {
          $composer.useNode();
        }
        BaseNode.set($composer, ComposeNodeFns.setMeasurePolicy, sectionPolicy);
        BaseNode.set($composer, ComposeNodeFns.setCompositionContext, sectionCompositionContext);
        if ($composer.getInserting() || !ObjectsUtil.equal($composer.rememberedValue(), sectionHash)) {
          CommonUtils2.setIndexedMark(sectionHash, $composer, sectionHash, ComposeNodeFns.setCompositeKeyHash);
        }
        BaseNode.set($composer, ComposeNodeFns.setModifier, sectionModifier);
        MutableState testUnlockEnabled = this.testUnlockEnabled;
        boolean unlockTestChecked = ((Boolean) testUnlockEnabled.getValue()).booleanValue();
        DigitalKeyUiState keyUiForUnlock = (DigitalKeyUiState) keyState.getValue();
        boolean unlockTestEnabled = keyUiForUnlock.keyReady
            && !keyUiForUnlock.commandPending
            && keyUiForUnlock.connectionState == ConnectionState2.Secure
            && !((LockStatus) lockState.getValue()).testRequested;
        Modifier unlockButtonGroup = ModifierWeights.weight(
            $this$weight$iv, modifier, 1.0F);
        CoroutineScope signalMonitor = this.signalMonitor;
        boolean scannerChangedForUnlock = $composer.changedInstance(signalMonitor);
        DigitalKeyController scanner = this.scanner;
        // Both test callbacks are rebuilt when the coroutine scope, the scanner or the context
        // changes. They share the same five states and differ only in the last argument, 0 for
        // unlock and 1 for lock.
        boolean changedForUnlock =
            scannerChangedForUnlock | $composer.changedInstance(scanner) | $composer.changedInstance(context);
        Object unlockTestCallback = $composer.rememberedValue();
        MutableState sampleInfo = this.sampleInfo;
        MutableState unlockTestMessage = this.unlockTestMessage;
        MutableState lockTestMessage = this.lockTestMessage;
        MutableState testStatusMessage = this.statusMessage;
        if (changedForUnlock || unlockTestCallback == emptyMarker) {
          unlockTestCallback = new ScreenLaunchAction(
              signalMonitor,
              scanner,
              context,
              testUnlockEnabled,
              sampleInfo,
              unlockTestMessage,
              lockTestMessage,
              testStatusMessage,
              0);
          $composer.updateRememberedValue(unlockTestCallback);
        }
        Function0 unlockTest = (Function0) unlockTestCallback;
        ClimateScheduleUi.ToggleActionButton(
            6,
            0,
            rangeCardColor2,
            $composer,
            unlockTest,
            unlockButtonGroup,
            "测试解锁",
            unlockTestChecked,
            unlockTestEnabled);
        // Reads the same testUnlockEnabled state as the unlock button, so both buttons show the
        // same value at the same moment.
        boolean lockTestActive = ((Boolean) testUnlockEnabled.getValue()).booleanValue();
        DigitalKeyUiState keyUiForLock = (DigitalKeyUiState) keyState.getValue();
        boolean lockTestEnabled = keyUiForLock.keyReady
            && !keyUiForLock.commandPending
            && keyUiForLock.connectionState == ConnectionState2.Secure
            && !((LockStatus) lockState.getValue()).testRequested;
        Modifier lockButtonGroup = ModifierWeights.weight(
            $this$weight$iv, modifier, 1.0F);
        boolean scannerChangedForLock = $composer.changedInstance(signalMonitor);
        boolean changedForLock =
            scannerChangedForLock | $composer.changedInstance(scanner) | $composer.changedInstance(context);
        Object lockTestCallback = $composer.rememberedValue();
        if (changedForLock || lockTestCallback == emptyMarker) {
          lockTestCallback = new ScreenLaunchAction(
              signalMonitor,
              scanner,
              context,
              testUnlockEnabled,
              sampleInfo,
              unlockTestMessage,
              lockTestMessage,
              testStatusMessage,
              1);
          $composer.updateRememberedValue(lockTestCallback);
        }
        Function0 lockTest = (Function0) lockTestCallback;
        ClimateScheduleUi.ToggleActionButton(
            6,
            0,
            rangeCardColor2,
            $composer,
            lockTest,
            lockButtonGroup,
            "测试锁车",
            lockTestActive,
            lockTestEnabled);
        $composer.endNode();
        // A full-width progress bar is shown while testUnlockEnabled is true.
        if (((Boolean) testUnlockEnabled.getValue()).booleanValue()) {
          $composer.startReplaceGroup(1588118966);
          GenericArrayTypeImpl.progressBar(
              0.0F,
              0,
              6,
              0L,
              0L,
              $composer,
              androidx.compose.foundation.layout.d.e(modifier, 1.0F));
        } else {
          $composer.startReplaceGroup(1975644156);
        }
        $composer.endReplaceGroup();
        String testStatusText = (String) unlockTestMessage.getValue();
        // A null message still opens and closes a group, keyed differently from the non-null
        // branch, so the two branches never share slot contents.
        if (testStatusText == null) {
          $composer.startReplaceGroup(1987122649);
          $composer.endReplaceGroup();
        } else {
          $composer.startReplaceGroup(1987122650);
          long testStatusColor = 0L;
          long testStatusSize = CommonUtils.packIntFloat(13);
          StatusText.text(
              testStatusText,
              null,
              testStatusColor,
              testStatusSize,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              $composer,
              3072,
              0,
              131062);
          $composer.endReplaceGroup();
        }
        // A test result is only shown when it belongs to the current vehicle.
        VehicleCommandResult lastSampleInfo =
            (VehicleCommandResult) sampleInfo.getValue();
        // Example: if sampleInfo holds a result but lockTestMessage holds a different address than
        // deviceAddress, lastSampleInfo becomes null and the sample block is skipped.
        if (lastSampleInfo == null
            || !ObjectsUtil.equal((String) lockTestMessage.getValue(), deviceAddress)) {
          lastSampleInfo = null;
        }
        AutoLockSettings settings = this.settings;
        DeviceSession scanner2 = this.deviceSession;
        // With a matching result, a column of two actions is shown. LockCardLambda also depends on
        // the scanner instance, while NfcWriteAction is keyed only on settings, the address and
        // the result.
        if (lastSampleInfo != null) {
          $composer.startReplaceGroup(1987240016);
          ColumnContent samplePolicy =
              ComposeStateHolder.remember(
                  new SpacedAlignedArrangement(10.0F),
                  PushRegistrationHelper.Start,
                  $composer,
                  6);
          int sampleHash = $composer.getCompoundKeyHash();
          CompositionLocalMap sampleCompositionContext = $composer.getCurrentCompositionLocalMap();
          Modifier sampleModifier = Arrays2.materialize($composer, modifier);
          $composer.startNode();
          if ($composer.getInserting()) {
            $composer.createNode(ComposeNodeFns.constructor);
          } else {
            $composer.useNode();
          }
          BaseNode.set($composer, ComposeNodeFns.setMeasurePolicy, samplePolicy);
          BaseNode.set($composer, ComposeNodeFns.setCompositionContext, sampleCompositionContext);
          if ($composer.getInserting()
              || !ObjectsUtil.equal($composer.rememberedValue(), sampleHash)) {
            CommonUtils2.setIndexedMark(
                sampleHash, $composer, sampleHash, ComposeNodeFns.setCompositeKeyHash);
          }
          BaseNode.set($composer, ComposeNodeFns.setModifier, sampleModifier);
          // Because the result itself is one of the keys, each new VehicleCommandResult rebuilds
          // the callback so it acts on the latest sample.
          boolean samplePromptChanged =
              $composer.changedInstance(settings)
                  | $composer.changed(deviceAddress)
                  | $composer.changed(lastSampleInfo)
                  | $composer.changedInstance(scanner);
          Object samplePromptCallback = $composer.rememberedValue();
          if (samplePromptChanged || samplePromptCallback == emptyMarker) {
            samplePromptCallback =
                new LockCardLambda(
                    settings,
                    deviceAddress,
                    lastSampleInfo,
                    scanner,
                    scanner2,
                    sampleInfo,
                    unlockTestMessage);
            $composer.updateRememberedValue(samplePromptCallback);
          }
          Function0 samplePriority = (Function0) samplePromptCallback;
          Strings.showContent(
              samplePriority,
              null,
              false,
              null,
              null,
              null,
              SharedHelpers.samplePromptContent,
              $composer,
              805306368,
              510);
          boolean sampleConfirmChanged =
              $composer.changedInstance(settings)
                  | $composer.changed(deviceAddress)
                  | $composer.changed(lastSampleInfo);
          Object sampleConfirmCallback = $composer.rememberedValue();
          if (sampleConfirmChanged || sampleConfirmCallback == emptyMarker) {
            sampleConfirmCallback =
                new NfcWriteAction(
                    settings,
                    deviceAddress,
                    lastSampleInfo,
                    scanner2,
                    sampleInfo,
                    unlockTestMessage);
            $composer.updateRememberedValue(sampleConfirmCallback);
          }
          Function0 sampleConfirm = (Function0) sampleConfirmCallback;
          Strings.showContent(
              sampleConfirm,
              null,
              false,
              null,
              null,
              null,
              SharedHelpers.sampleConfirmContent,
              $composer,
              805306368,
              510);
          $composer.endNode();
          $composer.endReplaceGroup();
        } else {
          $composer.startReplaceGroup(1987240015);
          $composer.endReplaceGroup();
        }
        // The movable group is keyed by deviceSession.key(), so the composer ties this entry's
        // remembered callback to that key. A different key gets its own slot contents, and this
        // group must close before the checklist entry starts.
        $composer.startMovableGroup(1588151207, scanner2.key());
        // The entry shows as selected only if settings enables this address and no test is
        // running. Example: enabled but with testUnlockEnabled true, it shows as unselected.
        boolean vehicleSelected =
            settings.isEnabledFor(deviceAddress) && !((Boolean) testUnlockEnabled.getValue()).booleanValue();
        boolean vehicleChangedForRemove = $composer.changedInstance(settings);
        boolean changedForRemove = vehicleChangedForRemove | $composer.changed(deviceAddress);
        Object removeCallback = $composer.rememberedValue();
        // ActionCallback mode 0 is used for the selection entry and mode 1 for the checklist
        // entry. Both are rebuilt when settings or deviceAddress changes.
        if (changedForRemove || removeCallback == emptyMarker) {
          removeCallback = new ActionCallback(settings, deviceAddress, scanner2, 0);
          $composer.updateRememberedValue(removeCallback);
        }
        Function0 vehicleCheckChange = (Function0) removeCallback;
        Strings.showContent(
            vehicleCheckChange,
            null,
            vehicleSelected,
            null,
            null,
            null,
            Strings.composableLambda(-1095239758,
                new ComposeCaseLambda(0, settings, deviceAddress),
                $composer),
            $composer,
            805306368,
            506);
        $composer.endMovableGroup();
        boolean vehicleChangedForChecklist = $composer.changedInstance(settings);
        boolean changedForChecklist =
            vehicleChangedForChecklist | $composer.changed(deviceAddress);
        Object checklistCallback = $composer.rememberedValue();
        if (changedForChecklist || checklistCallback == emptyMarker) {
          checklistCallback = new ActionCallback(settings, deviceAddress, scanner2, 1);
          $composer.updateRememberedValue(checklistCallback);
        }
        Function0 checklistChange = (Function0) checklistCallback;
        Strings.showContent(
            checklistChange,
            null,
            false,
            null,
            null,
            null,
            SharedHelpers.finishingState,
            $composer,
            805306368,
            510);
        // The last entry runs a VehicleActionTask that receives lockState, vehicleRef, the address
        // and statusMessage. It is rebuilt when vehicleRef or deviceAddress changes.
        boolean vehicleChangedForAction = $composer.changedInstance(vehicleRef);
        boolean changedForAction = vehicleChangedForAction | $composer.changed(deviceAddress);
        Object actionTaskCallback = $composer.rememberedValue();
        if (changedForAction || actionTaskCallback == emptyMarker) {
          actionTaskCallback =
              new VehicleActionTask(
                  lockState, vehicleRef, deviceAddress, testStatusMessage, 1);
          $composer.updateRememberedValue(actionTaskCallback);
        }
        Function0 actionTaskChange = (Function0) actionTaskCallback;
        Strings.showContent(
            actionTaskChange,
            null,
            false,
            null,
            null,
            null,
            SharedHelpers.completingWaitingChildren,
            $composer,
            805306368,
            510);
      }
      $composer.endReplaceGroup();
      $composer.endNode();
    }
    return Unit.INSTANCE;
  }
}
