/*
 * Wraps a ChatDataRepository in one read-only property, with no other behaviour.
 */
package app.chat2

import com.cyridex.lib_database.repository.ChatDataRepository

class ChatDataRepositoryHolder(val chatDataRepository: ChatDataRepository)
