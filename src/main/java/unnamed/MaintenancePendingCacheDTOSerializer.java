package unnamed;

import com.dream.pan3car.MaintenancePendingCacheDTO;
import kotlinx.serialization.KSerializer;

/** The pending drafts' serializer under the name MaintenanceCachePayloadSerializer gives it. */
public final class MaintenancePendingCacheDTOSerializer {
    public static final KSerializer<MaintenancePendingCacheDTO> INSTANCE = MaintenancePendingCacheDTO.Companion.serializer();
}
