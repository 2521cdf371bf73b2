/*
 * Provides one two-argument function object whose behaviour is chosen by caseIndex, which is fixed
 * at construction together with two captured values. invoke casts those captures and its own two
 * arguments to whatever types the selected case expects. The first switch handles indices 10 and
 * 16 to 20; any other index falls through to the second switch, which covers 0 to 4, 7 and 9.
 * Cases 18 to 20 send a digital-key request through DigitalKeyManager's KPPManager, with a
 * callback adapter that wraps both invocation arguments. The remaining cases treat the arguments
 * as a Composer plus an Integer of changed flags and emit or delegate UI, and every path returns
 * Unit.
 */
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
 * The captures are untyped and their meaning depends entirely on caseIndex. If the constructor
 * arguments do not match the index, the error appears as a ClassCastException only when invoke
 * runs, not at construction.
 */
public final class UiContentLambda implements Function2 {
    public final int caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * Fixes caseIndex to 2 and stores the parameters crosswise. The first MutableState becomes
     * secondCapture, the state the card's click handler is built from. The second becomes
     * firstCapture, which case 2 reads as the digital-key UI state.
     */
    public UiContentLambda(MutableState mutableState, MutableState mutableState2) {
        caseIndex = 2;
        secondCapture = mutableState;
        firstCapture = mutableState2;
    }

    public UiContentLambda(int caseIndex, Object firstCapture, Object secondCapture) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * The leading int is ignored; otherwise this behaves like the three-argument constructor.
     */
    public UiContentLambda(int unused, int caseIndex, Object firstCapture, Object secondCapture) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the value returned after the second switch. It already starts as Unit, so
        // skipped groups and unmatched indices still return Unit.
        Unit activityIndicator = Unit.INSTANCE;
        // Composer's empty sentinel marks a slot that has never been remembered. Cases 2 and 9
        // build their click handlers when rememberedValue returns it.
        Object emptyMarker = Composer.Companion.getEmpty();
        final Modifier.Companion fillModifier = Modifier.Companion;
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        final Object secondCapture = this.secondCapture;
        final Object firstCapture = this.firstCapture;
        // Only the indices listed here return from this switch. Any other index reaches the
        // default and continues into the second switch below.
        switch (caseIndex) {

            case 18:
                final DigitalKeyManager digitalKeyManager = (DigitalKeyManager)firstCapture;
                final LockAction lockAction = (LockAction)secondCapture;
                // The two invocation arguments are not composable parameters here. They are
                // wrapped into the SDK callback so that the result reaches them.
                final ix0 contentProvider = (ix0)obj;
                final kx0 function1 = (kx0)obj2;
                // Both getClass() calls act only as null checks, so a missing handler fails before
                // the SDK is called.
                contentProvider.getClass();
                function1.getClass();
                final KPPManager kppManager = digitalKeyManager.getKppManager();
                final Context context = digitalKeyManager.context;
                final byte[] source = lockAction.command;
                // Arrays.copyOf pads or truncates to exactly two bytes. For example, a five-byte
                // command keeps its first two bytes, and a one-byte command gains a trailing zero.
                final byte[] result = Arrays.copyOf(source, 2);
                // The SDK receives a further copy of the two-byte array, so lockAction.command
                // itself is never handed over.
                kppManager.continueOperateCar(context, Arrays.copyOf(result, result.length), new DigitalKeyContinueCallback(contentProvider, function1));
                return unit;

            case 19:
                final DigitalKeyManager manager = (DigitalKeyManager)firstCapture;
                final OfficialDigitalKeySession session = (OfficialDigitalKeySession)secondCapture;
                final ix0 completionHandler = (ix0)obj;
                final kx0 callback = (kx0)obj2;
                completionHandler.getClass();
                callback.getClass();
                // The session supplies the user id and mobile number for login, and the
                // LoginCallbackAdapter wraps both invocation arguments.
                manager.getKppManager().login(manager.context, session.getUserId(), session.getMobile(), new LoginCallbackAdapter(completionHandler, callback));
                return unit;

            case 20:
                final DigitalKeyManager dkManager = (DigitalKeyManager)firstCapture;
                final List<String> trustedCertList = (List<String>)secondCapture;
                final ix0 setCompletionHandler = (ix0)obj;
                final kx0 setCallback = (kx0)obj2;
                setCompletionHandler.getClass();
                setCallback.getClass();
                final List<String> list = trustedCertList;
                // toArray(new String[0]) allocates an array sized to the list. An empty list
                // therefore yields a zero-length array, not null.
                dkManager.getKppManager().setTrustedCertList((String[])list.toArray(new String[0]), new TrustedCertListCallbackAdapter(setCompletionHandler, setCallback));
                return unit;

            // Cases 16, 17 and 10 have the same delegating shape: they cast the captures and
            // forward them with the Composer to a single composable.
            case 17:
                final TripRouteMetric metric = (TripRouteMetric)firstCapture;
                final Modifier metricModifier = (Modifier)secondCapture;
                final Composer composerStat = (Composer)obj;
                ((Integer)obj2).getClass();
                // The Integer argument is cast only to null-check it. These delegating cases
                // ignore its skip bits and always call through, passing e24.G(1) as the last
                // argument.
                TripDetailUi.StatItem(metric, metricModifier, composerStat, e24.G(1));
                return unit;

            case 16:
                final HistoryRecord addressForm = (HistoryRecord)firstCapture;
                final ix0 locationField = (ix0)secondCapture;
                final Composer composerAddr = (Composer)obj;
                ((Integer)obj2).getClass();
                // The captured record and the second capture are passed through unchanged, along
                // with the same e24.G(1) value.
                WhitePoints.HistoryRecordRow(addressForm, locationField, composerAddr, e24.G(1));
                return unit;

            case 10:
                final VehicleWidgetAppearanceConfig widget = (VehicleWidgetAppearanceConfig)firstCapture;
                final Modifier scope = (Modifier)secondCapture;
                final Composer composerSettings = (Composer)obj;
                ((Integer)obj2).getClass();
                // Same delegation shape as cases 16 and 17, except that the last argument is
                // e24.G(49) instead of e24.G(1).
                SettingsScreenKt.drawCarImage(widget, scope, composerSettings, e24.G(49));
                return unit;

            default:
                break;
        }

