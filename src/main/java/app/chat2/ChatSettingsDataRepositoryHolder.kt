package app.chat2

import com.cyridex.lib_database.repository.ChatDataRepository

/**
 * Holds the ChatDataRepository that ChatSettingsViewModelDelegate takes; calls go through the property.
 */
class ChatSettingsDataRepositoryHolder(val chatDataRepository: ChatDataRepository)
