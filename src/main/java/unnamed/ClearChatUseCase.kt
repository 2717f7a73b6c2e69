package unnamed

/** Clears a chat. */
class ClearChatUseCase
