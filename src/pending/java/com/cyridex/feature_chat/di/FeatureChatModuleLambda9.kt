/*
 * Assembles a FollowUpViewModelDelegate for Koin from seven dependencies resolved by type in the
 * calling Scope, plus a coroutine dispatcher. Each get call uses no qualifier and no parameters,
 * so construction fails if any of these types lacks an unqualified binding. Analytics, config and
 * settings are requested as AnalyticsAdapter and the Contract interfaces, so the delegate receives
 * whatever Koin binds to those types. The dispatcher is taken from b0_2.c() and not from the
 * scope.
 */
package com.cyridex.feature_chat.di

import analytics.AnalyticsAdapter
import usecases.ChatConfigUseCaseContract
import usecases.ChatFollowUpRepository
import usecases.ChatMessageSender
import usecases.ChatSettingsUseCaseContract
import usecases.FollowUpSuggestionsUseCase
import com.cyridex.feature_chat.presentation.chat.delegates.FollowUpViewModelDelegate
import app.system.CurrentTimeProvider
import kotlinx.coroutines.b0_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeatureChatModuleLambda9 :
    Function2<Scope, ParametersHolder, FollowUpViewModelDelegate> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder,
    ): FollowUpViewModelDelegate {
        // Arguments are evaluated in the order written, so a missing binding early in the list
        // aborts construction before later types are looked up.
        return FollowUpViewModelDelegate(
            analyticsManager = `$this$single`.get<AnalyticsAdapter>(
                qualifier = null,
                parameters = null,
            ),
            chatMessageSender = `$this$single`.get<ChatMessageSender>(
                qualifier = null,
                parameters = null,
            ),
            chatFollowUpRepository = `$this$single`.get<ChatFollowUpRepository>(
                qualifier = null,
                parameters = null,
            ),
            followUpSuggestionsUseCase = `$this$single`.get<FollowUpSuggestionsUseCase>(
                qualifier = null,
                parameters = null,
            ),
            chatConfigUseCase = `$this$single`.get<ChatConfigUseCaseContract>(
                qualifier = null,
                parameters = null,
            ),
            chatSettingsUseCase = `$this$single`.get<ChatSettingsUseCaseContract>(
                qualifier = null,
                parameters = null,
            ),
            currentTimeProvider = `$this$single`.get<CurrentTimeProvider>(
                qualifier = null,
                parameters = null,
            ),
            defaultDispatcher = b0_2.c(),
        )
    }
}
