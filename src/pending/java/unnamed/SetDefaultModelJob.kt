/*
 * Logs a default-model analytics event with the model's analytics name, then stores its modelName
 * under DEFAULT_MODEL in the source of whatsNewProvider cast to ResourceHolder2.
 */
package unnamed

import com.cyridex.feature_settings.presentation.SettingsViewModel
import com.cyridex.lib_api_core.client.LLM

internal class SetDefaultModelJob(
    private val owner: SettingsViewModel,
    private val model: LLM,
) {

    suspend fun run(): Unit {
        val pairs = arrayOf(Pair("model", model.analyticsName))
        owner.analyticsManager.logEvent("settings_default_model_selected", *pairs)
        (owner.whatsNewProvider as ResourceHolder2).source.putString(PreferenceKey.DEFAULT_MODEL, model.modelName)
    }
}
