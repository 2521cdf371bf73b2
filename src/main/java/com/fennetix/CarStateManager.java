/*
 * Tracks the latest connection state for each vehicle id in a map guarded by the instance lock.
 * Each incoming BLE event is converted to a CarState. A meaningful state with a non-empty id is
 * stored, some global events wipe the whole map, and readers get either the connected ids or one
 * id's state.
 */
package com.fennetix;

import android.text.TextUtils;

import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.entity.CarState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarStateManager {
    public final Map<String, CarState> carStates = new HashMap();

    public void updateBleState(String str, BleEventInterface.State state) {
        CarState create = CarState.create(state);
        AppLogger.logError("CarStateManager", "Update ble state vin: " + str + " state: " + create);
        // A NONE state, or an empty or null id, is never stored. For example, an update with id ""
        // falls through to the ordinal check.
        if (create != CarState.NONE && !TextUtils.isEmpty(str)) {
            synchronized (this) {
                this.carStates.put(str, create);
            }
            return;
        }
        int ordinal = state.ordinal();
        // Only events with ordinal 4 or 12 clear every entry. Any other event that cannot be
        // stored leaves the map unchanged.
        if (ordinal == 4 || ordinal == 12) {
            synchronized (this) {
                this.carStates.clear();
            }
        }
    }

    public List<String> getConnectedVins() {
        ArrayList arrayList;
        synchronized (this) {
            // The list is built fresh while the lock is held, so callers get a snapshot they can
            // change freely.
            arrayList = new ArrayList();
            for (String str : this.carStates.keySet()) {
                CarState carState = this.carStates.get(str);
                if (carState != null && carState.isConnected()) {
                    arrayList.add(str);
                }
            }
        }
        return arrayList;
    }

    public CarState getCarState(String str) {
        synchronized (this) {
            // Unknown ids, including null, report DISCONNECTED rather than null.
            if (!this.carStates.containsKey(str)) {
                return CarState.DISCONNECTED;
            }
            return this.carStates.get(str);
        }
    }
}
