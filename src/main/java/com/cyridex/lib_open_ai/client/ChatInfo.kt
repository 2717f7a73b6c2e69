/*
 * Holds summary data for one chat, which counts as an assistant chat whenever assistantId is
 * non-null.
 */
package com.cyridex.lib_open_ai.client

import androidx.annotation.Keep

@Keep
data class ChatInfo(
    val chatId: String,
    val name: String,
    val updated: Long,
    val modelName: String?,
    val assistantId: String?,
    val isTranslator: Boolean,
) {
    val isAssistant: Boolean = assistantId != null
}
