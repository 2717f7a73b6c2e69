/*
 * Wraps a ChatDataRepository so it can stand where ChatDataRepositoryPort is expected.
 */
package app.chat2

import chat.history.ChatDataRepositoryPort
import chatdata.ChatDataRepository

class ChatDataRepositoryAdapter(val chatDataRepository: ChatDataRepository) : ChatDataRepositoryPort
