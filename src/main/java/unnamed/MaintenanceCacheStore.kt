package unnamed

/** The maintenance overview cached per key and VIN in state_cache_entries; a null VIN counts as "". */
class MaintenanceCacheStore(val dao: StateCacheEntryDao) {
    suspend fun readPayload(key: String, vin: String?): String? = dao.getPayload(key, HistoryKeys.normalizeVin(vin))

    suspend fun writePayload(key: String, vin: String?, payload: String) {
        dao.upsert(StateCacheEntryEntity(key, HistoryKeys.normalizeVin(vin), payload))
    }
}
