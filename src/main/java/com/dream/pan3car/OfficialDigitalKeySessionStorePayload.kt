/*
 * Bundles a stored session with its owning account, vehicle list and selected VIN; vehicles and
 * selection default to empty.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable(with = OfficialDigitalKeySessionStorePayloadSerializer::class)
internal class OfficialDigitalKeySessionStorePayload(
    val ownerAccount: String,
    val session: OfficialDigitalKeySession,
    val vehicles: List<OfficialDigitalKeyVehicle> = emptyList(),
    val selectedVin: String = ""
)
