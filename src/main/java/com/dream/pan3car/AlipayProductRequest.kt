/*
 * Names one Alipay product by id and is encoded by its own serializer.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable(with = AlipayProductRequestSerializer::class)
internal data class AlipayProductRequest(
    val productId: String,
)
