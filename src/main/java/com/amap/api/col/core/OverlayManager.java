/*
 * Keeps the overlays shown on the map under string ids. Each add, update and removal is forwarded
 * to overlayStore as JSON, and the BaseOverlay objects are kept in a local map. An optional
 * InfoWindowAdapter gives access to the info window. Its view is refreshed either directly or by
 * posting refreshTask through taskRunner when marker position or icon data changes. The map is
 * guarded by this object's monitor, and id numbering by a separate lock.
 */
package com.amap.api.col.core;

import android.os.RemoteException;
import android.view.MotionEvent;

import com.amap.api.maps.model.BaseOptions;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.autonavi.amap.mapcore.FPoint;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class OverlayManager {
    private InfoWindowAdapter controller;
    private int counter = 0;
    private final Object lock = new Object();
    /**
     * Keys here are the same ids passed to overlayStore. Reads and writes happen under this
     * object's monitor.
     */
    private HashMap<String, BaseOverlay> overlays = new HashMap<>();
    /**
     * The task checks again that the controller is active when it runs, not when it was posted.
     * Exceptions are printed, not thrown, so a failed relayout does not reach taskRunner.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            try {
                if (OverlayManager.this.controller != null && OverlayManager.this.controller.isActive()) {
                    InfoWindowView view = OverlayManager.this.controller.getView();
                    if (view != null) {
                        ((InfoWindowViewImpl) view).relayout();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };
    private final JsMapController overlayStore;
    private final IAMapDelegate taskRunner;
    private final IconManager iconManager;

    public OverlayManager(IAMapDelegate taskRunner, JsMapController overlayStore, IconManager iconManager) {
        this.overlayStore = overlayStore;
        this.taskRunner = taskRunner;
        this.iconManager = iconManager;
    }

    /**
     * A key survives when some non-null whitelist entry contains it as a substring, and a null
     * whitelist removes everything. For example, {"marker12"} keeps both "marker1" and "marker12".
     * The first pass only calls the store, and the second removes through the iterator so the map
     * is not changed while it is being iterated.
     */
    public synchronized void retainOverlays(String[] whitelist) {
        for (String key : this.overlays.keySet()) {
            if (isNotExcluded(whitelist, key)) {
                this.overlayStore.removeOverlay(key);
            }
        }

        Iterator<Map.Entry<String, BaseOverlay>> iterator = this.overlays.entrySet().iterator();
        while (iterator.hasNext()) {
            if (isNotExcluded(whitelist, iterator.next().getKey())) {
                iterator.remove();
            }
        }

        if (this.controller != null) {
            InfoWindowView view = this.controller.getView();
            if (view != null) {
                ((InfoWindowViewImpl) view).redraw();
            }
        }
    }

    /**
     * The counter starts at 0, so the first call with "m" returns "m1". It uses its own lock, so
     * ids can be issued while another thread holds the monitor.
     */
    public String nextId(String prefix) {
        String sb;
        synchronized (this.lock) {
            this.counter++;
            sb = prefix + this.counter;
        }
        return sb;
    }

    public boolean hasPendingTasks() {
        return this.controller != null && this.controller.isActive();
    }

    public synchronized void removeOverlay(String key) {
        if (key == null) {
            return;
        }

        this.overlayStore.removeOverlay(key);
        this.overlays.remove(key);
    }

    /**
     * The lookup is done under the monitor, but the controller call is made outside it.
     * Non-markers and a missing controller are skipped.
     */
    public void refreshMarker(String markerId) {
        BaseOverlay overlay;
        synchronized (this) {
            overlay = this.overlays.get(markerId);
        }

        if (overlay instanceof Marker) {
            Marker marker = (Marker) overlay;
            if (this.controller != null) {
                try {
                    this.controller.updateMarkerInfo((BaseOverlay) marker);
                } catch (RemoteException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public synchronized BaseOverlay getOverlay(String key) {
        BaseOverlay overlay = this.overlays.get(key);
        return overlay;
    }

    /**
     * setController must have been called first, because the controller is used without a null
     * check.
     */
    public void scheduleRefresh() {
        if (this.controller.isActive()) {
            this.taskRunner.post(this.refreshTask);
        }
    }

    public void requestRefresh() {
        if (this.controller != null) {
            InfoWindowView view = this.controller.getView();
            if (view != null) {
                ((InfoWindowViewImpl) view).redraw();
            }
        }
    }

    /**
     * The options are serialised once, and the same JSON feeds the marker recorder, the refresh
     * check and the store. A repeated key replaces the stored overlay object.
     */
    public synchronized void addOverlay(String key, BaseOverlay overlay, BaseOptions options) {
        if (key == null) {
            return;
        }
        if (options == null) {
            return;
        }

        String jsonStr = options.toJson();

        boolean isMarker = options instanceof MarkerOptions;
        if (isMarker && ((jsonStr != null && jsonStr.contains("position")) || jsonStr.contains("title"))) {
            MarkerInfoRecorder recorder = MarkerInfoRecorder.getInstance();
            recorder.record(((MarkerOptions) options).getPosition(), ((MarkerOptions) options).getTitle(), ((MarkerOptions) options).getSnippet());
        }

        if (isMarker) {
            refreshIfNeeded(jsonStr);
        }

        this.overlayStore.addOverlay(key, jsonStr);
        this.overlays.put(key, overlay);
    }

    /**
     * This returns false as soon as any non-null entry contains the value, and true for a null
     * array.
     */
    private boolean isNotExcluded(String[] array, String value) {
        if (array == null) {
            return true;
        }

        for (String item : array) {
            if (item != null && item.contains(value)) {
                return false;
            }
        }
        return true;
    }

    public static InfoWindowAdapter controllerOf(OverlayManager overlayManager) {
        return overlayManager.controller;
    }

    /**
     * The controller must be non-null. A refresh is posted only when the JSON text mentions
     * position or icon.
     */
    private void refreshIfNeeded(String str) {
        if ((str.contains("position") || str.contains("icon")) && this.controller.isActive()) {
            this.taskRunner.post(this.refreshTask);
        }
    }

    /**
     * Unlike addOverlay, this leaves the local overlay map alone and only updates the icon and the
     * store. For markers, the icon is set before the JSON is built.
     */
    public void updateOverlay(String key, BaseOptions options) {
        if (key == null) {
            return;
        }
        if (options == null) {
            return;
        }

        boolean isMarker = options instanceof MarkerOptions;
        if (isMarker) {
            BitmapDescriptor icon = ((MarkerOptions) options).getIcon();
            if (icon == null) {
                // With no icon set, the manager receives a fixed default marker id instead.
                this.iconManager.setIcon("localhost_amap_bimap:default_marker");
            } else {
                this.iconManager.setIcon(((MarkerOptions) options).getIcon());
            }
        } else if (options instanceof PolylineOptions) {
        }

        String jsonStr = options.toJson();
        if (isMarker) {
            refreshIfNeeded(jsonStr);
        }

        this.overlayStore.updateOverlay(key, jsonStr);
    }

    public IAMapDelegate getTaskRunner() {
        return this.taskRunner;
    }

    /**
     * This makes the same choice between the default id and the marker's own icon as
     * updateOverlay.
     */
    public void setMarkerIcon(MarkerOptions options) {
        BitmapDescriptor icon = options.getIcon();
        if (icon == null) {
            this.iconManager.setIcon("localhost_amap_bimap:default_marker");
        } else {
            this.iconManager.setIcon(options.getIcon());
        }
    }

    public void setController(InfoWindowAdapter controller) {
        this.controller = controller;
    }

    /**
     * The marker writes its offset into anchor, and for any other overlay type anchor is left
     * unchanged.
     */
    public void fillInfoWindowOffset(String markerId, FPoint anchor) {
        BaseOverlay overlay;
        synchronized (this) {
            overlay = this.overlays.get(markerId);
        }
        if (overlay instanceof Marker) {
            ((Marker) overlay).getRealInfoWindowOffset(anchor);
        }
    }

    /**
     * The controller must be set, and hit-testing is entirely its job.
     */
    public BaseOverlay getOverlayAt(MotionEvent event) {
        return this.controller.findOverlay(event);
    }
}
