/*
 * Adapts the map API onto a web view whose page draws the map. The constructor wires a controller
 * that drives the page, an overlay manager that gives markers, lines, polygons and circles ids, a
 * camera manager holding zoom limits, and a JS callback registered on the web view that feeds page
 * events back to them and to the listener manager. Most public calls forward to one of these
 * helpers. A destroyed flag set by destroy() stops location setters, the info window adapter
 * setter and queued creation. Off-thread onCreate() calls are queued on a main-looper handler so
 * map creation runs on the main thread.
 */
package com.amap.api.col.core;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapCallback;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.IAMapWebView;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.autonavi.amap.mapcore.AMapJSCallBack;
import com.autonavi.amap.mapcore.AmapDelegateListenerManager;

import java.util.ArrayList;

/**
 * Implements the delegate contract; the helpers it forwards to are built once in the constructor
 * and never reassigned in this class.
 */
public class MapViewDelegate implements IMapViewDelegate {

    /**
     * Holds the application context rather than the one passed in, so an Activity handed to the
     * constructor is not retained by this delegate.
     */
    private final Context context;

    private final IAMapWebView webView;

    /**
     * Web view client that also performs authorization; its auth info goes to the overlay manager,
     * and checkAuthorization() loads the map page through it on success.
     */
    private final AuthWebClient webViewClient;

    private final JsMapController mapController;

    private final OverlayManager overlayManager;

    private final CameraManager cameraManager;

    private Projection projection;

    private final AMapJSCallBack jsCallBack;

    private LocationManager2 locationManager;

    private MapTypeManager mapTypeManager;

    private MapTapListener touchManager;

    private UiSettings uiSettings;

    /**
     * Created at declaration, so it exists before the constructor body hands it to the JS callback
     * and helpers; every listener setter stores into it.
     */
    private AmapDelegateListenerManager listenerManager = new AmapDelegateListenerManager();

    /**
     * Guards initAuthThread() so the auth thread is started at most once; it stays false if
     * start() throws.
     */
    private boolean authStarted = false;

    /**
     * Set only by destroy(); checked by several setters and by the handler so creation messages
     * handled afterwards are dropped.
     */
    private boolean destroyed = false;

    private InfoWindowGroup mapViewRoot;

    private InfoWindowController infoWindowManager;

    private Thread authThread;

    /**
     * Construction order matters: each helper receives objects built in earlier steps, e.g. the
     * overlay manager needs the controller and the auth info, the camera manager needs the overlay
     * manager, and the JS callback needs all of them, so moving these lines would pass nulls.
     */
    public MapViewDelegate(IAMapWebView mapWebView, Context context) {
        if (DebugConfig.enabled) {
            ErrorUtil.debugLog("JAVA对象初始化:");
        }
        this.context = context.getApplicationContext();
        this.webView = mapWebView;
        // Stores the screen density from the application context's display metrics in a shared
        // static setting before any helper is built.
        DisplayConfig.setDensity(this.context.getResources().getDisplayMetrics().density);
        webViewClient = new AuthWebClient(this.context);
        // Starts authorization in the background before the map controller exists; the thread is
        // given this delegate.
        initAuthThread();
        mapController = new JsMapController(mapWebView, MapsInitializer.isContainsJsMapAssets());
        overlayManager = new OverlayManager(this, mapController, webViewClient.getAuthInfo());
        cameraManager = new CameraManager(this, overlayManager);
        jsCallBack = new AMapJSCallBack(this.context, listenerManager, overlayManager, cameraManager, mapController);
        // Runs only after jsCallBack is built, because binding registers it with the web view.
        bindWebView();
        mapViewRoot = new InfoWindowGroup(this.context, this, overlayManager);
        infoWindowManager = new InfoWindowController(this.context);
        // The info window controller is attached to the root view and then handed to the overlay
        // manager.
        infoWindowManager.attachView(mapViewRoot);
        overlayManager.setController(infoWindowManager);
        // Built last because these helpers take the controller, overlay manager and listener
        // manager created above.
        initHelpers();
        if (DebugConfig.enabled) {
            ErrorUtil.debugLog("JAVA对象初始化完成:");
        }
    }

    private void initAuthThread() {
        // Only the first call creates and starts the thread; a failure in start() is printed and
        // reported rather than thrown, leaving authStarted false.
        if (authThread == null) {
            authThread = new AuthThread(context, this);
            if (authStarted) return;
            try {
                authThread.setName("AuthThread");
                authThread.start();
                authStarted = true;
            } catch (Throwable e) {
                e.printStackTrace();
                ErrorUtil.reportError(e);
            }
        }
    }

