package unnamed;

import com.dream.pan3car.AirConditionerScheduleJobDTO;

/** A schedule card's edit (kind 0) and delete (kind 1) actions: hand the job to the callback. */
public final class hw implements ix0 {
    public final kx0 callback;
    public final AirConditionerScheduleJobDTO job;
    public final int kind;

    public hw(kx0 callback, AirConditionerScheduleJobDTO job, int kind) {
        this.callback = callback;
        this.job = job;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return callback.invoke(job);
    }
}
