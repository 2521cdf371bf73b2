package unnamed

/** A row of state_cache_entries: the last payload cached under a key for one VIN. */
data class StateCacheEntryEntity(val key: String, val vin: String, val payload: String)