        // Reached only when the first switch found no match.
        switch (caseIndex) {
            case 0:
                final ScreenMode expectedMode = (ScreenMode)firstCapture;
                final State stateHolder = (MutableState)secondCapture;
                final Composer composer0 = (Composer)obj;
                // This is the usual Compose skip check. When the low two bits of the changed flags
                // equal 2 and the composer allows skipping, the group is skipped and the break
                // returns Unit.
                if ((((Integer)obj2).intValue() & 3) == 2 && composer0.getSkipping()) {
                    composer0.skipToGroupEnd();
                    break;
                }
                // The current mode is compared with the captured one by reference. The result
                // picks one of two replace groups with different keys, so switching modes replaces
                // the other branch's slots rather than reusing them.
                if ((ScreenMode)stateHolder.getValue() == expectedMode) {
                    composer0.startReplaceGroup(1371923925);
                    ey3.g(androidx.compose.foundation.layout.d.m(fillModifier, 20.0F), 0L, 2.0F, composer0, 390, 2);
                    composer0.endReplaceGroup();
                    return unit;
                }

                composer0.startReplaceGroup(1372066277);
                // Shown whenever the current mode differs from the captured one, with a fixed
                // label as the last argument.
                j14.F(48, 12, 0L, composer0, ws1.o(), null, "刷新");
                composer0.endReplaceGroup();
                return unit;

            case 1:
                final AirConditionerScheduleStore scheduleStore = (AirConditionerScheduleStore)firstCapture;
                final ix0 addProvider = (ix0)secondCapture;

                final Composer composer1 = (Composer)obj;

                if ((((Integer)obj2).intValue() & 3) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                    break;
                }

                // Adding is enabled only when nothing is loading, no error is set, fewer than
                // three schedules exist and none is being edited. For example, with three
                // schedules size() < 3 fails, so enabled is false.
                final boolean enabled = !scheduleStore.isLoading() && (String)scheduleStore.get_error().getValue() == null && scheduleStore.getSchedules().size() < 3 && scheduleStore.getEditingId() == null;
                // A disabled button stays visible but dimmed to 0.45 opacity. An enabled button is
                // fully opaque.
                final float alpha = enabled ? 1.0F : 0.45F;
                // enabled and addProvider go into the same modifier chain as the alpha, so the
                // dimmed look and the enabled flag always agree. The test tag gives UI tests a
                // stable handle on the add button.
                final Modifier addButtonModifier = androidx.compose.foundation.layout.a.j(TestTagKt
                        .testTag(androidx.compose.foundation.a.e(oq2.o(AlphaKt.alpha(fillModifier, alpha), xq2.a), enabled, null, null, addProvider, 6), "climate.schedule.add"), 8.0F);

                final MeasurePolicy boxPolicy = yo.d(Alignment.Companion.getCenter(), false);
                // The compound key hash and local map are read before the node starts, so they
                // describe the position of this node in the composition.
                final int boxCurrentKey = composer1.getCompoundKeyHash();
                final CompositionLocalMap boxCompositionContext = composer1.getCurrentCompositionLocalMap();
                final Modifier boxModifier = d24.s0(composer1, addButtonModifier);

                g10.m0.getClass();

                Function0 contentSlot = f10.b;
                // startReusableNode opens one layout node; a new node is created while inserting
                // and the existing one is reused otherwise. It must be balanced by the endNode
                // after the icon, or the node tree becomes unbalanced.
                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(contentSlot);
                } else {
                    composer1.useNode();
                }

