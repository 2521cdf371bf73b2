package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The location permission answer of launchStatusEffect: once granted, the cockpit link looks for the head unit again. */
public final class ViewModelLambda implements Function1 {
    public final VehicleDesktopViewModel viewModel;

    public ViewModelLambda(VehicleDesktopViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object result) {
        if (((Map) result).containsValue(Boolean.TRUE)) {
            viewModel.startPendingSession();
        }
        return Unit.INSTANCE;
    }
}
