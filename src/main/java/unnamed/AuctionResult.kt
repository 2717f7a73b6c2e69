package unnamed

import io.meltavan.sdk.models.MeltaVanError

/**
 * What the ad gateway answered to one call of [AdClient]: its parsed body, no fill (HTTP 204) or
 * the error that stopped the call.
 */
sealed class AuctionResult {
    data class Success(val response: Any?) : AuctionResult()

    data object NoFill : AuctionResult()

    data class Failure(val error: MeltaVanError) : AuctionResult()
}
