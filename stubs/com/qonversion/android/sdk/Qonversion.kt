// Stand-in for the Qonversion SDK (io.qonversion.android.sdk), which no registry here serves.
// It keeps what the app hands it on this device and answers as for a user who never paid.
package com.qonversion.android.sdk

import com.qonversion.android.sdk.dto.QAttributionProvider
import com.qonversion.android.sdk.dto.QUser
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey
import com.qonversion.android.sdk.listeners.QonversionUserCallback
import java.util.UUID

class Qonversion private constructor(val config: QonversionConfig) {
    private val qonversionId = "QON_" + UUID.randomUUID().toString().replace("-", "")

    val userProperties: MutableMap<QUserPropertyKey, String> = linkedMapOf()

    val attributions: MutableList<Pair<Map<String, Any>, QAttributionProvider>> = mutableListOf()

    fun setUserProperty(key: QUserPropertyKey, value: String) {
        userProperties[key] = value
    }

    fun attribution(data: Map<String, Any>, provider: QAttributionProvider) {
        attributions += data to provider
    }

    fun userInfo(callback: QonversionUserCallback) = callback.onSuccess(QUser(qonversionId))

    /** There is no store behind the stand-in, so there is nothing to sync. */
    fun syncPurchases() = Unit

    companion object {
        private var instance: Qonversion? = null

        fun initialize(config: QonversionConfig): Qonversion = Qonversion(config).also { instance = it }

        val sharedInstance: Qonversion
            get() = instance ?: throw IllegalStateException("Qonversion has not been initialized")
    }
}

class QonversionConfig(val context: android.content.Context, val projectKey: String, val launchMode: com.qonversion.android.sdk.dto.QLaunchMode) {
    class Builder(
        private val context: android.content.Context,
        private val projectKey: String,
        private val launchMode: com.qonversion.android.sdk.dto.QLaunchMode,
    ) {
        fun build() = QonversionConfig(context, projectKey, launchMode)
    }
}
