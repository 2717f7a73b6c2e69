/*
 * Holds one chat item as an immutable value with data-class equality.
 */
package unnamed

data class EventQueueMessage(
    val event: ChatItem2
)
