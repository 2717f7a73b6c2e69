/*
 * Decides whether a visualization request may go ahead. Subscription is checked first, so
 * subscribers pass whatever their count. Everyone else is judged by their stored image generation
 * count against the configured limit.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult
import unnamed.PreferenceKey
import config.ChatConfigAdapter
import storage.KeyValueStorage
import subscription.CheckHasSubscriptionUseCase
import usecases.CheckSubscriptionNeededToVisualizeUseCase

internal class CheckSubscriptionNeededToVisualizeUseCaseImpl(
    private val keyValueStorage: KeyValueStorage,
    private val chatConfigAdapter: ChatConfigAdapter,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) : CheckSubscriptionNeededToVisualizeUseCase {

    override suspend fun invoke(): ApiAllowanceResult =
        when {
            checkHasSubscriptionUseCase() -> {
                ApiAllowanceResult.PASS_PRO
            }

            // A missing count reads as 0. With a limit of 3, counts 0 to 2 fall through to
            // PASS_FREE and 3 or more hit the free limit. A limit of 0 stops every non-subscriber.
            keyValueStorage.getLong(PreferenceKey.IMAGE_GENERATION_COUNT, 0L) >= chatConfigAdapter.getImageGenerationLimit() -> {
                ApiAllowanceResult.IMAGE_FREE_LIMIT
            }

            else -> {
                ApiAllowanceResult.PASS_FREE
            }
        }
}
