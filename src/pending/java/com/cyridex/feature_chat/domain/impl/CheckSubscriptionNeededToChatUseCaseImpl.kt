/*
 * Decides whether chatting needs a subscription. Below the configured free request count it
 * returns false. Otherwise it returns the inverse of the subscription check, or null when that
 * check gives null.
 */
package com.cyridex.feature_chat.domain.impl

import chatconfig.ConfigAdapter
import chatdomain.CheckSubscriptionNeededToChatUseCase
import com.cyridex.lib_config.ConfigKey
import unnamed.PreferenceKey
import storage.KeyValueStorage
import subscription.CheckHasSubscriptionUseCase

class CheckSubscriptionNeededToChatUseCaseImpl(
    private val configAdapter: ConfigAdapter,
    private val keyValueStorage: KeyValueStorage,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) : CheckSubscriptionNeededToChatUseCase {

    override suspend operator fun invoke(): Boolean? {
        val freeRequestsLimit = configAdapter.configManager.getLong(ConfigKey.FREE_REQUEST_LIMIT)
        val currentMessagesCount = keyValueStorage.getLong(PreferenceKey.SUCCESS_REQUESTS)

        return if (currentMessagesCount < freeRequestsLimit) {
            false
        } else {
            // Example: with a limit of 5 and a count of 5, a true check yields false and a false
            // check yields true.
            checkHasSubscriptionUseCase().takeIf { it != null }?.not()
        }
    }
}
