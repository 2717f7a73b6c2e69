/*
 * Creates Gpt4LastMsgToastUseCase from the concrete subscription check, the config adapter and
 * key-value storage. These are the same three classes ApiAllowanceChecker is built from, listed in
 * a different order.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.Gpt4LastMsgToastUseCase
import com.cyridex.feature_html_webview.domain.impl.CheckHasSubscriptionUseCaseImpl
import config.ConfigAdapter
import ef.a_2
import storage.KeyValueStorage
import org.koin.core.scope.Scope

internal object Gpt4LastMsgToastUseCaseDefinition : Function2<Scope, a_2, Gpt4LastMsgToastUseCase> {
    /**
     * The arguments are named, so their order here need not match the constructor's parameter
     * order.
     */
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): Gpt4LastMsgToastUseCase = Gpt4LastMsgToastUseCase(
        checkHasSubscriptionUseCase = scope.b(
            null,
            null,
            CheckHasSubscriptionUseCaseImpl::class,
        ) as CheckHasSubscriptionUseCaseImpl,
        config = scope.b(null, null, ConfigAdapter::class) as ConfigAdapter,
        keyValueStorage = scope.b(null, null, KeyValueStorage::class) as KeyValueStorage,
    )
}
