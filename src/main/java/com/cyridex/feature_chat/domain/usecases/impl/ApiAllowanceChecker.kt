/*
 * Classifies whether the user may make an API request. Subscribers always get PASS_PRO without any
 * counting. Everyone else is checked against the stored image-generation count.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import config.ChatConfigAdapter
import storage.KeyValueStorage
import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult
import com.cyridex.feature_html_webview.domain.impl.CheckHasSubscriptionUseCaseImpl
import com.cyridex.lib_config.ConfigKey
import unnamed.PreferenceKey

class ApiAllowanceChecker(
    private val keyValueStorage: KeyValueStorage,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCaseImpl,
    private val chatConfigAdapter: ChatConfigAdapter,
) {

    suspend fun getApiAllowance(): ApiAllowanceResult {
        return if (checkHasSubscriptionUseCase()) {
            ApiAllowanceResult.PASS_PRO
        } else {
            val imageGenerationCount =
                keyValueStorage.getLong(PreferenceKey.IMAGE_GENERATION_COUNT, 0)
            // The limit is inclusive. With a configured limit of 3, a count of 2 gives PASS_FREE
            // and a count of 3 gives IMAGE_FREE_LIMIT. A limit of 0 blocks every free user.
            if (imageGenerationCount >= chatConfigAdapter.config.getLong(ConfigKey.FREE_IMAGE_GENERATIONS)) {
                ApiAllowanceResult.IMAGE_FREE_LIMIT
            } else {
                ApiAllowanceResult.PASS_FREE
            }
        }
    }

}
