/*
 * Holds a digital key session's tokens and user identifiers; the last three default to empty
 * strings.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.OfficialDigitalKeySessionSerializer

@Serializable(with = OfficialDigitalKeySessionSerializer::class)
class OfficialDigitalKeySession(
    val token: String,
    val userId: String,
    val userNo: String,
    val mobile: String,
    val a3Token: String,
    val aaaId: String = "",
    val tspId: String = "",
    val pan3Token: String = ""
) {
    /**
     * Fixed text keeps tokens and the mobile number out of logs.
     */
    override fun toString(): String = "OfficialDigitalKeySession(redacted)"
}
