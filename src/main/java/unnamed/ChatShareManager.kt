package unnamed

/** Shares a chat's messages. */
class ChatShareManager
