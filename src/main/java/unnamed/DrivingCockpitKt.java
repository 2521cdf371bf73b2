/*
 * Compose UI for a driving cockpit screen: a clock chip, a location map with a heading marker, a
 * tappable location text chip, a layered gauge backdrop, a surface panel, trip statistics, and the
 * top-level content that picks a center panel from the selected gear. Each composable follows the
 * restart-group protocol: it folds parameter comparisons into a dirty bit mask, skips when nothing
 * changed, otherwise caches objects in the composer's positional remembered slots, and registers a
 * restart lambda at the end. LocationMap derives a LocationState from the active flag, the
 * location service and the permission, reports it through onStateChange, and runs keyed effects
 * that fill live location, last location and heading states, which feed the map content and the
 * marker. The plain helpers filter location fixes by distance, register orientation sensors,
 * suspend until a location session answers, check permission and build the initial camera.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.Continuation;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.dream.pan3car.DrivingCockpitEnvironment;
import com.dream.pan3car.DrivingCockpitSnapshot;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Holds only static members; being abstract, it is never instantiated.
 */
public abstract class DrivingCockpitKt {

    /**
     * Renders the current date and time in a rounded glass chip. Remembered slots are read
     * positionally in a fixed order on every composition (date state, formatter, ticker), so
     * adding, removing or reordering a remember step shifts every later slot.
     */
    public static final void showDateTime(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-410221508);
        // Only the low two bits are tested: they equal 2 when the modifier compared equal (adding
        // 2) and the force flag in bit 0 is clear. Only then, and only if the composer allows
        // skipping, is the whole body skipped.
        if (((changed | (composer.changed(modifier) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CockpitPalette palette = CockpitTheme.currentPalette(composer);
            Object cachedNow = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedNow == empty) {
                // The date state is created once, holding the moment of first composition, and
                // changes only when something writes to it.
                cachedNow = SnapshotStateKt.mutableStateOf(new Date(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedNow);
            }
            State now = (MutableState) cachedNow;
            Object cachedFormat = composer.rememberedValue();
            if (cachedFormat == empty) {
                // The formatter is built once with Locale.CHINA; its pattern yields year, month
                // and day, a 24-hour HH:mm time and the full weekday name.
                cachedFormat = new SimpleDateFormat("yyyy\u5e74M\u6708d\u65e5 HH:mm EEEE", Locale.CHINA);
                composer.updateRememberedValue(cachedFormat);
            }
            DateFormat format = (SimpleDateFormat) cachedFormat;
            Object cachedTicker = composer.rememberedValue();
            if (cachedTicker == empty) {
                // The ticker receives the date state. It is passed with Unit.INSTANCE, a key that
                // never changes, so the helper never sees a new key for it.
                cachedTicker = new TickerEffect(now, null, 5);
                composer.updateRememberedValue(cachedTicker);
            }
            ClimateScheduleUi.rememberEffectOneKey(composer, (Function2) cachedTicker, Unit.INSTANCE);
            // Reading now.getValue() inside composition subscribes this scope to the state, so
            // each write to the date state recomposes the chip with fresh text.
            String text = format.format((Date) now.getValue());
            long textColor = palette.textPrimary;
            long fontSize = CommonUtils.packIntFloat(15);
            FontWeight weight = FontWeight.Companion.getMedium();
            Modifier chipModifier = androidx.compose.foundation.layout.a.k(
                    GlassModifiers.glassSurface(SwitchCard.clip(modifier, CornerShapes.allCorners(50.0F)), null, composer, 1),
                    18.0F, 10.0F);
            TextAlignment textAlign = new TextAlignment(3);
            // The three trailing ints are the changed and default bit masks for StatusText's
            // parameters; they must stay in step with that signature if arguments are added or
            // moved.
            StatusTextKt.StatusText(text, chipModifier, textColor, fontSize, weight, TextDefaults.NUMBER_FONT, 0L, textAlign, 0L, 0,
                    false, 1, 0, null, null, composer, 199680, 3072, 122256);
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise the restart lambda lets Compose rerun this function alone with the same
        // modifier and bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableUpdater(modifier, changed, 1));
        }
    }

    /**
     * Shows the map around the user with a heading marker. It works in three stages: remembered
     * states for permission, service, a saved request flag, live and last location and heading; a
     * LocationState chosen from them and reported through onStateChange; then keyed effects whose
     * results flow back into those states and, through mapLocation, into the map content.
     */
    public static final void LocationMap(boolean active, boolean darkTheme, Function1 onStateChange, Modifier modifier,
            Composer composer, int changed) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        composer.startRestartGroup(-1564611372);
        // Each parameter owns three bits: active 1-3 (2 same, 4 changed), darkTheme 4-6 (16/32),
        // onStateChange 7-9 (128/256), modifier 10-12 (1024/2048). The onStateChange bits come
        // only from the caller, because it is never compared here.
        int dirty = changed | (composer.changed(active) ? 4 : 2) | (composer.changed(darkTheme) ? 32 : 16)
                | (composer.changed(modifier) ? 2048 : 1024);
        // 0x493 masks the force bit plus the low "same" bit of each parameter. It equals 1170 = 2
        // + 16 + 128 + 1024 only when all four are unchanged. If the caller passes 0 for the
        // callback bits, the sum cannot reach 1170 and the body always runs.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // The map view handle comes from a composition local and is a key or rebuild input for
            // most effects below, so a new handle restarts them.
            LifecycleOwner mapViewHandle = (LifecycleOwner) composer.consume(MapLocals.LOCAL_MAP_VIEW);
            Object cachedPermission = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedPermission == empty) {
                // Permission is sampled from the system once, on first composition. Later values
                // reach this state only through the objects that receive permissionState: the
                // settings result handler and the map lifecycle effect.
                cachedPermission = SnapshotStateKt.mutableStateOf(isLocationPermissionGranted(context), policy);
                composer.updateRememberedValue(cachedPermission);
            }
            MutableState permissionState = (MutableState) cachedPermission;
            Object cachedServiceEnabled = composer.rememberedValue();
            if (cachedServiceEnabled == empty) {
                Object systemService = context.getSystemService("location");
                LocationManager manager;
                if (systemService instanceof LocationManager) {
                    manager = (LocationManager) systemService;
                } else {
                    manager = null;
                }
                // A missing service, or one that is not a LocationManager, counts as disabled.
                // Like the permission, this is sampled once here; among the objects built below,
                // only the lifecycle effect receives this state.
                cachedServiceEnabled = SnapshotStateKt.mutableStateOf(manager != null && manager.isLocationEnabled(), policy);
                composer.updateRememberedValue(cachedServiceEnabled);
            }
            MutableState serviceEnabledState = (MutableState) cachedServiceEnabled;
            Object[] noKeys = new Object[0];
            Object cachedInit = composer.rememberedValue();
            if (cachedInit == empty) {
                cachedInit = new SaveableInit(29);
                composer.updateRememberedValue(cachedInit);
            }
            // rememberSaveable with no keys keeps this flag through saved-state restoration of the
            // host, unlike the plain remembered states around it, which start over.
            State permissionRequestedState = (MutableState) SwitchCard.rememberSaveable(noKeys, null,
                    (ContentProvider) cachedInit, composer, 0, 6);
            Object cachedLive = composer.rememberedValue();
            if (cachedLive == empty) {
                // Live location starts empty and is set or cleared by updateLocationIfMoved,
                // together with last location.
                cachedLive = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(cachedLive);
            }
            MutableState liveLocationState = (MutableState) cachedLive;
            Object cachedLast = composer.rememberedValue();
            if (cachedLast == empty) {
                cachedLast = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(cachedLast);
            }
            MutableState lastLocationState = (MutableState) cachedLast;
            LaunchContract contract = new LaunchContract(1);
            boolean contextChanged = composer.changedInstance(context);
            Object cachedOnResult = composer.rememberedValue();
            if (contextChanged || cachedOnResult == empty) {
                // The settings result handler is rebuilt when the context instance changes, so it
                // never holds a stale context; it receives permissionState.
                cachedOnResult = new SystemSettingsObserver(context, permissionState, 3);
                composer.updateRememberedValue(cachedOnResult);
            }
            ManagedActivityResultLauncher settingsLauncher = ClimateScheduleUi.rememberActivityLauncher(contract, (Function1) cachedOnResult, composer);
            boolean permissionGranted = (Boolean) permissionState.getValue();
            boolean serviceEnabled = (Boolean) serviceEnabledState.getValue();
            LocationState ready = LocationState.Ready;
            LocationState locationState;
            // Checks run in priority order: inactive wins, then a disabled service, then missing
            // permission. For example, active with the service on and permission denied gives
            // NeedsPermission, while active with both off gives NeedsLocationService.
            if (!active) {
                locationState = LocationState.Inactive;
            } else if (!serviceEnabled) {
                locationState = LocationState.NeedsLocationService;
            } else if (!permissionGranted) {
                locationState = LocationState.NeedsPermission;
            } else {
                locationState = ready;
            }
            // Comparing the ordinal turns this into an int comparison. The reporting object is
            // rebuilt only when the state changes, so the object handed on always carries the
            // current state.
            boolean stateChanged = composer.changed(locationState.ordinal());
            Object cachedReport = composer.rememberedValue();
            if (stateChanged || cachedReport == empty) {
                cachedReport = new TaskRunner(8, onStateChange, locationState);
                composer.updateRememberedValue(cachedReport);
            }
            ClimateScheduleUi.reportMissingArguments((ContentProvider) cachedReport, composer);
            Object cachedHeading = composer.rememberedValue();
            if (cachedHeading == empty) {
                cachedHeading = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(cachedHeading);
            }
            MutableState headingState = (MutableState) cachedHeading;
            Object cachedHeadingSetter = composer.rememberedValue();
            if (cachedHeadingSetter == empty) {
                // The setter writes into headingState and is remembered once. Wrapping it with
                // rememberUpdatedState gives long-lived effects a State whose value is always the
                // latest setter.
                cachedHeadingSetter = new ValueLambda(headingState, 3);
                composer.updateRememberedValue(cachedHeadingSetter);
            }
            State headingSetter = SnapshotStateKt.rememberUpdatedState((Function1) cachedHeadingSetter, composer, 0);
            Object[] sensorKeys = {mapViewHandle, context, active, view};
            int activeBits = dirty & 0xe;
            // activeBits == 4 is true only when active changed in this composition. Together with
            // the instance checks, this rebuilds the sensor object whenever active, the setter
            // holder, the context, the view or the map handle changes.
            boolean sensorInputsChanged = activeBits == 4 | composer.changed(headingSetter) | composer.changedInstance(context)
                    | composer.changedInstance(view) | composer.changedInstance(mapViewHandle);
            Object cachedSensorEffect = composer.rememberedValue();
            if (sensorInputsChanged || cachedSensorEffect == empty) {
                cachedSensorEffect = new LocationRequestLambda(active, headingSetter, context, mapViewHandle, view);
                composer.updateRememberedValue(cachedSensorEffect);
            }
            // The sensor effect is keyed on the map handle, context, active and view, so any of
            // them changing restarts it with the rebuilt object.
            ClimateScheduleUi.rememberWithKeys(sensorKeys, (Function1) cachedSensorEffect, composer);
            boolean lifecycleInputsChanged = composer.changedInstance(context) | composer.changedInstance(mapViewHandle);
            Object cachedLifecycleEffect = composer.rememberedValue();
            if (lifecycleInputsChanged || cachedLifecycleEffect == empty) {
                // The lifecycle effect gets the permission, service, live and last states, so it
                // can refresh them after the one-time samples taken above. It is rebuilt and
                // restarted only for a new context or map handle.
                cachedLifecycleEffect = new MapLifecycleLambda(mapViewHandle, context, permissionState, serviceEnabledState,
                        liveLocationState, lastLocationState);
                composer.updateRememberedValue(cachedLifecycleEffect);
            }
            ClimateScheduleUi.rememberTwoKeys(mapViewHandle, context, (Function1) cachedLifecycleEffect, composer);
            Boolean activeKey = active;
            boolean activeChanged = activeBits == 4;
            Object cachedLocationUpdates = composer.rememberedValue();
            if (activeChanged || cachedLocationUpdates == empty) {
                // The location collection object is rebuilt, and its effect restarted, only when
                // active flips, because active is its only key.
                cachedLocationUpdates = new ReverseGeocodeLambda(active, liveLocationState, lastLocationState, null);
                composer.updateRememberedValue(cachedLocationUpdates);
            }
            ClimateScheduleUi.rememberEffectOneKey(composer, (Function2) cachedLocationUpdates, activeKey);
            // Any change in the map handle, active, permission, service or the saved request flag
            // restarts the request effect. A permission grant or an enabled service therefore
            // reruns it with the new values.
            Object[] requestKeys = new Object[5];
            requestKeys[0] = mapViewHandle;
            requestKeys[1] = active;
            requestKeys[2] = (Boolean) permissionState.getValue();
            requestKeys[3] = (Boolean) serviceEnabledState.getValue();
            requestKeys[4] = (Boolean) permissionRequestedState.getValue();
            // A new settings launcher instance also forces a rebuild, so the effect always
            // launches through the current launcher.
            boolean requestInputsChanged = composer.changed(locationState.ordinal()) | composer.changed(permissionRequestedState)
                    | composer.changedInstance(mapViewHandle) | composer.changedInstance(settingsLauncher);
            Object cachedRequest = composer.rememberedValue();
            if (requestInputsChanged || cachedRequest == empty) {
                cachedRequest = new VehicleSuspendLambda(locationState, mapViewHandle, permissionRequestedState, settingsLauncher, null, 6);
                composer.updateRememberedValue(cachedRequest);
            }
            ClimateScheduleUi.rememberEffectKeys(requestKeys, (Function2) cachedRequest, composer);
            boolean trackingInputsChanged = composer.changedInstance(mapViewHandle) | composer.changed(locationState.ordinal())
                    | composer.changedInstance(context);
            Object cachedTracking = composer.rememberedValue();
            // Keyed on the map handle and the state, so reaching Ready starts this effect afresh,
            // and leaving Ready restarts it with the new state.
            if (trackingInputsChanged || cachedTracking == empty) {
                cachedTracking = new AddressLookupLambda(mapViewHandle, locationState, context, liveLocationState, lastLocationState,
                        null, 4);
                composer.updateRememberedValue(cachedTracking);
            }
            ClimateScheduleUi.rememberEffectTwoKeys(mapViewHandle, locationState, (Function2) cachedTracking, composer);
            GeoPoint liveLocation = (GeoPoint) liveLocationState.getValue();
            GeoPoint lastLocation = (GeoPoint) lastLocationState.getValue();
            Float heading = (Float) headingState.getValue();
            boolean readyChanged = composer.changed(locationState.ordinal());
            boolean mapInputsChanged = composer.changed(liveLocation) | readyChanged | composer.changed(lastLocation)
                    | composer.changed(heading);
            Object cachedMapLocation = composer.rememberedValue();
            if (mapInputsChanged || cachedMapLocation == empty) {
                GeoPoint currentLive = (GeoPoint) liveLocationState.getValue();
                // Points are passed only while the state is Ready. For example, once permission is
                // revoked, the map content gets null live and last points even though old fixes
                // may still sit in the states.
                GeoPoint shownLive = locationState != ready ? null : currentLive;
                GeoPoint currentLast = (GeoPoint) lastLocationState.getValue();
                cachedMapLocation = Arrays2.createLocation(shownLive, locationState == ready ? currentLast : null,
                        (Float) headingState.getValue());
                composer.updateRememberedValue(cachedMapLocation);
            }
            CockpitMapLocation mapLocation = (CockpitMapLocation) cachedMapLocation;
            Object cachedCamera = composer.rememberedValue();
            if (cachedCamera == empty) {
                // The camera is built from the default location, with all inputs null, on first
                // composition only, since it is remembered with no keys.
                cachedCamera = buildCameraPosition(Arrays2.createLocation(null, null, null).camera);
                composer.updateRememberedValue(cachedCamera);
            }
            CameraPosition initialCamera = (CameraPosition) cachedCamera;
            Object cachedMapReference = composer.rememberedValue();
            if (cachedMapReference == empty) {
                // The three AtomicReferences for map, circle and marker are each remembered once.
                // The same instances go to every rebuilt content lambda, so a value stored by one
                // lambda is visible to the next.
                cachedMapReference = new AtomicReference<>(null);
                composer.updateRememberedValue(cachedMapReference);
            }
            AtomicReference mapReference = (AtomicReference) cachedMapReference;
            Object cachedCircleReference = composer.rememberedValue();
            if (cachedCircleReference == empty) {
                cachedCircleReference = new AtomicReference<>(null);
                composer.updateRememberedValue(cachedCircleReference);
            }
            AtomicReference circleReference = (AtomicReference) cachedCircleReference;
            Object cachedMarkerReference = composer.rememberedValue();
            if (cachedMarkerReference == empty) {
                cachedMarkerReference = new AtomicReference<>(null);
                composer.updateRememberedValue(cachedMarkerReference);
            }
            AtomicReference markerReference = (AtomicReference) cachedMarkerReference;
            int themeBits = dirty & 0x70;
            // themeBits == 32 means darkTheme changed; the marker bitmap is redrawn with the other
            // palette only then or on first composition.
            boolean themeChanged = themeBits == 32;
            Object cachedMarker = composer.rememberedValue();
            if (themeChanged || cachedMarker == empty) {
                CockpitPalette markerPalette;
                if (darkTheme) {
                    markerPalette = CockpitTheme.DARK_PALETTE;
                } else {
                    markerPalette = CockpitTheme.LIGHT_PALETTE;
                }
                // 72x72 marker: halo, filled disc with outline and a heading arrow
                Bitmap bitmap = Bitmap.createBitmap(72, 72, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Flag 1 is Paint.ANTI_ALIAS_FLAG. One Paint is reused, so its style, shader,
                // stroke width and colour are reset before each shape.
                Paint paint = new Paint(1);
                Paint.Style fill = Paint.Style.FILL;
                paint.setStyle(fill);
                paint.setShader(null);
                paint.setColor(ColorConversions.toArgb(Color2.withAlpha(0.14F, markerPalette.markerOutline)));
                // The halo has radius 31 against the disc's 29, at 14 percent of the outline
                // colour. The 1.5 px stroke centred on 29 reaches 29.75, leaving about a 1.25 px
                // translucent ring outside it.
                canvas.drawCircle(36.0F, 36.0F, 31.0F, paint);
                paint.setStyle(fill);
                paint.setColor(ColorConversions.toArgb(markerPalette.markerFill));
                canvas.drawCircle(36.0F, 36.0F, 29.0F, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1.5F);
                paint.setColor(ColorConversions.toArgb(markerPalette.markerOutline));
                canvas.drawCircle(36.0F, 36.0F, 29.0F, paint);
                paint.setStyle(fill);
                paint.setStrokeWidth(0.0F);
                paint.setColor(ColorConversions.toArgb(markerPalette.markerArrow));
                // The tip sits at (36,16), the wings at (48,49) and (24,49), and the notch at
                // (36,43). The shape is symmetric about x = 36 and points to the top edge; the
                // bitmap itself carries no heading.
                List corners = CollectionsKt.listOf(new Vertex[]{new Vertex(36.0F, 16.0F), new Vertex(48.0F, 49.0F),
                        new Vertex(36.0F, 43.0F), new Vertex(24.0F, 49.0F)});
                Path path = new Path();
                path.moveTo(((Vertex) CollectionsKt.first(corners)).x, ((Vertex) CollectionsKt.first(corners)).y);
                // The path starts at the first vertex and adds lines to the remaining three;
                // close() draws the last edge back to the tip.
                for (Vertex corner : (List<Vertex>) CollectionsKt.drop((Iterable) corners, 1)) {
                    path.lineTo(corner.x, corner.y);
                }
                path.close();
                canvas.drawPath(path, paint);
                cachedMarker = BitmapDescriptorFactory.fromBitmap(bitmap);
                composer.updateRememberedValue(cachedMarker);
            }
            BitmapDescriptor markerIcon = (BitmapDescriptor) cachedMarker;
            // This is the inline Box layout: the node is created on insertion and reused
            // afterwards. The measure policy, locals and modifier are set on every pass, while the
            // compound key hash is written only when inserting or when it differs from the
            // remembered one.
            MeasurePolicy boxPolicy = BoxComposables.rememberBoxMeasurePolicy(PushRegistrationHelper.TopStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = Arrays2.resolveModifier(composer, modifier);
            ContentSlot constructor = ComposeNodeFns.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseNode.setNode(composer, ComposeNodeFns.SET_MEASURE_POLICY, boxPolicy);
            BaseNode.setNode(composer, ComposeNodeFns.SET_COMPOSITION_CONTEXT, localMap);
            CompositionKey setKeyHash = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setKeyHash);
            }
            BaseNode.setNode(composer, ComposeNodeFns.SET_MODIFIER, boxModifier);
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
            boolean themeInputChanged = themeBits == 32;
            // The content lambda is rebuilt when the theme, the location model, the marker icon or
            // any reference changes. Since the references are created only once, in practice the
            // theme, location and icon drive the rebuilds.
            boolean contentInputsChanged = composer.changedInstance(mapReference) | themeInputChanged | composer.changed(mapLocation)
                    | composer.changedInstance(markerReference) | composer.changedInstance(circleReference)
                    | composer.changedInstance(markerIcon);
            Object cachedContent = composer.rememberedValue();
            if (contentInputsChanged || cachedContent == empty) {
                MapContentLambda content = new MapContentLambda(darkTheme, mapReference, mapLocation, markerReference,
                        circleReference, markerIcon);
                composer.updateRememberedValue(content);
                cachedContent = content;
            }
            // The map view fills the Box; 6 and 0 are the changed and default masks for this call.
            MapViewHelper.AmapView(fillMaxSize, initialCamera, (Function2) cachedContent, composer, 6, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries all four arguments and the caller's original bits, not
            // the locally computed dirty mask.
            scope.updateScope(new CockpitUpdater(active, darkTheme, onStateChange, modifier, changed));
        }
    }

