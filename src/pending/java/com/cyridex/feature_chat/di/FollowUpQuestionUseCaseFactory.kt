/*
 * Koin definition that assembles FollowUpQuestionUseCase from an OpenAiClient, a time provider, a
 * ContextHolder, an EventTracker and a ChatDataRepository.
 */
package com.cyridex.feature_chat.di

import app.analytics4.EventTracker
import app.context.ContextHolder
import app.system.CurrentTimeProvider
import repositories.ChatDataRepository
import com.cyridex.feature_chat.domain.usecases.impl.FollowUpQuestionUseCase
import com.cyridex.lib_open_ai.client.OpenAiClient
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FollowUpQuestionUseCaseFactory : Function2<Scope, ParametersHolder, FollowUpQuestionUseCase>
{
    /**
     * The five positional arguments follow the constructor order and resolve left to right, so the
     * first missing definition stops the rest. get<ChatDataRepository>() is the same unqualified
     * lookup, made on repositories.ChatDataRepository.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): FollowUpQuestionUseCase =
        FollowUpQuestionUseCase(
            scope.get(qualifier = null, parameters = null, clazz = OpenAiClient::class),
            scope.get(qualifier = null, parameters = null, clazz = CurrentTimeProvider::class),
            scope.get(qualifier = null, parameters = null, clazz = ContextHolder::class),
            scope.get(qualifier = null, parameters = null, clazz = EventTracker::class),
            scope.get<ChatDataRepository>()
        )
}
