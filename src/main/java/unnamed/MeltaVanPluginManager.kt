package unnamed

/**
 * Hands the load's steps to the plugin integration that set its info through
 * MeltaVanPluginBridge; used directly, as this app does, the SDK only logs them.
 */
object MeltaVanPluginManager {
    fun dispatch(event: VelocityPluginEvent) {
        val plugin = MeltaVanSdkImpl.appSecret ?: return AdLog.debug("", "Plugin event (no plugin): $event")
        AdLog.debug("", "Plugin event for $plugin ${MeltaVanSdkImpl.appSource}: $event")
    }
}
