/*
 * The sealed type makes a when over VelocityPluginEvent exhaustive without an else, and every case
 * carries the load's AdEventMetadata.
 */
package unnamed

/** The load's steps as a plugin integration hears them; times are in milliseconds. */
sealed class VelocityPluginEvent {
    data class LoadStarted(val metadata: AdEventMetadata) : VelocityPluginEvent()

    data class AuctionSucceeded(val metadata: AdEventMetadata, val durationMs: Long) : VelocityPluginEvent()

    /**
     * A no-fill carries a status code and a failed auction carries an error code; both also carry
     * a message.
     */
    data class AuctionNoFill(val metadata: AdEventMetadata, val durationMs: Long, val statusCode: Int, val message: String) :
        VelocityPluginEvent()

    data class AuctionFailed(val metadata: AdEventMetadata, val durationMs: Long, val errorCode: Int, val message: String) :
        VelocityPluginEvent()

    data class LoadSucceeded(val metadata: AdEventMetadata, val durationMs: Long) : VelocityPluginEvent()

    /**
     * Only LoadFailed allows a missing error code or message, and its code defaults to null.
     */
    data class LoadFailed(
        val metadata: AdEventMetadata,
        val durationMs: Long,
        val errorCode: Int? = null,
        val message: String?,
    ) : VelocityPluginEvent()
}
