package unnamed;

import android.content.Context;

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

/**
 * One class stands in for many two-argument lambdas. caseIndex picks the body, and the two
 * captures are cast to what that body expects. An index paired with captures of the wrong type
 * throws ClassCastException on the first call.
 */
public final class UiContentLambda implements mx0 {
    public final int caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * Used only for case 2. The arguments land swapped: the first becomes secondCapture (read as
     * the click state) and the second becomes firstCapture (read as the progress state).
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
     * The leading int is ignored; only caseIndex and the captures are kept.
     */
    public UiContentLambda(int unused, int caseIndex, Object firstCapture, Object secondCapture) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Both activityIndicator and unit start as ak3.a. A case that leaves through break therefore
     * returns the same value as one that returns unit directly.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        Unit activityIndicator = Unit.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        final gv1 fillModifier = gv1.a;
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        final Object secondCapture = this.secondCapture;
        final Object firstCapture = this.firstCapture;
        // There are two switches. This one handles 8 and 10 to 20 and returns from every case.
        // Every other index falls through default into the second switch, whose own default takes
        // anything left.
        switch (caseIndex) {

            case 18:
                final DigitalKeyManager digitalKeyManager = (DigitalKeyManager)firstCapture;
                final LockAction lockAction = (LockAction)secondCapture;
                final ix0 contentProvider = (ix0)obj;
                final kx0 function1 = (kx0)obj2;
                // getClass() is the null check for both arguments; a null throws before the KPP
                // call.
                contentProvider.getClass();
                function1.getClass();
                final KPPManager kppManager = digitalKeyManager.getKppManager();
                final Context context = digitalKeyManager.context;
                final byte[] source = lockAction.command;
                // Arrays.copyOf truncates or zero-pads to exactly two bytes. A three-byte command
                // keeps its first two; a one-byte command gets a zero appended.
                final byte[] result = Arrays.copyOf(source, 2);
                // A second copy is passed, so the SDK never holds the array kept in result.
                kppManager.continueOperateCar(context, Arrays.copyOf(result, result.length), new DigitalKeyContinueCallback(contentProvider, function1));
                return unit;

            case 19:
                final DigitalKeyManager manager = (DigitalKeyManager)firstCapture;
                final OfficialDigitalKeySession session = (OfficialDigitalKeySession)secondCapture;
                final ix0 completionHandler = (ix0)obj;
                final kx0 callback = (kx0)obj2;
                completionHandler.getClass();
                callback.getClass();
                // Login uses the session's user id and mobile. The outcome reaches the two handler
                // arguments through LoginCallbackAdapter.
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
                // An empty list becomes an empty array; toArray with a zero-length array allocates
                // one of the needed size.
                dkManager.getKppManager().setTrustedCertList((String[])list.toArray(new String[0]), new TrustedCertListCallbackAdapter(setCompletionHandler, setCallback));
                return unit;

            case 17:
                // Here, in cases 3 to 6 and in the final default, the second argument is only
                // null-checked through its unboxed Integer. The value passed on is a fixed e24.G
                // result, not that argument.
                final TripRouteMetric metric = (TripRouteMetric)firstCapture;
                final jv1 metricModifier = (jv1)secondCapture;
                final Composer composerStat = (Composer)obj;
                ((Integer)obj2).getClass();
                TripDetailUi.StatItem(metric, metricModifier, composerStat, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;

            case 16:
                final HistoryRecord addressForm = (HistoryRecord)firstCapture;
                final ix0 locationField = (ix0)secondCapture;
                final Composer composerAddr = (Composer)obj;
                ((Integer)obj2).getClass();
                WhitePoints.HistoryRecordRow(addressForm, locationField, composerAddr, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;

            case 15:
                final DriverInfo driverInfo = (DriverInfo)firstCapture;
                final ix0 driverLicense = (ix0)secondCapture;
                final Composer composerDriver = (Composer)obj;
                ((Integer)obj2).getClass();
                WhitePoints.DriverInfoRow(driverInfo, driverLicense, composerDriver, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;

            case 14:
                final StatisticSummaryPill summaryPill = (StatisticSummaryPill)firstCapture;
                final jv1 pillModifier = (jv1)secondCapture;
                final Composer composerPill = (Composer)obj;
                ((Integer)obj2).getClass();
                WhitePoints.SummaryPill(summaryPill, pillModifier, composerPill, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;

            case 13:
                final ViewItem viewItem = (ViewItem)firstCapture;
                final jv1 itemModifier = (jv1)secondCapture;
                final Composer composerBu = (Composer)obj;
                ((Integer)obj2).getClass();
                WhitePoints.ViewItemCard(viewItem, itemModifier, composerBu, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;

            case 12:
                final ActionItem actionItem = (ActionItem)firstCapture;
                final ix0 actionView = (ix0)secondCapture;
                final Composer composerAj = (Composer)obj;
                ((Integer)obj2).getClass();
                Strings.ActionItemRow(actionItem, actionView, composerAj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;

            case 11:
                final Alert alert = (Alert)firstCapture;
                final jv1 alertModifier = (jv1)secondCapture;
                final Composer composerAlert = (Composer)obj;
                ((Integer)obj2).getClass();
                Strings.AlertCard(alert, alertModifier, composerAlert, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;

            case 10:
                final VehicleWidgetAppearanceConfig widget = (VehicleWidgetAppearanceConfig)firstCapture;
                final jv1 scope = (jv1)secondCapture;
                final Composer composerSettings = (Composer)obj;
                ((Integer)obj2).getClass();
                SettingsScreenKt.drawCarImage(widget, scope, composerSettings, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;

            case 8:
                final String semanticDescription = (String)firstCapture;
                final kx0 progressHandler = (kx0)secondCapture;
                final Composer composerSemantic = (Composer)obj;
                ((Integer)obj2).getClass();
                WhitePoints.DescriptionField(semanticDescription, progressHandler, composerSemantic, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;

            default:
                break;
        }

        switch (caseIndex) {
            case 0:
                final ScreenMode expectedMode = (ScreenMode)firstCapture;
                final State stateHolder = (MutableState)secondCapture;
                final Composer composer0 = (Composer)obj;
                // The low two bits of the second argument are tested. With 6, 6 & 3 gives 2, so
                // when E() is true T() runs and the body is skipped. With 7, 7 & 3 gives 3 and the
                // body always runs. The same test opens cases 1, 2, 7 and 9.
                if ((((Integer)obj2).intValue() & 3) == 2 && composer0.getSkipping()) {
                    composer0.skipToGroupEnd();
                    break;
                }
                // This is an identity comparison. Only the very instance held in expectedMode
                // shows the 20-unit indicator; anything else shows the refresh icon.
                if ((ScreenMode)stateHolder.getValue() == expectedMode) {
                    // Each branch pairs its own Z key with r(false). A new branch needs a distinct
                    // key and its own closing r(false).
                    composer0.startReplaceGroup(1371923925);
                    ey3.g(androidx.compose.foundation.layout.d.m(fillModifier, 20.0F), 0L, 2.0F, composer0, 390, 2);
                    composer0.endReplaceGroup();
                    return unit;
                }

                composer0.startReplaceGroup(1372066277);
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

                // The add button is enabled only when nothing is loading, there is no error, fewer
                // than three schedules exist and none is being edited. With three schedules it is
                // disabled and drawn at alpha 0.45.
                final boolean enabled = !scheduleStore.isLoading() && (String)scheduleStore.error.getValue() == null && scheduleStore.getSchedules().size() < 3 && scheduleStore.getEditingId() == null;
                final float alpha = enabled ? 1.0F : 0.45F;
                final jv1 addButtonModifier = androidx.compose.foundation.layout.a.j(androidx.compose.ui.platform.a
                        .a(androidx.compose.foundation.a.e(oq2.o(Strings.t(fillModifier, alpha), xq2.a), enabled, null, null, addProvider, 6), "climate.schedule.add"), 8.0F);

                final at1 boxPolicy = yo.d(vh2.f, false);
                final int boxCurrentKey = composer1.getCompoundKeyHash();
                final CompositionLocalMap boxCompositionContext = composer1.getCurrentCompositionLocalMap();
                final jv1 boxModifier = d24.s0(composer1, addButtonModifier);

                g10.m0.getClass();

                b20 contentSlot = f10.b;
                // Node sequence: d0() opens, O chooses m(slot) over l0(), then policy, context,
                // key hash and modifier are set through ha0.E with the f10 keys. The matching
                // r(true) closes it. Every node in this method follows this order.
                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.m(contentSlot);
                } else {
                    composer1.useNode();
                }

                ad measurePolicy = f10.e;
                ha0.E(composer1, measurePolicy, boxPolicy);

                ad compositionContextKey = f10.d;
                ha0.E(composer1, compositionContextKey, boxCompositionContext);

                ad compositeKeyHash = f10.f;
                // The key hash is written when O is set, or when xa1.h rejects the stored O()
                // value against the key read from P.
                if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), boxCurrentKey)) {
                    z32.t(boxCurrentKey, composer1, boxCurrentKey, compositeKeyHash);
                }

                ad modifierKey = f10.c;
                ha0.E(composer1, modifierKey, boxModifier);

                b81 addIcon = x6.h;
                // The icon is built on the first call and stored in x6.h; later calls reuse that
                // instance. Its path is declared on a 24 by 24 box.
                if (addIcon == null) {
                    a81 iconBuilder = new a81("Rounded.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);

                    int fill = ll3.a;
                    z03 fillSolid = new z03(fy.b);

                    vz0 pathBuilder = new vz0(1);

                    pathBuilder.l(18.0F, 13.0F);
                    pathBuilder.i(-5.0F);
                    pathBuilder.q(5.0F);
                    pathBuilder.g(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    pathBuilder.n(-1.0F, -0.45F, -1.0F, -1.0F);
                    pathBuilder.q(-5.0F);
                    pathBuilder.h(6.0F);
                    pathBuilder.g(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    pathBuilder.n(0.45F, -1.0F, 1.0F, -1.0F);
                    pathBuilder.i(5.0F);
                    pathBuilder.p(6.0F);
                    pathBuilder.g(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    pathBuilder.n(1.0F, 0.45F, 1.0F, 1.0F);
                    pathBuilder.q(5.0F);
                    pathBuilder.i(5.0F);
                    pathBuilder.g(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                    pathBuilder.n(-0.45F, 1.0F, -1.0F, 1.0F);
                    pathBuilder.e();

                    a81.a(iconBuilder, pathBuilder.a, 0, fillSolid);

                    addIcon = iconBuilder.b();
                    x6.h = addIcon;
                }

                j14.F(48, 8, ((ky)composer1.consume(ly.a)).a, composer1, addIcon, null, "新增空调预约");

                // Closes the node opened by d0() above.
                composer1.endNode();
                activityIndicator = unit;
                break;

            case 2:
                final MutableState state = (MutableState)secondCapture;
                final State progressState = (State)firstCapture;

                final Composer composer2 = (Composer)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }

                final jv1 cardModifier = androidx.compose.foundation.layout.a.j(fillModifier, 18.0F);
                final wy cardPolicy = uy.a(qj.c, vh2.n, composer2, 0);
                final int cardCurrentKey = composer2.getCompoundKeyHash();
                final CompositionLocalMap cardCompositionContext = composer2.getCurrentCompositionLocalMap();
                final jv1 cardModifierInstance = d24.s0(composer2, cardModifier);

                g10.m0.getClass();

                b20 cc2contentSlot = f10.b;
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.m(cc2contentSlot);
                } else {
                    composer2.useNode();
                }

                ad cardPolicyKey = f10.e;
                ha0.E(composer2, cardPolicyKey, cardPolicy);

                ad cardCompKey = f10.d;
                ha0.E(composer2, cardCompKey, cardCompositionContext);

                ad cardKeyHash = f10.f;
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), cardCurrentKey)) {
                    z32.t(cardCurrentKey, composer2, cardCurrentKey, cardKeyHash);
                }

                ad cardModKey = f10.c;
                ha0.E(composer2, cardModKey, cardModifierInstance);

                // Only ConnectionState2.Secure shows the connected subtitle; every other state
                // shows the preparing text.
                HomeCard homeCard = new HomeCard("数字钥匙",
                        ((DigitalKeyUiState)progressState.getValue()).connection == ConnectionState2.Secure ? "蓝牙钥匙已连接" : "自动准备与后台连接",
                        n34.w(),
                        Palette.cardTint,
                        48);

                // The click action is rebuilt when g(state) is true or the slot still holds the
                // j10.a marker. Otherwise the stored instance is reused, so the button keeps the
                // same handler across calls.
                boolean shouldClick = composer2.changed(state);
                Object clickHandler = composer2.rememberedValue();
                if (shouldClick || clickHandler == emptyMarker) {
                    clickHandler = new StateResetAction(state, 20);
                    composer2.updateRememberedValue(clickHandler);
                }
                SubscriptionComponents.HomeCardButton(homeCard, (ix0)clickHandler, composer2, 0);

                composer2.endNode();
                activityIndicator = unit;
                break;

            case 3:
                final DrivingCockpitNavigationSnapshot navigation = (DrivingCockpitNavigationSnapshot)firstCapture;
                final jv1 navigationModifier = (jv1)secondCapture;
                final Composer composerNav27 = (Composer)obj;
                ((Integer)obj2).getClass();
                final int xFlagNav = RecomposeScopeImplKt.updateChangedFlags(1);
                NavigationRenderer.renderSnapshot(navigation, navigationModifier, composerNav27, xFlagNav);
                return unit;

            case 4:
                final DrivingCockpitSnapshot tripStats = (DrivingCockpitSnapshot)firstCapture;
                final jv1 tripModifier = (jv1)secondCapture;
                final Composer composerTrip29 = (Composer)obj;
                ((Integer)obj2).getClass();
                final int xFlagDriving = RecomposeScopeImplKt.updateChangedFlags(1);
                DrivingCockpitKt.TripStats(tripStats, tripModifier, composerTrip29, xFlagDriving);
                return unit;

            case 5:
                final TripRecord record = (TripRecord)firstCapture;
                final jv1 recordModifier = (jv1)secondCapture;
                final Composer composerRecord31 = (Composer)obj;
                ((Integer)obj2).getClass();
                final int xFlagRecord = RecomposeScopeImplKt.updateChangedFlags(1);
                TripHistoryViewKt.RecordItem(record, recordModifier, composerRecord31, xFlagRecord);
                return unit;

            case 6:
                final SelectableMode selectedMode = (SelectableMode)firstCapture;
                final kx0 onModeSelect = (kx0)secondCapture;
                final Composer composerMode33 = (Composer)obj;
                ((Integer)obj2).getClass();
                final int xFlagMode = RecomposeScopeImplKt.updateChangedFlags(1);
                AddressFormatter.modePicker(selectedMode, onModeSelect, composerMode33, xFlagMode);
                return unit;

            case 7:
                final UpdateStatus appData = (UpdateStatus)firstCapture;
                final UpdateInfo preferencesProvider = (UpdateInfo)secondCapture;
                final Composer composerGj35 = (Composer)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composerGj35.getSkipping()) {
                    composerGj35.skipToGroupEnd();
                    break;
                } else if (appData == null) {
                    composerGj35.startReplaceGroup(-1022837583);
                    final jv1 oneDpModifier = androidx.compose.foundation.layout.d.e(fillModifier, 1.0F);
                    final wy fillWeightPolicy = z32.z(8.0F, vh2.o, composerGj35, 54);
                    final int fillWeightKey = composerGj35.getCompoundKeyHash();
                    final CompositionLocalMap fillWeightContext = composerGj35.getCurrentCompositionLocalMap();
                    final jv1 fillWeightModifier = d24.s0(composerGj35, oneDpModifier);

                    g10.m0.getClass();

                    b20 fw36contentSlot = f10.b;

                    composerGj35.startReusableNode();
                    if (composerGj35.getInserting()) {
                        composerGj35.m(fw36contentSlot);
                    } else {
                        composerGj35.useNode();
                    }

                    ad fw36policyKey = f10.e;
                    ha0.E(composerGj35, fw36policyKey, fillWeightPolicy);

                    ad fw36ctxKey = f10.d;
                    ha0.E(composerGj35, fw36ctxKey, fillWeightContext);

                    ad fw36keyHash = f10.f;
                    if (composerGj35.getInserting() || !Intrinsics.areEqual(composerGj35.rememberedValue(), fillWeightKey)) {
                        z32.t(fillWeightKey, composerGj35, fillWeightKey, fw36keyHash);
                    }

                    ad fw36modKey = f10.c;
                    ha0.E(composerGj35, fw36modKey, fillWeightModifier);

                    final dn0 contentColorKey = ly.a;
                    oa3.b("更新说明：", null, ((ky)composerGj35.l(contentColorKey)).q, px3.z(15), kw0.h, null, 0L, new r83(3), 0L, 0, false, 0, 0, null, null, composerGj35, 199686, 0, 130514);

                    final String updateNotes = preferencesProvider.releaseNotes;

                    // A null releaseNotes throws NullPointerException here, before any text is
                    // built.
                    updateNotes.getClass();
                    // The notes pass through ik, a mapping step with LineTransform(13) and an ns0
                    // step with LineTransform(14), then are joined with newlines.
                    final ik lines = new ik(updateNotes, 3);
                    final LineTransform mapper = new LineTransform(13);
                    final lc0 mapped = new lc0(lines, mapper);
                    final LineTransform filter = new LineTransform(14);
                    final ns0 filtered = new ns0(mapped, true, filter);

                    final String formattedNotes = nw2.S(filtered, "\n");

                    final jv1 paddingModifier = oq2.Q(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.e(fillModifier, 1.0F), 0.0F, 220.0F, 1), oq2.J(composerGj35));

                    // When n43.y0 holds for the joined text, the fixed placeholder is shown
                    // instead.
                    oa3.b(n43.y0(formattedNotes) ? "暂无更新说明" : formattedNotes, paddingModifier, ((ky)composerGj35.l(contentColorKey)).s, px3.z(14), kw0.f, null, 0L, new r83(3), px3.z(21), 0, false, 0, 0, null, null, composerGj35, 199680, 6, 129488);

                    // r(true) ends the node from d0() above; r(false) ends the Z(-1022837583)
                    // group. Their order follows the nesting.
                    composerGj35.endNode();
                    composerGj35.endReplaceGroup();
                    activityIndicator = unit;
                } else {
                    composerGj35.startReplaceGroup(-1021721490);
                    VehicleControlKt.showUpdateStatus(appData, composerGj35, 0);
                    composerGj35.endReplaceGroup();
                    activityIndicator = unit;
                }
                break;

            case 9:
                final Pan3Repository userProfile = (Pan3Repository)firstCapture;
                final MutableState displayName = userProfile.displayName;
                final LauncherDelegate launcher = (LauncherDelegate)secondCapture;

                final Composer composer6 = (Composer)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    jv1 modifierInstance9 = androidx.compose.foundation.layout.a.j(fillModifier, 18.0F);
                    kn bias = vh2.l;
                    fr2 columnContent = er2.a(qj.a, bias, composer6, 48);
                    int currentKey = composer6.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer6.getCurrentCompositionLocalMap();
                    jv1 modifierSlot = d24.s0(composer6, modifierInstance9);

                    g10.m0.getClass();
                    b20 headerContentSlot = f10.b;
                    // This case opens four nodes with d0(). One closes after the greeting texts
                    // and three close together at the end, so adding or removing a node means
                    // moving its r(true) too.
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.m(headerContentSlot);
                    } else {
                        composer6.useNode();
                    }
                    ad columnFactory = f10.e;
                    ha0.E(composer6, columnFactory, columnContent);
                    ad compKey = f10.d;
                    ha0.E(composer6, compKey, compositionContext);
                    ad hashKey = f10.f;
                    if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), currentKey)) {
                        z32.t(currentKey, composer6, currentKey, hashKey);
                    }
                    ad modKey = f10.c;
                    ha0.E(composer6, modKey, modifierSlot);

