package unnamed

/** Payloads cached per key and VIN (vehicle info, subscription, remote state, sync cursors). */
class VehicleKeyValueStore(val dao: StateCacheEntryDao) {
    suspend fun get(key: String, vin: String): String? = dao.getPayload(key, HistoryKeys.normalizeVin(vin))

    suspend fun put(key: String, vin: String, value: String) {
        dao.upsert(StateCacheEntryEntity(key, HistoryKeys.normalizeVin(vin), value))
    }
}
