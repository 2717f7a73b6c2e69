/*
 * Builds the SendMessageUseCase as a SendMessageUseCaseImpl after first resolving a
 * ChatConfigAdapter, a ChatHistoryInteractor and an AnalyticsAdapter from the given scope.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.SendMessageUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import r3.ChatHistoryInteractor
import r3.SendMessageUseCase
import q3.ChatConfigAdapter
import p3.AnalyticsAdapter
import zl.ParametersHolder

internal object SendMessageUseCaseImplDefinition : Function2<Scope, ParametersHolder, SendMessageUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): SendMessageUseCase {
        // The dependencies are fetched in this order, config, then history, then analytics, so a
        // missing binding earlier in the list is reported before later ones.
        val chatConfigAdapter = scope.get<ChatConfigAdapter>()
        val chatHistoryInteractor = scope.get<ChatHistoryInteractor>()
        val analyticsCommonAdapter = scope.get<AnalyticsAdapter>()
        // The constructor takes them in a different order: the history interactor first, then the
        // config adapter, then the AnalyticsAdapter held in analyticsCommonAdapter.
        return SendMessageUseCaseImpl(
            chatHistoryInteractor,
            chatConfigAdapter,
            analyticsCommonAdapter,
        )
    }
}