    private void initHelpers() {
        uiSettings = new UiSettings(new UiSettingsDelegate(this));
        projection = new Projection(new ProjectionDelegate(this, mapController));
        locationManager = new LocationManager2(this, listenerManager);
        mapTypeManager = new MapTypeManager(this, context, mapController);
        touchManager = new MapTapListener(this, context, listenerManager, overlayManager);
    }

    private void bindWebView() {
        if (webView == null) {
            return;
        }
        // The page reaches jsCallBack through the JavaScript name amapjs; the client set next
        // handles page loading.
        webView.addAMapJavascriptInterface(jsCallBack, "amapjs");
        webView.setWebViewClient(webViewClient);
    }

    public View getWebViewAsView() {
        // Returns null when the web view is null or is not an Android View.
        if (webView instanceof View) {
            return (View) webView;
        }
        return null;
    }

    /**
     * Static accessors used from inner code, such as the authorization callback in
     * checkAuthorization().
     */
    public static JsMapController getMapControllerOf(MapViewDelegate delegate) {
        return delegate.mapController;
    }

    public static boolean isDestroyed(MapViewDelegate delegate) {
        return delegate.destroyed;
    }

    @Override
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> arrayList, boolean b) {
        try {
            ArrayList<Marker> markers = new ArrayList<Marker>();
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (int i = 0; i < arrayList.size(); i++) {
                MarkerOptions markerOptions = arrayList.get(i);
                if (arrayList.get(i) != null) {
                    markers.add(addMarker(markerOptions));
                    if (markerOptions.getPosition() != null) builder.include(markerOptions.getPosition());
                }
            }
            if (b && markers.size() > 0) {
                moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
            }
            return markers;
        } catch (Throwable e) {
            ErrorUtil.reportError(e);
            return null;
        }
    }

    @Override
    public String getApprovalNumber() {
        // Refreshes the stored value, then reads key approval_number/si with an empty default; an
        // empty or missing value falls back to the fixed literal.
        ApprovalChecker.refreshApprovalNumber(context);
        String approvalNumber = (String) Logger2.readValue(context, "approval_number", "si", "");
        if (!TextUtils.isEmpty(approvalNumber)) {
            return approvalNumber;
        }
        return "GS(2020)617号";
    }

    @Override
    public CameraPosition getCameraPosition() {
        return cameraManager.getCameraPosition();
    }

    @Override
    public void clear() {
        // Passes a null keep-list to retainOverlays, the same call destroy() makes.
        overlayManager.retainOverlays((String[]) null);
    }

    @Override
    public void setLocationTracking(boolean b) {
        // With b true and a location manager, only the location manager's overlay ids are kept;
        // otherwise this is the same call as clear().
        LocationManager2 locationManager = this.locationManager;
        OverlayManager olManager = this.overlayManager;
        if (b && locationManager != null) {
            olManager.retainOverlays(locationManager.getOverlayIds());
        } else {
            olManager.retainOverlays((String[]) null);
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void destroy() {
        // Marks the delegate destroyed before tearing down overlays and the controller, so queued
        // create messages handled later return early.
        destroyed = true;
        overlayManager.retainOverlays((String[]) null);
        mapController.destroy();
    }

    @Override
    public void setMyLocationStyle(MyLocationStyle myLocationStyle) {
        // Location setters do nothing once destroyed; the getters below still answer, returning
        // null only when no location manager exists.
        if (destroyed) return;
        locationManager.setStyle(myLocationStyle);
    }

    @Override
    public MyLocationStyle getMyLocationStyle() {
        if (locationManager != null) {
            return locationManager.getStyle();
        }
        return null;
    }

    @Override
    public Location getMyLocation() {
        if (locationManager != null) {
            return locationManager.getLocation();
        }
        return null;
    }

    @Override
    public void setLocationSource(LocationSource locationSource) {
        if (destroyed) return;
        locationManager.setLocationSource(locationSource);
    }

    @Override
    public void setLocationEnabled(boolean b) {
        if (destroyed) return;
        locationManager.setEnabled(b);
    }

    @Override
    public void setMinZoomLevel(float minZoomLevel) {
        // Stores the new limit, then sends the camera manager's current max and min together, max
        // first, so the controller always receives both bounds.
        cameraManager.setMinZoomLevel(minZoomLevel);
        mapController.setZooms(cameraManager.getMaxZoomLevel(), cameraManager.getMinZoomLevel());
    }

    @Override
    public void setMaxZoomLevel(float maxZoomLevel) {
        // Same pattern as setMinZoomLevel().
        cameraManager.setMaxZoomLevel(maxZoomLevel);
        mapController.setZooms(cameraManager.getMaxZoomLevel(), cameraManager.getMinZoomLevel());
    }

    @Override
    public void zoomToBounds(LatLngBounds latLngBounds) {
        // Null bounds are ignored; otherwise the northeast and southwest corners go to
        // setLimitBounds on the controller.
        if (latLngBounds != null) {
            mapController.setLimitBounds(latLngBounds.northeast, latLngBounds.southwest);
        }
    }

    @Override
    public void setTrafficEnabled(boolean b) {
        mapController.setTrafficVisible(b);
    }

    @Override
    public void setTouchPoiEnable(boolean b) {

    }

    @Override
    public void setMapTextZIndex(int zIndex) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public float getMaxZoomLevel() {
        return cameraManager.getMaxZoomLevel();
    }

    @Override
    public float getMinZoomLevel() {
        return cameraManager.getMinZoomLevel();
    }

    @Override
    public void setMapTextEnable(boolean b) {
        mapController.setMapLabelVisible(b);
    }

    @Override
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    @Override
    public void setBuildingsEnabled(boolean b) {
        mapController.setBuildingVisible(b);
    }

    @Override
    public JsMapController getMapController() {
        return mapController;
    }

    @Override
    public void animateCamera(CameraUpdate cameraUpdate) {
        // Same controller call as moveCamera() with the animate flag true; both take the duration
        // from the camera manager's current state.
        if (mapController != null)
            mapController.moveCamera(cameraUpdate, true, cameraManager.getCameraState().duration);
    }

    @Override
    public void moveCamera(CameraUpdate cameraUpdate) {
        if (mapController != null)
            mapController.moveCamera(cameraUpdate, false, cameraManager.getCameraState().duration);
    }

    @Override
    public int getMapType() {
        // Returns 1 when no map type manager exists.
        return mapTypeManager != null ? mapTypeManager.getMapType() : 1;
    }

    @Override
    public void setMapType(int mapType) {
        if (mapTypeManager != null) {
            mapTypeManager.setMapType(mapType);
        }
    }

    @Override
    public void setOnCameraChangeListener(AMap.OnCameraChangeListener onCameraChangeListener) {
        // Each listener is stored under the hashCode of its interface's Class object, so every
        // listener type has its own key; the setters below follow the same pattern.
        AmapDelegateListenerManager m = listenerManager;
        if (m != null) {
            m.setListener(AMap.OnCameraChangeListener.class.hashCode(), onCameraChangeListener);
        }
    }

    @Override
    public void setOnMapClickListener(AMap.OnMapClickListener onMapClickListener) {
        AmapDelegateListenerManager m = listenerManager;
        if (m != null) {
            m.setListener(AMap.OnMapClickListener.class.hashCode(), onMapClickListener);
        }
    }

    @Override
    public void setOnMapLongClickListener(AMap.OnMapLongClickListener onMapLongClickListener) {
        AmapDelegateListenerManager m = listenerManager;
        if (m != null) {
            m.setListener(AMap.OnMapLongClickListener.class.hashCode(), onMapLongClickListener);
        }
    }

    @Override
    public void setOnMapTouchListener(AMap.OnMapTouchListener onMapTouchListener) {
        AmapDelegateListenerManager m = listenerManager;
        if (m != null) {
            m.setListener(AMap.OnMapTouchListener.class.hashCode(), onMapTouchListener);
        }
    }

    @Override
    public void setOnMapReadyListener(AMap.OnMapReadyListener onMapReadyListener) {
        AmapDelegateListenerManager m = listenerManager;
        if (m != null) {
            m.setListener(AMap.OnMapReadyListener.class.hashCode(), onMapReadyListener);
        }
    }

    @Override
    public void setOnMarkerClickListener(AMap.OnMarkerClickListener onMarkerClickListener) {
        AmapDelegateListenerManager m = listenerManager;
        if (m != null) {
            m.setListener(AMap.OnMarkerClickListener.class.hashCode(), onMarkerClickListener);
        }
    }

    @Override
    public void setOnMarkerDragListener(AMap.OnMarkerDragListener onMarkerDragListener) {
        AmapDelegateListenerManager m = listenerManager;
        if (m != null) {
            m.setListener(AMap.OnMarkerDragListener.class.hashCode(), onMarkerDragListener);
        }
    }

    @Override
    public void setInfoWindowAdapter(AMap.InfoWindowAdapter infoWindowAdapter) {
        // Ignored after destroy; the adapter goes to the info window controller rather than the
        // listener manager.
        if (destroyed) return;
        if (infoWindowManager != null) {
            infoWindowManager.setInfoWindowAdapter(infoWindowAdapter);
        }
    }

    @Override
    public void setOnInfoWindowClickListener(AMap.OnInfoWindowClickListener onInfoWindowClickListener) {
        AmapDelegateListenerManager m = listenerManager;
        if (m != null) {
            m.setListener(AMap.OnInfoWindowClickListener.class.hashCode(), onInfoWindowClickListener);
        }
    }

    @Override
    public void setOnPolylineClickListener(AMap.OnPolylineClickListener onPolylineClickListener) {
        AmapDelegateListenerManager m = listenerManager;
        if (m != null) {
            m.setListener(AMap.OnPolylineClickListener.class.hashCode(), onPolylineClickListener);
        }
    }

    @Override
    public void setOnMyLocationChangeListener(AMap.OnMyLocationChangeListener onMyLocationChangeListener) {
        AmapDelegateListenerManager m = listenerManager;
        if (m != null) {
            m.setListener(AMap.OnMyLocationChangeListener.class.hashCode(), onMyLocationChangeListener);
        }
    }

    @Override
    public void onCreate() {
        if (mapController == null) {
            return;
        }
        // createMap() runs only on the main thread; from any other thread message 1 is sent to the
        // main-looper handler, which calls back here on the main thread. If a message 1 is already
        // queued no second one is sent, so repeated off-thread calls collapse into one queued
        // message.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            mapController.createMap();
        } else {
            if (handler.hasMessages(1)) {
                return;
            }
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public View getMapView() {
        // Returns the info window root group built in the constructor, not the web view.
        return mapViewRoot;
    }

    @Override
    public Projection getProjection() {
        return projection;
    }

    @Override
    public Polyline addPolyline(PolylineOptions polylineOptions) {
        // Works on a clone of the options; the new overlay and those options are registered under
        // a fresh id from nextId with the POLYLINE prefix. A null argument throws
        // NullPointerException from clone().
        PolylineOptions options = polylineOptions.clone();
        String id = overlayManager.nextId("POLYLINE");
        Polyline line = new Polyline(overlayManager, options, id);
        overlayManager.addOverlay(id, line, options);
        return line;
    }

    @Override
    public Polygon addPolygon(PolygonOptions polygonOptions) {
        // Same steps as addPolyline() with the POLYGON prefix; addCircle() below uses CIRCLE.
        PolygonOptions options = polygonOptions.clone();
        String id = overlayManager.nextId("POLYGON");
        Polygon polygon = new Polygon(overlayManager, options, id);
        overlayManager.addOverlay(id, polygon, options);
        return polygon;
    }

    @Override
    public Circle addCircle(CircleOptions circleOptions) {
        CircleOptions options = circleOptions.clone();
        String id = overlayManager.nextId("CIRCLE");
        Circle circle = new Circle(overlayManager, options, id);
        overlayManager.addOverlay(id, circle, options);
        return circle;
    }

    @Override
    public Marker addMarker(MarkerOptions markerOptions) {
        // Returns null for null options instead of throwing like the other add methods; otherwise
        // passes the options to setMarkerIcon, then follows the same clone, id and register steps
        // with the MARKER prefix.
        if (markerOptions == null) return null;
        MarkerOptions options = markerOptions.clone();
        overlayManager.setMarkerIcon(markerOptions);
        String id = overlayManager.nextId("MARKER");
        Marker marker = new Marker(overlayManager, options, id);
        overlayManager.addOverlay(id, marker, options);
        return marker;
    }

    @Override
    public void setCustomMapStyle(String s) {
        overlayManager.removeOverlay(s);
    }

    @Override
    public String getMapContentApprovalNumber() {
        MapTypeManager mapTypeManager = this.mapTypeManager;
        // Returns null when no map type manager exists or the type is satellite; otherwise reads
        // key approval_number/mc after a refresh, falling back to the fixed literal when empty.
        if (mapTypeManager != null && !mapTypeManager.isSatelliteType()) {
            ApprovalChecker.refreshContentApprovalNumber(context);
            String content = (String) Logger2.readValue(context, "approval_number", "mc", "");
            if (!TextUtils.isEmpty(content)) {
                return content;
            }
            return "GS(2019)6379号";
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Forwards every event to the tap listener and always returns false, so the event is never
        // reported as consumed here.
        touchManager.handleTouchEvent(motionEvent);
        return false;
    }

    @Override
    public void checkAuthorization(String app, String sign, int type) {
        // Does nothing without a web view client. The callback result is cast to boolean; only
        // true loads the map page, false does nothing.
        if (webViewClient != null) {
            webViewClient.authorize(app, sign, type, new AMapCallback() {
                @Override
                public void onCallback(Object o) {
                    if ((boolean) o) {
                        getMapControllerOf(MapViewDelegate.this).loadMapPage();
                    }
                }
            });
        }
    }

    @Override
    public void runOnMainThread(Runnable runnable) {
        // Null runnables are ignored. On the main thread the runnable runs at once, before this
        // method returns; from any other thread it is posted and runs later, in order with other
        // handler messages.
        if (runnable == null) return;
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * Main-thread handler; message 1 creates the map.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Messages arriving after destroy() are dropped without action.
            if (destroyed) {
                return;
            }
            // Only code 1 has an action; any other code goes straight to the base handler.
            switch (msg.what) {
                case 1:
                    onCreate();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
