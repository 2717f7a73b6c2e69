/*
 * Greeting entry with an optional resource or text message; each construction gets a fresh random
 * id.
 */
package app.chat3

import java.util.UUID

internal data class GreetItem(
    override val timestamp: Long,
    val messageRes: Int? = null,
    val messageText: String? = null,
) : TimestampedItem(
        timestamp,
        UUID.randomUUID().toString(),
    )
