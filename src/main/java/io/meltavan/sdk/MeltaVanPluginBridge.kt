package io.meltavan.sdk

import unnamed.AdLog
import unnamed.MeltaVanSdkImpl

/**
 * INTERNAL — Not intended for public use.
 *
 * Bridge used by plugins to set plugin metadata.
 */
object MeltaVanPluginBridge {

    /**
     * INTERNAL — Intended for plugin integrations. Do not call from developer code.
     *
     * Sets the plugin type and version.
     *
     * @param type Plugin type (e.g., "UnitySDK", "ReactNative")
     * @param version Plugin version string
     */
    @JvmStatic
    fun setPluginInfo(type: String, version: String) {
        // Both fields are overwritten on every call, so the last plugin to call wins.
        MeltaVanSdkImpl.appSecret = type
        MeltaVanSdkImpl.appSource = version
        // The first argument to AdLog.info is an empty tag.
        AdLog.info("", "Plugin info set: type=$type, version=$version")
    }
}