                Function2 measurePolicy = f10.e;
                ha0.E(composer1, measurePolicy, boxPolicy);

                Function2 compositionContextKey = f10.d;
                ha0.E(composer1, compositionContextKey, boxCompositionContext);

                Function2 compositeKeyHash = f10.f;
                // The compound key hash is passed on again only on first insertion or when the
                // remembered value differs from the current hash. This avoids repeating that step
                // on ordinary recompositions.
                if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), boxCurrentKey)) {
                    z32.t(boxCurrentKey, composer1, boxCurrentKey, compositeKeyHash);
                }

                Function2 modifierKey = f10.c;
                ha0.E(composer1, modifierKey, boxModifier);

                ImageVector addIcon = AddKt.getAdd(Icons.Rounded.INSTANCE);

                // The icon's tint comes from the ColorScheme read through the composition local,
                // so it follows theme changes.
                j14.F(48, 8, ky.getA((ColorScheme) composer1.consume(ly.a)), composer1, addIcon, null, "新增空调预约");

                composer1.endNode();
                // The result is set only after endNode, so Unit is returned once the node is
                // complete.
                activityIndicator = unit;
                break;

            case 2:
                final MutableState state = (MutableState)secondCapture;
                // The roles match the crosswise storage done by the two-state constructor.
                final State progressState = (State)firstCapture;

                final Composer composer2 = (Composer)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }

                // The card's single node follows the same open, configure, emit and endNode
                // sequence as case 1.
                final Modifier cardModifier = androidx.compose.foundation.layout.a.j(fillModifier, 18.0F);
                final MeasurePolicy cardPolicy = uy.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                final int cardCurrentKey = composer2.getCompoundKeyHash();
                final CompositionLocalMap cardCompositionContext = composer2.getCurrentCompositionLocalMap();
                final Modifier cardModifierInstance = d24.s0(composer2, cardModifier);

                g10.m0.getClass();

                Function0 cc2contentSlot = f10.b;
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(cc2contentSlot);
                } else {
                    composer2.useNode();
                }

                Function2 cardPolicyKey = f10.e;
                ha0.E(composer2, cardPolicyKey, cardPolicy);

                Function2 cardCompKey = f10.d;
                ha0.E(composer2, cardCompKey, cardCompositionContext);

                Function2 cardKeyHash = f10.f;
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), cardCurrentKey)) {
                    z32.t(cardCurrentKey, composer2, cardCurrentKey, cardKeyHash);
                }

                Function2 cardModKey = f10.c;
                ha0.E(composer2, cardModKey, cardModifierInstance);

                // The subtitle depends on the connection state: only ConnectionState2.Secure
                // selects the connected text, and every other state shows the preparing text.
                HomeCard homeCard = new HomeCard("数字钥匙",
                        ((DigitalKeyUiState)progressState.getValue()).connection == ConnectionState2.Secure ? "蓝牙钥匙已连接" : "自动准备与后台连接",
                        n34.w(),
                        Palette.cardTint,
                        48);

                // The handler is remembered. A new StateResetAction is built only on first
                // composition or when state reports a change, so other recompositions reuse the
                // same instance.
                boolean shouldClick = composer2.changed(state);
                Object clickHandler = composer2.rememberedValue();
                if (shouldClick || clickHandler == emptyMarker) {
                    clickHandler = new StateResetAction(state, 20);
                    composer2.updateRememberedValue(clickHandler);
                }
                // The remembered handler is cast to ix0 because that is the click parameter type
                // HomeCardButton takes.
                SubscriptionComponents.HomeCardButton(homeCard, (ix0)clickHandler, composer2, 0);

                composer2.endNode();
                activityIndicator = unit;
                break;

            case 3:
                final DrivingCockpitNavigationSnapshot navigation = (DrivingCockpitNavigationSnapshot)firstCapture;
                final Modifier navigationModifier = (Modifier)secondCapture;
                final Composer composerNav27 = (Composer)obj;
                ((Integer)obj2).getClass();
                final int xFlagNav = e24.G(1);
                // Cases 3 and 4 delegate without a skip check, passing e24.G(1) as the last
                // argument.
                NavigationRenderer.renderSnapshot(navigation, navigationModifier, composerNav27, xFlagNav);
                return unit;

            case 4:
                final DrivingCockpitSnapshot tripStats = (DrivingCockpitSnapshot)firstCapture;
                final Modifier tripModifier = (Modifier)secondCapture;
                final Composer composerTrip29 = (Composer)obj;
                ((Integer)obj2).getClass();
                final int xFlagDriving = e24.G(1);
                // The cockpit snapshot is forwarded with its modifier; this case otherwise behaves
                // like case 3.
                DrivingCockpitKt.TripStats(tripStats, tripModifier, composerTrip29, xFlagDriving);
                return unit;

            case 7:
                final UpdateDownloadState appData = (UpdateDownloadState)firstCapture;
                final UpdateInfo preferencesProvider = (UpdateInfo)secondCapture;
                final Composer composerGj35 = (Composer)obj;
                // When the skip flags apply, neither branch runs and Unit is returned.
                if ((((Integer)obj2).intValue() & 3) == 2 && composerGj35.getSkipping()) {
                    composerGj35.skipToGroupEnd();
                    break;
                } else if (appData == null) {
                    composerGj35.startReplaceGroup(-1022837583);
                    final Modifier oneDpModifier = androidx.compose.foundation.layout.d.e(fillModifier, 1.0F);
                    final MeasurePolicy fillWeightPolicy = CommonUtils2.createAnimation(8.0F, Alignment.Companion.getCenterHorizontally(), composerGj35, 54);
                    final int fillWeightKey = composerGj35.getCompoundKeyHash();
                    final CompositionLocalMap fillWeightContext = composerGj35.getCurrentCompositionLocalMap();
                    // The node for the notes is opened using the same insert-or-reuse sequence as
                    // in the other cases, and it is closed before the replace group ends.
                    final Modifier fillWeightModifier = d24.s0(composerGj35, oneDpModifier);

                    g10.m0.getClass();

                    Function0 fw36contentSlot = f10.b;

                    composerGj35.startReusableNode();
                    if (composerGj35.getInserting()) {
                        composerGj35.createNode(fw36contentSlot);
                    } else {
                        composerGj35.useNode();
                    }

                    Function2 fw36policyKey = f10.e;
                    ha0.E(composerGj35, fw36policyKey, fillWeightPolicy);

                    Function2 fw36ctxKey = f10.d;
                    ha0.E(composerGj35, fw36ctxKey, fillWeightContext);

                    Function2 fw36keyHash = f10.f;
                    if (composerGj35.getInserting() || !Intrinsics.areEqual(composerGj35.rememberedValue(), fillWeightKey)) {
                        z32.t(fillWeightKey, composerGj35, fillWeightKey, fw36keyHash);
                    }

                    Function2 fw36modKey = f10.c;
                    ha0.E(composerGj35, fw36modKey, fillWeightModifier);

                    final ProvidableCompositionLocal contentColorKey = ly.a;
                    // A fixed heading is shown in bold above the notes body.
                    oa3.b("更新说明：", null, ky.getQ((ColorScheme) composerGj35.consume(contentColorKey)), px3.z(15), FontWeight.Companion.getBold(), null, 0L, r83.a(3), 0L, 0, false, 0, 0, null, null, composerGj35, 199686, 0, 130514);

                    final String updateNotes = preferencesProvider.releaseNotes;

                    // releaseNotes must be non-null; a null value throws NullPointerException
                    // here, before any text is built.
                    updateNotes.getClass();
                    // The notes are split into lines, each line trimmed, blank lines dropped,
                    // then joined with newlines.
                    final Sequence<String> lines = StringsKt.lineSequence(updateNotes);
                    // For example, "  Fixed crash \n\n  Faster sync " yields "Fixed crash", an
                    // empty string and "Faster sync" after trimming.
                    final Sequence<String> mapped = SequencesKt.map(lines, line -> StringsKt.trim((CharSequence) line).toString());
                    // The empty middle entry from the example is dropped here, leaving two lines.
                    final Sequence<String> filtered = SequencesKt.filter(mapped, line -> !StringsKt.isBlank(line));

                    // A limit of -1 means no truncation, so the ellipsis marker is never appended;
                    // prefix and postfix are empty. The example therefore becomes "Fixed
                    // crash\nFaster sync".
                    final String formattedNotes = SequencesKt.joinToString(filtered, "\n", "", "", -1, "...", null);

                    final Modifier paddingModifier = oq2.Q(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.e(fillModifier, 1.0F), 0.0F, 220.0F, 1), oq2.J(composerGj35));

                    // If every line was blank, the joined string is empty and a fixed placeholder
                    // text is shown instead.
                    oa3.b(StringsKt.isBlank(formattedNotes) ? "暂无更新说明" : formattedNotes, paddingModifier, ky.getS((ColorScheme) composerGj35.consume(contentColorKey)), px3.z(14), FontWeight.Companion.getMedium(), null, 0L, r83.a(3), px3.z(21), 0, false, 0, 0, null, null, composerGj35, 199680, 6, 129488);

                    // endNode must come before endReplaceGroup because the node was opened inside
                    // the group.
                    composerGj35.endNode();
                    composerGj35.endReplaceGroup();
                    activityIndicator = unit;
                } else {
                    composerGj35.startReplaceGroup(-1021721490);
                    // The non-null state is rendered entirely by showUpdateStatus.
                    VehicleControlKt.showUpdateStatus(appData, composerGj35, 0);
                    composerGj35.endReplaceGroup();
                    activityIndicator = unit;
                }
                break;

            case 9:
                // The repository supplies the avatar, the display name and the authentication
                // time, all read as observable state.
                final Pan3Repository userProfile = (Pan3Repository)firstCapture;
                final MutableState displayName = userProfile.displayName;
                final ActivityResultLauncher launcher = (ActivityResultLauncher)secondCapture;

                final Composer composer6 = (Composer)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    // This opens the outer node of the profile header, which stays open until the
                    // last of the three endNode calls at the end of this case.
                    Modifier modifierInstance9 = androidx.compose.foundation.layout.a.j(fillModifier, 18.0F);
                    Alignment.Vertical bias = Alignment.Companion.getCenterVertically();
                    MeasurePolicy columnContent = er2.a(Arrangement.INSTANCE.getStart(), bias, composer6, 48);
                    int currentKey = composer6.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierSlot = d24.s0(composer6, modifierInstance9);

                    g10.m0.getClass();
                    Function0 headerContentSlot = f10.b;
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
                    // changedInstance compares the launcher by identity. The LaunchPickerLambda is
                    // rebuilt only when a different launcher arrives or nothing is remembered yet.
                    boolean launcherValid = composer6.changedInstance(launcher);
                    Object result = composer6.rememberedValue();
                    if (launcherValid || result == emptyMarker) {
                        result = new LaunchPickerLambda(launcher, 0);
                        composer6.updateRememberedValue(result);
                    }
                    SubscriptionComponents.ProfileHeader(avatar, displayTitle, (ix0)result, composer6, 0);

                    // A fixed spacer separates the header from the text block that follows.
                    Modifier paddedModifier = androidx.compose.foundation.layout.d.q(fillModifier, 16.0F);
                    SpacerKt.Spacer(paddedModifier, composer6, 0);

                    Arrangement.HorizontalOrVertical rowArrangement = oj.a(10.0F);

                    // weight is the constant 1.0, so this guard never throws, and clamping to
                    // Float.MAX_VALUE leaves the value at 1.0.
                    float weight = 1.0F;
                    if (weight <= 0.0) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    } else {
                        float fillMax = !(weight > Float.MAX_VALUE) ? weight : Float.MAX_VALUE;
                        // With fill set to true, the node carrying this element takes the
                        // remaining space in proportion to weight 1.
                        LayoutWeightElement weightedElement = new LayoutWeightElement(fillMax, true);

                        Alignment.Horizontal verticalBias = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = uy.a(rowArrangement, verticalBias, composer6, 6);

                        int anotherKey = composer6.getCompoundKeyHash();
                        CompositionLocalMap anotherContext = composer6.getCurrentCompositionLocalMap();
                        Modifier anotherModifier = d24.s0(composer6, weightedElement);

                        // The second node, nested in the outer one, carries the weight modifier.
                        // It stays open to hold both the greeting texts and the login line.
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

                        // The third node holds only the greeting and name texts, spaced by 4, and
                        // is closed right after them.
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
                        // A blank display name falls back to a fixed default label. The name is
                        // re-read from state here rather than taken from displayTitle.
                        oa3.b(StringsKt.isBlank(displayName2) ? "胖3车主" : displayName2, null, 0L, px3.z(22), FontWeight.Companion.getBold(), null, 0L, null, 0L, 2, false, 1, 0, null, null, composer6, 199680, 3120, 120790);

                        composer6.endNode();

                        // A non-positive timestamp means no login time is known, so epochMillis
                        // becomes null. For example, 0 leads to the placeholder text, while a
                        // positive value is formatted in the device's default zone with
                        // SubscriptionComponents.dateFormatter.
                        long authenticatedAt = ((Number)userProfile.authenticatedAtMs.getValue()).longValue();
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
                        // The chosen string, either the date or the placeholder, is always
                        // prefixed with a fixed label and a space.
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

                        // The fourth node holds only the badge, with its children spaced by 8.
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

                        // These three endNode calls close, in order, the badge node, the weighted
                        // node and the outer node. Removing one would leave the node tree
                        // unbalanced.
                        composer6.endNode();
                        composer6.endNode();
                        composer6.endNode();

                        activityIndicator = unit;
                    }
                    break;
                }

            // Any index not handled by either switch, such as 5, 6 or 8, ends here and emits
            // nothing.
            default:
        }
        // Every path through this method returns Unit.INSTANCE, whether it rendered, delegated,
        // skipped or matched no case.
        return activityIndicator;
    }
}
