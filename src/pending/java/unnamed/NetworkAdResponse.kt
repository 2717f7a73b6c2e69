/*
 * One network's ad entry read from JSON; priority and bidPrice are optional and private.
 */
package unnamed

data class NetworkAdResponse(
    @SerializedName("network")
    val network: String,
    @SerializedName("priority")
    private val priority: Int?=null,
    @SerializedName("bidPrice")
    private val bidPrice: Double?=null,
    @SerializedName("adPayload")
    val adPayload: ValueHolder3
)
