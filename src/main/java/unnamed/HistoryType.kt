package unnamed

/** The two kinds of history record; the order gives HistoryKeys.typeKey. */
enum class HistoryType { Trip, Charge }
