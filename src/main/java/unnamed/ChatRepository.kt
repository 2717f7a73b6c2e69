package unnamed

/** The chat screen's store of chats. */
class ChatRepository
