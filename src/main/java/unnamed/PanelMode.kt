package unnamed

/** The screens of the climate sheet: the controls, the schedule list and a schedule being edited. */
enum class PanelMode { Control, ScheduleList, ScheduleEditor }
