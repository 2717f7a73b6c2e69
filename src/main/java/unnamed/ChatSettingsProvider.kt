package unnamed

/** The default chat settings' model and the models hidden from them (ChatModelResolver's). */
interface ChatSettingsProvider {
    suspend fun resolveModel(): GetDefaultChatSettingsResult
}
