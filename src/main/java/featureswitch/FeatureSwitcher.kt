package featureswitch

import com.cyridex.lib_router.features.ControllableFeature

/**
 * Says whether a feature is switched on; one app-wide instance comes from libRouterModule.
 */
interface FeatureSwitcher {
    fun isEnabled(feature: ControllableFeature): Boolean
}
