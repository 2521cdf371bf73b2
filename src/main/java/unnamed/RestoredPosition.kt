package unnamed

/** Where an undone deletion put its record back; generation tells repeated restores apart. */
class RestoredPosition(@JvmField val type: HistoryType, @JvmField val position: Int, @JvmField val generation: Int)
