/*
 * Koin definition that builds SaveTextForShareUseCaseImpl around the unqualified
 * TextFilesRepository.
 */
package com.cyridex.feature_chat.di

import repositories.TextFilesRepository
import com.cyridex.feature_chat.domain.usecases.impl.SaveTextForShareUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SaveTextForShareUseCaseImplFactory : Function2<Scope, ParametersHolder,
        SaveTextForShareUseCaseImpl> {
  /**
   * It passes one dependency, and Koin throws here if TextFilesRepository is not registered. The
   * injection parameters are never read.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): SaveTextForShareUseCaseImpl = SaveTextForShareUseCaseImpl(scope.get(
            qualifier = null,
            parameters = null,
            clazz = TextFilesRepository::class
        ))
}
