/*
 * Wraps one ChatDataRepository and exposes it as a read-only public property.
 */
package app.chat

import com.cyridex.lib_database.repository.ChatDataRepository

class ChatDataHolder(
    val chatDataRepository: ChatDataRepository,
)
