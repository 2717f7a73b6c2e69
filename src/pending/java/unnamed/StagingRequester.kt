/*
 * Switches the owner's feature state to STAGING, then submits the request and returns the
 * gateway's result.
 */
package unnamed

class StagingRequester(
    private val owner: StagingOwner,
    private val request: StagingRequest,
) {
    suspend fun request(): Result<StagingOutcome> {
        owner.featureState.select(InteriumFeature.STAGING)
        return owner.stagingGateway.submit(request)
    }
}
