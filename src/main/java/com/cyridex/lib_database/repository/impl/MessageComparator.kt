package com.cyridex.lib_database.repository.impl

import com.cyridex.lib_open_ai.client.Message

/**
 * Orders messages by their time ascending.
 */
internal class MessageComparator : Comparator<Message> {
    override fun compare(o1: Message, o2: Message): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}
