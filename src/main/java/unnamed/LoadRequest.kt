package unnamed

import io.meltavan.sdk.models.VelocityNativeAd

/** One context ad's requester, as the loader's listener tells it: the loaded ad or a failure, then the shown ad's impression and clicks. */
interface LoadRequest {
    fun onLoaded(nativeAd: VelocityNativeAd)

    fun onFailed()

    fun onImpression()

    fun onClick()
}
