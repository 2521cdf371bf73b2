package unnamed;

import android.os.Handler;

import com.amap.api.location.AMapLocationClient;

public final class LocationStarter {
   public final MutableFlag state;
   public final Handler handler;
   public final SerializableHolder listener;
   public final AMapLocationClient locationClient;
   public final SerializableHolder callback;

   public LocationStarter(MutableFlag state, Handler handler, SerializableHolder listener, AMapLocationClient locationClient, SerializableHolder callback) {
      this.state = state;
      this.handler = handler;
      this.listener = listener;
      this.locationClient = locationClient;
      this.callback = callback;
   }

   /**
    * Runs the release at most once. The flag is set before the call, so a re-entrant or repeated
    * start does nothing.
    */
   public final void start() {
      MutableFlag state = this.state;
      if (!state.value) {
         state.value = true;
         VehicleUiKt.releaseLocationClient(this.handler, this.listener, this.locationClient, this.callback);
      }

   }
}
