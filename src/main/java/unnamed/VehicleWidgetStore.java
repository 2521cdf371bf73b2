/*
 * Stores one vehicle widget snapshot as JSON in the private "pan3_vehicle_widget" preferences
 * under a single key. saveSnapshot turns a VehicleInfoDTO into a VehicleWidgetSnapshot by clamping
 * numbers and filling in defaults for missing states, then hands it to writeSnapshot. readSnapshot
 * returns null when nothing is stored, the stored text is blank, or decoding fails. Reads and
 * writes share one lazily created Json instance, so both use the same format.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dream.pan3car.VehicleInfoDTO;
import com.dream.pan3car.VehicleWidgetSnapshot;

import kotlinx.serialization.KSerializer;
import kotlin.Result;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

public abstract class VehicleWidgetStore {
   public static final JsonLazy jsonLazy = Lazies.of(new JsonFactory(8));

   public static VehicleWidgetSnapshot readSnapshot(Context context) {
      Object result;
      // The application context keeps the preferences independent of the caller's context. Mode 0
      // is Context.MODE_PRIVATE.
      String val = context.getApplicationContext().getSharedPreferences("pan3_vehicle_widget", 0)
            .getString("vehicle_widget_snapshot_v1", null);
      // A missing value becomes "" so that the blank check below covers both the absent and the
      // empty case.
      if (val == null) {
         val = "";
      }

      if (StringsKt.isBlank(val)) {
         return null;
      } else {
         // Any Throwable from decoding, including malformed or outdated JSON, is caught and
         // wrapped as a Result.Failure.
         try {
            JsonLazy json = VehicleWidgetStore.jsonLazy;
            result = (VehicleWidgetSnapshot) json.decodeFromString(val,
                  (KSerializer) VehicleWidgetSnapshot.Companion.serializer());
         } catch (Throwable error) {
            result = new Result.Failure(error);
         }
         // A stored snapshot that fails to decode is treated as absent
         return (VehicleWidgetSnapshot) (!(result instanceof Result.Failure) ? result : null);
      }
   }

   public static void saveSnapshot(Context $this$saveSnapshot, VehicleInfoDTO displayVehicle,
                                   String titleName) {
      Integer parkChargingDetail;
      Boolean acOn;
      boolean locked2;
      boolean isACOn;
      boolean windowsClosed;
      boolean charging2 = VehicleUiKt.isCharging(displayVehicle);
      // The snapshot carries the time of saving, not the time the vehicle data was fetched.
      long timestamp = System.currentTimeMillis();
      int acMile = displayVehicle.getAcOffMile();
      // A negative AC-off mileage is stored as 0, so -5 becomes 0.
      int normalizedAcOff = acMile < 0 ? 0 : acMile;
      // The state of charge is clamped to 0 to 100, so 120 becomes 100.
      int soc = RangesKt.coerceIn(displayVehicle.getSoc(), 0, 100);
      int mileage = VehicleUiKt.parseMileageInt(displayVehicle.getTotalMileage());
      Integer tempInCar = displayVehicle.getTemperatureInCar();
      if (charging2) {
         // Prefer the fast-charge remaining time, fall back to the slow-charge one
         Integer num = displayVehicle.getQuickChgLeftTime();
         // A non-positive fast-charge time counts as absent. For example, fast 0 and slow 45 gives
         // 45.
         if (num == null || num.intValue() <= 0) {
            num = null;
         }

         parkChargingDetail = num;
         if (parkChargingDetail == null) {
            num = displayVehicle.getSlowChgLeftTime();
            // A slow-charge time of zero or less is also dropped, so both being 0 leaves the
            // remaining time null.
            if (num != null && num.intValue() <= 0) {
               num = null;
            }

            parkChargingDetail = num;
         }
      } else {
         // When not charging, no remaining charge time is stored.
         parkChargingDetail = null;
      }

      Boolean lockedState = displayVehicle.isLocked();
      if (lockedState != null) {
         locked2 = lockedState;
      } else {
         // An unknown lock state is shown as locked.
         locked2 = true;
      }

      acOn = displayVehicle.isACOn();
      if (acOn != null) {
         isACOn = acOn;
      } else {
         // An unknown AC state is shown as off.
         isACOn = false;
      }

      Boolean windows = displayVehicle.getAreWindowsClosed();
      if (windows != null) {
         windowsClosed = windows;
      } else {
         // An unknown window state is shown as closed.
         windowsClosed = true;
      }

      writeSnapshot($this$saveSnapshot, new VehicleWidgetSnapshot(titleName, timestamp, normalizedAcOff,
            soc, mileage, tempInCar, charging2, parkChargingDetail, locked2, isACOn,
            windowsClosed));
   }

   public static void writeSnapshot(Context $this$writeSnapshot, VehicleWidgetSnapshot snapshot) {
      SharedPreferences.Editor edit = $this$writeSnapshot.getApplicationContext()
            .getSharedPreferences("pan3_vehicle_widget", 0).edit();
      JsonLazy json = VehicleWidgetStore.jsonLazy;
      edit.putString("vehicle_widget_snapshot_v1",
            json.encodeToString((KSerializer) VehicleWidgetSnapshot.Companion.serializer(), snapshot));
      // apply commits to disk in the background, but the in-memory preferences are updated at
      // once, so a later readSnapshot in the same process sees the new snapshot.
      edit.apply();
   }
}
