/*
 * Assembles the default chat setup: the models that feature flags currently forbid, the model to
 * preselect, and the default response length and tone. The stored model name is resolved to an
 * LLM. It is then checked against the forbidden list and, for pro models, against
 * CheckCanSendChatMessageUseCase and the profile email check. Every rejection falls back to
 * GPT4oMINI, and stored tone or length names that fail to parse fall back to fixed defaults.
 */
package app.chat2

import app.chat.config.ChatConfigAdapter
import app.chat.results.ApiAllowanceResult
import app.chat.results.GetDefaultChatSettingsResult
import auth.HasProfileEmailUseCase
import app.feature.FeatureFlag
import app.feature.FeatureFlagChecker
import app.llm.findModelByName
import storage.KeyValueStorage
import unnamed.PreferenceKey
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone
import com.cyridex.lib_open_ai.client.LLM

class ChatSettingsProvider(
    private val keyValueStorage: KeyValueStorage,
    private val featureSwitcher: FeatureFlagChecker,
    private val checkCanSendChatMessageUseCase: CheckCanSendChatMessageUseCase,
    private val isUserLoggedInUseCase: HasProfileEmailUseCase,
    chatConfigAdapter: ChatConfigAdapter,
) {
    suspend fun getChatSettings(): GetDefaultChatSettingsResult {
        // Each model is forbidden only while its flag is off. takeIf yields null when the flag is
        // on, and filterNotNull drops those nulls, so the list holds zero to three models.
        val deepseekForbidScene: LLM? = LLM.DEEP_SEEK_R1.takeIf { !featureSwitcher.isEnabled(FeatureFlag.DEEP_SEEK) }
        val sonarForbidScene: LLM? = LLM.PERPLEXITY_SONAR.takeIf { !featureSwitcher.isEnabled(FeatureFlag.SONAR_SEARCH) }
        val sonarDeepResearchForbidScene: LLM? = LLM.PERPLEXITY_SONAR_DEEP_RESEARCH.takeIf { !featureSwitcher.isEnabled(FeatureFlag.SONAR_DEEP_RESEARCH) }

        val allForbiddenModels: List<LLM> =
            listOf(deepseekForbidScene, sonarForbidScene, sonarDeepResearchForbidScene)
                .filterNotNull()

        val modelName = keyValueStorage.getString(PreferenceKey.DEFAULT_MODEL)

        val model = LLM.findModelByName(modelName)

        // Branches that yield null fall through to the elvis and become GPT4oMINI, as does a name
        // that matches no model. Example: stored DEEP_SEEK_R1 with the DEEP_SEEK flag off hits the
        // forbidden branch, gives null, and ends as GPT4oMINI.
        val defaultModelParam = when (model) {
            null -> LLM.GPT4oMINI
            in allForbiddenModels -> null
            else -> {
                if (model.isPro()) {
                    // A pro model is kept only if a plain send (no file, no assistant) returns
                    // PASS_PRO and the user has a profile email. Any other status, including
                    // PASS_FREE, rejects it.
                    val status = checkCanSendChatMessageUseCase.getLimitStatus(
                        model = model,
                        isFileExist = false,
                        isAssistantEnabled = false,
                    )

                    if (status == ApiAllowanceResult.PASS_PRO && isUserLoggedInUseCase.hasProfileEmail()) {
                        model
                    } else {
                        null
                    }
                } else {
                    model
                }
            }
        } ?: LLM.GPT4oMINI

        val responseToneValue = keyValueStorage.getString(PreferenceKey.DEFAULT_RESPONSE_TONE)
        // valueOf throws for a name that is not a ResponseTone constant, and runCatching turns
        // that into null, so DEFAULT is used.
        val tone = runCatching { ResponseTone.valueOf(responseToneValue) }.getOrNull() ?: ResponseTone.DEFAULT

        val responseLengthValue = keyValueStorage.getString(PreferenceKey.DEFAULT_RESPONSE_LENGTH)
        // Same parsing rule as tone, with AUTO as the fallback.
        val length = runCatching { ResponseLength.valueOf(responseLengthValue) }.getOrNull() ?: ResponseLength.AUTO

        val settings = ChatSettings(length, tone)

        return GetDefaultChatSettingsResult(
            defaultChatSettings = settings,
            defaultModel = defaultModelParam,
            forbiddenModels = allForbiddenModels,
        )
    }
}
