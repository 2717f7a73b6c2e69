/*
 * Holds a ChatDataRepository so it can be passed as one object.
 */
package app.chat2

import com.cyridex.lib_database.repository.ChatDataRepository

class ChatDataRepositoryHolderTwo(val chatDataRepository: ChatDataRepository)
