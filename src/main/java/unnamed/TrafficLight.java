/*
 * Lists four traffic light states, including Unknown, with a Companion holder.
 */
package unnamed;

public enum TrafficLight {
   Red,
   Green,
   Yellow,
   Unknown;

   public static final TrafficLightCompanion Companion = new TrafficLightCompanion();

   TrafficLight() {}
}
