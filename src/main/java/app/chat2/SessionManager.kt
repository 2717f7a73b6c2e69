/*
 * Keeps a chat data repository privately and declares no methods on it.
 */
package app.chat2

import com.cyridex.lib_database.repository.ChatDataRepository

internal class SessionManager(
    private val chatDataRepository: ChatDataRepository,
)