    /**
     * Applies one location callback to the live and last states. A null fix, a nonzero error code
     * or an invalid point clears both states. A valid point replaces both unless the stored live
     * point is valid and the move is within the threshold.
     */
    public static final void LocationMap$updateLocationIfMoved(MutableState liveLocationState, MutableState lastLocationState,
            AMapLocation location) {
        GeoPoint previous = null;
        GeoPoint current;
        // The assignment inside the condition runs only when the error code is 0, so current is
        // built only from successful fixes.
        if (location == null || location.getErrorCode() != 0
                || !(current = new GeoPoint(location.getLatitude(), location.getLongitude())).isValid()) {
            current = null;
        }
        // Clearing last location as well means no earlier point survives a failed or invalid fix.
        if (current == null) {
            liveLocationState.setValue(null);
            lastLocationState.setValue(null);
            return;
        }
        GeoPoint stored = (GeoPoint) liveLocationState.getValue();
        GeoPoint validCurrent;
        if (current.isValid()) {
            validCurrent = current;
        } else {
            validCurrent = null;
        }
        if (validCurrent != null) {
            double currentLatitude = validCurrent.latitude;
            // With no stored live point, or an invalid one, the distance check is skipped and the
            // new fix is accepted.
            if (stored != null) {
                if (stored.isValid()) {
                    previous = stored;
                }
                if (previous != null) {
                    // Haversine distance in metres (1.2742E7 = earth diameter); ignore moves of 5 m or less
                    double previousLatitude = previous.latitude;
                    double deltaLatitude = Math.toRadians(currentLatitude - previousLatitude);
                    double deltaLongitude = Math.toRadians(validCurrent.longitude - previous.longitude);
                    double previousLatitudeRad = Math.toRadians(previousLatitude);
                    double currentLatitudeRad = Math.toRadians(currentLatitude);
                    double latitudeTerm = Math.pow(Math.sin(deltaLatitude / 2.0), 2.0);
                    double previousCos = Math.cos(previousLatitudeRad);
                    double cosProduct = Math.cos(currentLatitudeRad) * previousCos;
                    double haversine = Math.pow(Math.sin(deltaLongitude / 2.0), 2.0) * cosProduct + latitudeTerm;
                    // Example: two points 0.0001 degrees of latitude apart give haversine of about
                    // 7.6e-13, atan2 of about 8.73e-7 and about 11.1 m, so both states update. At
                    // 0.00004 degrees the distance is about 4.4 m and the method returns, keeping
                    // the old point. A NaN result also fails the negated test and returns.
                    if (!(Math.atan2(Math.sqrt(haversine), Math.sqrt(1.0 - haversine)) * 1.2742E07 > 5.0)) {
                        return;
                    }
                }
            }
            liveLocationState.setValue(current);
            lastLocationState.setValue(current);
            return;
        }
    }

