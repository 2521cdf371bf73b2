package unnamed

/** The large title's shrinking: its smallest size and its step (HistoryScreenKt's sizes). */
object AutoSizeDefaults {
    @JvmField val MIN_SIZE: Long = titleFontSize
    @JvmField val STEP: Long = unitFontSize
}
