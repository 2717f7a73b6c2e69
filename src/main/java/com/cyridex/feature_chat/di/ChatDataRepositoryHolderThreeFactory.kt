package com.cyridex.feature_chat.di

import com.cyridex.lib_database.repository.ChatDataRepository
import app.chat2.ChatDataRepositoryHolderThree
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChatDataRepositoryHolderThreeFactory : Function2<Scope, ParametersHolder,
        ChatDataRepositoryHolderThree> {
  /**
   * Wraps the unqualified ChatDataRepository exactly as ChatSettingsDataRepositoryHolderFactory
   * does. If the repository ever gets a qualifier, both lookups must change together.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ChatDataRepositoryHolderThree =
    ChatDataRepositoryHolderThree(scope.get(
            qualifier = null,
            parameters = null,
            clazz = ChatDataRepository::class
        ))
}
