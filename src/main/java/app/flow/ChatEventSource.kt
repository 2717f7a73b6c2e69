package app.flow

/** Reads back the messages of a chat session that the service keeps. */
interface ChatEventSource
