/*
 * Wraps a room payload as an action, and toString labels it Room rather than RoomEvent.
 */
package unnamed

data class RoomEvent(val event: RoomPayload) : RoomAction {
    override fun toString(): String = "Room(event=$event)"
}
