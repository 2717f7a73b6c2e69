/*
 * Models an outcome as either untyped success data or a MeltaVanError failure.
 */
package unnamed

import io.meltavan.sdk.models.MeltaVanError

sealed class AdsResult {
    data class Success(val data: Any?) : AdsResult()
    data class Failure(val error: MeltaVanError) : AdsResult()
}
