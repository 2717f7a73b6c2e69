/*
 * Builds the dashboard banner list from a JSON config, ordered by subscription state and minus
 * banners whose feature flag is off. The remote config value is read first, and the bundled raw
 * resource is parsed only when that value is empty.
 */
package app.content

import app.billing4.NavDestination
import app.config5.ConfigHolder
import app.feature.FeatureFlagChecker
import app.subscription.SubscriptionChecker
import app.system.ContextProvider
import banners.FeatureBannersSource
import com.cyridex.lib_config.ConfigKey
import com.cyridex.feature_dashboard.domain.FeatureBanner
import com.cyridex.feature_dashboard.domain.FeatureBannersConfig
import json.JsonParser

class FeatureBannersLoader(
    private val contextProvider: ContextProvider,
    private val configAdapter: ConfigHolder,
    private val jsonParser: JsonParser,
    private val checkHasSubscriptionUseCase: SubscriptionChecker,
    private val featureSwitcher: FeatureFlagChecker,
) : FeatureBannersSource {
    override suspend fun loadFeatureBanners(): List<FeatureBanner> {
        val configJson = configAdapter.configManager.getString(ConfigKey.FEATURE_BANNERS_CONFIG)

        // An empty remote string, or a remote parse that gives null, falls through to the raw
        // resource.
        val config = (configJson
            .takeIf { it.isNotEmpty() }
            ?.let { json ->
                jsonParser.fromJson(FeatureBannersConfig::class.java, json)
            }
            ?: run {
                contextProvider.context
                    .resources.openRawResource(R.raw.feature_banners_config)
                    .bufferedReader().use { it.readText() }
                    .let { json ->
                        jsonParser.fromJson(FeatureBannersConfig::class.java, json)
                    }
            }) as FeatureBannersConfig

        val isSubscribed = checkHasSubscriptionUseCase.isSubscribed()

        // Subscribers get paidOrder and everyone else gets freeOrder; both are lists of banner
        // ids.
        val bannersOrder = if (isSubscribed) {
            config.paidOrder
        } else {
            config.freeOrder
        }

        return config.featureBanners
            .filter { bannersOrder.contains(it.id) }
            // Banners follow the position of their id in the order list
            .sortedBy { bannersOrder.indexOf(it.id) }
            .filter {
                // Banners whose id maps to no destination, or to a destination without a flag, are
                // kept.
                NavDestination.fromId(it.id)
                    ?.featureFlag
                    ?.let(featureSwitcher::isEnabled)
                    ?: true
            }
    }
}
