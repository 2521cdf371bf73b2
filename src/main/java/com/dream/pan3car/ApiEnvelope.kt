/*
 * Generic serializable wrapper for API responses that may report status and errors through several
 * optional fields, with computed properties that read them to judge success and choose a message.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import unnamed.HttpStatusChecks

@Serializable
data class ApiEnvelope<T>(
    val code: Int? = null,
    val message: String? = null,
    val data: T? = null,
    val detail: String? = null,
    val error: String? = null,
    val returnSuccess: Boolean? = null,
    @JsonNames("returnErrorMsg", "msg")
    val returnErrMsg: String? = null
) {
    /**
     * Either condition alone counts as success, so a code of 500 with returnSuccess true still
     * passes.
     */
    val isSuccess: Boolean
        get() = code == 200 || returnSuccess == true

    /**
     * Blank strings do not count, so a body holding only data and message yields false.
     */
    val hasStatusField: Boolean
        get() {
            return code != null ||
                returnSuccess != null ||
                !returnErrMsg.isNullOrBlank() ||
                !detail.isNullOrBlank() ||
                !error.isNullOrBlank()
        }

    /**
     * A null code yields false without calling the status check.
     */
    val isAuthenticationExpired: Boolean
        get() = code?.let { HttpStatusChecks.isAuthenticationExpired(it) } ?: false

    /**
     * Picks the first non-blank of returnErrMsg, detail, message, error, in that order, and
     * otherwise uses a fixed fallback text.
     */
    val failureMessage: String
        get() = listOf(returnErrMsg, detail, message, error)
            .firstOrNull { !it.isNullOrBlank() }
            ?: "\u8bf7\u6c42\u5931\u8d25"
}
