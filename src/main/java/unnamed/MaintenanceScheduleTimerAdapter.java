package unnamed;

import kotlin.jvm.functions.Function0;

/** runInterruptible's block, which SuspendTask2 case 3 runs as call(). */
public interface MaintenanceScheduleTimerAdapter extends Function0<Object> {
	default Object call() {
		return invoke();
	}
}