                    String avatar = (String)userProfile.avatarUrl.getValue();
                    String displayTitle = (String)displayName.getValue();
                    boolean launcherValid = composer6.i(launcher);
                    Object result = composer6.rememberedValue();
                    // Same reuse rule as the card click: a new LaunchAction is made only when
                    // i(launcher) is true or the slot holds the j10.a marker.
                    if (launcherValid || result == emptyMarker) {
                        result = new LaunchAction(launcher, 0);
                        composer6.updateRememberedValue(result);
                    }
                    SubscriptionComponents.ProfileHeader(avatar, displayTitle, (ix0)result, composer6, 0);

                    jv1 paddedModifier = androidx.compose.foundation.layout.d.q(fillModifier, 16.0F);
                    f11.d(composer6, paddedModifier);

                    oj rowArrangement = new oj(10.0F);

                    float weight = 1.0F;
                    if (weight <= 0.0) {
                        j.s(z32.k("invalid weight ", 1.0F, "; must be greater than zero"));
                        activityIndicator = null;
                    } else {
                        float fillMax = !(weight > Float.MAX_VALUE) ? weight : Float.MAX_VALUE;
                        LayoutWeightElement weightedElement = new LayoutWeightElement(fillMax, true);

                        jn verticalBias = vh2.n;
                        wy columnPolicy = uy.a(rowArrangement, verticalBias, composer6, 6);

                        int anotherKey = composer6.getCompoundKeyHash();
                        CompositionLocalMap anotherContext = composer6.getCurrentCompositionLocalMap();
                        jv1 anotherModifier = d24.s0(composer6, weightedElement);

                        composer6.startReusableNode();
                        if (composer6.getInserting()) {
                            composer6.m(headerContentSlot);
                        } else {
                            composer6.useNode();
                        }
                        ha0.E(composer6, columnFactory, columnPolicy);
                        ha0.E(composer6, compKey, anotherContext);
                        if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), anotherKey)) {
                            z32.t(anotherKey, composer6, anotherKey, hashKey);
                        }
                        ha0.E(composer6, modKey, anotherModifier);

                        oj nestedArrangement = new oj(4.0F);
                        wy nestedColumnPolicy = uy.a(nestedArrangement, verticalBias, composer6, 6);

                        int layoutKey = composer6.getCompoundKeyHash();
                        CompositionLocalMap layoutContext = composer6.getCurrentCompositionLocalMap();
                        jv1 layoutModifier = d24.s0(composer6, fillModifier);

                        composer6.startReusableNode();
                        if (composer6.getInserting()) {
                            composer6.m(headerContentSlot);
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
                        kw0 fontWeight = kw0.g;
                        dn0 contentColorKey = ly.a;

                        ky style = (ky)composer6.l(contentColorKey);
                        oa3.b("欢迎回来", null, style.s, textSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 199686, 0, 131026);

                        String displayName2 = (String)displayName.getValue();
                        // When n43.y0 holds for the stored display name, the fixed owner label is
                        // shown instead.
                        oa3.b(n43.y0(displayName2) ? "胖3车主" : displayName2, null, 0L, px3.z(22), kw0.h, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer6, 199680, 3120, 120790);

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
                        kw0 labelFontWeight = kw0.f;
                        ky labelStyle = (ky)composer6.l(contentColorKey);
                        oa3.b(loginLabel, null, labelStyle.s, labelTextSize, labelFontWeight, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer6, 199680, 3120, 120786);

                        oj spacedArrangement = new oj(8.0F);
                        fr2 rowContent = er2.a(spacedArrangement, vh2.k, composer6, 6);

                        int rowCurrentKey = composer6.getCompoundKeyHash();
                        CompositionLocalMap rowCompositionContext = composer6.getCurrentCompositionLocalMap();
                        jv1 rowModifier = d24.s0(composer6, fillModifier);

                        composer6.startReusableNode();
                        if (composer6.getInserting()) {
                            composer6.m(headerContentSlot);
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

            default:
                // Reached for every index neither switch lists, such as 21 or a negative value. A
                // capture that is not a VehicleInfoDTO fails the cast here.
                final VehicleInfoDTO vehicleInfo = (VehicleInfoDTO)firstCapture;
                final jv1 vehicleInfoModifier = (jv1)secondCapture;
                final Composer composerVehicle = (Composer)obj;
                ((Integer)obj2).getClass();
                VehicleInfoKt.VehicleInfoCard(vehicleInfo, vehicleInfoModifier, composerVehicle, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
        }
        return activityIndicator;
    }
}
