package unnamed

/** The keys history rows are stored under: a trimmed VIN and "trip" or "charge". */
object HistoryKeys {
    fun normalizeVin(vin: String?): String = HistoryRecordDb.trimOrEmpty(vin)

    fun typeKey(type: HistoryType): String = HistoryRecordDb.typeToString(type)
}
