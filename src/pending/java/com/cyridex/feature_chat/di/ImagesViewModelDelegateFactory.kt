/*
 * Builds an ImagesViewModelDelegate as a Koin-style definition. Six collaborators come from the
 * scope by type, while the dispatcher is taken from Dispatchers.c() instead of from the scope.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.delegates.ImagesViewModelDelegate
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImagesViewModelDelegateFactory : Function2<Scope, ParametersHolder, ImagesViewModelDelegate> {
    /**
     * Because the dispatcher bypasses the scope, a test module cannot replace it by rebinding in
     * Koin, and lookup parameters are ignored.
     */
    override fun invoke(
        _scope: Scope,
        _parameterHolder: ParametersHolder,
    ): ImagesViewModelDelegate = ImagesViewModelDelegate(
        analytics = _scope.get(),
        getImageUseCase = _scope.get(),
        chatDraftUseCase = _scope.get(),
        increaseImageGenerationCountUseCase = _scope.get(),
        generateImageUseCase = _scope.get(),
        dispatcher = Dispatchers.c(),
        currentTimeProvider = _scope.get(),
    )
}
