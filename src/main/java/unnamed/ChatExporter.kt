package unnamed

/** Exports a chat. */
class ChatExporter
