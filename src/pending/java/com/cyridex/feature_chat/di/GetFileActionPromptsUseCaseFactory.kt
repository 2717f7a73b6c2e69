/*
 * Builds GetFileActionPromptsUseCaseImpl from two scope lookups, the chat config adapter and a
 * FileActionPromptsSource; the parameters are unused.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.GetFileActionPromptsUseCaseImpl
import h7.FileActionPromptsSource
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import q3.ChatConfigAdapter
import r3.GetFileActionPromptsUseCase
import zl.ParametersHolder

internal object GetFileActionPromptsUseCaseFactory : Function2<Scope, ParametersHolder, GetFileActionPromptsUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetFileActionPromptsUseCase {
        // Both arguments are resolved left to right before the constructor runs, and Koin throws
        // if either has no definition.
        return GetFileActionPromptsUseCaseImpl(scope.get<ChatConfigAdapter>(), scope.get<FileActionPromptsSource>())
    }
}
