/*
 * Compose helpers that host an AMap MapView, draw marker bitmaps, build route links to external
 * map apps, and turn location and reverse-geocode results into display text. amapView is the base:
 * it creates the MapView once per composition slot after initMapSdk has run, and markersMapView
 * and locationMapView convert GeoPoints to LatLng, remember marker descriptors and hand a content
 * block to it. The address helpers form one pipeline: nonBlankOrNull cleans each field,
 * joinNonBlank joins parts and runs stripPostalCode, and neighborhoodName, poiOrAoiName and
 * appendHouseNumber supply the pieces that describeLocation and formatAddress choose between.
 * openNavigation gets app and web URIs from buildNavigationUri and tries them in order, while
 * dumpObject walks a geocode result reflectively for debug logging. The capitalised methods at the
 * end only forward to these.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.sequences.Sequence;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.StreetNumber;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;

/**
 * Declared abstract and holding only static methods, so it acts as a namespace; nothing here needs
 * an instance.
 */
public abstract class MapViewHelper {

    /**
     * Composable that shows a MapView filling its parent. i carries three-bit change slots for
     * modifier (bits 1-3), camera (bits 4-6) and content (bits 7-9), and bit 2 of i2 means
     * cameraPosition was omitted and defaults to null. The view is built once and reused across
     * recompositions, so a new cameraPosition only takes effect when the surrounding group is
     * recreated, which locationMapView arranges with its movable key.
     */
    public static final void amapView(Modifier modifier3, CameraPosition cameraPosition, Function2 function2, Composer composer, int i, int i2) {
        function2.getClass();
        // The restart group opened here must be closed by endRestartGroup below; the scope
        // returned there is what lets Compose re-run this function on its own.
        composer.startRestartGroup(1055455478);
        int i3;
        // When the caller has not already settled the modifier's slot (both bits of mask 6 are
        // zero), the composer is asked: 4 marks it changed, 2 unchanged.
        if ((i & 6) == 0) {
            i3 = (composer.changed(modifier3) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        CameraPosition cameraPosition2;
        // An omitted camera gets 48, both low bits of its slot, so it is treated as a value that
        // never changes and cannot force work.
        if (i4 != 0) {
            i3 |= 48;
            cameraPosition2 = cameraPosition;
        } else if ((i & 48) == 0) {
            cameraPosition2 = cameraPosition;
            i3 |= composer.changedInstance(cameraPosition) ? 32 : 16;
        } else {
            cameraPosition2 = cameraPosition;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changedInstance(function2) ? 256 : 128;
        }
        // 147 keeps the force bit plus the low bit of each of the three slots; 146 = 2 + 16 + 128
        // is the value when every argument reports unchanged and nothing forces recomposition.
        // Only then, and only if the composer allows skipping, is the body skipped.
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AMapOptions aMapOptions = null;
            // The default is applied only in the executing branch, and the restart lambda at the
            // end receives this resolved value.
            if (i4 != 0) {
                cameraPosition2 = null;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner current = (LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
            // Remembered slots are read in a fixed order on every pass; adding, removing or
            // reordering a remember step here shifts which cached object each later read receives.
            Object yVarG = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (yVarG == emptyMarker) {
                // Starts as null; the same state object is handed to both the factory and the
                // update lambda below, which is how those two share data.
                yVarG = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(yVarG);
            }
            MutableState mutableState = (MutableState) yVarG;
            Object yVarG2 = composer.rememberedValue();
            if (yVarG2 == emptyMarker) {
                // Keys and privacy flags are set on the first composition before the MapView
                // constructor runs; later passes find the cached view and never reach this.
                initMapSdk(context);
                if (cameraPosition2 != null) {
                    // The camera is read only here, at creation time, so changing it on later
                    // passes has no effect on an existing view.
                    aMapOptions = new AMapOptions().camera(cameraPosition2);
                }
                MapView newMapView;
                if (aMapOptions != null) {
                    newMapView = new MapView(context, aMapOptions);
                } else {
                    newMapView = new MapView(context);
                }
                // -1 for both dimensions is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills
                // whatever bounds its host gives it.
                newMapView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                yVarG2 = newMapView;
                composer.updateRememberedValue(yVarG2);
            }
            MapView mapView = (MapView) yVarG2;
            // Rebuilt when the map view or the lifecycle owner instance changes, so the effect
            // below never works on a stale pair.
            boolean zChanged = composer.changedInstance(mapView) | composer.changedInstance(current);
            Object yVarG3 = composer.rememberedValue();
            if (zChanged || yVarG3 == emptyMarker) {
                yVarG3 = new ObservePressLambda(0, current, mapView);
                composer.updateRememberedValue(yVarG3);
            }
            // The effect is keyed on the owner and the map view: when either changes, the previous
            // effect is disposed and this lambda runs again.
            EffectsKt.DisposableEffect(current, mapView, (Function1) yVarG3, composer, 0);
            boolean zChanged2 = composer.changedInstance(mapView);
            // (i3 & 896) == 256 is true when the content lambda's slot reports changed; the
            // factory is then rebuilt so it captures the new content.
            boolean z = (i3 & 896) == 256;
            boolean zChanged3 = zChanged2 | z | composer.changedInstance(current);
            Object yVarG4 = composer.rememberedValue();
            if (zChanged3 || yVarG4 == emptyMarker) {
                yVarG4 = new StatefulTask(mapView, current, function2, mutableState, 0);
                composer.updateRememberedValue(yVarG4);
            }
            Function1 function1 = (Function1) yVarG4;
            boolean z2 = (i3 & 896) == 256;
            Object yVarG5 = composer.rememberedValue();
            if (z2 || yVarG5 == emptyMarker) {
                // Rebuilt only on the first pass or when content changes; it captures the shared
                // state and content, not the view.
                yVarG5 = new ObservePressLambda(1, mutableState, function2);
                composer.updateRememberedValue(yVarG5);
            }
            // (i3 << 3) & 112 moves the modifier's slot from bits 1-3 to bits 4-6, matching the
            // modifier's place as the second argument of this call.
            androidx.compose.ui.viewinterop.a.a(function1, modifier3, (Function1) yVarG5, composer, (i3 << 3) & 112);
        }
        ScopeUpdateScope scopeUpdateI = composer.endRestartGroup();
        if (scopeUpdateI != null) {
            // Re-invocation reuses the original flag words with the resolved camera, so an omitted
            // camera comes back as null with bit 2 of i2 still set.
            scopeUpdateI.updateScope(new AmapViewRecompose(modifier3, cameraPosition2, function2, i, i2, 0));
        }
    }

    /**
     * Composable that turns each GeoPoint in list into a LatLng, prepares a flag-style descriptor
     * and a descriptor that depends on str, and passes them with the dark-theme flag to a content
     * block for amapView with no start camera. i holds change slots for list, str and modifier in
     * that order; there is no defaults mask, so every argument is required.
     */
    public static final void markersMapView(List list, String str, Modifier modifier3, Composer composer, int i) {
        list.getClass();
        composer.startRestartGroup(-2021422459);
        // Unlike amapView, every slot is computed from the composer and ORed into i, without first
        // checking whether the caller already settled it.
        int i2 = i | (composer.changedInstance(list) ? 4 : 2) | (composer.changed(str) ? 32 : 16)
                | (composer.changed(modifier3) ? 256 : 128);
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean zK = Lazies.isDarkTheme(composer);
            boolean zChanged = composer.changed(list);
            Object yVarG = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // Conversion reruns when composer.changed reports a list that is not equal to the last
            // one; the ArrayList is presized from the collection size, or 10 when the size is not
            // known.
            if (zChanged || yVarG == emptyMarker) {
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                yVarG = arrayList;
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Every element must be a GeoPoint; anything else throws ClassCastException
                    // here.
                    arrayList.add(toLatLng((GeoPoint) it.next()));
                }
                composer.updateRememberedValue(yVarG);
            }
            List list2 = (List) yVarG;
            Object yVarG2 = composer.rememberedValue();
            // The flag icon depends on no argument, so it is drawn once and reused for the life of
            // this composition slot.
            if (yVarG2 == emptyMarker) {
                yVarG2 = BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(Palette.FLAG_COLOR, MarkerType.Flag));
                composer.updateRememberedValue(yVarG2);
            }
            BitmapDescriptor bitmapDescriptor = (BitmapDescriptor) yVarG2;
            int iChanged;
            // True when str's slot reports changed (32), which forces the title icon to be
            // redrawn.
            if ((i2 & 112) == 32) {
                iChanged = 1;
            } else {
                iChanged = 0;
            }
            Object yVarG3 = composer.rememberedValue();
            if (iChanged != 0 || yVarG3 == emptyMarker) {
                // A title equal to the literal 当前位置 gets the car-style glyph in CAR_COLOR; any
                // other title gets the pin-style glyph in PIN_COLOR. str must not be null, since
                // equals is called on it.
                boolean zAreEqual = str.equals("当前位置");
                yVarG3 = BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(zAreEqual ? Palette.CAR_COLOR : Palette.PIN_COLOR, zAreEqual ? MarkerType.Car : MarkerType.Pin));
                composer.updateRememberedValue(yVarG3);
            }
            BitmapDescriptor bitmapDescriptor2 = (BitmapDescriptor) yVarG3;
            // The content block is rebuilt when the theme, the converted points, either icon or
            // the title changes.
            boolean z = composer.changed(zK) | composer.changedInstance(list2) | composer.changedInstance(bitmapDescriptor) | ((i2 & 112) == 32) | composer.changedInstance(bitmapDescriptor2);
            Object yVarG4 = composer.rememberedValue();
            if (z || yVarG4 == emptyMarker) {
                yVarG4 = new MarkersOverlayBlock(zK, list2, bitmapDescriptor, str, bitmapDescriptor2);
                composer.updateRememberedValue(yVarG4);
            }
            // Passing null with defaults mask 2 makes amapView treat the camera as omitted; (i2 >>
            // 6) & 14 moves the modifier's slot from bits 7-9 down to bits 1-3, its position in
            // amapView.
            amapView(modifier3, null, (Function2) yVarG4, composer, (i2 >> 6) & 14, 2);
        }
        ScopeUpdateScope scopeUpdateI = composer.endRestartGroup();
        if (scopeUpdateI != null) {
            scopeUpdateI.updateScope(new MarkersOverlayRecompose(list, str, modifier3, i, 0));
        }
    }

    /**
     * Composable map built around geoPoint with an optional second point, a list of extra points
     * and two marker icons drawn in place. i2 marks omitted arguments: bit 2 the second point
     * (null), 4 the list (empty), 8 z (false), 16 z2 (true). When there is no second point and the
     * list is empty the map starts at geoPoint with zoom f; otherwise it starts with no camera.
     */
    public static final void locationMapView(GeoPoint geoPoint, GeoPoint geoPoint2, List list, boolean z, boolean z2, float f, Modifier modifier3, Composer composer, int i, int i2) {
        int i3;
        GeoPoint geoPoint3;
        List list2;
        composer.startRestartGroup(-318330584);
        int iChanged = (composer.changed(geoPoint) ? 4 : 2) | i;
        // Each omitted argument marks its slot static (48, 384, 3072, 24576), so it never triggers
        // recomposition.
        if ((i2 & 2) != 0) {
            i3 = iChanged | 48;
            geoPoint3 = geoPoint2;
        } else {
            geoPoint3 = geoPoint2;
            i3 = iChanged | (composer.changed(geoPoint2) ? 32 : 16);
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
            list2 = list;
        } else {
            list2 = list;
            i3 |= composer.changedInstance(list) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composer.changed(z2) ? 16384 : 8192;
        }
        int iChanged2 = i3 | (composer.changed(f) ? 131072 : 65536) | (composer.changed(modifier3) ? 1048576 : 524288);
        // 599187 keeps the force bit and the low bit of all seven slots; 599186 = 2 + 16 + 128 +
        // 1024 + 8192 + 65536 + 524288 is the value when every argument reports unchanged.
        if ((iChanged2 & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are substituted only here, after the skip check, so the restart lambda
            // below gets substituted values only when this branch ran.
            if ((i2 & 2) != 0) {
                geoPoint3 = null;
            }
            if ((i2 & 4) != 0) {
                list2 = CollectionsKt.emptyList();
            }
            if ((i2 & 8) != 0) {
                z = false;
            }
            if ((i2 & 16) != 0) {
                z2 = true;
            }
            boolean zK = Lazies.isDarkTheme(composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Location access counts as held if either the fine or the coarse check returns 0; the
            // result feeds the content block, which is rebuilt whenever it flips.
            boolean z8 = ObjectsUtil.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 || ObjectsUtil.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
            // Each cached LatLng is recomputed only when its own slot reports changed (4 for
            // geoPoint, 32 for the second point); a null second point is cached as null.
            boolean zChanged2 = (iChanged2 & 14) == 4;
            Object yVarG = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (zChanged2 || yVarG == emptyMarker) {
                yVarG = toLatLng(geoPoint);
                composer.updateRememberedValue(yVarG);
            }
            LatLng latLng3 = (LatLng) yVarG;
            boolean zChanged3 = (iChanged2 & 112) == 32;
            Object yVarG2 = composer.rememberedValue();
            if (zChanged3 || yVarG2 == emptyMarker) {
                if (geoPoint3 != null) {
                    yVarG2 = toLatLng(geoPoint3);
                } else {
                    yVarG2 = null;
                }
                composer.updateRememberedValue(yVarG2);
            }
            LatLng latLng2 = (LatLng) yVarG2;
            // The list is compared with equals and the converted list is cached even when empty.
            boolean zChanged4 = composer.changed(list2);
            Object yVarG3 = composer.rememberedValue();
            if (zChanged4 || yVarG3 == emptyMarker) {
                Iterable iterable = (Iterable) list2;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(toLatLng((GeoPoint) it.next()));
                }
                composer.updateRememberedValue(arrayList);
                yVarG3 = arrayList;
            }
            List list3 = (List) yVarG3;
            Object yVarG4 = composer.rememberedValue();
            if (yVarG4 == emptyMarker) {
                // Car marker drawn on a pin-shaped badge
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(96, 112, Bitmap.Config.ARGB_8888);
                bitmapCreateBitmap.getClass();
                Canvas canvas = new Canvas(bitmapCreateBitmap);
                Paint paint = new Paint(1);
                paint.setColor(SerialDescriptors.toArgb(Color2.setCurrentTime(0.18f, Color2.BLACK)));
                // The shadow ellipse spans y 98 to 106 and is painted first, so the tail tip at y
                // 102 is drawn over its middle.
                canvas.drawOval(new RectF(30.0f, 98.0f, 66.0f, 106.0f), paint);
                long j = Palette.CAR_COLOR;
                paint.setColor(SerialDescriptors.toArgb(j));
                canvas.drawCircle(48.0f, 42.0f, 34.0f, paint);
                paint.setColor(SerialDescriptors.toArgb(j));
                // The tail starts at (33, 67) and (63, 67), points inside the disc of radius 34
                // centred at (48, 42), so the two fills join without a gap.
                Path path = new Path();
                path.moveTo(33.0f, 67.0f);
                path.cubicTo(38.0f, 84.0f, 44.0f, 94.0f, 48.0f, 102.0f);
                path.cubicTo(52.0f, 94.0f, 58.0f, 84.0f, 63.0f, 67.0f);
                path.close();
                canvas.drawPath(path, paint);
                long j2 = Color2.WHITE;
                paint.setColor(SerialDescriptors.toArgb(j2));
                // White car body from a wide lower block and a narrower roof overlapping it;
                // windows are then painted back in the badge colour, and the wheels at y 58
                // overlap the body's lower edge at 56.
                canvas.drawRoundRect(new RectF(28.0f, 39.0f, 68.0f, 56.0f), 7.0f, 7.0f, paint);
                canvas.drawRoundRect(new RectF(34.0f, 29.0f, 62.0f, 44.0f), 7.0f, 7.0f, paint);
                paint.setColor(SerialDescriptors.toArgb(j));
                canvas.drawRoundRect(new RectF(38.0f, 33.0f, 47.0f, 42.0f), 3.0f, 3.0f, paint);
                canvas.drawRoundRect(new RectF(49.0f, 33.0f, 58.0f, 42.0f), 3.0f, 3.0f, paint);
                paint.setColor(SerialDescriptors.toArgb(j2));
                canvas.drawCircle(36.0f, 58.0f, 5.0f, paint);
                canvas.drawCircle(60.0f, 58.0f, 5.0f, paint);
                yVarG4 = BitmapDescriptorFactory.fromBitmap(bitmapCreateBitmap);
                composer.updateRememberedValue(yVarG4);
            }
            BitmapDescriptor bitmapDescriptor = (BitmapDescriptor) yVarG4;
            Object yVarG5 = composer.rememberedValue();
            // All three circles share the centre (36, 36): a tinted halo of radius 30, a white
            // ring out to 16 and a solid core of radius 10. Like the car badge it has no key, so
            // it is drawn once per composition slot.
            if (yVarG5 == emptyMarker) {
                // Round dot marker with a translucent halo
                Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(72, 72, Bitmap.Config.ARGB_8888);
                bitmapCreateBitmap2.getClass();
                Canvas canvas2 = new Canvas(bitmapCreateBitmap2);
                Paint paint2 = new Paint(1);
                long j3 = Palette.PIN_COLOR;
                paint2.setColor(SerialDescriptors.toArgb(Color2.setCurrentTime(0.18f, j3)));
                canvas2.drawCircle(36.0f, 36.0f, 30.0f, paint2);
                paint2.setColor(SerialDescriptors.toArgb(Color2.WHITE));
                canvas2.drawCircle(36.0f, 36.0f, 16.0f, paint2);
                paint2.setColor(SerialDescriptors.toArgb(j3));
                canvas2.drawCircle(36.0f, 36.0f, 10.0f, paint2);
                yVarG5 = BitmapDescriptorFactory.fromBitmap(bitmapCreateBitmap2);
                composer.updateRememberedValue(yVarG5);
            }
            BitmapDescriptor bitmapDescriptor2 = (BitmapDescriptor) yVarG5;
            // The start camera depends on the target, the zoom slot (131072 means changed), the
            // second point and the list.
            boolean zChanged5 = composer.changed(latLng3);
            int i12 = 458752 & iChanged2;
            boolean z9 = zChanged5 | (i12 == 131072) | composer.changed(latLng2) | composer.changed(list3);
            Object yVarG6 = composer.rememberedValue();
            if (z9 || yVarG6 == emptyMarker) {
                // Only the single-target case gets a start camera; with a second point or any list
                // entry the map is created with null.
                if (list3.isEmpty() && latLng2 == null) {
                    yVarG6 = new CameraPosition.Builder().target(latLng3).zoom(f).tilt(0.0f).bearing(0.0f).build();
                } else {
                    yVarG6 = null;
                }
                composer.updateRememberedValue(yVarG6);
            }
            CameraPosition cameraPositionBuild = (CameraPosition) yVarG6;
            // The key mixes target coordinates, second coordinates (null when absent), list size
            // and zoom. When any of them changes the group gets a new identity, so everything
            // remembered inside amapView, the MapView included, is dropped and rebuilt with the
            // new start camera.
            composer.startMovableGroup(-972962302,
                    composer.joinKey(composer.joinKey(composer.joinKey(composer.joinKey(composer.joinKey(latLng3.latitude, latLng3.longitude),
                    latLng2 != null ? Double.valueOf(latLng2.latitude) : null),
                    latLng2 != null ? Double.valueOf(latLng2.longitude) : null), list3.size()), f));
            // Mask 7168 is z's slot (2048 means changed), 57344 is z2's slot (16384 means changed)
            // and i12 is the zoom slot.
            boolean zChanged6 = ((7168 & iChanged2) == 2048) | composer.changed(zK) | composer.changed(z8) | composer.changedInstance(list3) | composer.changedInstance(latLng2) | composer.changedInstance(bitmapDescriptor2) | ((57344 & iChanged2) == 16384) | composer.changedInstance(latLng3) | composer.changedInstance(bitmapDescriptor) | (i12 == 131072);
            Object yVarG7 = composer.rememberedValue();
            if (zChanged6 || yVarG7 == emptyMarker) {
                LocationMapViewBlock locationMapViewBlock = new LocationMapViewBlock(z, zK, z8, list3, latLng2, z2, latLng3, bitmapDescriptor, f, bitmapDescriptor2);
                composer.updateRememberedValue(locationMapViewBlock);
                yVarG7 = locationMapViewBlock;
            }
            // Defaults mask 0 passes the camera as given, null or not; (iChanged2 >> 18) & 14
            // brings the modifier's slot from bits 19-21 down to bits 1-3.
            amapView(modifier3, cameraPositionBuild, (Function2) yVarG7, composer, (iChanged2 >> 18) & 14, 0);
            composer.endMovableGroup();
        }
        ScopeUpdateScope scopeUpdateI = composer.endRestartGroup();
        if (scopeUpdateI != null) {
            scopeUpdateI.updateScope(new LocationMapViewRecompose(geoPoint, geoPoint3, list2, z, z2, f, modifier3, i, i2));
        }
    }

    /**
     * Sets map type 3 when z2 is true and 1 otherwise, and switches every gesture on or off
     * together according to z.
     */
    public static final void applyMapSettings(AMap aMap, boolean z, boolean z2) {
        int mapType;
        if (z2) {
            mapType = 3;
        } else {
            mapType = 1;
        }
        aMap.setMapType(mapType);
        aMap.getUiSettings().setAllGesturesEnabled(z);
    }

    /**
     * Draws a 72 by 72 round badge in colour j with a white glyph chosen by the marker type's
     * ordinal: 0 a pole with a triangular pennant, 1 a car body with windows and wheels, 2 a pin
     * head with a teardrop tail. Any other ordinal calls Logger2.unreachable and returns null
     * instead of a bitmap.
     */
    public static final Bitmap createMarkerBitmap(long j, MarkerType markerType) {
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(72, 72, Bitmap.Config.ARGB_8888);
        bitmapCreateBitmap.getClass();
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. One paint is reused throughout, so the style, stroke
        // width and colour set for one shape carry into the next.
        Paint paint = new Paint(1);
        paint.setColor(SerialDescriptors.toArgb(Color2.setCurrentTime(0.18f, Color2.BLACK)));
        // The shadow circle is offset one pixel right and two down and drawn first, so the badge
        // covers all of it except a sliver at the lower right.
        canvas.drawCircle(37.0f, 38.0f, 25.0f, paint);
        paint.setColor(SerialDescriptors.toArgb(j));
        canvas.drawCircle(36.0f, 36.0f, 25.0f, paint);
        // Ring of radius 22 with stroke width 4 spans radii 20 to 24, staying inside the 25-pixel
        // disc.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);
        long j2 = Color2.WHITE;
        paint.setColor(SerialDescriptors.toArgb(Color2.setCurrentTime(0.92f, j2)));
        canvas.drawCircle(36.0f, 36.0f, 22.0f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(SerialDescriptors.toArgb(j2));
        int iOrdinal = markerType.ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal == 2) {
                    canvas.drawCircle(36.0f, 30.0f, 8.0f, paint);
                    Path path2 = new Path();
                    path2.moveTo(27.0f, 37.0f);
                    path2.cubicTo(30.0f, 45.0f, 34.0f, 51.0f, 36.0f, 55.0f);
                    path2.cubicTo(38.0f, 51.0f, 42.0f, 45.0f, 45.0f, 37.0f);
                    path2.close();
                    canvas.drawPath(path2, paint);
                    // The pin head's centre is painted back in the badge colour, leaving a white
                    // ring of radius 3.2 to 8.
                    paint.setColor(SerialDescriptors.toArgb(j));
                    canvas.drawCircle(36.0f, 30.0f, 3.2f, paint);
                } else {
                    Logger2.unreachable();
                    return null;
                }
            } else {
                // Car glyph: lower body from x 21 to 51 and roof from 26 to 46; two windows are
                // then painted in the badge colour and two white wheels overlap the body's bottom
                // edge.
                canvas.drawRoundRect(new RectF(21.0f, 34.0f, 51.0f, 47.0f), 6.0f, 6.0f, paint);
                canvas.drawRoundRect(new RectF(26.0f, 25.0f, 46.0f, 37.0f), 6.0f, 6.0f, paint);
                paint.setColor(SerialDescriptors.toArgb(j));
                canvas.drawRoundRect(new RectF(29.0f, 28.0f, 35.0f, 35.0f), 2.5f, 2.5f, paint);
                canvas.drawRoundRect(new RectF(37.0f, 28.0f, 43.0f, 35.0f), 2.5f, 2.5f, paint);
                paint.setColor(SerialDescriptors.toArgb(j2));
                canvas.drawCircle(27.0f, 48.0f, 4.0f, paint);
                canvas.drawCircle(45.0f, 48.0f, 4.0f, paint);
            }
        } else {
            // drawLine always uses the stroke width, even with FILL style set above; the round cap
            // softens the pole ends.
            paint.setStrokeWidth(4.0f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawLine(27.0f, 48.0f, 27.0f, 23.0f, paint);
            Path path = new Path();
            path.moveTo(29.0f, 24.0f);
            path.lineTo(49.0f, 29.0f);
            path.lineTo(29.0f, 36.0f);
            path.close();
            canvas.drawPath(path, paint);
        }
        return bitmapCreateBitmap;
    }

    /**
     * Always six decimals with Locale.US, so the decimal separator is a dot on any device:
     * 121.4737 gives "121.473700".
     */
    public static final String formatCoordinate(double d) {
        return String.format(Locale.US, "%.6f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
    }

    /**
     * Writes debug lines under one fixed log tag, each prefixed with [str]: the query coordinate,
     * then the three derived names (empty text where a helper returns null), then a reflective
     * dump of the whole address down to depth 3.
     */
    public static final void logReverseGeocode(RegeocodeAddress regeocodeAddress, GeoPoint geoPoint, String str) {
        String str2;
        String str3;
        String latitude = formatCoordinate(geoPoint.latitude);
        String longitude = formatCoordinate(geoPoint.longitude);
        StringBuilder sb = new StringBuilder("[");
        sb.append(str);
        sb.append("] coordinate=");
        sb.append(latitude);
        sb.append(",");
        sb.append(longitude);
        Log.d("Pan3ReverseGeocode", sb.toString());
        String strFormatAddress = formatAddress(regeocodeAddress);
        String str5 = "";
        if (strFormatAddress == null) {
            str2 = "";
        } else {
            str2 = strFormatAddress;
        }
        String strNeighborhoodName = neighborhoodName(regeocodeAddress);
        if (strNeighborhoodName == null) {
            str3 = "";
        } else {
            str3 = strNeighborhoodName;
        }
        String strPoiOrAoiName = poiOrAoiName(regeocodeAddress);
        if (strPoiOrAoiName != null) {
            str5 = strPoiOrAoiName;
        }
        Log.d("Pan3ReverseGeocode", "[" + str + "] formatted=" + str2 + " primary=" + str3 + " poiOrAoi=" + str5);
        // A fresh visited set per call, so repeated objects are detected only within this one
        // dump.
        dumpObject(str, "regeocodeAddress", regeocodeAddress, 3, 0, new LinkedHashSet());
    }

    /** Builds a walking-route URI: the app's own scheme when {@code z} is set, otherwise a web URL. */
    public static final Uri buildNavigationUri(NavigationApp navigationApp, GeoPoint geoPoint, String str, boolean z) {
        // Both coordinates are formatted to six decimals first. Ordinals 0 to 2 pick the target,
        // and any other ordinal returns null after Logger2.unreachable, in both the app and the
        // web branch.
        navigationApp.getClass();
        String latitude = formatCoordinate(geoPoint.latitude);
        String longitude = formatCoordinate(geoPoint.longitude);
        if (z) {
            int iOrdinal = navigationApp.ordinal();
            Uri uri;
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        Logger2.unreachable();
                        return null;
                    }
                    // Destination goes in tocoord as latitude then longitude, with the literal
                    // 我的位置 as the start.
                    uri = new Uri.Builder().scheme("qqmap").authority("map").appendPath("routeplan").appendQueryParameter("type", "walk").appendQueryParameter("from", "我的位置").appendQueryParameter("to", str).appendQueryParameter("tocoord", latitude + "," + longitude).appendQueryParameter("coord_type", "1").appendQueryParameter("referer", "pan3car").build();
                } else {
                    // This scheme takes latitude and longitude as separate dlat and dlon
                    // parameters and the place name as dname.
                    uri = new Uri.Builder().scheme("amapuri").authority("route").appendPath("plan").appendQueryParameter("sourceApplication", "pan3car").appendQueryParameter("dlat", latitude).appendQueryParameter("dlon", longitude).appendQueryParameter("dname", str).appendQueryParameter("dev", "0").appendQueryParameter("t", "2").build();
                }
            } else {
                // The start is the literal placeholder {{我的位置}}; the destination reads
                // latlng:LAT,LON|name:NAME, e.g. latlng:31.230000,121.470000|name:X, and
                // Uri.Builder percent-encodes it as a query value.
                uri = new Uri.Builder().scheme("baidumap").authority("map").appendPath("direction").appendQueryParameter("origin", "{{我的位置}}").appendQueryParameter("destination", HashAndBuildHelper.startBuilder("latlng:", latitude, ",", longitude, "|name:").append(str).toString()).appendQueryParameter("mode", "walking").appendQueryParameter("coord_type", "wgs84").appendQueryParameter("src", "pan3car").build();
            }
            uri.getClass();
            return uri;
        }
        int iOrdinal = navigationApp.ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal == 2) {
                    Uri uri2 = new Uri.Builder().scheme("https").authority("apis.map.qq.com").appendPath("uri").appendPath("v1").appendPath("routeplan").appendQueryParameter("type", "walk").appendQueryParameter("from", "我的位置").appendQueryParameter("to", str).appendQueryParameter("tocoord", latitude + "," + longitude).appendQueryParameter("coord_type", "1").appendQueryParameter("referer", "pan3car").build();
                    uri2.getClass();
                    return uri2;
                }
                Logger2.unreachable();
                return null;
            }
            // In this web link the to parameter puts longitude first, then latitude, then the
            // name, the reverse of the other variants.
            Uri uri3 = new Uri.Builder().scheme("https").authority("uri.amap.com").appendPath("navigation").appendQueryParameter("to", HashUtils.joinAll(longitude, ",", latitude, ",", str)).appendQueryParameter("mode", "walk").appendQueryParameter("coordinate", "wgs84").appendQueryParameter("src", "pan3car").appendQueryParameter("callnative", "1").build();
            uri3.getClass();
            return uri3;
        }
        // Web form of ordinal 0, with the same origin and destination text plus output=html.
        Uri uri4 = new Uri.Builder().scheme("https").authority("api.map.baidu.com").appendPath("direction").appendQueryParameter("origin", "{{我的位置}}").appendQueryParameter("destination", HashAndBuildHelper.startBuilder("latlng:", latitude, ",", longitude, "|name:").append(str).toString()).appendQueryParameter("mode", "walking").appendQueryParameter("coord_type", "wgs84").appendQueryParameter("output", "html").appendQueryParameter("src", "pan3car").build();
        uri4.getClass();
        return uri4;
    }

    /** Tries the installed map app first, then falls back to the web URL. */
    public static final void openNavigation(Context context, NavigationApp navigationApp, GeoPoint geoPoint, String str, Function1 function1) {
        // function1 is called only when opening fails, with the value from Strings.errorMessage; a
        // successful start returns without calling it.
        context.getClass();
        navigationApp.getClass();
        function1.getClass();
        Uri uriH = buildNavigationUri(navigationApp, geoPoint, str, true);
        List listOfSingle;
        // For the Amap entry the app URI is tried twice, once as built and once with the scheme
        // swapped to androidamap; the other apps get one candidate.
        if (navigationApp == NavigationApp.Amap) {
            Uri uriBuild = uriH.buildUpon().scheme("androidamap").build();
            uriBuild.getClass();
            listOfSingle = ResultKt.listOfArray(new Uri[]{uriH, uriBuild});
        } else {
            listOfSingle = ResultKt.listOfSingle(uriH);
        }
        Iterable iterable = (Iterable) listOfSingle;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each candidate is pinned to the package for the chosen ordinal, so only that app can
            // handle it.
            Intent action = new Intent("android.intent.action.VIEW", (Uri) it.next());
            action.addCategory("android.intent.category.DEFAULT");
            String str2;
            int iOrdinal = navigationApp.ordinal();
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        Logger2.unreachable();
                        return;
                    }
                    str2 = "com.tencent.map";
                } else {
                    str2 = "com.autonavi.minimap";
                }
            } else {
                str2 = "com.baidu.BaiduMap";
            }
            action.setPackage(str2);
            arrayList.add(action);
        }
        Intent action2 = new Intent("android.intent.action.VIEW", buildNavigationUri(navigationApp, geoPoint, str, false));
        // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK
        // (268435456 = 0x10000000), so it is added to every candidate and to the web intent.
        if (!(context instanceof Activity)) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ((Intent) it2.next()).addFlags(268435456);
            }
            action2.addFlags(268435456);
        }
        try {
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                // The first candidate that starts ends the method; ActivityNotFoundException moves
                // on to the next. The web intent has no package, so any handler for the https link
                // may open it.
                try {
                    context.startActivity((Intent) it3.next());
                    return;
                } catch (ActivityNotFoundException unused) {
                }
            }
            context.startActivity(action2);
        } catch (Throwable th) {
            // Any other throwable from a candidate, or any failure of the web intent, lands here;
            // a null message is replaced by the fixed hint text before the callback runs.
            String localizedMessage = th.getLocalizedMessage();
            if (localizedMessage == null) {
                localizedMessage = "请检查是否安装地图应用或浏览器";
            }
            function1.invoke(Strings.errorMessage("无法打开地图", localizedMessage));
        }
    }

    /**
     * Latitude, a comma and longitude, both at six decimals, are passed to concatThree in that
     * order.
     */
    public static final String formatCoordinatePair(GeoPoint geoPoint) {
        return CommonUtils2.concatThree(formatCoordinate(geoPoint.latitude), ",", formatCoordinate(geoPoint.longitude));
    }

    /**
     * Preference order: the POI name, or else the AOI name, after the province, city and district;
     * else the cleaned full address; else region joined with street and house number. With
     * province P, city C, district D and POI X the result is "P C D X"; if the region text already
     * contains X it is only "P C D".
     */
    public static final String describeLocation(AMapLocation aMapLocation) {
        aMapLocation.getClass();
        String strStripPostalCode = nonBlankOrNull(aMapLocation.getAddress());
        if (strStripPostalCode != null) {
            strStripPostalCode = stripPostalCode(strStripPostalCode);
        }
        String streetNum = aMapLocation.getStreetNum();
        String strNonBlankOrNull = nonBlankOrNull(aMapLocation.getPoiName());
        if (strNonBlankOrNull == null) {
            strNonBlankOrNull = nonBlankOrNull(aMapLocation.getAoiName());
        }
        String strMaybeJoinRegionAndPoi = joinNonBlank(CollectionsKt.arrayListOf(new String[]{nonBlankOrNull(aMapLocation.getProvince()), nonBlankOrNull(aMapLocation.getCity()), nonBlankOrNull(aMapLocation.getDistrict())}));
        String strStreet = nonBlankOrNull(aMapLocation.getStreet());
        String strStreetNum = nonBlankOrNull(streetNum);
        // A bare number such as 12 becomes 12号 before being joined after the street.
        String strM = joinNonBlank(CollectionsKt.arrayListOf(new String[]{strStreet, strStreetNum != null ? appendHouseNumber(strStreetNum) : null}));
        if (strNonBlankOrNull != null) {
            // contains is case-sensitive, and a null region always keeps the name.
            String strL = joinNonBlank(CollectionsKt.arrayListOf(new String[]{strMaybeJoinRegionAndPoi, strMaybeJoinRegionAndPoi == null || !StringsKt.contains(strMaybeJoinRegionAndPoi, strNonBlankOrNull, false) ? strNonBlankOrNull : null}));
            if (strL != null) {
                return strL;
            }
            // Reached only when the joined text cleans to blank, e.g. a name of 中国 with no region,
            // which stripPostalCode reduces to empty text.
            return strNonBlankOrNull;
        }
        if (strStripPostalCode == null) {
            return joinNonBlank(CollectionsKt.arrayListOf(new String[]{strMaybeJoinRegionAndPoi, strM}));
        }
        return strStripPostalCode;
    }

    /**
     * Preference order: region plus a neighborhood-like name, then region plus street and number,
     * then the cleaned formatted address. The region here adds township to province, city and
     * district.
     */
    public static final String formatAddress(RegeocodeAddress regeocodeAddress) {
        StreetNumber streetNumber = regeocodeAddress.getStreetNumber();
        String strNeighborhoodName = neighborhoodName(regeocodeAddress);
        String strNonBlankOrNull = nonBlankOrNull(streetNumber != null ? streetNumber.getStreet() : null);
        String strNumber = nonBlankOrNull(streetNumber != null ? streetNumber.getNumber() : null);
        String strNormalizeHouseNumber = joinNonBlank(CollectionsKt.arrayListOf(new String[]{strNonBlankOrNull, strNumber != null ? appendHouseNumber(strNumber) : null}));
        String strMaybeJoinRegionAndPoi = joinNonBlank(CollectionsKt.arrayListOf(new String[]{nonBlankOrNull(regeocodeAddress.getProvince()), nonBlankOrNull(regeocodeAddress.getCity()), nonBlankOrNull(regeocodeAddress.getDistrict()), nonBlankOrNull(regeocodeAddress.getTownship())}));
        String strNonBlankOrNull2 = nonBlankOrNull(regeocodeAddress.getFormatAddress());
        // Used only when there is neither a name nor any region or street part.
        String strStripPostalCode = strNonBlankOrNull2 != null ? stripPostalCode(strNonBlankOrNull2) : null;
        if (strNeighborhoodName != null) {
            String strL = joinNonBlank(CollectionsKt.arrayListOf(new String[]{strMaybeJoinRegionAndPoi, strMaybeJoinRegionAndPoi == null || !StringsKt.contains(strMaybeJoinRegionAndPoi, strNeighborhoodName, false) ? strNeighborhoodName : null}));
            if (strL == null) {
                return strNeighborhoodName;
            }
            return strL;
        }
        // The street part is dropped when the region text already contains it: region "P C D T"
        // with street "T" gives "P C D T".
        String strL2 = joinNonBlank(CollectionsKt.arrayListOf(new String[]{strMaybeJoinRegionAndPoi, strNormalizeHouseNumber != null && (strMaybeJoinRegionAndPoi == null || !StringsKt.contains(strMaybeJoinRegionAndPoi, strNormalizeHouseNumber, false)) ? strNormalizeHouseNumber : null}));
        if (strL2 == null) {
            return strStripPostalCode;
        }
        return strL2;
    }

    /**
     * Drops nulls, joins the rest with single spaces and cleans the result with stripPostalCode;
     * an empty or all-null list, or text that cleans to blank, gives null. ["A", null, "B"] gives
     * "A B".
     */
    public static String joinNonBlank(ArrayList arrayList) {
        // Limit -1 means no truncation, so the "..." marker is never used.
        String strJoinToString = CollectionsKt.joinToString((Iterable) CollectionsKt.filterNotNull(arrayList), " ", "", "", -1, "...", null);
        String strStripPostalCode = stripPostalCode(strJoinToString);
        if (StringsKt.isBlank(strStripPostalCode)) {
            return null;
        }
        return strStripPostalCode;
    }

    /** Logs an object and, through its getters, its nested values up to depth {@code i}. */
    public static final void dumpObject(String str, String str2, Object obj, int i, int i2, LinkedHashSet linkedHashSet) {
        // Indent is two spaces per level i2; i is the deepest level at which an object's members,
        // or an iterable's elements, are still expanded.
        String strRepeat = StringUtils2.repeat(i2, "  ");
        if (obj == null) {
            Log.d("Pan3ReverseGeocode", "[" + str + "] " + strRepeat + str2 + "=null");
            return;
        }
        // Strings, numbers, booleans and characters are leaves, logged with their toString at any
        // depth.
        if ((obj instanceof String) || (obj instanceof Number) || (obj instanceof Boolean) || (obj instanceof Character)) {
            Log.d("Pan3ReverseGeocode", "[" + str + "] " + strRepeat + str2 + "=" + obj);
            return;
        }
        if (obj instanceof LatLonPoint) {
            LatLonPoint latLonPoint = (LatLonPoint) obj;
            double latitude = latLonPoint.getLatitude();
            double longitude = latLonPoint.getLongitude();
            StringBuilder sb = new StringBuilder("[");
            sb.append(str);
            sb.append("] ");
            sb.append(strRepeat);
            sb.append(str2);
            sb.append("=LatLonPoint(lat=");
            sb.append(latitude);
            sb.append(", lon=");
            sb.append(longitude);
            sb.append(")");
            Log.d("Pan3ReverseGeocode", sb.toString());
            return;
        }
        // Iterables are copied to a list and their size logged at any depth; elements are expanded
        // only below the depth limit, each named like field[0]. They are not put into the visited
        // set, so a collection reached twice is listed twice.
        if (obj instanceof Iterable) {
            List list = CollectionsKt.toList((Iterable) obj);
            int size = list.size();
            Log.d("Pan3ReverseGeocode", "[" + str + "] " + strRepeat + str2 + ".size=" + size);
            if (i2 < i) {
                Iterator it = list.iterator();
                int i3 = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i4 = i3 + 1;
                    // Guards against the index wrapping negative after Integer.MAX_VALUE elements.
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    dumpObject(str, str2 + "[" + i3 + "]", next, i, i2 + 1, linkedHashSet);
                    i3 = i4;
                }
            }
            return;
        }
        // Visited objects are tracked by System.identityHashCode in a set shared across the whole
        // dump, so an object met again anywhere, not only on the current path, is logged as
        // visited instead of expanded; this also ends cycles.
        if (!linkedHashSet.add(System.identityHashCode(obj))) {
            Log.d("Pan3ReverseGeocode", "[" + str + "] " + strRepeat + str2 + "=<visited " + obj.getClass().getSimpleName() + ">");
            return;
        }
        // At the depth limit an object is printed as its simple class name with its toString,
        // without looking at members.
        if (i2 >= i) {
            Class<?> cls = obj.getClass();
            Log.d("Pan3ReverseGeocode", "[" + str + "] " + strRepeat + str2 + "=" + cls.getSimpleName() + "(" + obj + ")");
            return;
        }
        // Public methods, inherited ones included, go through the filter and mapping lambdas
        // below; each resulting entry is then invoked as a Method with no arguments.
        Method[] methods = obj.getClass().getMethods();
        methods.getClass();
        Sequence sequence = methods.length == 0 ? EmptySequence.INSTANCE : new SequenceAdapter(methods, 0);
        SelectorLambda selectorLambda = new SelectorLambda(2);
        FilteringSequence filteringSequence = new FilteringSequence(sequence, true, selectorLambda);
        KeyLambda keyLambda = new KeyLambda(7);
        List getters = Sequences.toList(new TransformSequence(2, filteringSequence, keyLambda));
        // With nothing left to expand, the object is printed the same way as at the depth limit.
        if (getters.isEmpty()) {
            Class<?> cls3 = obj.getClass();
            Log.d("Pan3ReverseGeocode", "[" + str + "] " + strRepeat + str2 + "=" + cls3.getSimpleName() + "(" + obj + ")");
            return;
        }
        // Expanded objects print the fully qualified class name, unlike the simple name used for
        // leaves.
        Class<?> cls4 = obj.getClass();
        String name2 = cls4.getName();
        Log.d("Pan3ReverseGeocode", "[" + str + "] " + strRepeat + str2 + "=" + name2);
        Iterator it3 = getters.iterator();
        while (it3.hasNext()) {
            Method method = (Method) it3.next();
            String name3 = method.getName();
            name3.getClass();
            // Property name: drop "get"/"is" and lower-case the first letter
            String strRemoveSubstring = StringsKt.removePrefix(StringsKt.removePrefix(name3, "get"), "is");
            // getStreetNumber becomes streetNumber and isEmpty becomes empty; a method named just
            // get leaves an empty name, which is kept as is.
            if (strRemoveSubstring.length() > 0) {
                StringBuilder sb2 = new StringBuilder();
                char cCharAt = strRemoveSubstring.charAt(0);
                String strValueOf;
                if (Character.isUpperCase(cCharAt)) {
                    Locale locale = Locale.US;
                    strValueOf = String.valueOf(cCharAt).toLowerCase(locale);
                } else {
                    strValueOf = String.valueOf(cCharAt);
                }
                strRemoveSubstring = sb2.append((Object) strValueOf).append(strRemoveSubstring.substring(1)).toString();
            }
            Object yVar;
            // Reflection wraps an exception thrown by the method in InvocationTargetException, so
            // that is usually the name logged. The failure is turned into an <error Name: message>
            // string and logged as a leaf, so one failing method does not stop the dump.
            try {
                yVar = method.invoke(obj, (Object[]) null);
            } catch (Throwable th) {
                yVar = new Result.Failure(th);
            }
            Throwable thExceptionOrNull = (yVar instanceof Result.Failure ? ((Result.Failure) yVar).exception : null);
            if (thExceptionOrNull != null) {
                String simpleName = thExceptionOrNull.getClass().getSimpleName();
                String localizedMessage = thExceptionOrNull.getLocalizedMessage();
                if (localizedMessage == null) {
                    localizedMessage = "";
                }
                yVar = HashUtils.joinAll("<error ", simpleName, ": ", localizedMessage, ">");
            }
            dumpObject(str, strRemoveSubstring, yVar, i, i2 + 1, linkedHashSet);
        }
    }

    /**
     * Trims, then appends 号 only to digits optionally followed by one Latin letter: "12" gives
     * "12号" and " 7b " gives "7b号", while "12-3" or "12号" come back trimmed but otherwise
     * unchanged.
     */
    public static final String appendHouseNumber(String str) {
        String string = StringsKt.trim((CharSequence) str).toString();
        if (Pattern.compile("^\\d+[A-Za-z]?$").matcher(string).matches()) {
            return string.concat("号");
        }
        return string;
    }

    /**
     * Returns the first non-null value drawn from the AOI list through the paired lambdas, else
     * the first from the POI list, else null. A null list is skipped and an empty one yields
     * nothing, so the next source is tried.
     */
    public static final String poiOrAoiName(RegeocodeAddress regeocodeAddress) {
        List<AoiItem> aois = regeocodeAddress.getAois();
        if (aois != null) {
            Iterable<AoiItem> iterable = aois;
            String str = (String) Sequences.firstOrNull(Sequences.mapNotNull(new TransformSequence(2, new SequenceAdapter(iterable, 1), new KeyLambda(8)), new SelectorLambda(6)));
            if (str != null) {
                return str;
            }
        }
        List<PoiItem> pois = regeocodeAddress.getPois();
        if (pois != null) {
            Iterable<PoiItem> iterable2 = pois;
            return (String) Sequences.firstOrNull(Sequences.mapNotNull(new TransformSequence(2, new SequenceAdapter(iterable2, 1), new KeyLambda(9)), new SelectorLambda(1)));
        }
        return null;
    }

    /**
     * Fallback chain, each step used only when the previous one gave null: neighborhood and
     * building (both cleaned by nonBlankOrNull), then AOIs, POIs and business areas through their
     * lambdas. Returns null when every source is missing or yields nothing.
     */
    public static final String neighborhoodName(RegeocodeAddress regeocodeAddress) {
        String strNonBlankOrNull = nonBlankOrNull(regeocodeAddress.getNeighborhood());
        if (strNonBlankOrNull == null) {
            strNonBlankOrNull = nonBlankOrNull(regeocodeAddress.getBuilding());
            if (strNonBlankOrNull == null) {
                List<AoiItem> aois = regeocodeAddress.getAois();
                if (aois != null) {
                    Iterable<AoiItem> iterable = aois;
                    strNonBlankOrNull = (String) Sequences.firstOrNull(Sequences.mapNotNull(new TransformSequence(2, new SequenceAdapter(iterable, 1), new KeyLambda(10)), new SelectorLambda(3)));
                } else {
                    strNonBlankOrNull = null;
                }
                if (strNonBlankOrNull == null) {
                    List<PoiItem> pois = regeocodeAddress.getPois();
                    if (pois != null) {
                        Iterable<PoiItem> iterable2 = pois;
                        strNonBlankOrNull = (String) Sequences.firstOrNull(Sequences.mapNotNull(new TransformSequence(2, new SequenceAdapter(iterable2, 1), new KeyLambda(11)), new SelectorLambda(4)));
                    } else {
                        strNonBlankOrNull = null;
                    }
                    if (strNonBlankOrNull == null) {
                        List<BusinessArea> businessAreas = regeocodeAddress.getBusinessAreas();
                        if (businessAreas != null) {
                            Iterable iterable3 = (Iterable) businessAreas;
                            // Business areas go through a single mapping step, without the extra
                            // transform the AOI and POI steps use.
                            return (String) Sequences.firstOrNull(Sequences.mapNotNull(new SequenceAdapter(iterable3, 1), new SelectorLambda(5)));
                        }
                        return null;
                    }
                }
            }
        }
        return strNonBlankOrNull;
    }

    /** Trims, removes a trailing postal code part and the country name. */
    public static final String stripPostalCode(String str) {
        str.getClass();
        String string = StringsKt.trim((CharSequence) str).toString();
        // Removes everything from the first 邮政编码 marker to the end, together with spaces before
        // it, an optional ASCII or full-width colon and at least one digit: "A区 邮政编码: 123456"
        // gives "A区".
        Pattern patternCompile = Pattern.compile("\\s*邮政编码[:：]?\\s*\\d+.*$");
        patternCompile.getClass();
        string.getClass();
        String strReplaceAll = patternCompile.matcher(string).replaceAll("");
        strReplaceAll.getClass();
        // Only a leading 中国 is removed, and the text is trimmed again so a space after it goes
        // too. Null input throws through getClass above.
        return StringsKt.trim((CharSequence) StringsKt.removePrefix(strReplaceAll, "中国")).toString();
    }

    /**
     * Null, blank text and the literal [] after trimming all give null; anything else comes back
     * trimmed. "  []  " gives null and " A " gives "A".
     */
    public static final String nonBlankOrNull(String str) {
        String string;
        String str2 = null;
        if (str != null && (string = StringsKt.trim((CharSequence) str).toString()) != null) {
            if (StringsKt.isBlank(string)) {
                string = null;
            }
            if (string != null && !string.equals("[]")) {
                str2 = string;
            }
        }
        return str2;
    }

    /**
     * Sets the same key on the map, location and search modules, records privacy as shown and
     * agreed on the application context for location and search, then initialises the map module.
     */
    public static final void initMapSdk(Context context) {
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        MapsInitializer.setApiKey("YOUR_AMAP_API_KEY");
        AMapLocationClient.setApiKey("YOUR_AMAP_API_KEY");
        AMapLocationClient.updatePrivacyShow(applicationContext, true, true);
        AMapLocationClient.updatePrivacyAgree(applicationContext, true);
        ServiceSettings.getInstance().setApiKey("YOUR_AMAP_API_KEY");
        ServiceSettings.updatePrivacyShow(applicationContext, true, true);
        ServiceSettings.updatePrivacyAgree(applicationContext, true);
        // Any throwable from initialisation is swallowed, so the caller goes on to create the
        // MapView regardless.
        try {
            MapsInitializer.initialize(applicationContext);
        } catch (Throwable unused) {
        }
    }

    /** Parses a "longitude,latitude" string. */
    public static final GeoPoint parseCoordinate(String str) {
        // Only the whole string is trimmed, and it is split on every comma, so "1,2,3" or "" (one
        // part) gives null, as does a part that does not parse. The first number is passed second
        // to GeoPoint: "121.5,31.2" gives GeoPoint(31.2, 121.5).
        str.getClass();
        List strListSplit = StringsKt.split(StringsKt.trim((CharSequence) str).toString(), new char[]{','}, false, 0);
        if (strListSplit.size() != 2) {
            return null;
        }
        Double doubleOrNull = StringNumbers.toDoubleOrNull((String) strListSplit.get(0));
        if (doubleOrNull == null) {
            return null;
        }
        double dDoubleValue = doubleOrNull.doubleValue();
        Double doubleOrNull2 = StringNumbers.toDoubleOrNull((String) strListSplit.get(1));
        if (doubleOrNull2 == null) {
            return null;
        }
        return new GeoPoint(doubleOrNull2.doubleValue(), dDoubleValue);
    }

    /**
     * Field-for-field copy into the map SDK's point type; geoPoint must not be null.
     */
    public static final LatLng toLatLng(GeoPoint geoPoint) {
        geoPoint.getClass();
        return new LatLng(geoPoint.latitude, geoPoint.longitude);
    }

    // The names other screens call these by.
    public static final void AmapView(Modifier modifier, CameraPosition cameraPosition, Function2 content, Composer composer, int changed, int defaults) {
        amapView(modifier, cameraPosition, content, composer, changed, defaults);
    }

    /**
     * Same forwarding as VehicleMap; both names reach locationMapView with every argument and flag
     * word unchanged.
     */
    public static final void LocationMapView(GeoPoint target, GeoPoint second, List points, boolean gesturesEnabled, boolean showPath, float zoom,
            Modifier modifier, Composer composer, int changed, int defaults) {
        locationMapView(target, second, points, gesturesEnabled, showPath, zoom, modifier, composer, changed, defaults);
    }

    public static final void VehicleMap(GeoPoint target, GeoPoint second, List points, boolean gesturesEnabled, boolean showPath, float zoom,
            Modifier modifier, Composer composer, int changed, int defaults) {
        locationMapView(target, second, points, gesturesEnabled, showPath, zoom, modifier, composer, changed, defaults);
    }

    /**
     * Forwards unchanged, so flags the caller passes must follow markersMapView's slot layout of
     * points, title, modifier.
     */
    public static final void MarkersOverlay(List points, String title, Modifier modifier, Composer composer, int changed) {
        markersMapView(points, title, modifier, composer, changed);
    }

    public static final void openNavigationApp(Context context, NavigationApp app, GeoPoint destination, String name, Function1 onResult) {
        openNavigation(context, app, destination, name, onResult);
    }

    public static final String formatLocationAddress(AMapLocation location) {
        return describeLocation(location);
    }

    public static final String normalizeAddress(String address) {
        return stripPostalCode(address);
    }

    /**
     * Runs the whole of initMapSdk, key setup and map initialisation included, not only the
     * privacy calls.
     */
    public static final void ensurePrivacyAgreement(Context context) {
        initMapSdk(context);
    }

    /**
     * Built by formatCoordinatePair from both coordinates at six decimals, latitude first.
     */
    public static final String coordinateKey(GeoPoint point) {
        return formatCoordinatePair(point);
    }
}
