/*
 * Loads a native ad by trying the configured network names in list order and returning the first
 * success. For each name it reads AdapterInitializer's shared status map and registry, builds the
 * adapter class reflectively, and passes it the payload stored for that network. A success is
 * mapped through NativeAdMapper, checked against the requested size, reported and returned as
 * AdLoaded. Failures and exceptions are reported, the adapter is destroyed and the loop continues;
 * once the list is exhausted, AdFailed is returned.
 */
package io.meltavan.sdk.mediation

import android.content.Context
import io.meltavan.sdk.ads.nativead.VelocityNativeAdViewSize
import unnamed.AdEvent
import unnamed.AdRequest
import unnamed.AdapterInitializer
import unnamed.ClassNameResolver
import unnamed.EventReporter
import unnamed.NativeAdExtended
import unnamed.NativeAdMapper
import unnamed.NativeTemplateSize
import unnamed.VelocityLog

/**
 * Handles the waterfall execution logic for mediation.
 * Tries each network in order until one succeeds or all fail.
 */
internal class MediationWaterfall(
    private val networks: List<String>,
    private val payloads: Map<String, String>
) {
    private val classResolver = ClassNameResolver()
    /**
     * Executes the waterfall by trying each network until one succeeds.
     * 
     * @param context Android context for loading native ads
     * @param adRequest The request the ad is loaded for
     * @return Result containing the loaded ad or error information
     */
    fun loadAd(context: Context, adRequest: AdRequest): MediationResult {
        VelocityLog.d("", "Starting waterfall with ${networks.size} networks: ${networks.joinToString(", ")}")
        val waterfallStartTime = System.currentTimeMillis()

        // return@forEachIndexed only ends the current iteration, acting as continue; the return
        // inside the Success branch exits loadAd itself, which stops the waterfall at the first
        // success.
        networks.forEachIndexed { index, networkName ->
            VelocityLog.d("", "[$index] Trying $networkName...")

            // Get adapter initialization status
            val isInitialized = AdapterInitializer.initializedAdapters[networkName]
            // A missing entry reads as null and is treated like false, so only adapters explicitly
            // marked true are tried.
            if (isInitialized != true) {
                VelocityLog.d("", "[$index] $networkName not initialized, skipping")
                return@forEachIndexed
            }

            // Get adapter config and class name
            val config = AdapterInitializer.adapterRegistry[networkName]
            if (config == null) {
                VelocityLog.d("", "[$index] No config for $networkName, skipping")
                return@forEachIndexed
            }

            // Try to create adapter
            val className = config.className
            // A null result means the class was not found in the APK; otherwise the resolved name,
            // not config.className, is the one loaded.
            val resolvedClassName = classResolver.resolve(context, className)
            val adapter: MediationAdapter? = if (resolvedClassName == null) {
                VelocityLog.e(message = "Adapter class not found in APK: $className", code = 18)
                null
            } else {
                try {
                    // Needs a no-argument constructor; if there is none, NoSuchMethodException
                    // falls into the generic Exception branch with code 21.
                    Class.forName(resolvedClassName).getDeclaredConstructor().newInstance() as MediationAdapter
                } catch (e: ClassNotFoundException) {
                    VelocityLog.e(message = "Adapter class not found: $resolvedClassName", code = 19, throwable = e)
                    null
                } catch (e: ClassCastException) {
                    VelocityLog.e(message = "Class is not a MediationAdapter: $resolvedClassName", code = 20, throwable = e)
                    null
                } catch (e: Exception) {
                    VelocityLog.e(message = "Failed to instantiate adapter: $resolvedClassName", code = 21, throwable = e)
                    null
                }
            }
            if (adapter == null) {
                VelocityLog.d("", "[$index] Failed to create adapter for $networkName")
                return@forEachIndexed
            }

            // Get payload for this network
            val adPayload = payloads[networkName]
            // The payload is looked up only after the adapter is instantiated, so a network
            // without a payload still costs one reflective construction.
            if (adPayload == null) {
                VelocityLog.d("", "[$index] No ad payload for $networkName, skipping")
                return@forEachIndexed
            }

            // Try to load the ad
            val networkStartTime = System.currentTimeMillis()
            // This try also covers the Success branch, so an exception while casting or mapping
            // the loaded ad is reported as a network failure and the next name is tried.
            try {
                EventReporter.report(AdEvent.NativeAdNetworkLoadRequest(adRequest, adapter.getAdapterName()))
                val result = adapter.loadNativeAdFromPayload(context, adPayload)

                when (result) {
                    is AdPayloadResult.Success -> {
                        // Measured from waterfallStartTime, so the logged figure includes time
                        // spent on earlier networks, unlike elapsedTime below, which counts from
                        // networkStartTime.
                        val elapsed = System.currentTimeMillis() - waterfallStartTime
                        VelocityLog.d("", "[$index] $networkName loaded successfully in ${elapsed}ms")

                        // Convert the loaded ad to our wrapper
                        val nativeAdWrapper = NativeAdMapper.map(result.ad as NativeAdExtended, adRequest)
                        val answer = nativeAdWrapper.templateSize
                        // adConfig is the request with size replaced by the loaded template size;
                        // it goes into the mismatch and success events and the returned result,
                        // while the request and failure events carry the original adRequest.
                        val adConfig = adRequest.withOverrides(
                            AdRequest.Overrides(
                                size = answer,
                            )
                        )

                        val selectedSize: VelocityNativeAdViewSize? = adRequest.selectedSize
                        val loadedSize = nativeAdWrapper.templateSize
                        val adapterName = adapter.getAdapterName()

                        // Report when the loaded template size differs from the requested size
                        val seize2 = if (selectedSize!= null && loadedSize!= null) {
                            // Used as an expression, this when must cover every NativeTemplateSize
                            // case; variants collapse onto one view size, e.g. M1 and M2 both map
                            // to M.
                            val loaded = when(loadedSize)
                            {
                                NativeTemplateSize.S1 -> VelocityNativeAdViewSize.S
                                NativeTemplateSize.M1,NativeTemplateSize.M2-> VelocityNativeAdViewSize.M
                                NativeTemplateSize.L1,NativeTemplateSize.L2-> VelocityNativeAdViewSize.L
                                NativeTemplateSize.XS1-> VelocityNativeAdViewSize.XS
                            }
                            // Example: selected M with loaded M2 gives null and no event, while
                            // selected M with loaded L1 yields a mismatch event; if either size is
                            // null nothing is compared.
                            if (loaded == selectedSize)
                                 {
                                     null
                            }else{
                                AdEvent.NativeAdLoadSizeTemplateMismatch(adConfig, adapterName)
                            }

                        } else {
                            null
                        }
                        seize2?.let { EventReporter.report(it) }

                        val elapsedTime = System.currentTimeMillis() - networkStartTime

                        EventReporter.report(AdEvent.NativeAdNetworkLoadSuccess(adConfig, adapter.getAdapterName(), elapsedTime))


                        // The returned ad is the mapped wrapper, not the adapter's raw object, and
                        // destroy is not called on this path.
                        return MediationResult.AdLoaded(
                            ad = nativeAdWrapper,
                            adapterName = adapter.getAdapterName(),
                            loadConfig = adConfig
                        )
                    }
                    is AdPayloadResult.Failure -> {
                        VelocityLog.d("", "[$index] $networkName failed: ${result.error}")
                        val elapsedTime = System.currentTimeMillis() - networkStartTime

                        EventReporter.report(
                            AdEvent.NativeAdNetworkLoadFailed(
                                adRequest,
                                adapter.getAdapterName(),
                                elapsedTime,
                                errorMessage = result.error
                            )
                        )
                        // Destroying on failure releases this adapter before the next network is
                        // tried; each iteration builds its own adapter instance.
                        adapter.destroy()
                    }
                }
            } catch (e: Exception) {
                VelocityLog.e(message = "[$index] $networkName exception: ${e.message}", code = 17, throwable = e)
                val elapsedTime = System.currentTimeMillis() - networkStartTime

                EventReporter.report(
                    AdEvent.NativeAdNetworkLoadFailed(
                        adRequest,
                        adapter.getAdapterName(),
                        elapsedTime,
                        errorMessage = e.message
                    )
                )
                adapter.destroy()
            }
        }

        val totalElapsed = System.currentTimeMillis() - waterfallStartTime
        // Also reached when networks were skipped rather than tried, or when the list is empty,
        // yet the message still says all failed.
        VelocityLog.d("", "Waterfall exhausted in ${totalElapsed}ms - all ${networks.size} networks failed")

        return MediationResult.AdFailed("All mediation networks failed to load an ad")
    }

}
