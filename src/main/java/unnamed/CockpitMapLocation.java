/*
 * Immutable value that pairs a map coordinate with its location source and camera target; equals,
 * hashCode and toString all cover these three fields.
 */
package unnamed;

public final class CockpitMapLocation {
   public final GeoPoint coordinate;
   public final CockpitLocationSource source;
   public final CameraTarget camera;

   public CockpitMapLocation(GeoPoint coordinate, CockpitLocationSource source, CameraTarget camera) {
      super();
      this.coordinate = coordinate;
      this.source = source;
      this.camera = camera;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CockpitMapLocation)) {
         return false;
      } else {
         CockpitMapLocation location = (CockpitMapLocation)other;
         if (!this.coordinate.equals(location.coordinate)) {
            return false;
         } else if (this.source != location.source) {
            return false;
         } else {
            return this.camera.equals(location.camera);
         }
      }
   }

   public int hashCode() {
      var result = this.coordinate.hashCode();
      // Combines with multiplier 31: coordinate*961 + source*31 + camera, built from the same
      // three fields equals compares.
      result = (result * 31 + this.source.hashCode()) * 31 + this.camera.hashCode();
      return result;
   }

   public String toString() {
      // The printed prefix is DrivingCockpitMapLocation, not the class name, so searches of logged
      // values must use that prefix.
      return "DrivingCockpitMapLocation(coordinate=" + this.coordinate + ", source=" + this.source + ", camera=" + this.camera + ")";
   }
}
