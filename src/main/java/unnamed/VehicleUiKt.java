/*
 * Compose UI and helpers for a vehicle home screen and a vehicle map screen. The dashboard keeps
 * vehicle reports in remembered snapshot state, which applyVehicleInfo updates and
 * refreshVehicleData reloads under a shared last-refresh timestamp. From that state it derives
 * range, charge, mileage, lock, climate and window values and passes them all to one content
 * lambda. The map screen runs a one-shot AMap location request behind a permission flow. Each
 * session pairs an AMapLocationClient with a 10-second main-thread timeout, and
 * releaseLocationClient undoes both. Address and city text come from geocoded or cached place
 * names, reduced by splitting, filtering and prefix or suffix matching; smaller cards, buttons,
 * badges and spinners complete the set.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.text.MatchResult;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.animation.core.Easing;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.R;
import com.dream.pan3car.RealtimeChargeStatusDTO;
import com.dream.pan3car.VehicleHomeAppearanceConfig;
import com.dream.pan3car.VehicleHomeAppearanceStore;
import com.dream.pan3car.VehicleInfoDTO;

import java.io.File;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Has no fields: every function works only on its arguments, so remembered values live in the
 * calling composition or in the MutableState holders passed in by the caller.
 */
public abstract class VehicleUiKt {
    // True when the permission was already requested, is still missing and the system will no longer show its dialog.
    public static final boolean isLocationReady(Context context, MutableState permissionRequestedState) {
        Activity activity;
        // Only an Activity can be checked here, so an application or service Context makes the
        // result false without looking at any permission.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // && short-circuits left to right, so the permission calls run only with an Activity and a
        // recorded request. Once either location permission is granted, hasLocationPermission
        // makes the result false before the two xa1.K checks run.
        return activity != null && (Boolean) permissionRequestedState.getValue() && !hasLocationPermission(context)
                && !xa1.K(activity, "android.permission.ACCESS_FINE_LOCATION")
                && !xa1.K(activity, "android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * Starts a new one-shot location session and reports its outcome through the given states.
     * Locating goes true and stale error and route-status text is cleared before anything can
     * fail. On success UserLocationCallback is handed the user-location, route-points and
     * route-detail holders for when a fix arrives. On failure locating drops back to false,
     * sessionState is cleared and errorState receives a message chosen by failure type.
     */
    public static final void requestAmapLocation(CoroutineScope scope, MutableState locatingState, MutableState errorState, MutableState routeStatusState,
            MutableState sessionState, MutableState userLocationState, MutableState routePointsState, MutableState routeDetailState, Context context) {
        setFlag(locatingState, true);
        // Stays null unless the caught throwable carries non-blank text; it then selects between
        // the detailed and the generic init-failure text.
        String message = null;
        errorState.setValue(null);
        routeStatusState.setValue(null);
        // The outgoing session gets its start() call before sessionState is overwritten below;
        // after that assignment nothing here refers to it any more.
        LocationStarter previousSession = (LocationStarter) sessionState.getValue();
        if (previousSession != null) {
            previousSession.start();
        }
        try {
            // createLocationSession rethrows failures through sneakyThrow without wrapping them,
            // so a SecurityException raised inside the AMap client reaches the first catch clause
            // with its own type.
            sessionState.setValue(createLocationSession(context, new UserLocationCallback(scope, locatingState, sessionState,
                    userLocationState, routePointsState, routeDetailState, errorState, routeStatusState, context)));
            return;
        } catch (SecurityException e) {
            locatingState.setValue(Boolean.FALSE);
            sessionState.setValue(null);
            errorState.setValue(hasLocationPermission(context) ? "\u9ad8\u5fb7\u5b9a\u4f4d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                    : "\u5b9a\u4f4d\u6743\u9650\u672a\u5f00\u542f\uff0c\u8bf7\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5141\u8bb8\u80d63\u52a9\u624b\u8bbf\u95ee\u4f4d\u7f6e");
        } catch (Throwable e) {
            locatingState.setValue(Boolean.FALSE);
            sessionState.setValue(null);
            String localizedMessage = e.getLocalizedMessage();
            String errorText;
            if (localizedMessage != null) {
                if (!StringsKt.isBlank(localizedMessage)) {
                    message = localizedMessage;
                }
                if (message != null) {
                    errorText = "\u9ad8\u5fb7\u5b9a\u4f4d\u521d\u59cb\u5316\u5931\u8d25\uff1a".concat(message);
                } else {
                    errorText = "\u9ad8\u5fb7\u5b9a\u4f4d\u521d\u59cb\u5316\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                }
            } else {
                errorText = "\u9ad8\u5fb7\u5b9a\u4f4d\u521d\u59cb\u5316\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
            }
            errorState.setValue(errorText);
        }
    }

    /**
     * Emits wh.f with a remembered open callback and, while mapVisibleState is true, a second
     * block through mb.b. That block gets popupAlignment, offset (-12, 78), a dismiss callback and
     * a content lambda carrying the context, the resolved location, the address text and onAction.
     * The open and dismiss callbacks are both cm3 lambdas over the same visibility state, told
     * apart by their second argument, 0 or 1.
     */
    public static final void VehicleLocationCard(VehicleInfoDTO vehicleInfo, Function1 onAction, Composer composer, int changed) {
        // getClass() on a parameter works as a null check: a null onAction throws
        // NullPointerException before any composition group is started. The same idiom recurs on
        // non-null parameters throughout the file.
        onAction.getClass();
        composer.startRestartGroup(1778051593);
        // The skip test masks 0x13: vehicleInfo contributes 2 when unchanged and 4 when changed,
        // onAction 16 or 32. Both unchanged and no caller bit 1 gives 2|16 = 18, so the body is
        // skipped. A changed vehicleInfo gives 4|16 = 20, and 20 & 0x13 = 16, so the body runs.
        if (((changed | (composer.changed(vehicleInfo) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16)) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The flag comes from oq2.I with an empty key array, so only its position identifies
            // it. The un2(14) initializer is remembered once and passed in.
            Object[] saveKeys = new Object[0];
            Object rememberedInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedInit == empty) {
                rememberedInit = new un2(14);
                composer.updateRememberedValue(rememberedInit);
            }
            MutableState mapVisibleState = (MutableState) oq2.I(saveKeys, null, (Function0) rememberedInit, composer, 0, 6);
            GeoPoint location;
            // A null vehicleInfo, or one whose coordinates give no GeoPoint, falls back to the
            // fixed point (31.2304, 121.4737). VehicleAddressRow and VehicleLocationMapScreen use
            // the same point, so location is never null past here.
            if (vehicleInfo == null || (location = vehicleLatLng(vehicleInfo)) == null) {
                location = new GeoPoint(31.2304, 121.4737);
            }
            // describeVehicleLocation accepts null itself, so no guard is needed here even when
            // vehicleInfo is absent.
            String addressText = describeVehicleLocation(vehicleInfo);
            MeasurePolicy measurePolicy = yo.d(vh2.b, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = d24.s0(composer, gv1.a);
            g10.m0.getClass();
            b20 nodeFactory = f10.b;
            // Node emission: a new node is created only while inserting and the existing one is
            // reused otherwise. Then the measure policy and composition locals are written, the
            // compound key hash only when inserting or when it differs from the remembered one,
            // and finally the modifier. Every later block of this shape in the file keeps that
            // order and is closed by a matching endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, measurePolicy);
            ha0.E(composer, f10.d, localMap);
            ad setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                z32.t(keyHash, composer, keyHash, setKeyHash);
            }
            ha0.E(composer, f10.c, nodeModifier);
            // Rebuilt only when the state object itself changes or nothing is remembered yet, so
            // wh.f receives the same callback instance across ordinary recompositions.
            boolean stateChanged = composer.changed(mapVisibleState);
            Object rememberedOpen = composer.rememberedValue();
            if (stateChanged || rememberedOpen == empty) {
                rememberedOpen = new cm3(mapVisibleState, 0);
                composer.updateRememberedValue(rememberedOpen);
            }
            wh.f((Function0) rememberedOpen, null, false, 0.0F, 0L, v00.c, composer, 196608, 30);
            // Both branches open a replace group with its own key, the hidden branch too, so the
            // single endReplaceGroup after the if/else always has a group to close, and the slots
            // of the shown block stay apart from the hidden case.
            if ((Boolean) mapVisibleState.getValue()) {
                composer.startReplaceGroup(677343946);
                Alignment popupAlignment = vh2.d;
                long popupOffset = ay3.d(-12, 78);
                boolean visibleChanged = composer.changed(mapVisibleState);
                Object rememberedDismiss = composer.rememberedValue();
                if (visibleChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new cm3(mapVisibleState, 1);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                mb.b(popupAlignment, popupOffset, (Function0) rememberedDismiss, new ac2(14),
                        ay3.U(-1258290073, new ComposableLambda(mapVisibleState, context, location, addressText, onAction), composer),
                        composer, 27702);
            } else {
                composer.startReplaceGroup(609177395);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // When the runtime can restart this function on its own, updateScope stores a lambda that
        // calls it again with the same arguments and caller bits. VehicleLocationMapScreen uses
        // the same VehicleTireLambda class with 0 as the last argument instead of 1.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) new VehicleTireLambda(vehicleInfo, onAction, changed, 1));
        }
    }

    /**
     * Emits ey3.c with a full-width modifier, 32.0F and a tm3 content lambda that gets value,
     * percent and an accent colour. The colour is hy.f when percent is at least 30 and hy.e below
     * that. Example: percent 30 takes hy.f, 29 takes hy.e, and a negative percent also takes hy.e.
     */
    public static final void RangeBadge(int value, int percent, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1662678187);
        // Mask 0x93 covers bits 0, 1, 4 and 7. All three parameters unchanged gives 2|16|128 =
        // 146, which matches and allows skipping. A changed value gives 4|16|128 = 148, and 148 &
        // 0x93 = 144, so the body runs.
        if ((((composer.changed(value) ? 4 : 2) | changed | (composer.changed(percent) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128))
                & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long accentColor = percent >= 30 ? hy.f : hy.e;
            ey3.c(androidx.compose.foundation.layout.d.e(modifier, 1.0F), 32.0F, false, null,
                    ay3.U(-651844872, new tm3(value, percent, accentColor), composer), composer, 24624, 12);
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RenderLambda(value, percent, modifier, changed));
        }
    }

    // Picks the first entry that is neither a road name nor a distance, else the first non-distance entry, else the last one.
    public static final String selectRoadAddress(List list) {
        // Works in three passes and keeps input order throughout, so among several acceptable
        // entries the earliest wins. First each entry is normalized with
        // MapViewHelper.normalizeAddress and a trailing distance is cut off. Then blank entries
        // and those y31.m0 flags are dropped. Last, the survivors are scanned for a pick.
        Iterable parts = (Iterable) list;
        ArrayList normalized = new ArrayList<>(zx.Q(parts, 10));
        for (String part : (Iterable<String>) parts) {
            normalized.add(MapViewHelper.normalizeAddress(part));
        }
        ArrayList withoutDistance = new ArrayList<>(zx.Q(normalized, 10));
        int normalizedSize = normalized.size();
        int fallbackIndex = 0;
        int index = 0;
        while (index < normalizedSize) {
            Object item = normalized.get(index);
            index++;
            String text = (String) item;
            text.getClass();
            // The pattern has no start anchor, so replaceAll removes any run of optional
            // whitespace, a number with optional decimals, one of three unit words and everything
            // after it. Example: an entry made of a name, a space, 120 and a unit word keeps only
            // the name after trimming. An entry that is only a distance becomes empty and is
            // dropped in the next pass.
            Pattern distanceSuffix = Pattern.compile("\\s*\\d+(?:\\.\\d+)?\\s*(?:\u7c73|\u516c\u91cc|\u5343\u7c73).*$");
            distanceSuffix.getClass();
            String stripped = distanceSuffix.matcher(text).replaceAll("");
            stripped.getClass();
            withoutDistance.add(StringsKt.trim((CharSequence) stripped).toString());
        }
        ArrayList candidates = new ArrayList<>();
        int strippedSize = withoutDistance.size();
        int filterIndex = 0;
        while (filterIndex < strippedSize) {
            Object item = withoutDistance.get(filterIndex);
            filterIndex++;
            String text = (String) item;
            // An entry survives only if it is non-blank after stripping and y31.m0 returns false
            // for it; candidates stays in input order.
            if (!StringsKt.isBlank(text) && !y31.m0(text)) {
                candidates.add(item);
            }
        }
        int candidateCount = candidates.size();
        int searchIndex = 0;
        Object fallbackMatch;
        Object firstMatch;
        // Scans the candidates in order. An entry for which any of the seven u43.e0 road-name
        // checks holds is skipped with continue. The first remaining entry that is not
        // distance-only ends the loop with firstMatch set. If the list runs out, firstMatch is
        // null and the fallback below takes over.
        while (true) {
            // Reset on every pass but read only after the loop, so it always enters the fallback
            // search as null.
            fallbackMatch = null;
            if (searchIndex >= candidateCount) {
                firstMatch = null;
                break;
            }
            firstMatch = candidates.get(searchIndex);
            searchIndex++;
            String text = (String) firstMatch;
            text.getClass();
            if (u43.e0(text, "\u8def", false) || u43.e0(text, "\u8857", false) || u43.e0(text, "\u5927\u9053", false)
                    || u43.e0(text, "\u9053", false) || u43.e0(text, "\u5df7", false) || u43.e0(text, "\u6865", false)
                    || u43.e0(text, "\u7ebf", false)) {
                continue;
            }
            // Unlike the first-pass pattern this one is anchored at the start and matched against
            // the whole trimmed entry, so it rejects only entries that begin with a number
            // followed by a unit word.
            Pattern distanceOnly = Pattern.compile("^\\d+(?:\\.\\d+)?\\s*(?:\u7c73|\u516c\u91cc|\u5343\u7c73).*$");
            distanceOnly.getClass();
            String trimmed = StringsKt.trim((CharSequence) text).toString();
            trimmed.getClass();
            if (!distanceOnly.matcher(trimmed).matches()) {
                break;
            }
        }
        String selected = (String) firstMatch;
        // No entry passed both tests, so the road-name check is dropped and the first candidate
        // that is not distance-only is taken. If every candidate is distance-only, yx.e0 picks
        // from the full candidate list.
        if (selected == null) {
            int remaining = candidates.size();
            while (fallbackIndex < remaining) {
                Object item = candidates.get(fallbackIndex);
                fallbackIndex++;
                String text = (String) item;
                text.getClass();
                Pattern distanceOnly = Pattern.compile("^\\d+(?:\\.\\d+)?\\s*(?:\u7c73|\u516c\u91cc|\u5343\u7c73).*$");
                distanceOnly.getClass();
                String trimmed = StringsKt.trim((CharSequence) text).toString();
                trimmed.getClass();
                if (!distanceOnly.matcher(trimmed).matches()) {
                    fallbackMatch = item;
                    break;
                }
            }
            String fallback = (String) fallbackMatch;
            if (fallback == null) {
                return (String) yx.e0(candidates);
            }
            return fallback;
        }
        return selected;
    }

    /**
     * Prints absolute degrees with four decimals and a hemisphere letter; Locale.US keeps the
     * decimal separator a dot on every device locale. Example: latitude 31.2304 and longitude
     * -121.4737 give 31.2304°N, 121.4737°W. A missing value or the exact pair (0, 0) gives "--". A
     * zero on only one axis is still printed, and counts as N or E because of the >= tests.
     */
    public static final String formatCoordinates(VehicleInfoDTO vehicleInfo) {
        vehicleInfo.getClass();
        Double latitude = vehicleInfo.getLatitude();
        Double vehicleLongitude = vehicleInfo.getVehicleLongitude();
        if (latitude != null && vehicleLongitude != null
                && (latitude.doubleValue() != 0.0 || vehicleLongitude.doubleValue() != 0.0)) {
            String latitudeHemisphere = latitude.doubleValue() >= 0.0 ? "N" : "S";
            String longitudeHemisphere = vehicleLongitude.doubleValue() >= 0.0 ? "E" : "W";
            return String.format(Locale.US, "%.4f\u00b0%s, %.4f\u00b0%s",
                    Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(latitude.doubleValue())), latitudeHemisphere,
                    Double.valueOf(Math.abs(vehicleLongitude.doubleValue())), longitudeHemisphere}, 4));
        }
        return "--";
    }

    /**
     * Removes thousands commas, then searches the comma-free text with a pattern for an optionally
     * negative number with optional decimals. The match v22.R returns is parsed as a double and
     * passed to ws1.z. No match, an unparsable group or a negative int all end in 0. Example:
     * "12,345 km" is searched as "12345 km", whose only number is 12345; "abc" and "-5 km" both
     * give 0.
     */
    public static final int parseMileageInt(String text) {
        text.getClass();
        String withoutSeparators = u43.k0(text, ",", "");
        Pattern numberPattern = Pattern.compile("-?\\d+(?:\\.\\d+)?");
        numberPattern.getClass();
        Matcher matcher = numberPattern.matcher(withoutSeparators);
        matcher.getClass();
        MatchResult match = v22.R(matcher, 0, withoutSeparators);
        Double number;
        if (match != null) {
            String group = match.getValue();
            group.getClass();
            number = StringsKt.toDoubleOrNull(group);
        } else {
            number = null;
        }
        if (number != null) {
            int rounded = ws1.z(number);
            if (rounded >= 0) {
                return rounded;
            }
        }
        return 0;
    }

    /**
     * True only for chgStatus 1 or 3; null or any other code, 2 included, is false.
     * ChargingStatusCard uses it to decide whether remaining charge minutes are read at all. The
     * getter is read twice, once per tested code.
     */
    public static final boolean isCharging(VehicleInfoDTO vehicleInfo) {
        vehicleInfo.getClass();
        Integer chgStatus = vehicleInfo.getChgStatus();
        if (chgStatus == null || chgStatus.intValue() != 1) {
            Integer chgStatusAgain = vehicleInfo.getChgStatus();
            if (chgStatusAgain == null || chgStatusAgain.intValue() != 3) {
                return false;
            }
        }
        return true;
    }

    // An active measurement counts as fresh for 90 seconds.
    public static boolean isChargeStatusFresh(RealtimeChargeStatusDTO chargeStatus) {
        long currentTimeMillis = System.currentTimeMillis();
        // An inactive status always counts as fresh. An active one needs a timestamp whose age is
        // between 0 and 90,000 ms inclusive, since 90001 is the exclusive bound. Example: measured
        // 60 s ago is fresh and 95 s ago is stale. A null timestamp, or one in the future giving a
        // negative age, is also stale.
        if (chargeStatus.getActive()) {
            Long measuredAtMs = chargeStatus.getMeasuredAtMs();
            if (measuredAtMs != null) {
                long age = currentTimeMillis - measuredAtMs;
                if (0L <= age && age < 90001L) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Builds and starts a one-shot AMap request and returns a LocationStarter holding what is
     * needed to end it. The listener and the timeout runnable share Ref holders for the finished
     * flag, the listener and the timeout, so each can reach the other and the client. The timeout
     * is posted on the main looper for 10,000 ms, longer than the 8,000 ms HTTP timeout set on the
     * option.
     */
    public static final LocationStarter createLocationSession(Context context, Function2 callback) {
        try {
            context.getClass();
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            // Called on the application context before the AMapLocationClient is constructed, and
            // the client is built from that same application context, so no Activity is retained
            // by the session.
            MapViewHelper.ensurePrivacyAgreement(applicationContext);
            AMapLocationClient client = new AMapLocationClient(applicationContext);
            Handler handler = new Handler(Looper.getMainLooper());
            // timeoutRef briefly holds a gm3 placeholder. The listener captures the Ref holder,
            // not its current value, so when the im3 runnable is assigned below, the listener sees
            // that runnable.
            Ref.ObjectRef listenerRef = new Ref.ObjectRef();
            Ref.BooleanRef finishedFlag = new Ref.BooleanRef();
            Ref.ObjectRef timeoutRef = new Ref.ObjectRef();
            timeoutRef.element = new gm3();
            listenerRef.element = new OneShotLocationListener(callback, finishedFlag, timeoutRef, listenerRef, handler, client);
            AMapLocationClientOption option = new AMapLocationClientOption();
            // Options for a single high-accuracy fix: once-location with the latest fix preferred,
            // the location cache enabled, mock locations refused, and address and offset
            // requested. Geocoded text is asked for in GeoLanguage.ZH, with an 8,000 ms HTTP
            // timeout.
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setOnceLocationLatest(true);
            option.setNeedAddress(true);
            option.setLocationCacheEnable(true);
            option.setMockEnable(false);
            option.setOffset(true);
            option.setHttpTimeOut(8000L);
            option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);
            timeoutRef.element = new im3(callback, finishedFlag, timeoutRef, listenerRef, handler, client);
            client.setLocationOption(option);
            Object listener = listenerRef.element;
            // The listener Ref was filled a few lines above, so this null branch is not taken on
            // this path; the OneShotLocationListener instance is registered on the client.
            if (listener == null) {
                xa1.M("listener");
                throw null;
            }
            client.setLocationListener((AMapLocationListener) listener);
            // Posted before startLocation, so a start that never calls back still ends after 10
            // seconds. releaseLocationClient removes exactly this runnable through the same Ref.
            handler.postDelayed((Runnable) timeoutRef.element, 10000L);
            Object startResult;
            // A failure from startLocation is captured as a Result.Failure. The timeout, client
            // and listener are then released before the throwable is rethrown, so a failed start
            // leaves no callback pending on the handler.
            try {
                client.startLocation();
                startResult = Unit.INSTANCE;
            } catch (Throwable e) {
                startResult = new Result.Failure(e);
            }
            Throwable failure = cp2.a(startResult);
            if (failure != null) {
                releaseLocationClient(handler, timeoutRef, client, listenerRef);
                throw failure;
            }
            // The returned LocationStarter shares the finished flag, handler, timeout Ref, client
            // and listener Ref with the callbacks, so whoever holds the session acts on the same
            // objects they use.
            return new LocationStarter(finishedFlag, handler, timeoutRef, client, listenerRef);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, which is what lets requestAmapLocation
            // still catch SecurityException by its type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tears a session down in a fixed order. The pending timeout is removed first so it cannot
     * fire during teardown. Then the client is stopped, the listener unregistered and the client
     * destroyed. Each of those three steps swallows its own failure, so one failing call does not
     * skip the rest; an unset listener ends the unregister step without unregistering anything.
     */
    public static final void releaseLocationClient(Handler handler, Ref.ObjectRef timeoutRef, AMapLocationClient client,
            Ref.ObjectRef listenerRef) {
        handler.removeCallbacks((Runnable) timeoutRef.element);
        try {
            client.stopLocation();
        } catch (Throwable e) {}
        try {
            Object listener = listenerRef.element;
            if (listener == null) {
                xa1.M("listener");
                throw null;
            }
            client.unRegisterLocationListener((AMapLocationListener) listener);
        } catch (Throwable e) {}
        try {
            client.onDestroy();
        } catch (Throwable e) {}
    }

    /**
     * Delegates to GeoCoordinates.toGeoPoint with latitude and longitude. Every caller in this
     * file treats a null result as having no usable position and chooses a fallback.
     */
    public static final GeoPoint vehicleLatLng(VehicleInfoDTO vehicleInfo) {
        vehicleInfo.getClass();
        return GeoCoordinates.toGeoPoint(vehicleInfo.getLatitude(), vehicleInfo.getVehicleLongitude());
    }

    /**
     * Three outcomes. No vehicle or no usable coordinates gives the first fixed text. A non-blank
     * address gives that address, trimmed. Anything else gives the second fixed text. Coordinates
     * are checked first, so an address is ignored when the position is missing. VehicleStatusCard
     * and VehicleDashboard test for these fixed texts again before shortening or deriving a city.
     */
    public static final String describeVehicleLocation(VehicleInfoDTO vehicleInfo) {
        String result = null;
        if ((vehicleInfo != null ? vehicleLatLng(vehicleInfo) : null) == null) {
            return "\u6682\u65e0\u8f66\u8f86\u4f4d\u7f6e";
        }
        String address = vehicleInfo.getAddress();
        if (address != null) {
            String trimmed = StringsKt.trim((CharSequence) address).toString();
            if (trimmed != null) {
                if (!StringsKt.isBlank(trimmed)) {
                    result = trimmed;
                }
                if (result != null) {
                    return result;
                }
            }
        }
        return "\u8f66\u8f86\u5f53\u524d\u4f4d\u7f6e";
    }

    /**
     * Stacks value above label in a column spaced 4.0F, aligned with vh2.p when alignEnd is true
     * and vh2.n otherwise. The value is drawn at px3.z(21) in weight kw0.j_2. The label is drawn
     * at px3.z(12) in weight kw0.g, coloured ky.getS of the current colour scheme.
     */
    public static final void MetricLabel(String value, String label, Modifier modifier, boolean alignEnd, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1834887578);
        int dirty = (composer.changed(value) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // With defaults bit 8 set, alignEnd takes its default false and its changed pair is forced
        // to 0xc00. Only 0x400 of that lies inside the 0x493 mask, so the default never counts as
        // a change.
        int alignEndDefault = defaults & 8;
        if (alignEndDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignEnd) ? 2048 : 1024;
        }
        // Unchanged bits sum to 2|16|128|1024 = 1170, and any changed pair moves the masked value
        // away from 1170, so only a fully unchanged call can be skipped.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (alignEndDefault != 0) {
                alignEnd = false;
            }
            MeasurePolicy measurePolicy = z32.z(4.0F, alignEnd ? vh2.p : vh2.n, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = d24.s0(composer, modifier);
            g10.m0.getClass();
            b20 nodeFactory = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, measurePolicy);
            ha0.E(composer, f10.d, localMap);
            ad setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                z32.t(keyHash, composer, keyHash, setKeyHash);
            }
            ha0.E(composer, f10.c, nodeModifier);
            oa3.b(value, null, 0L, px3.z(21), kw0.j_2, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer,
                    dirty & 0xe | 0x30c00, 3120, 120790);
            long labelSize = px3.z(12);
            FontWeight labelWeight = kw0.g;
            oa3.b(label, null, ky.getS((ColorScheme) composer.consume(ly.a)), labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty >> 3 & 0xe | 0x30c00, 0, 131026);
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new MetricLabelRecompose(value, label, modifier, alignEnd, changed, defaults));
        }
    }

    /**
     * Button with content alpha 1.0 when enabled and 0.42 when disabled. Its background and border
     * use hy.g at 0.12 and 0.24 alpha when enabled, 0.07 and 0.12 when disabled. enabled and
     * onClick go together to foundation.a.e. While loading, ey3.g at 16 units takes the place of
     * the 17-unit icon, and the text follows after a 6-unit spacer.
     */
    public static final void ActionButton(String text, boolean enabled, boolean loading, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-1983755318);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changed(loading) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float contentAlpha;
            if (enabled) {
                contentAlpha = 1.0F;
            } else {
                contentAlpha = 0.42F;
            }
            Shape pillShape = xq2.a(999.0F);
            gv1 baseModifier = gv1.a;
            Modifier clipped = oq2.o(baseModifier, pillShape);
            long baseColor = hy.g;
            Modifier buttonModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.s(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.a.e(ws1.e(androidx.compose.foundation.a.b(clipped,
                    fy.b(enabled ? 0.12F : 0.07F, baseColor), oj2.a), 1.0F, fy.b(enabled ? 0.24F : 0.12F, baseColor), xq2.a(999.0F)), enabled, null,
                    null, onClick, 6), 44.0F, 0.0F, 2), 108.0F, 0.0F, 2), 14.0F, 0.0F, 2);
            Alignment.Vertical verticalAlignment = vh2.l;
            MeasurePolicy measurePolicy = er2.a(qj.d, verticalAlignment, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = d24.s0(composer, buttonModifier);
            g10.m0.getClass();
            b20 nodeFactory = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, measurePolicy);
            ha0.E(composer, f10.d, localMap);
            ad setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                z32.t(keyHash, composer, keyHash, setKeyHash);
            }
            ha0.E(composer, f10.c, nodeModifier);
            // The two branches use distinct replace-group keys, so switching loading on or off
            // swaps the spinner and the icon slots cleanly instead of reusing one for the other.
            if (loading) {
                composer.startReplaceGroup(2118980422);
                ey3.g(androidx.compose.foundation.layout.d.m(baseModifier, 16.0F), fy.b(contentAlpha, baseColor), 2.0F,
                        composer, 390, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2119128013);
                ImageVector icon = f11.y();
                j14.F(3120, 0, fy.b(contentAlpha, baseColor), composer, icon,
                        androidx.compose.foundation.layout.d.m(baseModifier, 17.0F), null);
                composer.endReplaceGroup();
            }
            f11.d(composer, androidx.compose.foundation.layout.d.q(baseModifier, 6.0F));
            oa3.b(text, null, fy.b(contentAlpha, baseColor), px3.z(13), kw0.h, null, 0L, null, 0L, 2, false, 1, 0, null,
                    null, composer, dirty & 0xe | 0x30c00, 3120, 120786);
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ActionButtonRecompose(text, enabled, loading, onClick, changed, 2));
        }
    }

    /**
     * Places every argument in one zm3 content lambda inside a full-width ey3.c with 28.0F. All
     * layout detail lives in that lambda. Bits for actionEnabled, actionLoading and onAction
     * arrive in changed1 and are compared only when the caller has not already settled them.
     */
    public static final void ChargeSummaryCard(String title, String subtitle, ImageVector icon, long accentColor, List facts,
            String actionLabel, boolean actionEnabled, boolean actionLoading, Function0 onAction, Composer composer, int changed,
            int changed1) {
        composer.startRestartGroup(-481986177);
        boolean titleChanged = composer.changed(title);
        int unchangedBit = 16;
        // Pair 0x6000000 is set unconditionally. The skip test then needs every pair in 0x12492493
        // to read 'unchanged', which sums to 306783378, and the changed1 pairs under 0x93 to read
        // 146.
        int dirty = changed | (titleChanged ? 32 : 16) | (composer.changed(subtitle) ? 2048 : 1024)
                | (composer.changed(icon) ? 131072 : 65536) | (composer.changed(accentColor) ? 1048576 : 524288)
                | (composer.changedInstance(facts) ? 8388608 : 4194304) | 0x6000000 | (composer.changed(actionLabel) ? 536870912 : 268435456);
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = (composer.changed(actionEnabled) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(actionLoading) ? 32 : unchangedBit;
        }
        // onAction is compared by instance only when the caller left its pair 0x180 at zero;
        // otherwise the caller's bits are kept as given.
        int dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(onAction) ? 256 : 128) : dirty1;
        if ((dirty & 0x12492493) == 306783378 && (dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ey3.c(androidx.compose.foundation.layout.d.e(gv1.a, 1.0F), 28.0F, false, null,
                    ay3.U(1408333410, new zm3(facts, accentColor, actionLabel, onAction, actionEnabled, actionLoading,
                    icon, title, subtitle), composer), composer, 24630, 12);
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ChargeSummaryCardRecompose(title, subtitle, icon, accentColor, facts, actionLabel, actionEnabled,
                    actionLoading, onAction, changed, changed1));
        }
    }

    /**
     * Emits nothing when vehicleInfo is null or chgStatus is 2. Otherwise it emits a column spaced
     * by oj(16.0F) holding one ChargeSummaryCard. That card takes the charged energy plus a unit
     * suffix as title and the power plus " kW" as subtitle. Its two facts are added range and a
     * finish time, and a stop action exists only when a history record is given.
     */
    public static final void ChargingStatusCard(VehicleInfoDTO vehicleInfo, HistoryRecord record,
            RealtimeChargeStatusDTO chargeStatus, Modifier modifier, boolean stopping, Function0 onStop, Composer composer,
            int changed) {
        composer.startRestartGroup(-1728567143);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(vehicleInfo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects the comparison for record: changed() when it is clear,
            // changedInstance() when it is set.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(record) : composer.changedInstance(record)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(chargeStatus) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(stopping) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onStop) ? 131072 : 65536;
        }
        ScopeUpdateScope recomposeScope;
        wm3 update;
        content: {
            // The labelled block separates two exits. The render path and the skip path both reach
            // the shared endRestartGroup below and register wm3 with flag 1. The null-info or
            // chgStatus-2 path ends the group early, registers wm3 with flag 0 and returns.
            if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
                if (vehicleInfo != null) {
                    Integer chgStatus = vehicleInfo.getChgStatus();
                    if (chgStatus == null || chgStatus.intValue() != 2) {
                        oj spacing = new oj(16.0F);
                        int shiftedDirty = dirty >> 9;
                        MeasurePolicy measurePolicy = uy.a(spacing, vh2.n, composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier nodeModifier = d24.s0(composer, modifier);
                        g10.m0.getClass();
                        b20 nodeFactory = f10.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ha0.E(composer, f10.e, measurePolicy);
                        ha0.E(composer, f10.d, localMap);
                        ad setKeyHash = f10.f;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            z32.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        ha0.E(composer, f10.c, nodeModifier);
                        Integer leftMinutes;
                        remaining: {
                            // Remaining minutes are read only while isCharging holds. A positive
                            // quick-charge value wins; otherwise a positive slow-charge value;
                            // otherwise null. Example: quick 0 and slow 45 give 45, quick 20 and
                            // slow 45 give 20, and a non-charging vehicle gives null whatever the
                            // fields hold.
                            if (isCharging(vehicleInfo)) {
                                Number quickChgLeftTime = vehicleInfo.getQuickChgLeftTime();
                                if (quickChgLeftTime != null) {
                                    if (quickChgLeftTime.intValue() <= 0) {
                                        quickChgLeftTime = null;
                                    }
                                    if (quickChgLeftTime != null) {
                                        leftMinutes = quickChgLeftTime.intValue();
                                        break remaining;
                                    }
                                }
                                Number slowChgLeftTime = vehicleInfo.getSlowChgLeftTime();
                                if (slowChgLeftTime != null) {
                                    if (slowChgLeftTime.intValue() <= 0) {
                                        slowChgLeftTime = null;
                                    }
                                    if (slowChgLeftTime != null) {
                                        leftMinutes = slowChgLeftTime.intValue();
                                    } else {
                                        leftMinutes = null;
                                    }
                                } else {
                                    leftMinutes = null;
                                }
                            } else {
                                leftMinutes = null;
                            }
                        }
                        String energyText = f33.d(chargeStatus != null ? chargeStatus.getChargedEnergyKwh() : null);
                        String powerText = f33.d(chargeStatus != null ? chargeStatus.getPowerKw() : null);
                        String placeholder = "--";
                        String energyTitle;
                        // When f33.d returns "--" the unit suffix is not appended, so a missing
                        // energy value is shown as the bare placeholder.
                        if (energyText.equals("--")) {
                            energyTitle = "--";
                        } else {
                            energyTitle = energyText.concat(" \u5ea6\u7535");
                        }
                        String finishText;
                        // Finish time is the wall-clock time plus the remaining minutes, formatted
                        // HH:mm through LocalTime, which wraps past midnight. Example: at 23:30
                        // with 45 minutes left the text starts with 00:15. Without positive
                        // minutes a fixed pending text is shown instead.
                        if (leftMinutes != null && leftMinutes.intValue() > 0) {
                            finishText = j73.o(LocalTime.now().plusMinutes(leftMinutes.intValue())
                                    .format(DateTimeFormatter.ofPattern("HH:mm")), " \u5145\u7535\u5b8c\u6210");
                        } else {
                            finishText = "\u5b8c\u6210\u65f6\u95f4\u5f85\u540c\u6b65";
                        }
                        Double addedRangeKm = chargeStatus != null ? chargeStatus.getAddedRangeKm() : null;
                        Pair[] factPairs = new Pair[2];
                        String addedRangeText = GeoCoordinates.formatRange(addedRangeKm);
                        factPairs[0] = new Pair("\u589e\u52a0\u7eed\u822a", addedRangeText);
                        factPairs[1] = new Pair("\u9884\u8ba1", finishText);
                        List facts = CollectionsKt.listOf(factPairs);
                        // Without a record the action label is null. With one it switches between
                        // two texts on stopping. The action is enabled only with a record, a
                        // non-null onStop and no stop in progress, and onStop is forwarded only
                        // with a record. dirty >> 9 moves stopping's pair from 0x6000 to 0x30, the
                        // actionLoading slot of changed1, which is why only & 0x70 is kept.
                        ChargeSummaryCard(energyTitle, !powerText.equals("--") ? powerText.concat(" kW") : placeholder,
                                jf1.n(), hy.f, facts,
                                record != null ? stopping ? "\u505c\u6b62\u4e2d" : "\u505c\u6b62\u5145\u7535" : null,
                                record != null && onStop != null && !stopping, stopping, record != null ? onStop : null,
                                composer, 24966, shiftedDirty & 0x70);
                        composer.endNode();
                        break content;
                    }
                }
                recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    update = new wm3(vehicleInfo, record, chargeStatus, modifier, stopping, onStop, changed, 0);
                    recomposeScope.updateScope(update);
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
        recomposeScope = composer.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        update = new wm3(vehicleInfo, record, chargeStatus, modifier, stopping, onStop, changed, 1);
        recomposeScope.updateScope(update);
    }

    /**
     * Row of an icon at 0.58 alpha, a 6-unit spacer and one line of text at 0.76 alpha. The text
     * comes from j73.n with ownerCount, a suffix and a StringBuilder seeded with a prefix. The
     * semantics lambda y11(ownerCount, 2) is rebuilt only when ownerCount's pair reads 4, which
     * happens when the count differs from the last composition.
     */
    public static final void NearbyOwnersRow(long ownerCount, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1970526021);
        int dirty = changed | (composer.changed(ownerCount) ? 4 : 2);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fullWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            int countChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedSemantics = composer.rememberedValue();
            if (countChanged != 0 || rememberedSemantics == Composer.Companion.getEmpty()) {
                rememberedSemantics = new y11(ownerCount, 2);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier rowModifier = rv2.a(fullWidth, false, (Function1) rememberedSemantics);
            Alignment.Vertical verticalAlignment = vh2.l;
            MeasurePolicy measurePolicy = er2.a(qj.d, verticalAlignment, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = d24.s0(composer, rowModifier);
            g10.m0.getClass();
            b20 nodeFactory = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, measurePolicy);
            ha0.E(composer, f10.d, localMap);
            ad setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                z32.t(keyHash, composer, keyHash, setKeyHash);
            }
            ha0.E(composer, f10.c, nodeModifier);
            ImageVector icon = ay3.F();
            ProvidableCompositionLocal colorSchemeLocal = ly.a;
            long iconColor = fy.b(0.58F, ky.getS((ColorScheme) composer.consume(colorSchemeLocal)));
            gv1 baseModifier = gv1.a;
            q71.a(432, 0, iconColor, composer, icon, androidx.compose.foundation.layout.d.m(baseModifier, 16.0F), null);
            f11.d(composer, androidx.compose.foundation.layout.d.q(baseModifier, 6.0F));
            oa3.b(j73.n(ownerCount, " \u4e2a\u80d63\u8f66\u53cb", new StringBuilder("\u5f53\u524d\u57ce\u5e02\u8fd8\u6709 ")),
                    null, fy.b(0.76F, ky.getS((ColorScheme) composer.consume(colorSchemeLocal))), px3.z(13), kw0.f, null, 0L, r83.a(3), 0L,
                    0, false, 0, 0, null, null, composer, 199680, 0, 130514);
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new NearbyOwnersRowRecompose(changed, 3, ownerCount, modifier));
        }
    }

    /**
     * One tile of the control grid. Alpha animates to 0.58 when disabled, 0.86 while pressed and
     * 1.0 otherwise. The offset animates to 1.0 only while pressed, enabled and with hp1.o false,
     * otherwise to 0. Both tweens take 150 ms, or 0 ms when hp1.o reports reduced motion, so
     * values jump. The two animated States feed a PressGraphics layer that is remembered until
     * either State object changes.
     */
    public static final void ControlButton(QuickAction item, Modifier modifier, boolean enabled, Function0 onLongClick, Function0 onClick,
            Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(464866095);
        if (((changed | (composer.changed(item) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128)
                | (composer.changedInstance(onLongClick) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192)) & 0x2493) == 9362
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean disabled = !enabled;
            boolean reduceMotion = hp1.o(composer);
            // True only for a disabled tile with motion allowed; it and disabled are passed to ym3
            // as they stand.
            boolean animatePress = !enabled && !reduceMotion;
            Object rememberedSource = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // z32.h creates the source only when nothing is remembered, so press tracking survives
            // recomposition. The same source goes to ey3.D for the pressed State and to ym3, so
            // the animation and the click handling observe one stream of interactions.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? z32.h(composer) : rememberedSource);
            State pressed = ey3.D(interactionSource, composer);
            float targetAlpha = !enabled ? 0.58F : ((Boolean) pressed.getValue()).booleanValue() ? 0.86F : 1.0F;
            int duration = reduceMotion ? 0 : 150;
            Easing easing = in0.a;
            State alpha = jd.b(targetAlpha, so.c0(duration, 0, easing, 2), "vehicle-control-button-alpha", composer, 3072,
                    20);
            State offset = jd.a(reduceMotion || !((Boolean) pressed.getValue()).booleanValue() || !enabled ? 0.0F : 1.0F,
                    so.c0(reduceMotion ? 0 : 150, 0, easing, 2), "vehicle-control-button-offset", composer, 384, 8);
            boolean layerChanged = composer.changed(alpha) | composer.changed(offset);
            Object rememberedLayer = composer.rememberedValue();
            if (layerChanged || rememberedLayer == empty) {
                rememberedLayer = new PressGraphics(alpha, offset, 12);
                composer.updateRememberedValue(rememberedLayer);
            }
            ey3.c(androidx.compose.ui.graphics.a.a(modifier, (Function1) rememberedLayer), 24.0F, true, null,
                    ay3.U(953277036, new ym3(interactionSource, enabled, onLongClick, onClick, item, disabled,
                    animatePress), composer), composer, 25008, 8);
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new VehicleControlRecompose(item, modifier, enabled, onLongClick, onClick, changed, 2));
        }
    }

    /**
     * Emits one row of equal-weight ControlButtons inside a column spaced 8.0F. When lockMethod is
     * non-null a footer row follows, with lockMethod after a fixed prefix and a fixed hint. A tile
     * is disabled while its key is in pendingActionIds, and only the "lock" tile gets
     * onLockLongPress.
     */
    public static final void ControlGrid(List items, Modifier modifier, Set pendingActionIds, String lockMethod,
            Function0 onLockLongPress, Function1 onAction, Composer composer, int changed) {
        onAction.getClass();
        composer.startRestartGroup(-932038332);
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changedInstance(pendingActionIds) ? 256 : 128)
                | (composer.changed(lockMethod) ? 2048 : 1024) | (composer.changedInstance(onAction) ? 131072 : 65536);
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Modifier fullWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            MeasurePolicy columnPolicy = uy.a(new oj(8.0F), vh2.n, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = d24.s0(composer, fullWidth);
            g10.m0.getClass();
            b20 nodeFactory = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ad setMeasurePolicy = f10.e;
            ha0.E(composer, setMeasurePolicy, columnPolicy);
            ad setLocals = f10.d;
            ha0.E(composer, setLocals, columnLocals);
            ad setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                z32.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ad setModifier = f10.c;
            ha0.E(composer, setModifier, columnModifier);
            MeasurePolicy rowPolicy = er2.a(new oj(10.0F), vh2.k, composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            gv1 baseModifier = gv1.a;
            Modifier rowModifier = d24.s0(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, setMeasurePolicy, rowPolicy);
            ha0.E(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                z32.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ha0.E(composer, setModifier, rowModifier);
            composer.startReplaceGroup(906885031);
            Iterator iterator = ((Iterable) items).iterator();
            gr2 rowScope;
            while (true) {
                boolean hasNext = iterator.hasNext();
                rowScope = gr2.a;
                boolean actionChanged = false;
                if (!hasNext) {
                    break;
                }
                QuickAction item = (QuickAction) iterator.next();
                Modifier itemModifier = gr2.a(rowScope, baseModifier, 1.0F);
                boolean itemEnabled = !pendingActionIds.contains(item.key);
                Function0 longPress = item.key.equals("lock") ? onLockLongPress : null;
                // onAction's pair reads 131072 when it changed since the last composition; each
                // item's click lambda is then rebuilt along with any item that itself changed.
                if ((dirty & 0x70000) == 131072) {
                    actionChanged = true;
                }
                boolean clickChanged = actionChanged | composer.changed(item);
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                    // wf(28, onAction, item) binds the tile to its own item, so every tile reports
                    // which QuickAction was tapped through the single onAction callback.
                    rememberedClick = new wf(28, onAction, item);
                    composer.updateRememberedValue(rememberedClick);
                }
                ControlButton(item, itemModifier, itemEnabled, longPress, (Function0) rememberedClick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // A null lockMethod still opens and closes an empty group with its own key, keeping
            // the group structure identical whether or not the footer is present.
            if (lockMethod == null) {
                composer.startReplaceGroup(-695105395);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-695105394);
                Modifier footerWidth = androidx.compose.foundation.layout.d.e(baseModifier, 1.0F);
                Alignment.Vertical verticalAlignment = vh2.l;
                MeasurePolicy footerPolicy = er2.a(qj.f, verticalAlignment, composer, 54);
                int footerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                Modifier footerModifier = d24.s0(composer, footerWidth);
                g10.m0.getClass();
                b20 footerFactory = f10.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(footerFactory);
                } else {
                    composer.useNode();
                }
                ha0.E(composer, f10.e, footerPolicy);
                ha0.E(composer, f10.d, footerLocals);
                ad footerKeyHashSetter = f10.f;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                    z32.t(footerKeyHash, composer, footerKeyHash, footerKeyHashSetter);
                }
                ha0.E(composer, f10.c, footerModifier);
                String lockText = "\u95e8\u9501 \u00b7 ".concat(lockMethod);
                long lockTextSize = px3.z(11);
                ProvidableCompositionLocal colorSchemeLocal = ly.a;
                long secondaryColor = ky.getS((ColorScheme) composer.consume(colorSchemeLocal));
                oa3.b(lockText, gr2.a(rowScope, baseModifier, 1.0F), secondaryColor, lockTextSize, null, null, 0L, null, 0L,
                        2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
                long hintSize = px3.z(10);
                oa3.b("\u957f\u6309\u9009\u62e9\u65b9\u5f0f", null, ky.getS((ColorScheme) composer.consume(colorSchemeLocal)), hintSize, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer column; the row's endNode came right after the item loop and the
            // footer closes its own node inside its group.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposableLambda2(items, modifier, pendingActionIds, lockMethod, onLockLongPress, onAction, changed));
        }
    }

    // Shows the user's custom car picture when one is configured and present, else the bundled profile image.
    public static final void CarProfileImage(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1214116463);
        if ((((composer.changed(modifier) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The appearance config is loaded on every composition of this function rather than
            // remembered, so each recomposition reads it again through VehicleHomeAppearanceStore.
            VehicleHomeAppearanceConfig config = VehicleHomeAppearanceStore.loadAppearance(
                    (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            Modifier sizedModifier = androidx.compose.foundation.layout.d.n(modifier, hp1.e, hp1.d_3);
            MeasurePolicy measurePolicy = yo.d(vh2.b, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = d24.s0(composer, sizedModifier);
            g10.m0.getClass();
            b20 nodeFactory = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, measurePolicy);
            ha0.E(composer, f10.d, localMap);
            ad setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                z32.t(keyHash, composer, keyHash, setKeyHash);
            }
            ha0.E(composer, f10.c, nodeModifier);
            String carImagePath = config.getCarImagePath();
            File file = null;
            // A null or blank path leaves file null. A set path is used only if the file exists
            // when composing, so a removed image falls back to the bundled drawable. Both branches
            // draw with ContentScale.Fit into the full box.
            if (carImagePath != null) {
                if (StringsKt.isBlank(carImagePath)) {
                    carImagePath = null;
                }
                if (carImagePath != null) {
                    file = new File(carImagePath);
                }
            }
            Object contentScale = ContentScale.Companion.getFit();
            if (file != null && file.exists()) {
                composer.startReplaceGroup(1705612112);
                i44.d(file, null, androidx.compose.foundation.layout.d.c, v00.a, v00.b, contentScale, composer, 221616,
                        128968);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1705909402);
                so.d(x04.D(R.drawable.car_profile, composer), null, androidx.compose.foundation.layout.d.c, null,
                        contentScale, 0.0F, null, composer, 25008, 104);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new CarProfileImageRecompose(modifier, changed, 4));
        }
    }

    /**
     * Shows rangeKm in large text with a "km" unit at the top start and CarProfileImage at the
     * bottom centre. The car image has a graphics layer from xf2, driven by the screen width and
     * the entry animation. enteredState starts false and is given to the bp1 effect, which is
     * keyed on Unit and launched once per entry into the composition. Note the parameter order:
     * rangeKm, changed, composer, skipAnimation.
     */
    public static final void HeroCarSection(int rangeKm, int changed, Composer composer, boolean skipAnimation) {
        composer.startRestartGroup(-1362387523);
        if (((changed | (composer.changed(rangeKm) ? 4 : 2) | (composer.changed(skipAnimation) ? 32 : 16)) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float screenWidth = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            Object rememberedEntered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedEntered == empty) {
                rememberedEntered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedEntered);
            }
            MutableState enteredState = (MutableState) rememberedEntered;
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new bp1(enteredState, null, 1);
                composer.updateRememberedValue(rememberedEffect);
            }
            v22.D(composer, (Function2) rememberedEffect, Unit.INSTANCE);
            TweenSpec entrySpec;
            // With skipAnimation the tween has zero length and the target is 0 from the start.
            // Otherwise the target stays 1.0 until enteredState turns true, then animates to 0
            // over 1150 ms after a 120 ms delay, as TweenSpec's (duration, delay, easing) order
            // gives.
            if (skipAnimation) {
                entrySpec = so.c0(0, 0, null, 6);
            } else {
                Easing easing = in0.a;
                entrySpec = new TweenSpec(1150, 120, easing);
            }
            State entryProgress = jd.b(!skipAnimation && !((Boolean) enteredState.getValue()).booleanValue() ? 1.0F : 0.0F,
                    entrySpec, "hero-car-entry", composer, 3072, 20);
            gv1 baseModifier = gv1.a;
            Modifier sectionModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(baseModifier,
                    1.0F), hp1.b), 0.0F, hp1.c, 0.0F, 0.0F, 13);
            Alignment topStart = vh2.b;
            MeasurePolicy boxPolicy = yo.d(topStart, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = d24.s0(composer, sectionModifier);
            g10.m0.getClass();
            b20 nodeFactory = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ad setMeasurePolicy = f10.e;
            ha0.E(composer, setMeasurePolicy, boxPolicy);
            ad setLocals = f10.d;
            ha0.E(composer, setLocals, boxLocals);
            ad setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                z32.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ad setModifier = f10.c;
            ha0.E(composer, setModifier, boxModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier rangeModifier = androidx.compose.foundation.layout.a.n(boxScope.a(baseModifier, topStart), 52.0F, 0.0F, 0.0F,
                    0.0F, 14);
            Alignment.Vertical topAlignment = vh2.k;
            MeasurePolicy rowPolicy = er2.a(qj.a, topAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = d24.s0(composer, rangeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, setMeasurePolicy, rowPolicy);
            ha0.E(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                z32.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ha0.E(composer, setModifier, rowModifier);
            String rangeText = String.valueOf(rangeKm);
            long rangeSize = px3.z(78);
            long rangeLineHeight = px3.z(84);
            FontWeight rangeWeight = kw0.j_2;
            ProvidableCompositionLocal colorSchemeLocal = ly.a;
            oa3.b(rangeText, null, ky.getO((ColorScheme) composer.consume(colorSchemeLocal)), rangeSize, rangeWeight, null, 0L, null,
                    rangeLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            Modifier unitModifier = androidx.compose.foundation.layout.a.n(baseModifier, 6.0F, 14.0F, 0.0F, 0.0F, 12);
            FontWeight unitWeight = kw0.h;
            oa3.b("km", unitModifier, ky.getS((ColorScheme) composer.consume(colorSchemeLocal)), 0L, unitWeight, null, 0L, null, 0L, 0, false,
                    0, 0, null, null, composer, 196614, 0, 131032);
            composer.endNode();
            Modifier carModifier = boxScope.a(baseModifier, vh2.i);
            // The layer lambda is rebuilt when the screen width or the entryProgress State object
            // changes, and otherwise reused.
            boolean layerChanged = composer.changed(screenWidth) | composer.changed(entryProgress);
            Object rememberedLayer = composer.rememberedValue();
            if (layerChanged || rememberedLayer == empty) {
                rememberedLayer = new xf2(screenWidth, entryProgress);
                composer.updateRememberedValue(rememberedLayer);
            }
            CarProfileImage(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.a.f(carModifier,
                    (Function1) rememberedLayer), 14.0F, 0.0F, 2), composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new HeroCarSectionRecompose(rangeKm, changed, skipAnimation));
        }
    }

    /**
     * Column clipped to radius 18 with a ky.getP background at 0.94 alpha and a 1.0F border of
     * ky.getQ at 0.1 alpha. x04.I adds 18.0F with two shadowColor tints at 0.14 and 0.12. content
     * is invoked in column scope xy.a with changed bits 54. The skip test reads only the caller's
     * bits, masked with 0x83 against 130.
     */
    public static final void BottomActionBar(Modifier modifier, Function0 onDismiss, ComposableLambdaImpl content, Composer composer, int changed) {
        onDismiss.getClass();
        composer.startRestartGroup(-1543632594);
        if ((changed & 0x83) == 130 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier clipped = oq2.o(modifier, xq2.a(18.0F));
            ProvidableCompositionLocal colorSchemeLocal = ly.a;
            Modifier bordered = ws1.e(androidx.compose.foundation.a.b(clipped, fy.b(0.94F, ky.getP((ColorScheme) composer.consume(colorSchemeLocal))),
                    oj2.a), 1.0F, fy.b(0.1F, ky.getQ((ColorScheme) composer.consume(colorSchemeLocal))), xq2.a(18.0F));
            Shape shape = xq2.a(18.0F);
            long shadowColor = fy.b;
            Modifier barModifier = x04.I(bordered, 18.0F, shape, fy.b(0.14F, shadowColor), fy.b(0.12F, shadowColor), 4);
            MeasurePolicy measurePolicy = uy.a(qj.c, vh2.n, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = d24.s0(composer, barModifier);
            g10.m0.getClass();
            b20 nodeFactory = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, measurePolicy);
            ha0.E(composer, f10.d, localMap);
            ad setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                z32.t(keyHash, composer, keyHash, setKeyHash);
            }
            ha0.E(composer, f10.c, nodeModifier);
            Integer contentChanged = 54;
            content.invoke(xy.a, composer, contentChanged);
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) new ComposeLambda2(modifier, onDismiss, content, changed));
        }
    }

    /**
     * Full-width row, 46 high, with an 18-unit icon and single-line text at px3.z(14). Its
     * background tint fades to 0.1 alpha of the primary colour while pressed, over 150 ms or 0 ms
     * with reduced motion. The clickable and the pressed State share one remembered interaction
     * source. A divider inset 42 units from the start follows only when showDivider is true.
     */
    public static final void GlassMenuItem(String text, ImageVector icon, boolean showDivider, Function0 onClick, Composer composer,
            int changed) {
        onClick.getClass();
        composer.startRestartGroup(-1396430823);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changed(showDivider) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean reduceMotion = hp1.o(composer);
            Object rememberedSource = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == Composer.Companion.getEmpty() ? z32.h(composer) : rememberedSource);
            State backgroundAlpha = jd.b(((Boolean) ey3.D(interactionSource, composer).getValue()).booleanValue() ? 0.1F : 0.0F,
                    so.c0(reduceMotion ? 0 : 150, 0, in0.a, 2), "ios-glass-menu-item-bg", composer, 3072, 20);
            MeasurePolicy columnPolicy = uy.a(qj.c, vh2.n, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            gv1 baseModifier = gv1.a;
            Modifier columnModifier = d24.s0(composer, baseModifier);
            g10.m0.getClass();
            b20 nodeFactory = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ad setMeasurePolicy = f10.e;
            ha0.E(composer, setMeasurePolicy, columnPolicy);
            ad setLocals = f10.d;
            ha0.E(composer, setLocals, columnLocals);
            ad setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                z32.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ad setModifier = f10.c;
            ha0.E(composer, setModifier, columnModifier);
            Modifier itemSize = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(baseModifier, 1.0F), 46.0F);
            ProvidableCompositionLocal colorSchemeLocal = ly.a;
            long primaryColor = ky.getA((ColorScheme) composer.consume(colorSchemeLocal));
            Modifier itemModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(androidx.compose.foundation.a.b(itemSize,
                    fy.b(((Number) backgroundAlpha.getValue()).floatValue(), primaryColor), oj2.a), interactionSource, null,
                    false, null, onClick, 28), 14.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = z32.i(10.0F, vh2.l, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = d24.s0(composer, itemModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, setMeasurePolicy, rowPolicy);
            ha0.E(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                z32.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ha0.E(composer, setModifier, rowModifier);
            j14.F(dirty >> 3 & 0xe | 0xc30, 0, ky.getA((ColorScheme) composer.consume(colorSchemeLocal)), composer, icon,
                    androidx.compose.foundation.layout.d.m(baseModifier, 18.0F), null);
            oa3.b(text, null, ky.getQ((ColorScheme) composer.consume(colorSchemeLocal)), px3.z(14), kw0.g, null, 0L, null, 0L, 2, false, 1, 0,
                    null, null, composer, dirty & 0xe | 0x30c00, 3120, 120786);
            composer.endNode();
            // The empty else branch opens a different group key, so the single endReplaceGroup
            // after it stays balanced and the divider's slot is kept apart.
            if (showDivider) {
                composer.startReplaceGroup(1604955641);
                ey3.i(androidx.compose.foundation.layout.a.n(baseModifier, 42.0F, 0.0F, 0.0F, 0.0F, 14),
                        fy.b(0.09F, ky.getQ((ColorScheme) composer.consume(colorSchemeLocal))), 0.0F, composer, 6, 4);
            } else {
                composer.startReplaceGroup(1533240799);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ScreenLambda3(text, icon, showDivider, onClick, changed));
        }
    }

    /**
     * address and onClick are null-checked, while coordinates and location may be null. mapCenter
     * falls back to the fixed default point, but q02 also receives the raw location, so its
     * content can tell a real position from the fallback. Each parameter's pair is compared only
     * when the caller left it at zero.
     */
    public static final void VehicleAddressRow(String address, String coordinates, GeoPoint location, Function0 onClick,
            Modifier modifier, Composer composer, int changed) {
        GeoPoint givenLocation = location;
        address.getClass();
        onClick.getClass();
        composer.startRestartGroup(-85760760);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(address) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(coordinates) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(location) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((((changed & 0x6000) == 0 ? dirty | (composer.changed(modifier) ? 16384 : 8192) : dirty) & 0x2493) == 9362
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GeoPoint mapCenter = location == null ? new GeoPoint(31.2304, 121.4737) : givenLocation;
            ey3.c(androidx.compose.foundation.layout.d.e(modifier, 1.0F), 28.0F, true, null,
                    ay3.U(1125718277, new q02(onClick, mapCenter, location, address, coordinates), composer), composer,
                    25008, 8);
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new VehicleAddressRowRecompose(address, coordinates, location, onClick, modifier, changed));
        }
    }

    /**
     * Emits a 50-high box wrapping a row, with content invoked on the boxed content colour: fy.c
     * when highlighted, hy.c otherwise. Defaults bit 4 makes enabled true and bit 8 makes
     * highlighted false. Alpha goes to 0.48 when disabled, 0.84 while pressed and 1.0 otherwise.
     * The offset reaches 1.0 only while pressed, enabled and with motion allowed. The clickable
     * gets the remembered interaction source and enabled.
     */
    public static final void MapActionButton(Function0 onClick, Modifier modifier, boolean enabled, boolean highlighted,
            ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(-1603032270);
        int baseDirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        int enabledDefault = defaults & 4;
        int dirty;
        if (enabledDefault != 0) {
            dirty = baseDirty | 0x180;
        } else {
            dirty = baseDirty | (composer.changed(enabled) ? 256 : 128);
        }
        int highlightedDefault = defaults & 8;
        if (highlightedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(highlighted) ? 2048 : 1024;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            boolean reduceMotion = hp1.o(composer);
            Object rememberedSource = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? z32.h(composer) : rememberedSource);
            State pressed = ey3.D(interactionSource, composer);
            float targetAlpha = !enabled ? 0.48F : ((Boolean) pressed.getValue()).booleanValue() ? 0.84F : 1.0F;
            int duration = reduceMotion ? 0 : 150;
            Easing easing = in0.a;
            State alpha = jd.b(targetAlpha, so.c0(duration, 0, easing, 2), "pan3-map-action-button-alpha", composer, 3072, 20);
            float targetOffset;
            if (!reduceMotion && enabled && (Boolean) pressed.getValue()) {
                targetOffset = 1.0F;
            } else {
                targetOffset = 0.0F;
            }
            State offset = jd.a(targetOffset, so.c0(reduceMotion ? 0 : 150, 0, easing, 2), "pan3-map-action-button-offset",
                    composer, 384, 8);
            Shape shape = xq2.a(18.0F);
            // Highlighted buttons use fy.c for content and border at 0.42 alpha; plain ones use
            // hy.c for both, with the border at 0.28 alpha.
            long contentColor = highlighted ? fy.c : hy.c;
            long borderBase;
            float borderAlpha;
            if (highlighted) {
                borderBase = fy.c;
                borderAlpha = 0.42F;
            } else {
                borderBase = hy.c;
                borderAlpha = 0.28F;
            }
            long borderColor = fy.b(borderAlpha, borderBase);
            tl1 backgroundBrush;
            // Both gradients run from offset (0, 0) to (0, +infinity), which spans the full height
            // top to bottom. Highlighted goes from hy.c at 0.95 to 0.8 alpha; plain goes from
            // ky.getP at 0.74 to 0.58. Only the plain branch consumes composition locals, so its
            // group closes after the reads.
            if (highlighted) {
                composer.startReplaceGroup(-191791582);
                composer.endReplaceGroup();
                Object[] gradientColors = new Object[2];
                long accent = hy.c;
                long topColor = fy.b(0.95F, accent);
                gradientColors[0] = fy.box(topColor);
                long bottomColor = fy.b(0.8F, accent);
                gradientColors[1] = fy.box(bottomColor);
                List colors = CollectionsKt.listOf(gradientColors);
                long start = f11.c(0.0F, 0.0F);
                long end = f11.c(0.0F, Float.POSITIVE_INFINITY);
                backgroundBrush = new tl1(colors, start, end);
            } else {
                composer.startReplaceGroup(-191611472);
                Object[] gradientColors = new Object[2];
                ProvidableCompositionLocal colorSchemeLocal = ly.a;
                long topColor = fy.b(0.74F, ky.getP((ColorScheme) composer.consume(colorSchemeLocal)));
                gradientColors[0] = fy.box(topColor);
                long bottomColor = fy.b(0.58F, ky.getP((ColorScheme) composer.consume(colorSchemeLocal)));
                gradientColors[1] = fy.box(bottomColor);
                List colors = CollectionsKt.listOf(gradientColors);
                long start = f11.c(0.0F, 0.0F);
                long end = f11.c(0.0F, Float.POSITIVE_INFINITY);
                backgroundBrush = new tl1(colors, start, end);
                composer.endReplaceGroup();
            }
            Modifier sized = androidx.compose.foundation.layout.d.f(modifier, 50.0F);
            boolean layerChanged = composer.changed(alpha) | composer.changed(offset);
            Object rememberedLayer = composer.rememberedValue();
            if (layerChanged || rememberedLayer == empty) {
                rememberedLayer = new PressGraphics(alpha, offset, 11);
                composer.updateRememberedValue(rememberedLayer);
            }
            Modifier layered = androidx.compose.ui.graphics.a.a(sized, (Function1) rememberedLayer);
            // Elevation and both shadow tints are stronger when highlighted: 9.0F with tints 0.18
            // and 0.16, against 5.0F with 0.1 and 0.08.
            float elevation = highlighted ? 9.0F : 5.0F;
            long shadowBase = hy.c;
            Modifier buttonModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(ws1.e(androidx.compose.foundation.a.a(oq2.o(x04.I(layered,
                    elevation, shape, fy.b(highlighted ? 0.18F : 0.1F, shadowBase), fy.b(highlighted ? 0.16F : 0.08F, shadowBase), 4), shape), backgroundBrush, shape, 4), 1.0F, borderColor,
                    shape), interactionSource, null, enabled, null, onClick, 24), 12.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = yo.d(vh2.f, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = d24.s0(composer, buttonModifier);
            g10.m0.getClass();
            b20 nodeFactory = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ad setMeasurePolicy = f10.e;
            ha0.E(composer, setMeasurePolicy, boxPolicy);
            ad setLocals = f10.d;
            ha0.E(composer, setLocals, boxLocals);
            ad setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                z32.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ad setModifier = f10.c;
            ha0.E(composer, setModifier, boxModifier);
            Alignment.Vertical verticalAlignment = vh2.l;
            MeasurePolicy rowPolicy = er2.a(qj.d, verticalAlignment, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = d24.s0(composer, gv1.a);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, setMeasurePolicy, rowPolicy);
            ha0.E(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                z32.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ha0.E(composer, setModifier, rowModifier);
            content.invoke(fy.box(contentColor), composer, 48);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new MapActionButtonRecompose(onClick, modifier, enabled, highlighted, content, changed, defaults));
        }
    }

    /**
     * A 32-unit box with a shadow of 0.22-alpha tints, centring a canvas and a 14-unit fy.c icon.
     * The canvas draws through ah(color, rotation), where rotation comes from an infinite
     * transition toward 360 over a 900 ms tween with jn0.c easing. The draw lambda is rebuilt when
     * the rotation State changes or color's pair reads 4.
     */
    public static final void PendingControlSpinner(long color, Composer composer, int changed) {
        composer.startRestartGroup(-1443248569);
        int dirty = changed | (composer.changed(color) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InfiniteTransition transition = jf1.J("pending-control", composer, 0);
            TweenSpec rotationSpec = so.c0(900, 0, jn0.c, 2);
            State rotation = jf1.e(transition, 360.0F, ShrunkNames.y81(rotationSpec), "pending-control-rotation", composer, 29112, 0);
            gv1 baseModifier = gv1.a;
            Modifier sized = androidx.compose.foundation.layout.d.m(baseModifier, 32.0F);
            Shape circleShape = xq2.a;
            long shadowColor = fy.b;
            Modifier spinnerModifier = x04.I(sized, 4.0F, circleShape, fy.b(0.22F, shadowColor), fy.b(0.22F, shadowColor), 4);
            MeasurePolicy measurePolicy = yo.d(vh2.f, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = d24.s0(composer, spinnerModifier);
            g10.m0.getClass();
            b20 nodeFactory = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, measurePolicy);
            ha0.E(composer, f10.d, localMap);
            ad setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                z32.t(keyHash, composer, keyHash, setKeyHash);
            }
            ha0.E(composer, f10.c, nodeModifier);
            Modifier canvasModifier = androidx.compose.foundation.layout.b.a.b();
            boolean drawChanged = composer.changed(rotation) | (dirty & 0xe) == 4;
            Object rememberedDraw = composer.rememberedValue();
            if (drawChanged || rememberedDraw == Composer.Companion.getEmpty()) {
                rememberedDraw = new ah(color, rotation);
                composer.updateRememberedValue(rememberedDraw);
            }
            d24.E(canvasModifier, (Function1) rememberedDraw, composer, 0);
            ImageVector icon = j14.e0();
            j14.F(3504, 0, fy.c, composer, icon, androidx.compose.foundation.layout.d.m(baseModifier, 14.0F), null);
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PendingControlSpinnerRecompose(color, changed));
        }
    }

    /**
     * Row spaced 16 holding VehicleAddressRow and a status chip, each with weight 1. The address
     * text is the resolved place name from resolvedAddressState, else the cached name, else
     * describeVehicleLocation. That text is then shortened to a display fragment and remembered
     * per address string. The chip shows the cabin temperature and reacts to onClimateClick only
     * when not syncing.
     */
    public static final void VehicleStatusCard(VehicleInfoDTO vehicleInfo, boolean syncing, Function0 onClimateClick,
            Function0 onLocationClick, Modifier modifier, Composer composer, int changed) {
        onClimateClick.getClass();
        onLocationClick.getClass();
        composer.startRestartGroup(-1132446968);
        int dirty = changed | (composer.changed(vehicleInfo) ? 4 : 2) | (composer.changed(syncing) ? 32 : 16)
                | (composer.changedInstance(onClimateClick) ? 256 : 128) | (composer.changedInstance(onLocationClick) ? 2048 : 1024);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String temperatureText = "--";
            String coordinatesText = vehicleInfo != null ? formatCoordinates(vehicleInfo) : "--";
            ConcurrentHashMap placeNameCache = VehicleInfoPanels.placeNameCache;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            GeoPoint location;
            if (vehicleInfo != null) {
                location = vehicleLatLng(vehicleInfo);
            } else {
                location = null;
            }
            String fallbackAddress = describeVehicleLocation(vehicleInfo);
            Double latitude = location != null ? Double.valueOf(location.latitude) : null;
            Double longitude = location != null ? Double.valueOf(location.longitude) : null;
            boolean coordinatesChanged = composer.changed(latitude) | composer.changed(longitude);
            Object rememberedKey = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The cache key is recomputed only when latitude or longitude changes, and is null
            // when there is no position.
            if (coordinatesChanged || rememberedKey == empty) {
                if (location != null) {
                    rememberedKey = MapViewHelper.coordinateKey(location);
                } else {
                    rememberedKey = null;
                }
                composer.updateRememberedValue(rememberedKey);
            }
            String cacheKey = (String) rememberedKey;
            boolean hasLocation = true;
            if (location == null) {
                hasLocation = false;
            }
            boolean keyChanged = composer.changed(cacheKey) | composer.changed(fallbackAddress);
            Object rememberedAddress = composer.rememberedValue();
            // Recreated and reseeded from the cache whenever the key or the fallback text changes,
            // so a name resolved for an earlier position is not carried over to a new one.
            if (keyChanged || rememberedAddress == empty) {
                rememberedAddress = SnapshotStateKt.mutableStateOf(VehicleInfoPanels.getCachedPlaceName(cacheKey), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedAddress);
            }
            MutableState resolvedAddressState = (MutableState) rememberedAddress;
            Boolean hasLocationBoxed = hasLocation;
            boolean effectChanged = composer.changed(resolvedAddressState) | composer.changed(cacheKey) | composer.changed(hasLocation)
                    | composer.changed(location) | composer.changedInstance(context);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new PlaceNameEffect(cacheKey, hasLocation, location, context, resolvedAddressState, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            // v22.F is given cacheKey, fallbackAddress and hasLocation as keys, along with the
            // remembered PlaceNameEffect, which holds the same state this function reads.
            v22.F(cacheKey, fallbackAddress, hasLocationBoxed, (Function2) rememberedEffect, composer);
            String resolvedAddress = (String) resolvedAddressState.getValue();
            // Precedence: the state's value, then a fresh cache lookup for the key, then the
            // describeVehicleLocation text already in fallbackAddress.
            if (resolvedAddress != null || (resolvedAddress = VehicleInfoPanels.getCachedPlaceName(cacheKey)) != null) {
                fallbackAddress = resolvedAddress;
            }
            boolean addressChanged = composer.changed(fallbackAddress);
            Object rememberedDisplay = composer.rememberedValue();
            if (addressChanged || rememberedDisplay == empty) {
                String normalized = MapViewHelper.normalizeAddress(fallbackAddress);
                // An empty normalized string shows the first fixed text of
                // describeVehicleLocation. Strings caught by the u43.l0 prefix checks, equal to
                // the second fixed text, or flagged by y31.m0 are shown unchanged. Everything else
                // is shortened below.
                if (normalized.length() == 0) {
                    normalized = "\u6682\u65e0\u8f66\u8f86\u4f4d\u7f6e";
                    rememberedDisplay = normalized;
                } else if (!u43.l0(normalized, "\u6b63\u5728\u89e3\u6790", false) && !u43.l0(normalized, "\u6682\u65e0", false)
                        && !normalized.equals("\u8f66\u8f86\u5f53\u524d\u4f4d\u7f6e") && !y31.m0(normalized)) {
                    Pattern whitespace = Pattern.compile("\\s+");
                    whitespace.getClass();
                    Matcher matcher = whitespace.matcher(normalized);
                    List parts;
                    // Manual split on runs of whitespace; empty leading or trailing pieces are
                    // dropped by the blank filter next. Example: " A  B C" yields "", "A", "B",
                    // "C", and the filter leaves A, B, C.
                    if (!matcher.find()) {
                        parts = CollectionsKt.listOf(normalized.toString());
                    } else {
                        ArrayList split = new ArrayList<>(10);
                        int start = 0;
                        do {
                            split.add(normalized.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        split.add(normalized.subSequence(start, normalized.length()).toString());
                        parts = split;
                    }
                    Iterable partIterable = (Iterable) parts;
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : partIterable) {
                        if (!StringsKt.isBlank((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    // A single token is cut down by prefix. If some y31.b_3 entry passes u43.l0 it
                    // is removed and the text is cut at y31.e through y31.j0. Otherwise the text
                    // is cut in turn at y31.c, y31.d_3 and y31.e, keeping the second half after
                    // each cut that succeeds. A blank result keeps the uncut text, which then goes
                    // through selectRoadAddress as a one-element list.
                    if (nonBlankParts.size() <= 1) {
                        Iterator prefixIterator = ((Iterable) y31.b_3).iterator();
                        Object matchedPrefix;
                        do {
                            if (!prefixIterator.hasNext()) {
                                matchedPrefix = null;
                                break;
                            }
                            matchedPrefix = prefixIterator.next();
                        } while (!u43.l0(normalized, (String) matchedPrefix, false));
                        String prefix = (String) matchedPrefix;
                        String shortened;
                        if (prefix != null) {
                            String afterPrefix = StringsKt.removePrefix(normalized, prefix);
                            Pair split = y31.j0(afterPrefix, y31.e);
                            shortened = StringsKt.trim((CharSequence) (String) (split != null ? split.getSecond() : afterPrefix)).toString();
                        } else {
                            Pair firstSplit = y31.j0(normalized, y31.c);
                            Object remainder;
                            if (firstSplit != null) {
                                remainder = firstSplit.getSecond();
                            } else {
                                remainder = normalized;
                            }
                            Pair secondSplit = y31.j0((String) remainder, y31.d_3);
                            if (secondSplit != null) {
                                remainder = secondSplit.getSecond();
                            }
                            Pair thirdSplit = y31.j0((String) remainder, y31.e);
                            shortened = StringsKt.trim((CharSequence) (String) (thirdSplit != null ? thirdSplit.getSecond() : remainder)).toString();
                        }
                        if (!StringsKt.isBlank(shortened)) {
                            normalized = shortened;
                        }
                        String selected = selectRoadAddress(CollectionsKt.listOf(normalized));
                        if (selected == null) {
                            rememberedDisplay = normalized;
                        } else {
                            rememberedDisplay = selected;
                        }
                    } else {
                        // Several tokens: leading tokens for which y31.l0 holds are skipped up to
                        // the first one for which it does not. From there every token is kept, and
                        // then those for which y31.l0 holds are removed again. Example: tokens P,
                        // R, C, D with only P and C passing y31.l0 give afterRegion R, C, D and
                        // withoutRegions R, D. If selectRoadAddress returns null, yx.j0 picks from
                        // all the non-blank tokens.
                        ArrayList afterRegion = new ArrayList<>();
                        int partCount = nonBlankParts.size();
                        int partIndex = 0;
                        int foundNonRegion = 0;
                        while (partIndex < partCount) {
                            Object part = nonBlankParts.get(partIndex);
                            partIndex++;
                            if (foundNonRegion != 0) {
                                afterRegion.add(part);
                                continue;
                            }
                            if (!y31.l0((String) part)) {
                                afterRegion.add(part);
                                foundNonRegion = 1;
                            }
                        }
                        ArrayList withoutRegions = new ArrayList<>();
                        int afterCount = afterRegion.size();
                        int afterIndex = 0;
                        while (afterIndex < afterCount) {
                            Object part = afterRegion.get(afterIndex);
                            afterIndex++;
                            if (!y31.l0((String) part)) {
                                withoutRegions.add(part);
                            }
                        }
                        normalized = selectRoadAddress(withoutRegions);
                        if (normalized == null) {
                            normalized = (String) yx.j0(nonBlankParts);
                        }
                        rememberedDisplay = normalized;
                    }
                } else {
                    rememberedDisplay = normalized;
                }
                composer.updateRememberedValue(rememberedDisplay);
            }
            String displayAddress = (String) rememberedDisplay;
            if (vehicleInfo != null) {
                Number temperatureInCar = vehicleInfo.getTemperatureInCar();
                if (temperatureInCar != null) {
                    int temperature = temperatureInCar.intValue();
                    // Only readings from -40 up to 85 inclusive are shown, with a °C suffix from
                    // j73.l. Example: 22 is shown, while 86 or -41 leave the "--" placeholder.
                    if (-40 > temperature || temperature >= 86) {
                        temperatureInCar = null;
                    }
                    if (temperatureInCar != null) {
                        temperatureText = j73.l(temperatureInCar.intValue(), "\u00b0C");
                    }
                }
            }
            float fullAlpha = 1.0F;
            Modifier fullWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            MeasurePolicy measurePolicy = er2.a(new oj(16.0F), vh2.k, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = d24.s0(composer, fullWidth);
            g10.m0.getClass();
            b20 nodeFactory = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, measurePolicy);
            ha0.E(composer, f10.d, localMap);
            ad setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                z32.t(keyHash, composer, keyHash, setKeyHash);
            }
            ha0.E(composer, f10.c, nodeModifier);
            GeoPoint vehicleLocation = vehicleInfo != null ? vehicleLatLng(vehicleInfo) : null;
            gr2 rowScope = gr2.a;
            gv1 baseModifier = gv1.a;
            // dirty & 0x1c00 carries onLocationClick's pair at 0xc00, which is also
            // VehicleAddressRow's slot for onClick, so its change tracking passes straight
            // through.
            VehicleAddressRow(displayAddress, coordinatesText, vehicleLocation, onLocationClick,
                    gr2.a(rowScope, baseModifier, 1.0F), composer, dirty & 0x1c00);
            // While syncing without any vehicle info the chip shows the syncing text instead of
            // the temperature. It is dimmed to 0.7 alpha whenever syncing and enabled only when
            // not syncing. dirty << 12 moves onClimateClick's 0x380 pair to 0x380000.
            VehicleInfoPanels.StatusChip(syncing && vehicleInfo == null ? "\u540c\u6b65\u4e2d" : temperatureText, ey3.R(),
                    hy.e, ay3.t(gr2.a(rowScope, baseModifier, 1.0F), syncing ? 0.7F : fullAlpha), onClimateClick,
                    !syncing, composer, dirty << 12 & 0x380000 | 0x186);
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new VehicleControlRecompose(vehicleInfo, syncing, onClimateClick, onLocationClick, modifier, changed));
        }
    }

    /**
     * Parameter order is (changed, composer). A full-width box 420 high centres a column spaced 16
     * with a 42-unit ey3.g and a fixed text. With changed 0 and skipping allowed nothing is
     * re-emitted.
     */
    public static final void VehicleLoadingPlaceholder(int changed, Composer composer) {
        composer.startRestartGroup(1519827456);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            gv1 baseModifier = gv1.a;
            Modifier boxSize = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(baseModifier, 1.0F), 420.0F);
            MeasurePolicy boxPolicy = yo.d(vh2.f, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = d24.s0(composer, boxSize);
            g10.m0.getClass();
            b20 nodeFactory = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ad setMeasurePolicy = f10.e;
            ha0.E(composer, setMeasurePolicy, boxPolicy);
            ad setLocals = f10.d;
            ha0.E(composer, setLocals, boxLocals);
            ad setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                z32.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ad setModifier = f10.c;
            ha0.E(composer, setModifier, boxModifier);
            MeasurePolicy columnPolicy = z32.z(16.0F, vh2.o, composer, 54);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = d24.s0(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, setMeasurePolicy, columnPolicy);
            ha0.E(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                z32.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ha0.E(composer, setModifier, columnModifier);
            ey3.g(androidx.compose.foundation.layout.d.m(baseModifier, 42.0F), 0L, 3.0F, composer, 390, 2);
            long textSize = px3.z(17);
            FontWeight textWeight = kw0.g;
            oa3.b("\u6b63\u5728\u83b7\u53d6\u8f66\u8f86\u6570\u636e", null, ky.getS((ColorScheme) composer.consume(ly.a)), textSize, textWeight,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new s21(changed, 19));
        }
    }

    /**
     * Top-level vehicle home. It remembers one DigitalKeyController and snapshot states for
     * vehicle info, refresh bookkeeping, lock, climate and window flags, pending actions, dialogs
     * and the city owner count. It derives display values from them and passes everything to the
     * ChargeScreenContent lambda rendered by ey3.e. Several states are keyed on
     * repository.currentVehicleId(), so switching vehicles recreates them. Loading runs from
     * effects: the cached info is applied, VehicleCommandCoroutine3 runs, the owner count is
     * fetched and a lifecycle-bound dn3 is registered.
     */
    public static final void VehicleDashboard(Pan3Repository repository, Pan3ApiClient client, HistoryRecord record,
            LazyListState panelState, boolean requireConfirmation, Function0 onClose, Function2 onCommand, Function1 onEvent, Function1 onMessage,
            Composer composer, int changed) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        client.getClass();
        panelState.getClass();
        onClose.getClass();
        onCommand.getClass();
        onEvent.getClass();
        onMessage.getClass();
        composer.startRestartGroup(1250547942);
        int dirty = changed | (composer.changed(repository) ? 4 : 2) | (composer.changed(client) ? 32 : 16)
                | (composer.changed(record) ? 256 : 128) | (composer.changed(panelState) ? 2048 : 1024)
                | (composer.changed(requireConfirmation) ? 16384 : 8192) | (composer.changedInstance(onClose) ? 131072 : 65536)
                | (composer.changedInstance(onCommand) ? 1048576 : 524288) | (composer.changedInstance(onEvent) ? 8388608 : 4194304)
                | (composer.changedInstance(onMessage) ? 67108864 : 33554432);
        if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The coroutine scope is created only when nothing is remembered, so callbacks
            // launched across recompositions share one scope tied to this composition.
            CoroutineScope scope = d20.a(rememberedScope == empty ? j73.j(v22.Q(composer), composer) : rememberedScope);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(in1.a);
            ProvidableCompositionLocal localContextKey = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(localContextKey);
            Object rememberedController = composer.rememberedValue();
            if (rememberedController == empty) {
                // DigitalKeyController.Companion.getInstance is called once per composition entry
                // and the instance is remembered, so all effects below get the same controller
                // object.
                rememberedController = DigitalKeyController.Companion.getInstance(context);
                composer.updateRememberedValue(rememberedController);
            }
            DigitalKeyController keyController = (DigitalKeyController) rememberedController;
            MutableState doorState = cz3.w(keyController.doorState, composer);
            ControlChannel unlockMethod = x6.n0(composer);
            Context settingsContext = (Context) composer.consume(localContextKey);
            Object rememberedSetting = composer.rememberedValue();
            if (rememberedSetting == empty) {
                // Seeded once from oy3.z. SystemSettingsObserver is given the same state and is
                // registered through v22.y keyed on the context, and it is rebuilt only when the
                // context instance changes.
                rememberedSetting = SnapshotStateKt.mutableStateOf(oy3.z(settingsContext), policy);
                composer.updateRememberedValue(rememberedSetting);
            }
            MutableState systemSettingState = (MutableState) rememberedSetting;
            boolean contextChanged = composer.changedInstance(settingsContext);
            Object rememberedObserver = composer.rememberedValue();
            if (contextChanged || rememberedObserver == empty) {
                rememberedObserver = new SystemSettingsObserver(settingsContext, systemSettingState, 2);
                composer.updateRememberedValue(rememberedObserver);
            }
            v22.y(settingsContext, (Function1) rememberedObserver, composer);
            boolean systemSettingEnabled = (Boolean) systemSettingState.getValue();
            Object rememberedLockOptions = composer.rememberedValue();
            if (rememberedLockOptions == empty) {
                rememberedLockOptions = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedLockOptions);
            }
            MutableState lockOptionsState = (MutableState) rememberedLockOptions;
            Object rememberedLockOptionsForced = composer.rememberedValue();
            if (rememberedLockOptionsForced == empty) {
                rememberedLockOptionsForced = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedLockOptionsForced);
            }
            MutableState lockOptionsForcedState = (MutableState) rememberedLockOptionsForced;
            Object rememberedKeyDialog = composer.rememberedValue();
            if (rememberedKeyDialog == empty) {
                rememberedKeyDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedKeyDialog);
            }
            MutableState keyDialogState = (MutableState) rememberedKeyDialog;
            String vehicleId = repository.currentVehicleId();
            String accountId = repository.currentAccountId();
            Object rememberedReset = composer.rememberedValue();
            if (rememberedReset == empty) {
                // gf0 is given both lock-option flags and the key-dialog flag, and v22.E keys it
                // on the vehicle and account ids, so a change of either id relaunches it with
                // those dialog states.
                rememberedReset = new gf0(lockOptionsState, lockOptionsForcedState, keyDialogState, null, 1);
                composer.updateRememberedValue(rememberedReset);
            }
            v22.E(vehicleId, accountId, (Function2) rememberedReset, composer);
            VehicleInfoDTO initialVehicleInfo = repository.cachedVehicleInfo();
            boolean vehicleChanged = composer.changed(repository.currentVehicleId());
            Object rememberedInfo = composer.rememberedValue();
            // Recreated from repository.cachedVehicleInfo() whenever the current vehicle id
            // changes, so after a switch the screen starts from that vehicle's cached report
            // rather than the previous one.
            if (vehicleChanged || rememberedInfo == empty) {
                rememberedInfo = SnapshotStateKt.mutableStateOf(repository.cachedVehicleInfo(), policy);
                composer.updateRememberedValue(rememberedInfo);
            }
            MutableState vehicleInfoState = (MutableState) rememberedInfo;
            Object rememberedRefreshing = composer.rememberedValue();
            if (rememberedRefreshing == empty) {
                rememberedRefreshing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedRefreshing);
            }
            MutableState refreshingState = (MutableState) rememberedRefreshing;
            boolean vehicleChangedForData = composer.changed(repository.currentVehicleId());
            Object rememberedHasData = composer.rememberedValue();
            if (vehicleChangedForData || rememberedHasData == empty) {
                // Starts true only when cached info existed for this vehicle; it is reset along
                // with the info on a vehicle switch.
                rememberedHasData = SnapshotStateKt.mutableStateOf((VehicleInfoDTO) vehicleInfoState.getValue() != null, policy);
                composer.updateRememberedValue(rememberedHasData);
            }
            MutableState hasDataState = (MutableState) rememberedHasData;
            VehicleInfoDTO rangeInfo = (VehicleInfoDTO) vehicleInfoState.getValue();
            int rangeKm;
            // Display figures are clamped. A non-positive acOffMile gives range 0, a negative soc
            // gives 0 while 0 stays 0, and mileage from parseMileageInt that is not positive gives
            // 0. Example: soc -1 shows 0; totalMileage "0 km" shows 0.
            if (rangeInfo != null) {
                int acOffMile = rangeInfo.getAcOffMile();
                Integer positiveRange = acOffMile;
                if (acOffMile <= 0) {
                    positiveRange = null;
                }
                if (positiveRange != null) {
                    rangeKm = positiveRange;
                } else {
                    rangeKm = 0;
                }
            } else {
                rangeKm = 0;
            }
            VehicleInfoDTO socInfo = (VehicleInfoDTO) vehicleInfoState.getValue();
            int socPercent;
            if (socInfo != null) {
                int soc = socInfo.getSoc();
                Integer validSoc = soc;
                if (soc < 0) {
                    validSoc = null;
                }
                if (validSoc != null) {
                    socPercent = validSoc;
                } else {
                    socPercent = 0;
                }
            } else {
                socPercent = 0;
            }
            VehicleInfoDTO mileageInfo = (VehicleInfoDTO) vehicleInfoState.getValue();
            int mileageKm;
            if (mileageInfo != null) {
                String totalMileage = mileageInfo.getTotalMileage();
                if (totalMileage != null) {
                    int parsedMileage = parseMileageInt(totalMileage);
                    Integer positiveMileage = parsedMileage;
                    if (parsedMileage <= 0) {
                        positiveMileage = null;
                    }
                    if (positiveMileage != null) {
                        mileageKm = positiveMileage;
                    } else {
                        mileageKm = 0;
                    }
                } else {
                    mileageKm = 0;
                }
            } else {
                mileageKm = 0;
            }
            // With reduced motion all three number tweens are zero-length, so values jump to their
            // targets. Otherwise range uses so.c0 with 1500, soc a 1250 ms TweenSpec delayed 220
            // ms, and mileage 1350 ms delayed 180 ms, so the figures settle one after another.
            boolean reduceMotion = hp1.o(composer);
            TweenSpec rangeSpec;
            if (reduceMotion) {
                rangeSpec = so.c0(0, 0, null, 6);
            } else {
                rangeSpec = so.c0(1500, 0, in0.a, 2);
            }
            TweenSpec socSpec;
            if (reduceMotion) {
                socSpec = so.c0(0, 0, null, 6);
            } else {
                Easing easing = in0.a;
                socSpec = new TweenSpec(1250, 220, easing);
            }
            TweenSpec mileageSpec;
            if (reduceMotion) {
                mileageSpec = so.c0(0, 0, null, 6);
            } else {
                Easing easing = in0.a;
                mileageSpec = new TweenSpec(1350, 180, easing);
            }
            State rangeAnimation = jd.b(rangeKm, rangeSpec, "range", composer, 3072, 20);
            State socAnimation = jd.b(socPercent, socSpec, "soc", composer, 3072, 20);
            State mileageAnimation = jd.b(mileageKm, mileageSpec, "mileage", composer, 3072, 20);
            VehicleInfoDTO chargeInfo = (VehicleInfoDTO) vehicleInfoState.getValue();
            boolean showChargePanel;
            // True when info exists and chgStatus is anything but 2, null included. This matches
            // the condition under which ChargingStatusCard draws anything.
            if (chargeInfo != null) {
                Integer chgStatus = chargeInfo.getChgStatus();
                if (chgStatus == null || chgStatus.intValue() != 2) {
                    showChargePanel = true;
                } else {
                    showChargePanel = false;
                }
            } else {
                showChargePanel = false;
            }
            boolean vehicleChangedForResult = composer.changed(repository.currentVehicleId());
            Object rememberedResult = composer.rememberedValue();
            if (vehicleChangedForResult || rememberedResult == empty) {
                rememberedResult = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedResult);
            }
            MutableState pendingResultState = (MutableState) rememberedResult;
            boolean vehicleChangedForRefresh = composer.changed(repository.currentVehicleId());
            Object rememberedLastRefresh = composer.rememberedValue();
            if (vehicleChangedForRefresh || rememberedLastRefresh == empty) {
                rememberedLastRefresh = SnapshotStateKt.mutableStateOf(0L, policy);
                composer.updateRememberedValue(rememberedLastRefresh);
            }
            MutableState lastRefreshState = (MutableState) rememberedLastRefresh;
            // Four saveable flags created through oq2.I with empty key arrays and the un2
            // initializers 17, 18, 20 and 21, each remembered once.
            Object[] sheetKeys = new Object[0];
            Object rememberedSheetInit = composer.rememberedValue();
            if (rememberedSheetInit == empty) {
                rememberedSheetInit = new un2(17);
                composer.updateRememberedValue(rememberedSheetInit);
            }
            MutableState sheetState = (MutableState) oq2.I(sheetKeys, null, (Function0) rememberedSheetInit, composer, 0, 6);
            Object[] lockedKeys = new Object[0];
            Object rememberedLockedInit = composer.rememberedValue();
            if (rememberedLockedInit == empty) {
                rememberedLockedInit = new un2(18);
                composer.updateRememberedValue(rememberedLockedInit);
            }
            MutableState lockedState = (MutableState) oq2.I(lockedKeys, null, (Function0) rememberedLockedInit, composer, 0, 6);
            Object[] acKeys = new Object[0];
            Object rememberedAcInit = composer.rememberedValue();
            if (rememberedAcInit == empty) {
                rememberedAcInit = new un2(20);
                composer.updateRememberedValue(rememberedAcInit);
            }
            MutableState acOnState = (MutableState) oq2.I(acKeys, null, (Function0) rememberedAcInit, composer, 0, 6);
            Object[] windowKeys = new Object[0];
            Object rememberedWindowInit = composer.rememberedValue();
            if (rememberedWindowInit == empty) {
                rememberedWindowInit = new un2(21);
                composer.updateRememberedValue(rememberedWindowInit);
            }
            MutableState windowsClosedState = (MutableState) oq2.I(windowKeys, null, (Function0) rememberedWindowInit, composer, 0, 6);
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = SnapshotStateKt.mutableStateOf(SetsKt.emptySet(), policy);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState localPendingActionsState = (MutableState) rememberedPending;
            boolean vehicleChangedForOwners = composer.changed(repository.currentVehicleId());
            Object rememberedOwners = composer.rememberedValue();
            if (vehicleChangedForOwners || rememberedOwners == empty) {
                rememberedOwners = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedOwners);
            }
            MutableState cityOwnerCountState = (MutableState) rememberedOwners;
            // Rebuilt on every composition from the local pending set and the current value of
            // repository.pendingActionIds, so a key appears as pending if either source lists it.
            LinkedHashSet pendingActions = fx2.B((Set) localPendingActionsState.getValue(),
                    (Iterable) (Set) repository.pendingActionIds.getValue());
            Object rememberedLockMessage = composer.rememberedValue();
            if (rememberedLockMessage == empty) {
                rememberedLockMessage = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedLockMessage);
            }
            MutableState lockMessageState = (MutableState) rememberedLockMessage;
            Object rememberedMenu = composer.rememberedValue();
            if (rememberedMenu == empty) {
                rememberedMenu = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedMenu);
            }
            MutableState menuOpenState = (MutableState) rememberedMenu;
            VehicleInfoDTO locationInfo = (VehicleInfoDTO) vehicleInfoState.getValue();
            ConcurrentHashMap placeNameCache = VehicleInfoPanels.placeNameCache;
            Context geocodeContext = (Context) composer.consume(localContextKey);
            GeoPoint location;
            if (locationInfo != null) {
                location = vehicleLatLng(locationInfo);
            } else {
                location = null;
            }
            String fallbackAddress = describeVehicleLocation(locationInfo);
            Double latitude = location != null ? Double.valueOf(location.latitude) : null;
            Double longitude = location != null ? Double.valueOf(location.longitude) : null;
            boolean coordinatesChanged = composer.changed(latitude) | composer.changed(longitude);
            Object rememberedKey = composer.rememberedValue();
            if (coordinatesChanged || rememberedKey == empty) {
                String formattedKey;
                // The ":formatted" suffix gives this screen a cache key distinct from the raw key
                // VehicleStatusCard uses for the same coordinates.
                if (location != null) {
                    formattedKey = MapViewHelper.coordinateKey(location).concat(":formatted");
                } else {
                    formattedKey = null;
                }
                composer.updateRememberedValue(formattedKey);
                rememberedKey = formattedKey;
            }
            String cacheKey = (String) rememberedKey;
            boolean keyChanged = composer.changed(cacheKey) | composer.changed(fallbackAddress);
            Object rememberedAddress = composer.rememberedValue();
            if (keyChanged || rememberedAddress == empty) {
                rememberedAddress = SnapshotStateKt.mutableStateOf(VehicleInfoPanels.getCachedPlaceName(cacheKey), policy);
                composer.updateRememberedValue(rememberedAddress);
            }
            State resolvedAddressState = (MutableState) rememberedAddress;
            // The geocode effect is keyed on the cache key, the fallback text and both
            // coordinates, so any of them changing relaunches AddressEffect.
            Object[] geocodeKeys = {cacheKey, fallbackAddress, location != null ? Double.valueOf(location.latitude) : null,
                    location != null ? Double.valueOf(location.longitude) : null};
            boolean geocodeChanged = composer.changed(resolvedAddressState) | composer.changed(cacheKey) | composer.changed(location)
                    | composer.changedInstance(geocodeContext);
            Object rememberedGeocode = composer.rememberedValue();
            if (geocodeChanged || rememberedGeocode == empty) {
                rememberedGeocode = new AddressEffect(cacheKey, location, geocodeContext, resolvedAddressState, null, 21);
                composer.updateRememberedValue(rememberedGeocode);
            }
            v22.G(geocodeKeys, (Function2) rememberedGeocode, composer);
            // The city name is derived from the resolved address when present, else the fallback
            // text, and remembered per pair. Empty or placeholder-like text gives null. Otherwise
            // it takes the first y31.b_3 entry passing u43.l0. With several tokens it tries an
            // exact y31.b_3 token next, then a token whose u43.e0 with a y31.d_3 entry holds.
            // Failing those, it cuts at y31.c and takes the first half of a y31.d_3 cut.
            boolean cityChanged = composer.changed((String) resolvedAddressState.getValue()) | composer.changed(fallbackAddress);
            Object rememberedCity = composer.rememberedValue();
            if (cityChanged || rememberedCity == empty) {
                String resolved = (String) resolvedAddressState.getValue();
                String normalized = MapViewHelper.normalizeAddress(resolved != null ? resolved : fallbackAddress);
                Object normalizedObject = normalized;
                String cityName;
                found: {
                    if (normalized.length() != 0 && (!u43.l0(normalized, "\u6b63\u5728\u89e3\u6790", false) && (!u43.l0(normalized,
                            "\u6682\u65e0", false) && !normalizedObject.equals("\u8f66\u8f86\u5f53\u524d\u4f4d\u7f6e") && !y31.m0(normalized)))) {
                        Iterator prefixIterator = ((Iterable) y31.b_3).iterator();
                        Object matchedPrefix;
                        do {
                            if (!prefixIterator.hasNext()) {
                                matchedPrefix = null;
                                break;
                            }
                            matchedPrefix = prefixIterator.next();
                        } while (!u43.l0(normalized, (String) matchedPrefix, false));
                        cityName = (String) matchedPrefix;
                        if (cityName == null) {
                            Pattern whitespace = Pattern.compile("\\s+");
                            whitespace.getClass();
                            Matcher matcher = whitespace.matcher(normalized);
                            List parts;
                            if (!matcher.find()) {
                                parts = CollectionsKt.listOf(normalizedObject.toString());
                            } else {
                                ArrayList split = new ArrayList<>(10);
                                int start = 0;
                                do {
                                    split.add(normalized.subSequence(start, matcher.start()).toString());
                                    start = matcher.end();
                                } while (matcher.find());
                                split.add(normalized.subSequence(start, normalized.length()).toString());
                                parts = split;
                            }
                            Iterable partIterable = (Iterable) parts;
                            ArrayList nonBlankParts = new ArrayList<>();
                            for (Object part : partIterable) {
                                if (!StringsKt.isBlank((String) part)) {
                                    nonBlankParts.add(part);
                                }
                            }
                            if (nonBlankParts.size() > 1) {
                                int partCount = nonBlankParts.size();
                                int partIndex = 0;
                                Object exactMatch;
                                String partText;
                                do {
                                    if (partIndex >= partCount) {
                                        exactMatch = null;
                                        break;
                                    }
                                    exactMatch = nonBlankParts.get(partIndex);
                                    partIndex++;
                                    partText = (String) exactMatch;
                                } while (!y31.b_3.contains(partText));
                                cityName = (String) exactMatch;
                                if (cityName != null) {
                                    break found;
                                }
                                int scanCount = nonBlankParts.size();
                                int scanIndex = 0;
                                Object suffixMatch;
                                scan: while (true) {
                                    if (scanIndex >= scanCount) {
                                        suffixMatch = null;
                                        break;
                                    }
                                    suffixMatch = nonBlankParts.get(scanIndex);
                                    scanIndex++;
                                    String candidate = (String) suffixMatch;
                                    candidate.getClass();
                                    // A token found in y31.b_3 also ends this second scan; such a
                                    // token would already have been returned by the exact-match
                                    // scan above.
                                    if (y31.b_3.contains(candidate)) {
                                        break;
                                    }
                                    Iterable suffixes = (Iterable) y31.d_3;
                                    if (!(suffixes instanceof Collection) || !((Collection) suffixes).isEmpty()) {
                                        Iterator suffixIterator = suffixes.iterator();
                                        String suffix;
                                        do {
                                            if (!suffixIterator.hasNext()) {
                                                continue scan;
                                            }
                                            suffix = (String) suffixIterator.next();
                                        } while (!u43.e0(candidate, suffix, false));
                                        break;
                                    }
                                }
                                cityName = (String) suffixMatch;
                                if (cityName != null) {
                                    break found;
                                }
                            }
                            Pair provinceSplit = y31.j0(normalized, y31.c);
                            Pair citySplit = y31.j0((String) (provinceSplit != null ? provinceSplit.getSecond() : normalizedObject), y31.d_3);
                            if (citySplit == null) {
                                cityName = null;
                            } else {
                                cityName = (String) citySplit.getFirst();
                            }
                        }
                    } else {
                        cityName = null;
                    }
                }
                composer.updateRememberedValue(cityName);
                rememberedCity = cityName;
            }
            String cityName = (String) rememberedCity;
            boolean initialInfoChanged = composer.changed(initialVehicleInfo);
            Object rememberedApply = composer.rememberedValue();
            // en3 is given the initial report, the controller and the same holders
            // applyVehicleInfo takes; it is rebuilt and relaunched only when the initial cached
            // report changes.
            if (initialInfoChanged || rememberedApply == empty) {
                rememberedApply = new en3(initialVehicleInfo, keyController, vehicleInfoState, lockedState,
                        lastRefreshState, acOnState, windowsClosedState, null);
                composer.updateRememberedValue(rememberedApply);
            }
            v22.D(composer, (Function2) rememberedApply, initialVehicleInfo);
            boolean refreshChanged = composer.changed(lastRefreshState) | composer.changedInstance(scope);
            // Pair masks of dirty flag changed parameters: client reads 32, repository 4, onEvent
            // 8388608 and onMessage 67108864 when changed. They are reused by several remember
            // checks below.
            int clientBits = dirty & 0x70;
            boolean refreshChanged2 = refreshChanged | clientBits == 32 | composer.changed(vehicleInfoState) | composer.changed(lockedState)
                    | composer.changedInstance(keyController) | composer.changed(acOnState) | composer.changed(windowsClosedState);
            int onEventBits = dirty & 0x1c00000;
            int onMessageBits = dirty & 0xe000000;
            int repositoryBits;
            boolean refreshChanged3 = refreshChanged2 | (repositoryBits = dirty & 0xe) == 4 | onEventBits == 8388608
                    | onMessageBits == 67108864 | composer.changedInstance(onCommand) | composer.changed(pendingResultState)
                    | composer.changed(hasDataState);
            Object rememberedRefresh = composer.rememberedValue();
            Boolean noLockInfo;
            // noLockInfo is null on both branches; it is the value tested when vehicle info is
            // absent in the lock-status text below.
            if (!refreshChanged3 && rememberedRefresh != empty) {
                noLockInfo = null;
            } else {
                noLockInfo = null;
                rememberedRefresh = new VehicleCommandCoroutine3(scope, refreshingState, lastRefreshState, client, onEvent, onMessage,
                        repository, keyController, vehicleInfoState, lockedState, acOnState, windowsClosedState,
                        onCommand, pendingResultState, hasDataState, null);
                composer.updateRememberedValue(rememberedRefresh);
            }
            // Keyed on Unit, so this effect launches once when the dashboard enters composition;
            // the rebuilt lambda is stored but the running effect is not restarted by it.
            v22.D(composer, (Function2) rememberedRefresh, Unit.INSTANCE);
            String currentVehicleId = repository.currentVehicleId();
            VehicleInfoDTO latitudeInfo = (VehicleInfoDTO) vehicleInfoState.getValue();
            Double vehicleLatitude = latitudeInfo != null ? latitudeInfo.getLatitude() : null;
            VehicleInfoDTO longitudeInfo = (VehicleInfoDTO) vehicleInfoState.getValue();
            // The owner-count fetch is keyed on the vehicle id, the derived city name and both
            // coordinates, and it writes into cityOwnerCountState.
            Object[] ownerKeys = {currentVehicleId, cityName, vehicleLatitude,
                    longitudeInfo != null ? longitudeInfo.getVehicleLongitude() : null};
            boolean ownersChanged = composer.changed(cityName) | composer.changed(cityOwnerCountState) | clientBits == 32
                    | composer.changed(vehicleInfoState);
            Object rememberedOwnerFetch = composer.rememberedValue();
            if (ownersChanged || rememberedOwnerFetch == empty) {
                rememberedOwnerFetch = new id(cityName, cityOwnerCountState, client, vehicleInfoState, null);
                composer.updateRememberedValue(rememberedOwnerFetch);
            }
            v22.G(ownerKeys, (Function2) rememberedOwnerFetch, composer);
            boolean lifecycleChanged = composer.changedInstance(lifecycleOwner) | composer.changed(lastRefreshState) | composer.changedInstance(scope)
                    | clientBits == 32 | composer.changed(vehicleInfoState) | composer.changed(lockedState) | composer.changedInstance(keyController)
                    | composer.changed(acOnState) | composer.changed(windowsClosedState) | repositoryBits == 4
                    | onEventBits == 8388608 | onMessageBits == 67108864 | composer.changedInstance(onCommand)
                    | composer.changed(pendingResultState) | composer.changed(hasDataState);
            Object rememberedLifecycle = composer.rememberedValue();
            if (lifecycleChanged || rememberedLifecycle == empty) {
                // dn3 is given the lifecycle owner and every input of the refresh path. v22.y
                // registers it keyed on the lifecycle owner and rebuilds it whenever any of those
                // inputs changes.
                rememberedLifecycle = new dn3(lifecycleOwner, scope, refreshingState, lastRefreshState, client, onEvent,
                        onMessage, repository, keyController, vehicleInfoState, lockedState, acOnState,
                        windowsClosedState, onCommand, pendingResultState, hasDataState);
                composer.updateRememberedValue(rememberedLifecycle);
            }
            v22.y(lifecycleOwner, (Function1) rememberedLifecycle, composer);
            // The lock-method dialog is shown while either flag is set, and the forced flag is
            // passed through. The yl3 selection callback is rebuilt when the scope, context,
            // repository, client, onMessage, unlock method, door state or requireConfirmation
            // changes; (dirty & 0xe000) == 16384 tests the last of these.
            if (!(Boolean) lockOptionsState.getValue() && !(Boolean) lockOptionsForcedState.getValue()) {
                composer.startReplaceGroup(509160828);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(537645364);
                boolean forced = (Boolean) lockOptionsForcedState.getValue();
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new qg(lockOptionsState, lockOptionsForcedState, 7);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismissLockOptions = (Function0) rememberedDismiss;
                boolean selectChanged = composer.changedInstance(scope) | composer.changedInstance(context) | repositoryBits == 4 | clientBits == 32
                        | onMessageBits == 67108864 | composer.changed(unlockMethod.ordinal()) | composer.changed(doorState)
                        | (dirty & 0xe000) == 16384;
                Object rememberedSelect = composer.rememberedValue();
                if (selectChanged || rememberedSelect == empty) {
                    yl3 onSelectMethod = new yl3(lockOptionsState, lockOptionsForcedState, requireConfirmation,
                            unlockMethod, scope, context, repository, client, onMessage, localPendingActionsState,
                            doorState, keyDialogState, lockMessageState);
                    composer.updateRememberedValue(onSelectMethod);
                    rememberedSelect = onSelectMethod;
                }
                x6.f(onDismissLockOptions, (Function2) rememberedSelect, forced, composer, 6, 0);
                composer.endReplaceGroup();
            }
            if ((Boolean) keyDialogState.getValue()) {
                composer.startReplaceGroup(-813932468);
                Object rememberedKeyDismiss = composer.rememberedValue();
                if (rememberedKeyDismiss == empty) {
                    rememberedKeyDismiss = new iq1(keyDialogState, 29);
                    composer.updateRememberedValue(rememberedKeyDismiss);
                }
                x6.c(keyController, (Function0) rememberedKeyDismiss, composer, 48);
            } else {
                composer.startReplaceGroup(509160828);
            }
            composer.endReplaceGroup();
            // Maps the door snapshot's lockState ordinal: 0 sets locked true, 1 sets false and 2
            // takes lockedState. Any other ordinal calls j.c() and returns from the function at
            // once.
            int lockOrdinal = ((DigitalKeyState) doorState.getValue()).lockSnapshot.lockState.ordinal();
            boolean locked;
            if (lockOrdinal != 0) {
                if (lockOrdinal != 1) {
                    if (lockOrdinal != 2) {
                        j.c();
                        return;
                    }
                    locked = (Boolean) lockedState.getValue();
                } else {
                    locked = false;
                }
            } else {
                locked = true;
            }
            boolean lockPending = pendingActions.contains("lock");
            String processingText = "\u5904\u7406\u4e2d";
            String lockStatusText;
            // A pending "lock" action shows the processing text. Otherwise the default text stands
            // unless a branch applies. A known but unconfirmed Locked state picks the
            // unconfirmed-locked text. A confirmed snapshot picks one of two texts by whether it
            // is Locked. An Unknown, unconfirmed state falls back to the report: a null isLocked
            // or no info gives its own text, and lockedState true gives the unconfirmed-locked
            // text.
            if (lockPending) {
                lockStatusText = "\u5904\u7406\u4e2d";
            } else {
                DoorLockState currentLockState = ((DigitalKeyState) doorState.getValue()).lockSnapshot.lockState;
                DoorLockState unknownState = DoorLockState.Unknown;
                DoorLockState lockedLockState = DoorLockState.Locked;
                lockStatusText = "\u4e0a\u6b21\u5df2\u89e3\u9501";
                if (currentLockState != unknownState && !((DigitalKeyState) doorState.getValue()).lockSnapshot.confirmed) {
                    if (((DigitalKeyState) doorState.getValue()).lockSnapshot.lockState == lockedLockState) {
                        lockStatusText = "\u4e0a\u6b21\u5df2\u9501\u8f66";
                    }
                } else if (((DigitalKeyState) doorState.getValue()).lockSnapshot.confirmed) {
                    lockStatusText = ((DigitalKeyState) doorState.getValue()).lockSnapshot.lockState == lockedLockState
                            ? "\u5df2\u9501\u8f66" : "\u5df2\u89e3\u9501";
                } else {
                    VehicleInfoDTO lockInfo = (VehicleInfoDTO) vehicleInfoState.getValue();
                    if ((lockInfo != null ? lockInfo.isLocked() : noLockInfo) == null) {
                        lockStatusText = "\u95e8\u9501\u72b6\u6001\u672a\u77e5";
                    } else if ((Boolean) lockedState.getValue()) {
                        lockStatusText = "\u4e0a\u6b21\u5df2\u9501\u8f66";
                    }
                }
            }
            // Each tile's icon and symbol follow its state. Its fifth argument is !locked for the
            // lock tile, the AC flag, windows-open for the window tile and false for honk.
            ImageVector lockIcon = locked ? su2.p() : x6.c0();
            long lockColor = hy.f;
            boolean unlocked = !locked;
            SfSymbolIcon lockSymbol = locked ? SfSymbolIcon.LockFill : SfSymbolIcon.LockOpenFill;
            QuickAction lockItem = new QuickAction("lock", lockStatusText, lockIcon, lockColor, unlocked, lockSymbol);
            // A key in pendingActions replaces the tile's state label with the processing text;
            // honk has its own in-progress label.
            String acText = pendingActions.contains("ac") ? "\u5904\u7406\u4e2d"
                    : ((Boolean) acOnState.getValue()).booleanValue() ? "\u7a7a\u8c03\u5f00" : "\u7a7a\u8c03\u5173";
            ImageVector acIcon = fx2.q();
            long acColor = hy.c;
            boolean acOn = (Boolean) acOnState.getValue();
            SfSymbolIcon acSymbol = ((Boolean) acOnState.getValue()).booleanValue() ? SfSymbolIcon.FanFill : SfSymbolIcon.Fan;
            QuickAction acItem = new QuickAction("ac", acText, acIcon, acColor, acOn, acSymbol);
            String windowText = !pendingActions.contains("window")
                    ? isWindowClosed(windowsClosedState) ? "\u7a97\u5df2\u5173" : "\u7a97\u5df2\u5f00" : processingText;
            ImageVector windowIcon = isWindowClosed(windowsClosedState) ? ha0.m() : wa1.r();
            long windowColor = hy.b;
            boolean windowsOpen = !(Boolean) windowsClosedState.getValue();
            SfSymbolIcon windowSymbol = ((Boolean) windowsClosedState.getValue()).booleanValue() ? SfSymbolIcon.WindowShadeClosed
                    : SfSymbolIcon.WindowShadeOpen;
            QuickAction windowItem = new QuickAction("window", windowText, windowIcon, windowColor, windowsOpen, windowSymbol);
            String honkText = pendingActions.contains("honk") ? "\u9e23\u7b1b\u4e2d" : "\u9e23\u7b1b";
            QuickAction[] controlItems = new QuickAction[4];
            controlItems[0] = lockItem;
            controlItems[1] = acItem;
            controlItems[2] = windowItem;
            ImageVector honkIcon = x04.v();
            long honkColor = hy.e;
            SfSymbolIcon honkSymbol = SfSymbolIcon.CarFrontWavesUp;
            controlItems[3] = new QuickAction("honk", honkText, honkIcon, honkColor, false, honkSymbol);
            // Tile order is fixed: lock, ac, window, honk. ControlGrid gives the long-press only
            // to the tile whose key is "lock".
            List controls = CollectionsKt.listOf(controlItems);
            // The loading placeholder shows only without info, and then only if data was never
            // held or a refresh is running. Example: info null, hasData true, not refreshing gives
            // false.
            boolean showLoading = (VehicleInfoDTO) vehicleInfoState.getValue() == null
                    && (!(Boolean) hasDataState.getValue() || (Boolean) refreshingState.getValue());
            ey3.e(ay3.U(-974366700,
                    new ChargeScreenContent(lastRefreshState, scope, client, vehicleInfoState, lockedState, keyController, acOnState,
                    windowsClosedState, repository, onEvent, onMessage, onCommand, pendingResultState, hasDataState,
                    requireConfirmation, sheetState, pendingActions, refreshingState, showLoading, panelState,
                    rangeAnimation, reduceMotion, mileageAnimation, socAnimation, showChargePanel, record, controls,
                    unlockMethod, doorState, systemSettingEnabled, context, onClose, cityOwnerCountState, menuOpenState,
                    lockOptionsForcedState, localPendingActionsState, lockOptionsState, keyDialogState,
                    lockMessageState), composer), composer, 6);
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new VehicleDashboardRecompose(repository, client, record, panelState, requireConfirmation, onClose, onCommand,
                    onEvent, onMessage, changed));
        }
    }

    // Applies a fresh vehicle report and persists the network-reported door state when it may replace the current one.
    public static final void applyVehicleInfo(DigitalKeyController keyController, MutableState vehicleInfoState, MutableState lockedState,
            MutableState lastRefreshState, MutableState acOnState, MutableState windowsClosedState, VehicleInfoDTO vehicleInfo) {
        // vehicleInfoState is always replaced. lockedState, acOnState and windowsClosedState
        // change only when the report carries a non-null value, so a partial report keeps the last
        // known flags.
        vehicleInfoState.setValue(vehicleInfo);
        Boolean locked = vehicleInfo.isLocked();
        if (locked != null) {
            lockedState.setValue(locked);
        }
        Boolean reportedLocked = vehicleInfo.isLocked();
        long refreshedAt = ((Number) lastRefreshState.getValue()).longValue();
        StateFlow doorStateFlow = keyController.doorState;
        // The door snapshot is touched only when the report states a lock value and a refresh time
        // is recorded (lastRefreshState above 0). Even then, the current snapshot must not come
        // from a Command, unless its state is still Unknown.
        if (reportedLocked != null && refreshedAt > 0L) {
            StateFlow sourceFlow = doorStateFlow;
            StateFlow currentFlow = doorStateFlow;
            DoorStateSource currentSource = ((DigitalKeyState) sourceFlow.getValue()).lockSnapshot.source;
            DoorStateSource commandSource = DoorStateSource.Command;
            DoorLockState unknownState = DoorLockState.Unknown;
            if (currentSource != commandSource || ((DigitalKeyState) currentFlow.getValue()).lockSnapshot.lockState == unknownState) {
                p23 mutableDoorState = keyController.mutableDoorState;
                Object expected;
                DigitalKeyState state;
                long sessionId;
                DoorStateModel networkSnapshot;
                long currentSessionId;
                DoorStateModel currentSnapshot;
                // Each pass rereads mutableDoorState and builds a confirmed Network snapshot
                // stamped with refreshedAt and sessionGeneration; the loop repeats while
                // mutableDoorState.i returns false. The copy takes the network snapshot only if
                // sessionGeneration is unchanged between its two reads, refreshedAt is not older
                // than the current updatedAtMs, and the current snapshot is not a confirmed
                // Bluetooth one. Example: current updatedAtMs 5000 with refreshedAt 4000 keeps the
                // current snapshot.
                do {
                    Object value;
                    expected = value = mutableDoorState.getValue();
                    state = (DigitalKeyState) value;
                    currentSnapshot = state.lockSnapshot;
                    DoorLockState reportedState = reportedLocked.booleanValue() ? DoorLockState.Locked : DoorLockState.Unlocked;
                    sessionId = keyController.sessionGeneration;
                    DoorStateSource networkSource = DoorStateSource.Network;
                    networkSnapshot = new DoorStateModel(reportedState, networkSource, refreshedAt, true, sessionId);
                    currentSessionId = keyController.sessionGeneration;
                    currentSnapshot.getClass();
                } while (!mutableDoorState.i(expected,
                        DigitalKeyState.copy$default(state, null, null, false, null, false, null, null, false,
                        sessionId == currentSessionId && refreshedAt >= currentSnapshot.updatedAtMs
                        && (!currentSnapshot.confirmed || currentSnapshot.source != DoorStateSource.Bluetooth)
                        ? networkSnapshot : currentSnapshot, 511)));
                // The snapshot read from currentFlow after the loop is saved in the
                // "last-door-state-v1" preferences. Its key comes from oy3.W over currentAccount
                // and vehicleId, with "-source" and "-time" companion keys. A blank account or
                // vehicle id, or an Unknown state, writes nothing. apply() commits the edit
                // asynchronously.
                SharedPreferences sharedPreferences = keyController.context.getApplicationContext()
                        .getSharedPreferences("last-door-state-v1", 0);
                String vehicleKey = keyController.currentAccount;
                String vehicleId = ((DigitalKeyState) currentFlow.getValue()).vehicleId;
                DoorStateModel savedSnapshot = ((DigitalKeyState) currentFlow.getValue()).lockSnapshot;
                vehicleKey.getClass();
                vehicleId.getClass();
                savedSnapshot.getClass();
                DoorLockState savedState = savedSnapshot.lockState;
                if (!StringsKt.isBlank(vehicleKey) && !StringsKt.isBlank(vehicleId) && savedState != unknownState) {
                    String prefKey = oy3.W(vehicleKey, vehicleId);
                    sharedPreferences.edit().putString(prefKey, savedState.name())
                            .putString(prefKey.concat("-source"), savedSnapshot.source.name())
                            .putLong(prefKey.concat("-time"), savedSnapshot.updatedAtMs).apply();
                }
            }
        }
        Boolean acOn = vehicleInfo.isACOn();
        if (acOn != null) {
            acOnState.setValue(acOn);
        }
        Boolean areWindowsClosed = vehicleInfo.getAreWindowsClosed();
        if (areWindowsClosed != null) {
            windowsClosedState.setValue(areWindowsClosed);
        }
    }

    public static final boolean isWindowClosed(MutableState windowsClosedState) {
        return (Boolean) windowsClosedState.getValue();
    }

    // Unless forced, refreshes are throttled to one every 3 seconds.
    public static void refreshVehicleData(CoroutineScope scope, MutableState refreshingState, MutableState lastRefreshState, Pan3ApiClient client,
            Function1 onEvent, Function1 onMessage, Pan3Repository repository, DigitalKeyController keyController,
            MutableState vehicleInfoState, MutableState lockedState, MutableState acOnState, MutableState windowsClosedState, Function2 onCommand,
            MutableState pendingResultState, MutableState hasDataState, int defaults) {
        // force is 1 unless bit 0x10000 of defaults is set, so only callers setting that bit are
        // throttled. Example: last refresh at 10,000 ms and now 12,500 ms. With the bit set, 2,500
        // is under 3,000 and nothing starts; without it the refresh launches. A stored time of 0
        // or less never throttles.
        int force = (defaults & 0x10000) != 0 ? 0 : 1;
        // Nothing starts while refreshingState is true, forced or not, so overlapping loads cannot
        // be launched from here.
        if (!(Boolean) refreshingState.getValue()) {
            long currentTimeMillis = System.currentTimeMillis();
            if (force != 0 || ((Number) lastRefreshState.getValue()).longValue() <= 0L
                    || currentTimeMillis - ((Number) lastRefreshState.getValue()).longValue() >= 3000L) {
                // The timestamp is written before the launch, so a call made before the coroutine
                // runs already sees it and is throttled.
                lastRefreshState.setValue(currentTimeMillis);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new fn3(client, onEvent, true, onMessage, refreshingState, repository, keyController,
                        vehicleInfoState, lockedState, lastRefreshState, acOnState, windowsClosedState, onCommand,
                        pendingResultState, hasDataState, null));
                return;
            }
        }
    }

    public static final void requestDoorLock(boolean confirm, ControlChannel defaultMethod, CoroutineScope scope, Context context,
            Pan3Repository repository, Pan3ApiClient client, Function1 onMessage, MutableState pendingActionsState,
            MutableState keyDialogState, State doorState, MutableState lockMessageState, MutableState confirmDialogState, Boolean lock,
            ControlChannel method) {
        // rg is given the method choice, the pending-actions, key-dialog and lock-message states,
        // and lock, where null, true and false are the three requested modes.
        rg action = new rg(scope, context, repository, client, lock, method, onMessage, defaultMethod,
                pendingActionsState, keyDialogState, doorState, lockMessageState);
        // With confirm set, the action is stored in a ConfirmRequest on confirmDialogState with a
        // title, a message and a confirm label. The message joins the label of method, or
        // defaultMethod when method is null, with one of three texts chosen by lock. Without
        // confirm, action.a() is called straight away.
        if (confirm) {
            confirmDialogState.setValue(new ConfirmRequest("\u786e\u8ba4\u95e8\u9501\u64cd\u4f5c",
                    z32.m((method != null ? method : defaultMethod).label, " \u00b7 ",
                    lock == null ? "\u6309\u4e0a\u6b21\u72b6\u6001\u5207\u6362\u95e8\u9501"
                    : lock.booleanValue() ? "\u9501\u8f66" : "\u89e3\u9501"), "\u786e\u8ba4\u4e0b\u53d1", action));
            return;
        }
        action.a();
    }

    /**
     * Full-screen map centred on the vehicle, or the default point, with the user's position and
     * route points. A gradient overlays it, and a bottom column holds a locate button and a card
     * of address, coordinates and location status. Session, location, route and error values live
     * in remembered holders. The gn3 effect, keyed on Unit, gets the same states
     * startLocationOrRequestPermission takes, and a Unit-keyed jw disposal gets the map-controller
     * state and the session. A permission dialog appears while permissionDialogState is true.
     */
    public static final void VehicleLocationMapScreen(VehicleInfoDTO vehicleInfo, Function1 onMessage, Composer composer,
            int changed) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        onMessage.getClass();
        composer.startRestartGroup(-1528827624);
        int dirty = changed | (composer.changed(vehicleInfo) ? 4 : 2) | (composer.changedInstance(onMessage) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            CoroutineScope scope = d20.a(rememberedScope == empty ? j73.j(v22.Q(composer), composer) : rememberedScope);
            GeoPoint vehicleLocation;
            if (vehicleInfo != null) {
                vehicleLocation = vehicleLatLng(vehicleInfo);
            } else {
                vehicleLocation = null;
            }
            GeoPoint mapCenter;
            if (vehicleLocation == null) {
                mapCenter = new GeoPoint(31.2304, 121.4737);
            } else {
                mapCenter = vehicleLocation;
            }
            Double latitude = vehicleLocation != null ? Double.valueOf(vehicleLocation.latitude) : null;
            Double longitude = vehicleLocation != null ? Double.valueOf(vehicleLocation.longitude) : null;
            boolean coordinatesChanged = composer.changed(latitude) | composer.changed(longitude);
            Object rememberedAddress = composer.rememberedValue();
            // Reset to a fresh null state whenever the coordinates change, so an address geocoded
            // for the old position is not shown for the new one.
            if (coordinatesChanged || rememberedAddress == empty) {
                rememberedAddress = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedAddress);
            }
            State resolvedAddressState = (MutableState) rememberedAddress;
            String resolvedAddress = (String) resolvedAddressState.getValue();
            // Until AddressEffect fills the state, describeVehicleLocation supplies the address
            // text.
            String addressText = resolvedAddress == null ? describeVehicleLocation(vehicleInfo) : resolvedAddress;
            String coordinatesText = vehicleInfo != null ? formatCoordinates(vehicleInfo) : "--";
            Object rememberedUserLocation = composer.rememberedValue();
            if (rememberedUserLocation == empty) {
                rememberedUserLocation = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedUserLocation);
            }
            MutableState userLocationState = (MutableState) rememberedUserLocation;
            Object rememberedRouteStatus = composer.rememberedValue();
            if (rememberedRouteStatus == empty) {
                rememberedRouteStatus = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedRouteStatus);
            }
            MutableState routeStatusState = (MutableState) rememberedRouteStatus;
            Object rememberedLocating = composer.rememberedValue();
            if (rememberedLocating == empty) {
                rememberedLocating = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedLocating);
            }
            MutableState locatingState = (MutableState) rememberedLocating;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState locationErrorState = (MutableState) rememberedError;
            Object rememberedRouteDetail = composer.rememberedValue();
            if (rememberedRouteDetail == empty) {
                rememberedRouteDetail = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedRouteDetail);
            }
            MutableState routeDetailState = (MutableState) rememberedRouteDetail;
            Object rememberedRoutePoints = composer.rememberedValue();
            if (rememberedRoutePoints == empty) {
                rememberedRoutePoints = SnapshotStateKt.mutableStateOf(yo0.a, policy);
                composer.updateRememberedValue(rememberedRoutePoints);
            }
            MutableState routePointsState = (MutableState) rememberedRoutePoints;
            Object rememberedMapController = composer.rememberedValue();
            if (rememberedMapController == empty) {
                int unusedContractFlag = r3.b;
                rememberedMapController = new ParcelableSnapshotMutableIntState(0);
                composer.updateRememberedValue(rememberedMapController);
            }
            MutableIntState mapController = (MutableIntState) rememberedMapController;
            Object rememberedSession = composer.rememberedValue();
            if (rememberedSession == empty) {
                rememberedSession = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedSession);
            }
            MutableState sessionState = (MutableState) rememberedSession;
            Object[] dialogKeys = new Object[0];
            Object rememberedDialogInit = composer.rememberedValue();
            if (rememberedDialogInit == empty) {
                rememberedDialogInit = new un2(15);
                composer.updateRememberedValue(rememberedDialogInit);
            }
            MutableState permissionDialogState = (MutableState) oq2.I(dialogKeys, null, (Function0) rememberedDialogInit, composer, 0, 6);
            Object[] requestedKeys = new Object[0];
            Object rememberedRequestedInit = composer.rememberedValue();
            if (rememberedRequestedInit == empty) {
                rememberedRequestedInit = new un2(16);
                composer.updateRememberedValue(rememberedRequestedInit);
            }
            MutableState permissionRequestedState = (MutableState) oq2.I(requestedKeys, null, (Function0) rememberedRequestedInit, composer, 0, 6);
            ActivityResultContract permissionContract = ShrunkNames.h3(1);
            boolean resultChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(permissionRequestedState)
                    | composer.changed(permissionDialogState);
            Object rememberedResult = composer.rememberedValue();
            // am3 handles the permission result and is given every state a location start touches,
            // plus the requested and dialog flags; it is rebuilt when the scope, context or either
            // flag state changes.
            if (resultChanged || rememberedResult == empty) {
                rememberedResult = new am3(scope, context, locatingState, locationErrorState, routeStatusState,
                        sessionState, userLocationState, routePointsState, routeDetailState, permissionRequestedState,
                        permissionDialogState);
                composer.updateRememberedValue(rememberedResult);
            }
            ManagedActivityResultLauncher permissionLauncher = v22.b0(permissionContract, (Function1) rememberedResult, composer);
            String statusText;
            // Status text priority: a stored error, unless it is the permission-missing text while
            // permission is now granted; then locating, then having a user location, then missing
            // permission, then the ready text. The same error condition drives the colour and icon
            // below, so all three always describe one state.
            if ((String) locationErrorState.getValue() != null && (!Intrinsics.areEqual((String) locationErrorState.getValue(),
                    "\u5b9a\u4f4d\u6743\u9650\u672a\u5f00\u542f\uff0c\u8bf7\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5141\u8bb8\u80d63\u52a9\u624b\u8bbf\u95ee\u4f4d\u7f6e")
                    || !hasLocationPermission(context))) {
                statusText = (String) locationErrorState.getValue();
                if (statusText == null) {
                    statusText = "";
                }
            } else if ((Boolean) locatingState.getValue()) {
                statusText = "\u6b63\u5728\u83b7\u53d6\u8be6\u7ec6\u5b9a\u4f4d...";
            } else if ((GeoPoint) userLocationState.getValue() != null) {
                statusText = "\u5df2\u83b7\u53d6\u5f53\u524d\u4f4d\u7f6e";
            } else if (!hasLocationPermission(context)) {
                statusText = "\u9700\u8981\u5b9a\u4f4d\u6743\u9650\uff0c\u7528\u4e8e\u8ba1\u7b97\u4f60\u5230\u8f66\u8f86\u7684\u6b65\u884c\u8def\u7ebf";
            } else {
                statusText = "\u53ef\u4ee5\u83b7\u53d6\u5f53\u524d\u4f4d\u7f6e";
            }
            long statusColor;
            if ((String) locationErrorState.getValue() != null && (!Intrinsics.areEqual((String) locationErrorState.getValue(),
                    "\u5b9a\u4f4d\u6743\u9650\u672a\u5f00\u542f\uff0c\u8bf7\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5141\u8bb8\u80d63\u52a9\u624b\u8bbf\u95ee\u4f4d\u7f6e")
                    || !hasLocationPermission(context))) {
                composer.startReplaceGroup(-324282718);
                composer.endReplaceGroup();
                // hy.e for an active error, hy.f once the user's position is known, and the
                // scheme's ky.getS otherwise; only the last branch reads a composition local.
                statusColor = hy.e;
            } else if ((GeoPoint) userLocationState.getValue() != null) {
                composer.startReplaceGroup(-324281279);
                composer.endReplaceGroup();
                statusColor = hy.f;
            } else {
                composer.startReplaceGroup(-324279608);
                statusColor = ky.getS((ColorScheme) composer.consume(ly.a));
                composer.endReplaceGroup();
            }
            ImageVector statusIcon = (String) locationErrorState.getValue() != null && (!Intrinsics.areEqual((String) locationErrorState.getValue(),
                    "\u5b9a\u4f4d\u6743\u9650\u672a\u5f00\u542f\uff0c\u8bf7\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5141\u8bb8\u80d63\u52a9\u624b\u8bbf\u95ee\u4f4d\u7f6e")
                    || !hasLocationPermission(context)) ? ws1.m()
                    : ((Boolean) locatingState.getValue()).booleanValue() ? oq2.y()
                    : (GeoPoint) userLocationState.getValue() != null ? v22.U() : oq2.y();
            boolean locating = (Boolean) locatingState.getValue();
            String dialogConfirmLabel = "\u5f00\u542f\u5b9a\u4f4d";
            // Four labels checked in order: locating; isLocationReady reporting that the system
            // dialog will no longer appear; no permission; otherwise a relocate label.
            // isLocationReady is checked before plain missing permission, so a declined permission
            // gets the settings label.
            String actionLabel = locating ? "\u5b9a\u4f4d\u4e2d"
                    : isLocationReady(context, permissionRequestedState) ? "\u53bb\u8bbe\u7f6e"
                    : !hasLocationPermission(context) ? "\u5f00\u542f\u5b9a\u4f4d" : "\u91cd\u65b0\u5b9a\u4f4d";
            boolean startChanged = composer.changedInstance(context) | composer.changedInstance(scope) | composer.changed(permissionDialogState);
            Object rememberedStart = composer.rememberedValue();
            if (startChanged || rememberedStart == empty) {
                rememberedStart = new gn3(context, locatingState, locationErrorState, routeStatusState, sessionState,
                        scope, userLocationState, routePointsState, routeDetailState, permissionDialogState, null);
                composer.updateRememberedValue(rememberedStart);
            }
            Function2 startEffect = (Function2) rememberedStart;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, so this start effect launches once per entry into the composition
            // even though the lambda may be rebuilt when its inputs change.
            v22.D(composer, startEffect, unit);
            boolean geocodeChanged = composer.changed(resolvedAddressState) | composer.changed(vehicleLocation) | composer.changedInstance(context);
            Object rememberedGeocode = composer.rememberedValue();
            Object geocodeEffect;
            if (!geocodeChanged && rememberedGeocode != empty) {
                geocodeEffect = rememberedGeocode;
            } else {
                geocodeEffect = new AddressEffect(vehicleLocation, context, resolvedAddressState, null, 20);
                composer.updateRememberedValue(geocodeEffect);
            }
            v22.D(composer, (Function2) geocodeEffect, vehicleLocation);
            GeoPoint userLocation = (GeoPoint) userLocationState.getValue();
            boolean cameraChanged = composer.changed(mapCenter) | composer.changedInstance(scope);
            Object rememberedCamera = composer.rememberedValue();
            if (cameraChanged || rememberedCamera == empty) {
                rememberedCamera = new SyncSetupContinuation(mapCenter, userLocationState, scope, mapController, routeDetailState,
                        routePointsState, null);
                composer.updateRememberedValue(rememberedCamera);
            }
            // SyncSetupContinuation is given the map centre, user location, route states and
            // map-controller state; v22.E keys it on the user location and the map centre.
            v22.E(userLocation, mapCenter, (Function2) rememberedCamera, composer);
            Object rememberedDispose = composer.rememberedValue();
            if (rememberedDispose == empty) {
                rememberedDispose = new jw(mapController, sessionState, 3);
                composer.updateRememberedValue(rememberedDispose);
            }
            v22.y(unit, (Function1) rememberedDispose, composer);
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
            MeasurePolicy boxPolicy = yo.d(vh2.b, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = d24.s0(composer, fillMaxSize);
            g10.m0.getClass();
            b20 nodeFactory = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ad setMeasurePolicy = f10.e;
            ha0.E(composer, setMeasurePolicy, boxPolicy);
            ad setLocals = f10.d;
            ha0.E(composer, setLocals, boxLocals);
            ad setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                z32.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ad setModifier = f10.c;
            ha0.E(composer, setModifier, boxModifier);
            GeoPoint shownUserLocation = (GeoPoint) userLocationState.getValue();
            List routePoints = (List) routePointsState.getValue();
            // Zoom 11.5 for the default centre when the vehicle has no position, 16 when centred
            // on the vehicle.
            float zoom = vehicleLocation == null ? 11.5F : 16.0F;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            MapViewHelper.VehicleMap(mapCenter, shownUserLocation, routePoints, true, false, zoom, boxScope.b(), composer,
                    3072, 16);
            Modifier overlayModifier = boxScope.b();
            // Three gradient stops spread evenly top to bottom: transparent, transparent, then
            // ky.getN at 0.48 alpha. The top half stays clear and the bottom half darkens toward
            // the panel.
            Object[] fadeColors = new Object[3];
            long transparent = fy.f;
            fadeColors[0] = fy.box(transparent);
            fadeColors[1] = fy.box(transparent);
            long fadeColor = fy.b(0.48F, ky.getN((ColorScheme) composer.consume(ly.a)));
            fadeColors[2] = fy.box(fadeColor);
            List fadeList = CollectionsKt.listOf(fadeColors);
            long fadeStart = f11.c(0.0F, 0.0F);
            long fadeEnd = f11.c(0.0F, Float.POSITIVE_INFINITY);
            yo.a(androidx.compose.foundation.a.a(overlayModifier, new tl1(fadeList, fadeStart, fadeEnd), null, 6), composer, 0);
            Alignment bottomCenter = vh2.i;
            gv1 baseModifier = gv1.a;
            Modifier panelModifier = androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.a.k(boxScope.a(baseModifier,
                    bottomCenter), 18.0F, 18.0F), 1.0F);
            MeasurePolicy columnPolicy = z32.z(18.0F, vh2.p, composer, 54);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = d24.s0(composer, panelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, setMeasurePolicy, columnPolicy);
            ha0.E(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                z32.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ha0.E(composer, setModifier, columnModifier);
            Modifier locateButtonSize = androidx.compose.foundation.layout.d.m(baseModifier, 52.0F);
            Shape circleShape = xq2.a;
            long shadowBase = fy.b;
            long ambientColor = fy.b(0.12F, shadowBase);
            long spotColor = fy.b(0.12F, shadowBase);
            if (Float.compare(12.0F, 0.0F) > 0) {
                locateButtonSize = x04.I(locateButtonSize, 12.0F, circleShape, ambientColor, spotColor, 0);
            }
            Modifier locateBackground = androidx.compose.foundation.a.b(oq2.o(locateButtonSize, circleShape), fy.c, oj2.a);
            Object rememberedSource = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? z32.h(composer) : rememberedSource);
            boolean locateChanged = composer.changedInstance(context) | composer.changedInstance(scope) | composer.changed(permissionDialogState);
            Object rememberedLocate = composer.rememberedValue();
            if (locateChanged || rememberedLocate == empty) {
                rememberedLocate = new bm3(context, locatingState, locationErrorState, routeStatusState, sessionState,
                        scope, userLocationState, routePointsState, routeDetailState, permissionDialogState, 0);
                composer.updateRememberedValue(rememberedLocate);
            }
            Modifier locateModifier = androidx.compose.foundation.a.d(locateBackground, interactionSource, null, false, null,
                    (Function0) rememberedLocate, 28);
            MeasurePolicy locatePolicy = yo.d(vh2.f, false);
            int locateKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locateLocals = composer.getCurrentCompositionLocalMap();
            Modifier locateNodeModifier = d24.s0(composer, locateModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, setMeasurePolicy, locatePolicy);
            ha0.E(composer, setLocals, locateLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), locateKeyHash)) {
                z32.t(locateKeyHash, composer, locateKeyHash, setKeyHash);
            }
            ha0.E(composer, setModifier, locateNodeModifier);
            // While locating, ey3.g at 22 units replaces the 25-unit location icon, under separate
            // group keys so the two do not share slots.
            if ((Boolean) locatingState.getValue()) {
                composer.startReplaceGroup(1515266216);
                ey3.g(androidx.compose.foundation.layout.d.m(baseModifier, 22.0F), hy.c, 2.0F, composer, 390, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1515403825);
                ImageVector locateIcon = v22.U();
                j14.F(3120, 0, hy.c, composer, locateIcon, androidx.compose.foundation.layout.d.m(baseModifier, 25.0F),
                        "\u663e\u793a\u5f53\u524d\u4f4d\u7f6e");
                composer.endReplaceGroup();
            }
            composer.endNode();
            ey3.c(androidx.compose.foundation.layout.d.e(baseModifier, 1.0F), 28.0F, false, null,
                    ay3.U(-471171457,
                    new VehicleLocationContent(addressText, coordinatesText, statusIcon, statusColor, statusText, routeStatusState,
                    routeDetailState, context, scope, permissionDialogState, mapCenter, onMessage, locatingState,
                    locationErrorState, sessionState, userLocationState, routePointsState, actionLabel), composer),
                    composer, 24630, 12);
            composer.endNode();
            composer.endNode();
            // needsSettings comes from isLocationReady and picks the title, the message and the
            // confirm label. em3 is rebuilt when any input changes, including onMessage (dirty &
            // 0x70 == 32) and the permission launcher. Dismiss and cancel are distinct qg lambdas,
            // codes 8 and 9, over the locating and dialog states.
            if ((Boolean) permissionDialogState.getValue()) {
                composer.startReplaceGroup(-1453983597);
                boolean needsSettings = isLocationReady(context, permissionRequestedState);
                String dialogTitle = needsSettings ? "\u5141\u8bb8\u5b9a\u4f4d\u6743\u9650" : "\u5f00\u542f\u5b9a\u4f4d\u6743\u9650";
                String dialogMessage = needsSettings
                        ? "\u7cfb\u7edf\u6ca1\u6709\u7ee7\u7eed\u663e\u793a\u6743\u9650\u5f39\u7a97\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u5141\u8bb8\u80d63\u52a9\u624b\u8bbf\u95ee\u4f4d\u7f6e\u3002"
                        : "\u80d63\u52a9\u624b\u9700\u8981\u4f7f\u7528\u5f53\u524d\u4f4d\u7f6e\uff0c\u624d\u80fd\u663e\u793a\u4f60\u548c\u8f66\u8f86\u7684\u8ddd\u79bb\u5e76\u751f\u6210\u6b65\u884c\u8def\u7ebf\u3002";
                if (needsSettings) {
                    dialogConfirmLabel = "\u53bb\u8bbe\u7f6e";
                }
                boolean confirmChanged = composer.changed(permissionDialogState) | composer.changed(needsSettings) | composer.changedInstance(context)
                        | (dirty & 0x70) == 32 | composer.changedInstance(scope) | composer.changed(permissionRequestedState)
                        | composer.changedInstance(permissionLauncher);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    em3 onConfirm = new em3(needsSettings, permissionDialogState, locationErrorState, context, onMessage,
                            permissionLauncher, locatingState, routeStatusState, sessionState, scope, userLocationState,
                            routePointsState, routeDetailState, permissionRequestedState);
                    composer.updateRememberedValue(onConfirm);
                    rememberedConfirm = onConfirm;
                }
                Function0 confirmAction = (Function0) rememberedConfirm;
                boolean dismissChanged = composer.changed(permissionDialogState);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new qg(locatingState, permissionDialogState, 8);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 dismissAction = (Function0) rememberedDismiss;
                boolean cancelChanged = composer.changed(permissionDialogState);
                Object rememberedCancel = composer.rememberedValue();
                if (cancelChanged || rememberedCancel == empty) {
                    rememberedCancel = new qg(locatingState, permissionDialogState, 9);
                    composer.updateRememberedValue(rememberedCancel);
                }
                wh.d(dialogTitle, dialogMessage, dialogConfirmLabel, confirmAction, dismissAction, "\u53d6\u6d88",
                        (Function0) rememberedCancel, 0L, false, false, false, null, composer, 196608, 0, 3968);
            } else {
                composer.startReplaceGroup(-1542454838);
            }
            composer.endReplaceGroup();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) new VehicleTireLambda(vehicleInfo, onMessage, changed, 0));
        }
    }

    /**
     * Either fine or coarse location is enough; a result of 0 matches
     * PackageManager.PERMISSION_GRANTED.
     */
    public static final boolean hasLocationPermission(Context context) {
        return xa1.k(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                || xa1.k(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
    }

    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void openAppLocationSettings(MutableState errorState, Context context, Function1 onMessage) {
        // The permission-missing error is set before the settings screen is opened, so it is
        // already in place when the user returns. VehicleLocationMapScreen hides that exact text
        // once permission is granted.
        errorState.setValue("\u5b9a\u4f4d\u6743\u9650\u672a\u5f00\u542f\uff0c\u8bf7\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5141\u8bb8\u80d63\u52a9\u624b\u8bbf\u95ee\u4f4d\u7f6e");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI opens this app's own details page, and flag 268435456 is
        // Intent.FLAG_ACTIVITY_NEW_TASK, needed when context is not an Activity.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(268435456);
        Object result;
        try {
            context.startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        Throwable failure = cp2.a(result);
        // A failed startActivity is reported through onMessage with a title and the localized
        // message, or a fixed hint when there is none.
        if (failure != null) {
            String localizedMessage = failure.getLocalizedMessage();
            onMessage.invoke(ay3.A("\u65e0\u6cd5\u6253\u5f00\u6743\u9650\u8bbe\u7f6e",
                    localizedMessage == null
                    ? "\u8bf7\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5141\u8bb8\u5b9a\u4f4d\u6743\u9650"
                    : localizedMessage));
        }
    }

    public static final void startLocationOrRequestPermission(Context context, MutableState locatingState, MutableState errorState,
            MutableState routeStatusState, MutableState sessionState, CoroutineScope scope, MutableState userLocationState, MutableState routePointsState,
            MutableState routeDetailState, MutableState permissionDialogState) {
        // With either location permission granted, locating starts at once. Without it, locating
        // is reset, any error is cleared and permissionDialogState is raised, which makes
        // VehicleLocationMapScreen show its permission dialog instead of requesting directly.
        if (hasLocationPermission(context)) {
            requestAmapLocation(scope, locatingState, errorState, routeStatusState, sessionState, userLocationState,
                    routePointsState, routeDetailState, context);
            return;
        }
        locatingState.setValue(Boolean.FALSE);
        errorState.setValue(null);
        permissionDialogState.setValue(Boolean.TRUE);
    }

    /** MapActionButton under the name the location card calls it by (its content a composable lambda). */
    public static final void ActionButton(Function0 onClick, Modifier modifier, boolean enabled, boolean highlighted, Object content,
            Composer composer, int changed, int defaults) {
        MapActionButton(onClick, modifier, enabled, highlighted, (ComposableLambdaImpl) content, composer, changed, defaults);
    }

    /**
     * Generic erasure lets the throwable pass the compiler's checked-exception rules unwrapped.
     * The declared return type lets callers write throw sneakyThrow(...), although the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
