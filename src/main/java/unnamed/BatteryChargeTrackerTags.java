/*
 * Holds one shared tag string, produced by passing a fixed name to tn1.f.
 */
package unnamed;

public abstract class BatteryChargeTrackerTags {
   public static final String TAG = tn1.f("BatteryChrgTracker");
}
