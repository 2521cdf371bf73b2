/*
 * Eight commands: start, stop, schedule and cancel, each for both charging and preheating.
 */
package unnamed;

public enum CarCommand {
    StartCharge,
    StopCharge,
    ScheduleCharge,
    CancelScheduledCharge,
    StartPreheat,
    StopPreheat,
    SchedulePreheat,
    CancelScheduledPreheat;
}
