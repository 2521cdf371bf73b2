/*
 * Carries an Alipay order; every field is a string, including the amount, and defaults to empty.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class AlipayOrderDTO(
    val outTradeNo: String = "",
    val orderString: String = "",
    val productId: String = "",
    val amount: String = "",
    val subject: String = "",
)
