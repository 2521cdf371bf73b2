package unnamed

/** A row of history_hidden_records: a record the user hid from one VIN's trip or charge list. */
data class HistoryHiddenRecordEntity(val vin: String, val type: String, val recordId: String)
