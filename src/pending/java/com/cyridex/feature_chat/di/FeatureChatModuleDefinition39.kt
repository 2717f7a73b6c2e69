/*
 * Assembles GetFollowUpQuestionUseCaseImpl from five collaborators resolved from the scope: the
 * OpenAI client, a current-time provider, chat cache storage, analytics and the chat data
 * repository. It returns the result as the ChatMessageSender.
 */
package com.cyridex.feature_chat.di

import app.system.CurrentTimeProvider
import com.cyridex.feature_chat.domain.usecases.impl.GetFollowUpQuestionUseCaseImpl
import com.cyridex.lib_open_ai.client.OpenAiClient
import org.koin.core.scope.Scope
import analytics.AnalyticsAdapter
import chatusecases.ChatMessageSender
import chatdata.ChatDataRepository
import chatcache.ChatCacheStorage
import parameters.ParametersHolder

// Koin definition that builds the ChatMessageSender implementation.
internal class FeatureChatModuleDefinition39 : Function2<Scope, ParametersHolder, ChatMessageSender> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatMessageSender {
        // Each dependency is fetched left to right with no qualifier or parameters. If any of the
        // five bindings is missing, an exception is thrown before the constructor runs.
        return GetFollowUpQuestionUseCaseImpl(scope.get<OpenAiClient>(OpenAiClient::class, null, null), scope.get<CurrentTimeProvider>(CurrentTimeProvider::class, null, null), scope.get<ChatCacheStorage>(ChatCacheStorage::class, null, null), scope.get<AnalyticsAdapter>(AnalyticsAdapter::class, null, null), scope.get<ChatDataRepository>(ChatDataRepository::class, null, null))
    }
}
