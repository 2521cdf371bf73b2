package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import com.dream.pan3car.MaintenanceRecordDTO;
import com.dream.pan3car.MaintenanceRepository;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * ScreenActionTask's maintenance-record submit (variant 3, its second constructor and its default branch): no
 * line constructs it (moved line for line; kept out of the build).
 */
final class ScreenActionTaskUnreached {
   final int variant;
   final CoroutineScope scope;
   final MutableState loadingState;
   final MutableState errorState;
   final Object client;
   final Object onResult;
   final Object onUpdate;
   final Object repository;
   final Object controller;
   final MutableState firstState;
   final MutableState secondState;
   final MutableState thirdState;
   final MutableState fourthState;
   final Object onComplete;
   final MutableState fifthState;
   final MutableState sixthState;


   /**
    * This constructor reuses the generic fields: client holds the state map, onResult the record,
    * onUpdate the maintenance repository, repository the key, controller onDone and onComplete the
    * result state.
    */
   ScreenActionTaskUnreached(CoroutineScope scope, MutableState loadingState, MutableState errorState, SnapshotStateMap stateMap, MaintenanceRecordDTO record, MaintenanceRepository maintenanceRepository, String key, ContentProvider onDone, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState resultState) {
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

   Object provide() {
      switch (this.variant) {
         default: {
            SnapshotStateMap stateMap = (SnapshotStateMap)this.client;
            MaintenanceRecordDTO record = (MaintenanceRecordDTO)this.onResult;
            MaintenanceRepository maintenanceRepository = (MaintenanceRepository)this.onUpdate;
            String key = (String)this.repository;
            ContentProvider onDone = (ContentProvider)this.controller;
            MutableState resultState = (MutableState)this.onComplete;
            // Loading is set and any previous error is cleared before launch, so the state already
            // shows progress when this call returns.
            Boolean loading = Boolean.TRUE;
            MutableState loadingState = this.loadingState;
            loadingState.setValue(loading);
            MutableState errorState = this.errorState;
            errorState.setValue(null);
            // The coroutine receives the same loading and error states that were just reset.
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
            // Returns without waiting; the submission runs in the coroutine launched in scope.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
            return Unit.INSTANCE;
         }
      }
   }
}
