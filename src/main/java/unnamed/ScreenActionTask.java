/*
 * Defers a screen action that, when provided, either refreshes vehicle data or submits a
 * maintenance record. Both constructors fill the same Object-typed slots, but with different kinds
 * of values, and the second fixes variant at 3. provide switches on variant and casts the slots
 * back, so variant must match the constructor that filled them. Variants 0, 1 and 2 forward
 * everything to VehicleUiKt.refreshVehicleData. The default branch sets loading, clears the error
 * and launches SubmitMaintenanceCoroutine in the stored scope.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.MaintenanceRecordDTO;
import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScreenActionTask implements ContentProvider {
   /**
    * Selects the branch in provide: 0 to 2 choose the vehicle refresh and any other value chooses
    * the maintenance submission.
    */
   public final int variant;
   public final CoroutineScope scope;
   public final MutableState loadingState;
   public final MutableState errorState;
   /**
    * The slots from client to onComplete are typed Object because their contents depend on which
    * constructor ran, and their names describe the first constructor's contents.
    */
   public final Object client;
   public final Object onResult;
   public final Object onUpdate;
   public final Object repository;
   public final Object controller;
   public final MutableState firstState;
   public final MutableState secondState;
   public final MutableState thirdState;
   public final MutableState fourthState;
   public final Object onComplete;
   public final MutableState fifthState;
   public final MutableState sixthState;

   /**
    * Callers of this constructor must pass 0, 1 or 2, because any other value reaches the default
    * branch, which casts the slots to the second constructor's types.
    */
   public ScreenActionTask(CoroutineScope scope, MutableState loadingState, MutableState errorState, Pan3ApiClient client, Function1 onResult, Function1 onUpdate, Pan3Repository repository, DigitalKeyController controller, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, Function2 onComplete, MutableState fifthState, MutableState sixthState, int variant) {
      this.variant = variant;
      this.scope = scope;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.client = client;
      this.onResult = onResult;
      this.onUpdate = onUpdate;
      this.repository = repository;
      this.controller = controller;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
      this.onComplete = onComplete;
      this.fifthState = fifthState;
      this.sixthState = sixthState;
   }

   /**
    * The slots are mapped as follows: stateMap goes to client, record to onResult,
    * maintenanceRepository to onUpdate, key to repository, onDone to controller and resultState to
    * onComplete. The default branch of provide reverses exactly this mapping.
    */
   public ScreenActionTask(CoroutineScope scope, MutableState loadingState, MutableState errorState, SnapshotStateMap stateMap, MaintenanceRecordDTO record, MaintenanceRepository maintenanceRepository, String key, ContentProvider onDone, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState resultState) {
      this.variant = 3;
      this.scope = scope;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.client = stateMap;
      this.onResult = record;
      this.onUpdate = maintenanceRepository;
      this.repository = key;
      this.controller = onDone;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
      this.fifthState = fifthState;
      this.sixthState = sixthState;
      this.onComplete = resultState;
   }

   @Override
   public final Object provide() {
      switch (this.variant) {
         case 0: {
            Pan3ApiClient apiClient = (Pan3ApiClient)this.client;
            Function1 resultCallback = (Function1)this.onResult;
            Function1 updateCallback = (Function1)this.onUpdate;
            Pan3Repository pan3Repository = (Pan3Repository)this.repository;
            DigitalKeyController keyController = (DigitalKeyController)this.controller;
            Function2 completeCallback = (Function2)this.onComplete;
            // The arguments follow field order, with fifthState and sixthState after the
            // completion callback, and end with the constant 32768.
            MutableState lastState = this.sixthState;
            VehicleUiKt.refreshVehicleData(
               this.scope,
               this.loadingState,
               this.errorState,
               apiClient,
               resultCallback,
               updateCallback,
               pan3Repository,
               keyController,
               this.firstState,
               this.secondState,
               this.thirdState,
               this.fourthState,
               completeCallback,
               this.fifthState,
               lastState,
               32768
            );
            return Unit.INSTANCE;
         }
         // Cases 1 and 2 repeat case 0 exactly, so all three variants behave the same.
         case 1: {
            Pan3ApiClient apiClient = (Pan3ApiClient)this.client;
            Function1 resultCallback = (Function1)this.onResult;
            Function1 updateCallback = (Function1)this.onUpdate;
            Pan3Repository pan3Repository = (Pan3Repository)this.repository;
            DigitalKeyController keyController = (DigitalKeyController)this.controller;
            Function2 completeCallback = (Function2)this.onComplete;
            MutableState lastState = this.sixthState;
            VehicleUiKt.refreshVehicleData(
               this.scope,
               this.loadingState,
               this.errorState,
               apiClient,
               resultCallback,
               updateCallback,
               pan3Repository,
               keyController,
               this.firstState,
               this.secondState,
               this.thirdState,
               this.fourthState,
               completeCallback,
               this.fifthState,
               lastState,
               32768
            );
            return Unit.INSTANCE;
         }
         case 2: {
            Pan3ApiClient apiClient = (Pan3ApiClient)this.client;
            Function1 resultCallback = (Function1)this.onResult;
            Function1 updateCallback = (Function1)this.onUpdate;
            Pan3Repository pan3Repository = (Pan3Repository)this.repository;
            DigitalKeyController keyController = (DigitalKeyController)this.controller;
            Function2 completeCallback = (Function2)this.onComplete;
            MutableState lastState = this.sixthState;
            VehicleUiKt.refreshVehicleData(
               this.scope,
               this.loadingState,
               this.errorState,
               apiClient,
               resultCallback,
               updateCallback,
               pan3Repository,
               keyController,
               this.firstState,
               this.secondState,
               this.thirdState,
               this.fourthState,
               completeCallback,
               this.fifthState,
               lastState,
               32768
            );
            return Unit.INSTANCE;
         }
         default: {
            SnapshotStateMap stateMap = (SnapshotStateMap)this.client;
            MaintenanceRecordDTO record = (MaintenanceRecordDTO)this.onResult;
            MaintenanceRepository maintenanceRepository = (MaintenanceRepository)this.onUpdate;
            String key = (String)this.repository;
            ContentProvider onDone = (ContentProvider)this.controller;
            MutableState resultState = (MutableState)this.onComplete;
            // Loading is set and any earlier error cleared synchronously, before the launch, so
            // the states change even before the coroutine first runs.
            Boolean loading = Boolean.TRUE;
            MutableState loadingState = this.loadingState;
            loadingState.setValue(loading);
            MutableState errorState = this.errorState;
            errorState.setValue(null);
            // The six form states go in field order, followed by errorState, resultState and
            // loadingState. This order must match the SubmitMaintenanceCoroutine constructor.
            SubmitMaintenanceCoroutine coroutine = new SubmitMaintenanceCoroutine(
               stateMap,
               record,
               maintenanceRepository,
               key,
               onDone,
               this.firstState,
               this.secondState,
               this.thirdState,
               this.fourthState,
               this.fifthState,
               this.sixthState,
               errorState,
               resultState,
               loadingState,
               null
            );
            // The coroutine is launched with an empty context and default start, so it uses the
            // scope's context and is scheduled immediately. provide returns Unit without waiting
            // for it.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
            return Unit.INSTANCE;
         }
      }
   }
}
