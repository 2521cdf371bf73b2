package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.VehicleController;
import com.dream.pan3car.VehicleRepository;

/**
 * Effect body that attaches one lifecycle observer carrying all connection state and callbacks.
 */
public final class DesktopConnectionFactory implements kx0 {
   public final hl1 owner;
   public final m50 scope;
   public final bx1 statusState;
   public final bx1 connectedState;
   public final Pan3ApiClient apiClient;
   public final kx0 onVehicleFound;
   public final kx0 onFailure;
   public final VehicleRepository repository;
   public final VehicleController controller;
   public final bx1 hostState;
   public final bx1 portState;
   public final bx1 vehiclesState;
   public final bx1 errorState;
   public final mx0 onMessage;
   public final bx1 loadingState;
   public final bx1 lastUpdatedState;

   public DesktopConnectionFactory(hl1 owner, m50 scope, bx1 statusState, bx1 connectedState, Pan3ApiClient apiClient, kx0 onVehicleFound, kx0 onFailure, VehicleRepository repository, VehicleController controller, bx1 hostState, bx1 portState, bx1 vehiclesState, bx1 errorState, mx0 onMessage, bx1 loadingState, bx1 lastUpdatedState) {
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
      pj2 resumed = new pj2();
      hl1 lifecycleOwner = this.owner;
      // Records whether the lifecycle is already at least RESUMED by enum order. This must happen
      // before the observer is created, because the observer receives this flag at construction.
      resumed.a = lifecycleOwner.c().k0().compareTo(cl1.RESUMED) >= 0;
      om3 observer = new om3(resumed, this.scope, this.statusState, this.connectedState, this.apiClient, this.onVehicleFound, this.onFailure, this.repository, this.controller, this.hostState, this.portState, this.vehiclesState, this.errorState, this.onMessage, this.loadingState, this.lastUpdatedState);
      // The observer is added only after its initial resumed flag is set.
      lifecycleOwner.c().L(observer);
      // Returns owner and observer together, wrapped as y8 kind 19.
      return new y8(19, lifecycleOwner, observer);
   }
}
