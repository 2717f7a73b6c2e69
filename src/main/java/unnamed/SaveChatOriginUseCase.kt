package unnamed

/** Keeps where each chat was opened from, for the process's life; a chat's first origin stays. */
class SaveChatOriginUseCase {
    val origins = HashMap<String, String>()

    operator fun invoke(chatId: String, origin: String) {
        origins.getOrPut(chatId) { origin }
    }
}