    /**
     * Registers the listener at most once, guarded by registeredFlag. The first sensor alone is
     * preferred; if it is null or refuses registration, the second and third are both tried, and
     * the flag becomes true only when both succeed. Rate 2 is SensorManager.SENSOR_DELAY_UI.
     */
    public static final void registerSensors(OrientationSensorListener listener, MutableFlag registeredFlag, Sensor sensor,
            Sensor sensor2, Sensor sensor3, SensorManager sensorManager) {
        if (!registeredFlag.registered) {
            boolean registered = true;
            // Success here returns at once, so sensor2 and sensor3 are never registered alongside
            // the first sensor.
            if (sensor != null && sensorManager.registerListener(listener, sensor, 2)) {
                registeredFlag.registered = true;
                return;
            }
            // Fallback needs both remaining sensors
            int secondRegistered = sensor2 != null && sensorManager.registerListener(listener, sensor2, 2) ? 1 : 0;
            // Both fallback registrations are attempted even after the second fails, so one can
            // succeed while the other does not.
            int thirdRegistered = sensor3 != null && sensorManager.registerListener(listener, sensor3, 2) ? 1 : 0;
            if (secondRegistered == 0 || thirdRegistered == 0) {
                registered = false;
            }
            registeredFlag.registered = registered;
            if (!registered) {
                // unregisterListener without a sensor removes the listener from every sensor,
                // undoing a half-finished fallback. The flag stays false, so a later call tries
                // again.
                sensorManager.unregisterListener(listener);
            }
        }
    }

