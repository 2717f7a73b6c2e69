/*
 * Koin definition that builds CheckFollowUpRequiredUseCaseImpl around the unqualified
 * FollowUpEnabledChecker.
 */
package com.cyridex.feature_chat.di

import app.chat2.FollowUpEnabledChecker
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckFollowUpRequiredUseCaseImplFactory : Function2<Scope, ParametersHolder,
        com.cyridex.feature_chat.domain.usecases.impl.CheckFollowUpRequiredUseCaseImpl> {
  /**
   * Koin throws here if no FollowUpEnabledChecker definition can be resolved, so the checker must
   * be registered in any module set that loads this definition. The injection parameters are
   * ignored.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): com.cyridex.feature_chat.domain.usecases.impl.CheckFollowUpRequiredUseCaseImpl =
        com.cyridex.feature_chat.domain.usecases.impl.CheckFollowUpRequiredUseCaseImpl(
            scope.get(
                qualifier = null,
                parameters = null,
                clazz = FollowUpEnabledChecker::class
            )
        )
}
