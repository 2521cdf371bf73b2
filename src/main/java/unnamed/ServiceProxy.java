/*
 * A RemoteInterface whose asBinder returns the stored IBinder, which may be null until it is set.
 * defaultImpl is a static field shared by every instance.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy implements RemoteInterface {
   public static RemoteInterface defaultImpl;
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }
}
