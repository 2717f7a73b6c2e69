package app.pinned.adapter

import com.cyridex.lib_open_ai.client.Message

/** One row of the pinned messages list: a pinned request or answer. */
sealed class PinnedMessageItem {
    abstract val message: Message
}
