/*
 * Hands out the share-text use case behind its SaveTextForShareUseCase interface, so callers
 * depend only on the interface; the parameter holder is never read.
 */
package com.cyridex.feature_chat.di

import V5.TextFilesRepository
import com.cyridex.feature_chat.domain.usecases.impl.SaveTextForShareUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import r3.SaveTextForShareUseCase
import zl.ParametersHolder

/**
 * Creates [SaveTextForShareUseCaseImpl] with [TextFilesRepository].
 */
internal object SaveTextForShareUseCaseFactory : Function2<Scope, ParametersHolder, SaveTextForShareUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SaveTextForShareUseCase {
        // Koin throws here if TextFilesRepository has no definition in this scope.
        return SaveTextForShareUseCaseImpl(scope.get<TextFilesRepository>())
    }
}
