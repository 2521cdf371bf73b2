/*
 * Keeps BLE wake settings in static fields loaded from the private SharedPreferences file
 * kpp_ble_wake. init must run before anything else because it sets every field. Until then, the
 * other methods find prefs null, log an error and return nothing, an empty list or null. Each
 * stored history entry begins with a 17-character VIN followed by a suffix, and getHistoryCarVins
 * and findHistoryCarSuffix split entries at that boundary.
 */
package com.fennetix;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class BleWakeConfig {
    public static String userId;
    public static String mobile;
    public static String lastConnectVin;
    public static String appServiceName;
    public static boolean bleServiceEnabled;
    public static List<String> historyCars = new ArrayList<>();
    public static List<String> xiaomiRegisteredCars = new ArrayList<>();
    public static SharedPreferences prefs;
    /** prefs and xiaomiRegisteredCars under the names the binder reads them by; init sets both. */
    public static SharedPreferences wakeConfig;
    /**
     * Points at the initial empty list until init runs. init rebinds it after replacing the list
     * it aliases; otherwise it would keep the stale list.
     */
    public static List<String> registeredCars = xiaomiRegisteredCars;

    public static void init(Context context) {
        AppLogger.logInfo("BleWakeConfig", "wakeConfig init");
        prefs = context.getSharedPreferences("kpp_ble_wake", Context.MODE_PRIVATE);
        userId = prefs.getString("userId", null);
        mobile = prefs.getString("mobile", null);
        lastConnectVin = prefs.getString("lastConnectVin", null);
        AppLogger.logDebug("BleWakeConfig", "lastConnectVin " + lastConnectVin);
        appServiceName = prefs.getString("appServiceName", null);
        // A missing key counts as enabled.
        bleServiceEnabled = prefs.getBoolean("bleServiceEnabled", true);
        Set<String> hisotryCarsSet = prefs.getStringSet("historyCars", Collections.emptySet());
        String[] strArray = hisotryCarsSet.toArray(new String[0]);
        // The stored set is copied into a new modifiable list, so later changes to historyCars are
        // not written back. The order is whatever order the set iterates in.
        historyCars = new ArrayList<>(Arrays.asList(strArray));
        Set<String> registeredCarsSet = prefs.getStringSet("xiaomiRegisteredCars", Collections.emptySet());
        String[] temp = registeredCarsSet.toArray(new String[0]);
        xiaomiRegisteredCars = new ArrayList<>(Arrays.asList(temp));
        wakeConfig = prefs;
        registeredCars = xiaomiRegisteredCars;
    }

    public static void saveLastConnectVin(String vin) {
        if (prefs == null) {
            AppLogger.logError("BleWakeConfig", "wakeConfig is null");
            return;
        }
        // commit writes synchronously and its result is not checked, so the field below is updated
        // even when the write fails.
        prefs.edit().putString("lastConnectVin", vin).commit();
        lastConnectVin = vin;
    }

    public static List<String> getHistoryCarVins() {
        List<String> vins = new ArrayList<>();
        if (prefs == null) {
            AppLogger.logError("BleWakeConfig", "wakeConfig is null");
            return vins;
        }
        // each entry starts with a 17-character VIN
        for (String history : historyCars) {
            if (history.length() < 17) {
                continue;
            }
            // For a 29-character entry, the first 17 characters become the VIN and the remaining
            // 12 are ignored here.
            vins.add(history.substring(0, 17));
        }
        return vins;
    }

    public static String findHistoryCarSuffix(String vin) {
        if (prefs == null) {
            AppLogger.logError("BleWakeConfig", "wakeConfig is null");
            return null;
        }
        for (String history : historyCars) {
            if (history.length() < 17) {
                continue;
            }
            // The first entry whose prefix equals vin wins, and a null vin never matches.
            if (!history.substring(0, 17).equals(vin)) {
                continue;
            }
            // An entry of exactly 17 characters yields an empty suffix rather than null.
            return history.substring(17);
        }
        return null;
    }

    /** The names KPPService uses: the stored MAC of a VIN, and saveLastConnectVin. */
    public static String getMac(String vin) {
        return findHistoryCarSuffix(vin);
    }

    public static void setLastConnectVin(String vin) {
        saveLastConnectVin(vin);
    }
}
