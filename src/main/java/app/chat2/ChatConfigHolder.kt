/*
 * Wraps one ChatConfigAdapter in a read-only public property, with no other behaviour.
 */
package app.chat2

import config.ChatConfigAdapter

class ChatConfigHolder(
    val chatConfigAdapter: ChatConfigAdapter
)
