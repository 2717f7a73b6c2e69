/*
 * Builds an ApiAllowanceChecker from key-value storage, the config adapter and the concrete
 * subscription check, each looked up on the given scope by class.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.ApiAllowanceChecker
import com.cyridex.feature_html_webview.domain.impl.CheckHasSubscriptionUseCaseImpl
import config.ConfigAdapter
import ef.a_2
import storage.KeyValueStorage
import org.koin.core.scope.Scope

internal object ApiAllowanceCheckerDefinition : Function2<Scope, a_2, ApiAllowanceChecker> {
    /**
     * Every lookup passes null, null and a class, and its result is cast with as, so a
     * registration of the wrong type throws ClassCastException here.
     */
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): ApiAllowanceChecker = ApiAllowanceChecker(
        keyValueStorage = scope.b(null, null, KeyValueStorage::class) as KeyValueStorage,
        config = scope.b(null, null, ConfigAdapter::class) as ConfigAdapter,
        checkHasSubscriptionUseCase = scope.b(
            null,
            null,
            CheckHasSubscriptionUseCaseImpl::class,
        ) as CheckHasSubscriptionUseCaseImpl,
    )
}
