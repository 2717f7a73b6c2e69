/*
 * Koin definition that builds AddTextFileToChatUseCaseImpl from a ChatDataRepository and a
 * ChatHistoryInteractor.
 */
package com.cyridex.feature_chat.di

import repositories.ChatDataRepository
import chat.history.ChatHistoryInteractor
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddTextFileToChatUseCaseImplFactory : Function2<Scope, ParametersHolder,
        com.cyridex.feature_chat.domain.usecases.impl.AddTextFileToChatUseCaseImpl> {
  /**
   * The repository here is repositories.ChatDataRepository, a different type from the lib_database
   * one that the main-source holder factories resolve, so it needs its own definition. The
   * arguments are positional, repository then interactor.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): com.cyridex.feature_chat.domain.usecases.impl.AddTextFileToChatUseCaseImpl =
        com.cyridex.feature_chat.domain.usecases.impl.AddTextFileToChatUseCaseImpl(
            scope.get(
                qualifier = null,
                parameters = null,
                clazz = ChatDataRepository::class
            ), scope.get(
                qualifier = null,
                parameters = null,
                clazz = ChatHistoryInteractor::class
            )
        )
}
