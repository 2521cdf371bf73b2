/*
 * Runs VehicleUiKt.releaseLocationClient at most once for the handler, listener, location client
 * and callback it holds. The flag lives in a shared BooleanRef, so another holder of the same ref
 * that has set it also prevents the release here.
 */
package unnamed;

import android.os.Handler;

import com.amap.api.location.AMapLocationClient;

import kotlin.jvm.internal.Ref;

public final class LocationStarter {
   public final Ref.BooleanRef state;
   public final Handler handler;
   public final Ref.ObjectRef listener;
   public final AMapLocationClient locationClient;
   public final Ref.ObjectRef callback;

   public LocationStarter(Ref.BooleanRef state, Handler handler, Ref.ObjectRef listener, AMapLocationClient locationClient, Ref.ObjectRef callback) {
      this.state = state;
      this.handler = handler;
      this.listener = listener;
      this.locationClient = locationClient;
      this.callback = callback;
   }

   public final void start() {
      Ref.BooleanRef state = this.state;
      // The flag is set before the release call, so a call made again during the release returns
      // at once.
      if (!state.element) {
         state.element = true;
         VehicleUiKt.releaseLocationClient(this.handler, this.listener, this.locationClient, this.callback);
      }

   }

   /** The same release, under the name the cockpit's location wait calls it by. */
   public final void release() {
      start();
   }
}
