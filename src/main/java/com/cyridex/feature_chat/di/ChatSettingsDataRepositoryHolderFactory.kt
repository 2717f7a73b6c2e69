package com.cyridex.feature_chat.di

import com.cyridex.lib_database.repository.ChatDataRepository
import app.chat2.ChatSettingsDataRepositoryHolder
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChatSettingsDataRepositoryHolderFactory : Function2<Scope, ParametersHolder,
        ChatSettingsDataRepositoryHolder> {
  /**
   * Builds ChatSettingsDataRepositoryHolder around the unqualified ChatDataRepository. If no such
   * definition exists, Koin throws here when resolving it.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ChatSettingsDataRepositoryHolder =
    ChatSettingsDataRepositoryHolder(scope.get(
            qualifier = null,
            parameters = null,
            clazz = ChatDataRepository::class
        ))
}
