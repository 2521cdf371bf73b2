/*
 * Maps a fixed case number to one action on the shared Pan3Repository. provide() either builds a
 * value from repository data or sets the greeting type and returns Unit. The case number is fixed
 * at construction, so each instance performs the same action on every call.
 */
package unnamed;

import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.ranges.RangesKt;

public final class CarActionSupplier implements ContentProvider {
   public final int caseIndex;
   public final Pan3Repository viewModel;

   public CarActionSupplier(Pan3Repository viewModel, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Object provide() {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      Pan3Repository viewModel = this.viewModel;
      Object result;
      // Cases 0 and 3 give the same result. Any index not matched, including negatives, falls to
      // the default and selects greeting type none.
      switch (caseIndex) {
         case 0:
            result = viewModel.buildSessionSecret();
            break;
         case 1:
            // The parsed temperature is clamped to 17 to 32 before it seeds the state, so a parsed
            // 35 starts at 32.
            result = new ParcelableSnapshotMutableIntState(RangesKt.coerceIn(ClimateScheduleUi.parseModeTemperature((String)viewModel.getAcTemperature().getValue()), 17, 32));
            break;
         case 2:
            // Duration is clamped to 10 to 30, so a stored 45 becomes 30.
            result = new ParcelableSnapshotMutableIntState(RangesKt.coerceIn(((Number)viewModel.getAcDuration().getValue()).intValue(), 10, 30));
            break;
         case 3:
            result = viewModel.buildSessionSecret();
            break;
         case 4:
            result = StateFlowKt.toStateFlow(SubscriptionComponents.formatAmount(viewModel.getElectricityPrice()), Dispatchers.getMain());
            break;
         case 5:
            result = StateFlowKt.toStateFlow(viewModel.getCarLabel(), Dispatchers.getMain());
            break;
         case 6:
            result = StateFlowKt.toStateFlow(viewModel.getCustomGreeting(), Dispatchers.getMain());
            break;
         case 7:
            viewModel.setGreetingType("nickname");
            result = unit;
            break;
         case 8:
            viewModel.setGreetingType("carNumber");
            result = unit;
            break;
         default:
            viewModel.setGreetingType("none");
            result = unit;
      }

      return result;
   }
}
