package unnamed

/** Where an undone deletion put its record back; generation tells repeated restores apart. */
open class RecordState(@JvmField val event: HistoryType, @JvmField val position: Int, @JvmField val generation: Int)

/** RecordState under the name the undo action builds it by. */
class RestoredPosition(event: HistoryType, position: Int, generation: Int) : RecordState(event, position, generation)
