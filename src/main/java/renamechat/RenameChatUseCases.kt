package renamechat

/** The name that a chat shows in the history, empty when it has none. */
interface GetChatNameUseCase {
    suspend fun getChatName(chatId: String): String
}

/** Gives a chat the name that the user typed. */
interface RenameChatUseCase {
    suspend fun renameChat(chatId: String, name: String)
}
