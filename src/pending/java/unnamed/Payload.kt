/*
 * Sealed payload type; the Bytes case wraps a PayloadContent in data.
 */
package unnamed

sealed class Payload {
    class Bytes(val data: PayloadContent, trackingData: ByteArray? = null) : Payload()
}
