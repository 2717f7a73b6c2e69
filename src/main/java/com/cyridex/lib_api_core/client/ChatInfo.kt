/*
 * Describes a chat's summary: its identity, name, update time, model, assistant link and flags.
 */
package com.cyridex.lib_api_core.client

data class ChatInfo(
    val chatId: String,
    val name: String,
    val updated: Long,
    val modelName: String?,
    val assistantId: String?,
    val isTranslator: Boolean,
    val isImageUpload: Boolean,
    val isPinned: Boolean,
) {
    /**
     * This is derived once, when the object is built.
     */
    val isAssistant = assistantId != null
}
