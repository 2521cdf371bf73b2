/*
 * Loads and saves the home-screen vehicle appearance as JSON in a private SharedPreferences file,
 * using one shared serializer. Loading falls back to a default config when nothing usable is
 * stored. Both directions drop a car image path whose file does not exist.
 */
package com.dream.pan3car;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import kotlinx.serialization.KSerializer;

import unnamed.JsonLazy;
import unnamed.StringBlankChecks;
import unnamed.JsonFactory;
import unnamed.Lazies;
import kotlin.Result;

public abstract class VehicleHomeAppearanceStore {
    /**
     * Built once when the class loads and shared by loadAppearance and saveAppearance, so both use
     * the same JSON settings.
     */
    public static final JsonLazy configSerializer = Lazies.createJson(new JsonFactory(6));

    public static VehicleHomeAppearanceConfig loadAppearance(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getApplicationContext()
                .getSharedPreferences("pan3_home_vehicle", 0);
        String noPath = null;
        // A missing key and a blank stored string are both treated as nothing stored.
        String stored = sharedPreferences.getString("home_vehicle_appearance_v1", null);
        if (stored == null) {
            stored = "";
        }
        if (StringBlankChecks.isBlank(stored)) {
            stored = null;
        }
        VehicleHomeAppearanceConfig config;
        decoded: {
            if (stored != null) {
                Object result;
                try {
                    result = (VehicleHomeAppearanceConfig) configSerializer.decode(stored,
                            (KSerializer) VehicleHomeAppearanceConfig.Companion.serializer());
                } catch (Throwable e) {
                    result = new Result.Failure(e);
                }
                // A decode failure is held as Result.Failure and mapped to null, so an unreadable
                // entry yields the default config instead of an exception.
                config = (VehicleHomeAppearanceConfig) (result instanceof Result.Failure ? null : result);
                if (config != null) {
                    break decoded;
                }
            }
            config = new VehicleHomeAppearanceConfig();
        }
        // drop a stored image path whose file no longer exists
        String carImagePath = config.getCarImagePath();
        // The path is kept only if its file still exists, so a deleted image yields a copy with a
        // null path.
        return config.copy(carImagePath != null && new File(carImagePath).exists() ? carImagePath : noPath);
    }

    public static void saveAppearance(Context context, VehicleHomeAppearanceConfig appearanceConfig) {
        String carImagePath = appearanceConfig.getCarImagePath();
        // Saving applies the same existence check, so only paths to existing files are written.
        VehicleHomeAppearanceConfig checkedConfig = appearanceConfig.copy(carImagePath == null || !new File(carImagePath).exists()
                ? null : carImagePath);
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("pan3_home_vehicle", 0)
                .edit();
        KSerializer serializer = (KSerializer) VehicleHomeAppearanceConfig.Companion.serializer();
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting errors.
        editor.putString("home_vehicle_appearance_v1", configSerializer.encode(serializer, checkedConfig)).apply();
    }
}
