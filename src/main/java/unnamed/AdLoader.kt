/*
 * Runs one native ad load. It gathers bidding tokens when mediation is enabled, sends an auction
 * request through adClient and, after a successful auction, tries the returned network waterfall
 * in order. load() drives the flow and passes the auction outcome to handleResponse, which turns
 * it into a loaded ad or a MeltaVanError: 2005 for a missing waterfall, 2006 for no fill, 2007 for
 * a failed load, 2009 for a waterfall exception, or the auction's own error. Plugin events go out
 * along the way; auction events are timed from the auction start and load events from the caller's
 * loadStartMillis. Every branch finishes with onError or onLoaded, except cancellation, which is
 * rethrown.
 */
package unnamed

import android.content.Context
import io.meltavan.sdk.mediation.WaterfallLoader
import io.meltavan.sdk.mediation.WaterfallResult
import io.meltavan.sdk.models.MeltaVanError
import io.meltavan.sdk.models.VelocityNativeAd
import kotlinx.coroutines.CancellationException

/**
 * loadStartMillis is taken as given, so load-event durations include any time spent before load()
 * was called.
 */
class AdLoader(
    val context: Context,
    val ad: VelocityNativeAd,
    val sdkConfig: SdkConfig,
    val adType: AdType,
    val adRequest: AdEventMetadata,
    val adClient: AdClient,
    val loadStartMillis: Long,
    val onError: (MeltaVanError) -> Unit,
    val onLoaded: (NativeAdExtended, AdExtras) -> Unit
) {

    /**
     * Suspends until the auction and any waterfall load finish; anything thrown inside, including
     * from handleResponse, reaches the catches below.
     */
    suspend fun load() {
        try {
            val mediationConfig = AdapterInitializer.mediationConfig
            // Tokens are collected only when a mediation config exists and is enabled; a null
            // config or enabled=false sends an empty map, so the auction runs without bidding
            // tokens.
            val biddingTokens = if (mediationConfig?.enabled == true) {
                AdapterInitializer.collectTokens(context)
            } else {
                emptyMap()
            }

            AdLog.debug("", "Collected ${biddingTokens.size} bidding tokens: ${biddingTokens.keys}")

            // When a device token is present it is serialized to a JSON string for the request; a
            // null token stays null.
            val auctionRequest = AuctionFactory.createRequest(
                context,
                ad,
                sdkConfig,
                MeltaVanSdkImpl.getUserId(),
                DeviceTokenManager.getDeviceToken()?.let { JsonSerialization.parser().encode(it) },
                adType,
                biddingTokens
            )

            // Taken after the request is built, so auction durations cover the LoadStarted
            // dispatch and the auction call but not token collection.
            val auctionStartMillis = System.currentTimeMillis()

            MeltaVanPluginManager.dispatch(VelocityPluginEvent.LoadStarted(adRequest))

            val response = adClient.requestAuction(auctionRequest)
            handleResponse(response, auctionStartMillis)
        } catch (exception: CancellationException) {
            // Cancellation is logged, ad.endLoad() is called and the exception is rethrown so the
            // coroutine cancels normally; neither onError nor a LoadFailed event follows.
            AdLog.warn(message = "Ad loading cancelled", code = 7, throwable = exception)
            ad.endLoad()
            throw exception
        } catch (exception: Exception) {
            AdLog.error(message = "Error in ad loading flow: ${exception.message}", code = 6, throwable = exception)

            // Any other exception, such as one from request building or the auction call, becomes
            // error 2007 with the exception message appended.
            val error = MeltaVanError(2007, "Ad loading failed: ${exception.message}")

            MeltaVanPluginManager.dispatch(
                VelocityPluginEvent.LoadFailed(
                    adRequest,
                    System.currentTimeMillis() - loadStartMillis,
                    message = exception.message
                )
            )
            onError(error)
        }
    }

    /**
     * Branches on the three auction outcomes. Only the Success branch reports with request, the
     * value returned by withAuctionInfo; NoFill and Failure report with the plain adRequest.
     */
    private fun handleResponse(response: AuctionResult, auctionStartMillis: Long) {
        when (response) {
            is AuctionResult.Success -> {
                // Success.response is cast to AuctionResponse; any other type throws
                // ClassCastException, which load() reports as 2007.
                val auctionResponse = response.response as AuctionResponse
                val request = adRequest.withAuctionInfo(
                    AdEventMetadata.AuctionInfo(auctionResponse.auctionId, params = auctionResponse.auctionParams ?: emptyMap())
                )
                // Example: if the auction started at 1200 ms and this runs at 1500 ms, 300 is
                // reported; a later LoadSucceeded with loadStartMillis 1000 and a finish at 1800
                // reports 800.
                MeltaVanPluginManager.dispatch(
                    VelocityPluginEvent.AuctionSucceeded(request, System.currentTimeMillis() - auctionStartMillis)
                )

                // The flag and the list are checked separately: false gives 2005, while true with
                // a null or empty list counts as no fill (2006).
                if (auctionResponse.hasWaterfall) {
                    val waterfall = auctionResponse.waterfall
                    if (waterfall.isNullOrEmpty()) {
                        val error = MeltaVanError(2006, "No ads available (no fill).")
                        AdLog.error(message = error.message, code = 9)
                        MeltaVanPluginManager.dispatch(
                            VelocityPluginEvent.LoadFailed(
                                request,
                                System.currentTimeMillis() - loadStartMillis,
                                message = error.message
                            )
                        )
                        onError(error)
                        return
                    }

                    val networks = waterfall.map { it.network }
                    // Networks keep the waterfall order for WaterfallLoader; configs are keyed by
                    // network name, so if a network appears twice the later entry's config
                    // replaces the earlier one.
                    val networkConfigs = waterfall.associate { it.network to JsonSerialization.parser().encode(it.config) }

                    AdLog.debug("", "Received waterfall: ${networks.joinToString(", ")}")
                    AdLog.debug("", "Auction metadata: ${auctionResponse.metadata}")

                    val waterfallLoader = WaterfallLoader(networks, networkConfigs)
                    try {
                        when (val loadResult = waterfallLoader.load(context, request)) {
                            is WaterfallResult.Loaded -> {
                                // The ad stores the winning network's request and name before
                                // listeners are told of success.
                                ad.adNetworkHandler = AdNetworkHandler(loadResult.request, loadResult.networkName)
                                MeltaVanPluginManager.dispatch(
                                    VelocityPluginEvent.LoadSucceeded(
                                        loadResult.request,
                                        System.currentTimeMillis() - loadStartMillis
                                    )
                                )
                                // Missing extras become an empty map rather than null.
                                onLoaded(loadResult.nativeAd, AdExtras(auctionResponse.extras ?: emptyMap()))
                            }
                            is WaterfallResult.Failed -> {
                                // A failure reported by the waterfall itself reuses code 2007,
                                // with the loader's reason as the message.
                                val error = MeltaVanError(2007, loadResult.reason)
                                MeltaVanPluginManager.dispatch(
                                    VelocityPluginEvent.LoadFailed(
                                        request,
                                        System.currentTimeMillis() - loadStartMillis,
                                        message = loadResult.reason
                                    )
                                )
                                onError(error)
                            }
                        }
                    } catch (exception: CancellationException) {
                        // Rethrown untouched so load()'s outer catch logs it, calls endLoad and
                        // passes the cancellation on.
                        throw exception
                    } catch (exception: Exception) {
                        AdLog.error(
                            message = "Waterfall loading threw an exception: ${exception.message}",
                            code = 10,
                            throwable = exception
                        )
                        // Exceptions thrown by the waterfall loader get code 2009, which keeps
                        // them apart from failures the loader reports itself.
                        val error = MeltaVanError(2009, "Waterfall loading failed: ${exception.message}")
                        MeltaVanPluginManager.dispatch(
                            VelocityPluginEvent.LoadFailed(
                                request,
                                System.currentTimeMillis() - loadStartMillis,
                                message = exception.message
                            )
                        )
                        onError(error)
                    }
                } else {
                    val error = MeltaVanError(2005, "Waterfall missing from ad response.")
                    AdLog.error(message = error.message, code = 8)
                    MeltaVanPluginManager.dispatch(
                        VelocityPluginEvent.LoadFailed(
                            request,
                            System.currentTimeMillis() - loadStartMillis,
                            message = error.message
                        )
                    )
                    onError(error)
                }
            }
            is AuctionResult.NoFill -> {
                // No fill is logged at info level, not error, and both the auction and load events
                // carry 204 as their code.
                val error = MeltaVanError(2006, "No ads available (no fill).")
                AdLog.info(error.message)
                MeltaVanPluginManager.dispatch(
                    VelocityPluginEvent.AuctionNoFill(
                        adRequest,
                        System.currentTimeMillis() - auctionStartMillis,
                        204,
                        error.message
                    )
                )
                MeltaVanPluginManager.dispatch(
                    VelocityPluginEvent.LoadFailed(
                        adRequest,
                        System.currentTimeMillis() - loadStartMillis,
                        204,
                        error.message
                    )
                )
                onError(error)
            }
            is AuctionResult.Failure -> {
                // The auction's own MeltaVanError is passed on unchanged: its code and message go
                // into both events, and the same object goes to onError.
                AdLog.error(message = "Failed to load ad from auctioneer: ${response.error}", code = 11)
                MeltaVanPluginManager.dispatch(
                    VelocityPluginEvent.AuctionFailed(
                        adRequest,
                        System.currentTimeMillis() - auctionStartMillis,
                        response.error.code,
                        response.error.message
                    )
                )
                MeltaVanPluginManager.dispatch(
                    VelocityPluginEvent.LoadFailed(
                        adRequest,
                        System.currentTimeMillis() - loadStartMillis,
                        response.error.code,
                        response.error.message
                    )
                )
                onError(response.error)
            }
        }
    }

}