    /**
     * Shows a fixed text chip on a 16-radius glass surface that reacts to clicks; the click
     * handler is remembered per context instance.
     */
    public static final void LocationServiceHint(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1218526321);
        if (((changed | (composer.changed(modifier) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CockpitPalette palette = CockpitTheme.currentPalette(composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            long textColor = palette.textPrimary;
            long fontSize = CommonUtils.packIntFloat(16);
            FontWeight weight = FontWeight.Companion.getSemiBold();
            Modifier surfaceModifier = GlassModifiers.glassSurface(modifier, CornerShapes.allCorners(16.0F), composer, 0);
            boolean contextChanged = composer.changedInstance(context);
            Object cachedOnClick = composer.rememberedValue();
            if (contextChanged || cachedOnClick == Composer.Companion.getEmpty()) {
                // The handler is rebuilt when the context instance changes, so clicks act on the
                // current context.
                cachedOnClick = new ContentProviderLambda(context, 1);
                composer.updateRememberedValue(cachedOnClick);
            }
            StatusTextKt.StatusText("\u8bf7\u5f00\u542f\u624b\u673a\u5b9a\u4f4d \u00b7 \u70b9\u51fb\u6253\u5f00\u8bbe\u7f6e",
                    androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.e(surfaceModifier, false, null, null,
                    (ContentProvider) cachedOnClick, 7), 18.0F, 11.0F), textColor, fontSize, weight, null, 0L, new TextAlignment(3), 0L,
                    0, false, 0, 0, null, null, composer, 199686, 0, 130512);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableUpdater(modifier, changed, 2));
        }
    }

    /**
     * Draws a layered backdrop: a solid track fill, a vertical gradient, then a row with accent
     * strips at both ends and a weighted spacer between them. Alphas depend on palette.dark: dark
     * gives edge 0.88, middle 0.72 and inner 0.38, while light gives 0.42, 0.3 and 0.14.
     */
    public static final void GaugeRow(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-515046700);
        if (((changed | (composer.changed(modifier) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CockpitPalette palette = CockpitTheme.currentPalette(composer);
            boolean dark = palette.dark;
            long gaugeTrack = palette.gaugeTrack;
            long gaugeAccent = palette.gaugeAccent;
            // middleAlpha starts at the light value and is raised to 0.72 below for dark palettes.
            float middleAlpha = 0.3F;
            float baseAlpha = dark ? 0.3F : 0.12F;
            float topAlpha = dark ? 0.26F : 0.1F;
            float bottomAlpha = dark ? 0.34F : 0.16F;
            float edgeAlpha;
            if (dark) {
                edgeAlpha = 0.88F;
            } else {
                edgeAlpha = 0.42F;
            }
            if (dark) {
                middleAlpha = 0.72F;
            }
            float innerAlpha = dark ? 0.38F : 0.14F;
            MeasurePolicy boxPolicy = BoxComposables.rememberBoxMeasurePolicy(PushRegistrationHelper.TopStart, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = Arrays2.resolveModifier(composer, modifier);
            ContentSlot constructor = ComposeNodeFns.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CompositionKey setMeasurePolicy = ComposeNodeFns.SET_MEASURE_POLICY;
            BaseNode.setNode(composer, setMeasurePolicy, boxPolicy);
            CompositionKey setCompositionContext = ComposeNodeFns.SET_COMPOSITION_CONTEXT;
            BaseNode.setNode(composer, setCompositionContext, boxLocals);
            CompositionKey setKeyHash = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CommonUtils2.setIndexedMark(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            CompositionKey setModifier = ComposeNodeFns.SET_MODIFIER;
            BaseNode.setNode(composer, setModifier, boxModifier);
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
            // Box children are drawn in call order, so the solid track lies under the gradient,
            // and both lie under the row.
            BoxComposables.Box(androidx.compose.foundation.a.b(fillMaxSize, Color2.withAlpha(baseAlpha, gaugeTrack), DefaultShapes.rectangle),
                    composer, 0);
            // Vertical stops run from tinted top to a transparent middle to a slightly stronger
            // tinted bottom; in dark mode that is 0.26 at the top and 0.34 at the bottom.
            Object[] verticalColors = new Object[3];
            long topColor = Color2.withAlpha(topAlpha, gaugeTrack);
            verticalColors[0] = ColorBoxes.box(topColor);
            long transparent = Color2.TRANSPARENT;
            verticalColors[1] = ColorBoxes.box(transparent);
            long bottomColor = Color2.withAlpha(bottomAlpha, gaugeTrack);
            verticalColors[2] = ColorBoxes.box(bottomColor);
            BoxComposables.Box(androidx.compose.foundation.a.a(fillMaxSize,
                    ComposeDefaults.verticalGradient(CollectionsKt.listOf(verticalColors)), null, 6), composer, 0);
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, PushRegistrationHelper.Top, composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = Arrays2.resolveModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseNode.setNode(composer, setMeasurePolicy, rowPolicy);
            BaseNode.setNode(composer, setCompositionContext, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CommonUtils2.setIndexedMark(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            BaseNode.setNode(composer, setModifier, rowModifier);
            Modifier base = Modifier2.INSTANCE;
            Modifier leftEdge = androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.c(base, 1.0F), 0.36F);
            // The left strip fades from the strongest alpha at its outer edge to transparent
            // toward the centre. The right strip lists the same stops reversed, mirroring it.
            Object[] leftColors = new Object[4];
            long leftOuter = Color2.withAlpha(edgeAlpha, gaugeAccent);
            leftColors[0] = ColorBoxes.box(leftOuter);
            long leftMiddle = Color2.withAlpha(middleAlpha, gaugeAccent);
            leftColors[1] = ColorBoxes.box(leftMiddle);
            long leftInner = Color2.withAlpha(innerAlpha, gaugeAccent);
            leftColors[2] = ColorBoxes.box(leftInner);
            leftColors[3] = ColorBoxes.box(transparent);
            BoxComposables.Box(androidx.compose.foundation.a.a(leftEdge,
                    ComposeDefaults.horizontalGradient(CollectionsKt.listOf(leftColors)), null, 6), composer, 0);
            if (!(1.0F > 0.0)) {
                Errors.throwIllegalArgument(CommonUtils2.concat("invalid weight ", 1.0F, "; must be greater than zero"));
                return;
            }
            // With weight 1 and fill true, the spacer takes all row space left after the two
            // strips, pushing the right strip to the far edge; the coercion leaves 1.0 unchanged.
            Spacers.spacer(composer, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true));
            Modifier rightEdge = androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.c(base, 1.0F), 0.36F);
            Object[] rightColors = new Object[4];
            rightColors[0] = ColorBoxes.box(transparent);
            long rightInner = Color2.withAlpha(innerAlpha, gaugeAccent);
            rightColors[1] = ColorBoxes.box(rightInner);
            long rightMiddle = Color2.withAlpha(middleAlpha, gaugeAccent);
            rightColors[2] = ColorBoxes.box(rightMiddle);
            long rightOuter = Color2.withAlpha(edgeAlpha, gaugeAccent);
            rightColors[3] = ColorBoxes.box(rightOuter);
            BoxComposables.Box(androidx.compose.foundation.a.a(rightEdge,
                    ComposeDefaults.horizontalGradient(CollectionsKt.listOf(rightColors)), null, 6), composer, 0);
            // The first endNode closes the row and the second closes the outer Box; they pair with
            // the two startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableUpdater(modifier, changed, 0));
        }
    }

    /**
     * Fills the modifier with palette.surface and gives ContainerBox a draw lambda that is rebuilt
     * whenever the palette changes. Skipping depends only on the caller's bits, because the
     * modifier is never compared here.
     */
    public static final void Panel(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1082996417);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CockpitPalette palette = CockpitTheme.currentPalette(composer);
            Modifier backgroundModifier = androidx.compose.foundation.a.b(modifier, palette.surface, DefaultShapes.rectangle);
            boolean paletteChanged = composer.changed(palette);
            Object cachedDraw = composer.rememberedValue();
            if (paletteChanged || cachedDraw == Composer.Companion.getEmpty()) {
                cachedDraw = new PaletteLambda(palette, 4);
                composer.updateRememberedValue(cachedDraw);
            }
            Arrays2.ContainerBox(backgroundModifier, (Function1) cachedDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableUpdater(modifier, changed, 3));
        }
    }

    /**
     * Picks a center panel from the selected gear, animates the center weight, runs a staged
     * entrance, and hands everything to CockpitBodyLambda inside a surface themed by the
     * environment's dark mode.
     */
    public static final void CockpitContent(DrivingCockpitSnapshot snapshot, boolean expanded, boolean skipEntrance, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(1924941407);
        // Bits: snapshot 1-3, expanded 4-6, skipEntrance 7-9, and modifier 10-12 taken from the
        // caller only. As in LocationMap, a skip needs the caller to mark the modifier unchanged
        // with 1024.
        int dirty = changed | (composer.changed(snapshot) ? 4 : 2) | (composer.changed(expanded) ? 32 : 16)
                | (composer.changed(skipEntrance) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object cachedEntrance = composer.rememberedValue();
            SettleState mapOnly = SettleState.MapOnly;
            SettleState settleState = SettleState.Settled;
            Object empty = Composer.Companion.getEmpty();
            if (cachedEntrance == empty) {
                // The entrance starts at Settled when skipping and at MapOnly otherwise. It is
                // remembered once, so a later change of skipEntrance reaches it only through the
                // reset effect below.
                cachedEntrance = SnapshotStateKt.mutableStateOf(skipEntrance ? settleState : mapOnly, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedEntrance);
            }
            MutableState entranceState = (MutableState) cachedEntrance;
            // The updated-state holder lets the settle effect read the current skipEntrance
            // instead of the value it captured when it was built.
            State skipEntranceState = SnapshotStateKt.rememberUpdatedState(skipEntrance, composer, 0);
            GearPosition selectedGear = snapshot.selectedGear;
            int gearMapping;
            if (selectedGear == null) {
                gearMapping = -1;
            } else {
                // The mapping turns the gear ordinal into a branch number: 1 gives TirePressure, 2
                // gives MapWithNavigationHud, and 3 or 4 give Map. A null gear also gives Map, and
                // any other number throws.
                gearMapping = WhenMappings.$EnumSwitchMapping$0[selectedGear.ordinal()];
            }
            CockpitPanel tirePressure = CockpitPanel.TirePressure;
            CockpitPanel cockpitPanel;
            if (gearMapping != -1) {
                if (gearMapping == 1) {
                    cockpitPanel = tirePressure;
                } else if (gearMapping == 2) {
                    cockpitPanel = CockpitPanel.MapWithNavigationHud;
                } else {
                    if (gearMapping != 3 && gearMapping != 4) {
                        Errors.throwNoWhenBranchMatched();
                        return;
                    }
                    cockpitPanel = CockpitPanel.Map;
                }
            } else {
                cockpitPanel = CockpitPanel.Map;
            }
            boolean showsTirePressure;
            if (cockpitPanel == tirePressure) {
                showsTirePressure = true;
            } else {
                showsTirePressure = false;
            }
            float centerTarget;
            if (showsTirePressure) {
                // The target is 1 for the tire-pressure panel and 0 otherwise. With skipEntrance
                // it snaps; otherwise tween is given 520.
                centerTarget = 1.0F;
            } else {
                centerTarget = 0.0F;
            }
            AnimationSpec centerSpec;
            if (skipEntrance) {
                centerSpec = new SnapSpec();
            } else {
                centerSpec = ImageBox.tween(520, 0, null, 6);
            }
            State centerContentWeightState = AnimationDefaults.animateFloat(centerTarget, centerSpec, "cockpit-center-content",
                    composer, 3072, 20);
            boolean skipStateChanged = composer.changed(skipEntranceState);
            Object cachedSettle = composer.rememberedValue();
            if (skipStateChanged || cachedSettle == empty) {
                cachedSettle = new CockpitContentLambda(skipEntranceState, entranceState, null, 27);
                composer.updateRememberedValue(cachedSettle);
            }
            // Unit.INSTANCE is a key that never changes, so the settle helper never sees a new
            // key, even when the object is rebuilt for a new holder.
            ClimateScheduleUi.rememberEffectOneKey(composer, (Function2) cachedSettle, Unit.INSTANCE);
            Boolean skipKey = skipEntrance;
            boolean skipBitsChanged = (dirty & 0x380) == 256;
            Object cachedReset = composer.rememberedValue();
            if (skipBitsChanged || cachedReset == empty) {
                // Rebuilt when bits 7-9 equal 256, meaning skipEntrance changed; it is also keyed
                // on skipEntrance, so that change restarts it.
                cachedReset = new ReschedulePolicyJob(skipEntrance, entranceState, null);
                composer.updateRememberedValue(cachedReset);
            }
            ClimateScheduleUi.rememberEffectOneKey(composer, (Function2) cachedReset, skipKey);
            if (!skipEntrance) {
                // When skipEntrance is true, the local stays Settled whatever entranceState holds,
                // so the detail target becomes 1 at once.
                settleState = (SettleState) entranceState.getValue();
            }
            // The target leaves 0 once the entrance leaves MapOnly. TweenSpec(360, 180, …) waits
            // 180 ms and then runs for 360 ms, so progress starts moving 180 ms after the switch
            // and reaches 1 at 540 ms.
            float detailTarget = settleState != mapOnly ? 1.0F : 0.0F;
            AnimationSpec detailSpec;
            if (skipEntrance) {
                detailSpec = new SnapSpec();
            } else {
                Easing easing = Easings.FAST_OUT_SLOW_IN;
                detailSpec = new TweenSpec(360, 180, easing);
            }
            State detailEntranceProgressState = AnimationDefaults.animateFloat(detailTarget, detailSpec,
                    "cockpit-detail-entrance", composer, 3072, 20);
            DrivingCockpitEnvironment environment = snapshot.environment;
            CockpitPalette darkPalette = CockpitTheme.DARK_PALETTE;
            boolean darkMode;
            // Dark mode requires an environment that reports it; a null environment means light.
            if (environment != null && environment.darkMode) {
                darkMode = true;
            } else {
                darkMode = false;
            }
            // The body lambda captures every computed value, including both animation states, so
            // it reads the animated values itself.
            CockpitTheme.CockpitSurface(darkMode, ComposableLambdas.composableLambda(1074121698,
                    new CockpitBodyLambda(modifier, selectedGear, cockpitPanel, centerContentWeightState, showsTirePressure, darkMode,
                    snapshot, settleState, skipEntrance, detailEntranceProgressState, expanded), composer), composer, 48);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CockpitUpdater(snapshot, expanded, skipEntrance, modifier, changed, 1));
        }
    }

    /**
     * Lays out a column with 5 spacing: a title, a row holding the distance and the km label, then
     * the duration text.
     */
    public static final void TripStats(DrivingCockpitSnapshot snapshot, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-676395376);
        // 0x13 covers the force bit and the low bits of both parameters; 18 = 2 + 16 means
        // snapshot and modifier are both unchanged.
        if (((changed | (composer.changed(snapshot) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CockpitPalette palette = CockpitTheme.currentPalette(composer);
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(new SpacedArrangement(5.0F),
                    PushRegistrationHelper.Start, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Arrays2.resolveModifier(composer, modifier);
            ContentSlot constructor = ComposeNodeFns.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CompositionKey setMeasurePolicy = ComposeNodeFns.SET_MEASURE_POLICY;
            BaseNode.setNode(composer, setMeasurePolicy, columnPolicy);
            CompositionKey setCompositionContext = ComposeNodeFns.SET_COMPOSITION_CONTEXT;
            BaseNode.setNode(composer, setCompositionContext, columnLocals);
            CompositionKey setKeyHash = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CommonUtils2.setIndexedMark(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            CompositionKey setModifier = ComposeNodeFns.SET_MODIFIER;
            BaseNode.setNode(composer, setModifier, columnModifier);
            StatusTextKt.StatusText("\u672c\u6b21\u884c\u9a76", null, Color2.withAlpha(0.78F, palette.textPrimary),
                    CommonUtils.packIntFloat(14), FontWeight.Companion.getMedium(), null, CommonUtils.packIntFloat(1), null, 0L, 0, false, 0, 0, null,
                    null, composer, 12782598, 0, 130898);
            Alignment.Vertical centerVertically = PushRegistrationHelper.CenterVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier2.INSTANCE;
            Modifier rowModifier = Arrays2.resolveModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseNode.setNode(composer, setMeasurePolicy, rowPolicy);
            BaseNode.setNode(composer, setCompositionContext, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CommonUtils2.setIndexedMark(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            BaseNode.setNode(composer, setModifier, rowModifier);
            Number distance = snapshot.tripDistanceKm;
            String distanceText;
            if (distance != null) {
                double distanceValue = distance.doubleValue();
                // Formats with one decimal in Locale.US, so the separator is always a dot, and
                // clamps negatives to 0. For example, 12.345 gives "12.3", -2 gives "0.0", and
                // null gives "--".
                distanceText = String.format(Locale.US, "%.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(distanceValue < 0.0 ? 0.0 : distanceValue)}, 1));
            } else {
                distanceText = "--";
            }
            long valueColor = palette.textPrimary;
            long valueSize = CommonUtils.packIntFloat(19);
            FontWeight valueWeight = FontWeight.Companion.getBold();
            FontFamily numberFont = TextDefaults.NUMBER_FONT;
            StatusTextKt.StatusText(distanceText, null, valueColor, valueSize, valueWeight, numberFont, 0L, null, 0L, 0, false, 1, 0,
                    null, null, composer, 199680, 3072, 122770);
            long unitColor = Color2.withAlpha(0.78F, palette.textPrimary);
            long unitSize = CommonUtils.packIntFloat(13);
            FontWeight unitWeight = FontWeight.Companion.getSemiBold();
            StatusTextKt.StatusText("km", androidx.compose.foundation.layout.a.n(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), unitColor,
                    unitSize, unitWeight, numberFont, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 130960);
            // This closes the distance row; the duration text below belongs to the column.
            composer.endNode();
            Number duration = snapshot.tripDurationMinutes;
            String durationText;
            if (duration != null) {
                // intValue truncates, so 59.9 becomes 59, and negatives clamp to 0. Then 135
                // splits into 2 hours and 15 minutes and uses the long form, while 45 has 0 hours
                // and shows only the minutes with their suffix.
                int totalMinutes = duration.intValue();
                if (totalMinutes < 0) {
                    totalMinutes = 0;
                }
                int hours = totalMinutes / 60;
                int minutes = totalMinutes % 60;
                durationText = hours > 0 ? hours + "\u5c0f\u65f6" + minutes + "\u5206" : StringFormatter.concat(minutes, " \u5206\u949f");
            } else {
                durationText = "-- \u5206\u949f";
            }
            StatusTextKt.StatusText(durationText, null, palette.textPrimary, CommonUtils.packIntFloat(19), valueWeight, numberFont, 0L,
                    null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122770);
            // This closes the column opened at the top of the body.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UiContentLambda(changed, 4, snapshot, modifier));
        }
    }

    /**
     * Suspends until the location session resumes the continuation or the caller is cancelled. The
     * cancel handler is installed before the session exists and shares sessionReference, so
     * whatever is stored there later is reachable on cancellation.
     */
    public static final Object awaitLocation(Context context, LocationRequestSpec request, Continuation continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        AtomicReference sessionReference = new AtomicReference<>(null);
        cancellable.invokeOnCancellation(new CancelHandler(sessionReference, 0));
        try {
            LocationStarter session = VehicleUiKt.createLocationSession(context, new LocationSessionCallback(cancellable, request));
            sessionReference.set(session);
            // If the continuation already finished or was cancelled while the session was being
            // created, the session is released at once instead of being left running.
            if (!cancellable.isActive()) {
                session.release();
            }
        } catch (Throwable e) {
            // A failure while creating the session resumes the caller with that exception, unless
            // the continuation has already finished.
            if (cancellable.isActive()) {
                cancellable.resumeWith(new Result.Failure(e));
            }
        }
        // getResult returns COROUTINE_SUSPENDED while still waiting, and that value is passed
        // upward. If the continuation was already resumed, the method returns Unit, and an
        // exceptional completion is rethrown by getResult.
        Object result = cancellable.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Either fine or coarse permission is enough; 0 is PackageManager.PERMISSION_GRANTED.
     */
    public static final boolean isLocationPermissionGranted(Context context) {
        return ObjectsUtil.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                || ObjectsUtil.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
    }

    /**
     * Builds a camera at the target point with a fixed zoom of 13 and a flat tilt of 0; only the
     * bearing comes from the target.
     */
    public static final CameraPosition buildCameraPosition(CameraTarget cameraTarget) {
        CameraPosition.Builder builder = new CameraPosition.Builder();
        GeoPoint coordinate = cameraTarget.coordinate;
        CameraPosition position = builder.target(new LatLng(coordinate.latitude, coordinate.longitude)).zoom(13.0F).tilt(0.0F)
                .bearing(cameraTarget.bearing).build();
        return position;
    }
}
