/*
 * Effect body that connects a desktop-connection observer to a lifecycle owner. f first records
 * whether the owner's current state compares at or above RESUMED. It then builds an om3 observer
 * that holds that flag together with the coroutine scope, the UI state holders, the API client,
 * the repository, the controller and the callbacks. It registers the observer through the owner
 * and returns a y8 that carries the owner and the observer. The constructor only stores its
 * arguments; all the work happens in f.
 */
package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.VehicleController;
import com.dream.pan3car.VehicleRepository;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DesktopConnectionFactory implements kx0 {
   public final hl1 owner;
   public final CoroutineScope scope;
   public final MutableState statusState;
   public final MutableState connectedState;
   public final Pan3ApiClient apiClient;
   public final Function1 onVehicleFound;
   public final Function1 onFailure;
   public final VehicleRepository repository;
   public final VehicleController controller;
   public final MutableState hostState;
   public final MutableState portState;
   public final MutableState vehiclesState;
   public final MutableState errorState;
   public final Function2 onMessage;
   public final MutableState loadingState;
   public final MutableState lastUpdatedState;

   public DesktopConnectionFactory(hl1 owner, CoroutineScope scope, MutableState statusState, MutableState connectedState, Pan3ApiClient apiClient, Function1 onVehicleFound, Function1 onFailure, VehicleRepository repository, VehicleController controller, MutableState hostState, MutableState portState, MutableState vehiclesState, MutableState errorState, Function2 onMessage, MutableState loadingState, MutableState lastUpdatedState) {
      super();
      this.owner = owner;
      this.scope = scope;
      this.statusState = statusState;
      this.connectedState = connectedState;
      this.apiClient = apiClient;
      this.onVehicleFound = onVehicleFound;
      this.onFailure = onFailure;
      this.repository = repository;
      this.controller = controller;
      this.hostState = hostState;
      this.portState = portState;
      this.vehiclesState = vehiclesState;
      this.errorState = errorState;
      this.onMessage = onMessage;
      this.loadingState = loadingState;
      this.lastUpdatedState = lastUpdatedState;
   }

   @Override
   public final Object f(Object effectScope) {
      ((ah0)effectScope).getClass();
      // The flag sits in a pj2 object, so the observer holds a reference to the same holder rather
      // than a copied boolean.
      pj2 resumed = new pj2();
      hl1 lifecycleOwner = this.owner;
      // The comparison is >= 0, so a RESUMED state or any state ordered after it sets the flag,
      // and the value is taken before the observer is registered.
      resumed.a = lifecycleOwner.c().k0().compareTo(cl1.RESUMED) >= 0;
      om3 observer = new om3(resumed, this.scope, this.statusState, this.connectedState, this.apiClient, this.onVehicleFound, this.onFailure, this.repository, this.controller, this.hostState, this.portState, this.vehiclesState, this.errorState, this.onMessage, this.loadingState, this.lastUpdatedState);
      lifecycleOwner.c().L(observer);
      // The returned y8 gets kind 19 and the same owner and observer that were just registered, so
      // whoever receives it can reach that exact pair.
      return new y8(19, lifecycleOwner, observer);
   }
}
