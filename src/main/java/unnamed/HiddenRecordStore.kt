package unnamed

/** The history records hidden per VIN and type, kept in history_hidden_records. */
class HiddenRecordStore(val dao: HistoryHiddenRecordDao) {
    suspend fun getHiddenIds(type: HistoryType, vin: String): List<String> =
        dao.getHiddenIds(HistoryKeys.normalizeVin(vin), HistoryKeys.typeKey(type))

    suspend fun hide(type: HistoryType, vin: String, recordId: String) {
        dao.insert(HistoryHiddenRecordEntity(HistoryKeys.normalizeVin(vin), HistoryKeys.typeKey(type), recordId))
    }

    suspend fun unhide(type: HistoryType, vin: String, recordId: String) {
        dao.delete(HistoryKeys.normalizeVin(vin), HistoryKeys.typeKey(type), recordId)
    }
}
