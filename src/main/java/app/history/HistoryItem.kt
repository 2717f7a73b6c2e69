package app.history

/** A row of the history list: a date group's header or a chat. */
sealed class HistoryItem(open val chatId: String)
