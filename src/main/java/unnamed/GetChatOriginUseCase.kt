package unnamed

/** Where a chat was opened from, as saved by [SaveChatOriginUseCase]. */
class GetChatOriginUseCase(private val saveChatOriginUseCase: SaveChatOriginUseCase) {
    operator fun invoke(chatId: String): String? = saveChatOriginUseCase.origins[chatId]
}
