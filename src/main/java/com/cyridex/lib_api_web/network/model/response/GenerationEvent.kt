/*
 * Models one generation event as plain strings plus a createdAt number; callers tell event kinds,
 * senders and outcomes apart by comparing fields against the companion's string constants.
 */
package com.cyridex.lib_api_web.network.model.response

data class GenerationEvent(
    val type: String,
    val id: String,
    val from: String,
    val data: String?,
    val ctx: String,
    val createdAt: Long,
) {
    companion object {
        const val TYPE_PING = "ping"
        const val TYPE_STATUS = "generation/status"
        const val TYPE_START = "generation/start"
        const val TYPE_FILE = "generation/file"

        const val FROM_BOT = "bot"
        const val FROM_SYSTEM = "system"

        const val STATUS_SUCCESS = "success"
        const val STATUS_PROCESSING = "processing"
        const val STATUS_ERROR = "error"
    }
}
