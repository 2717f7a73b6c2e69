/*
 * Definition that builds a DetailedImageViewModel with a saved state handle and an event tracker,
 * both resolved from the scope it runs in.
 */
package com.cyridex.feature_chat.di

import detailedimage.DetailedImageViewModel
import org.koin.core.scope.Scope
import parameters.DefinitionParameters

internal object DetailedImageViewModelDefinition : (Scope, DefinitionParameters) -> DetailedImageViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): DetailedImageViewModel {
        // Construction fails unless the scope can supply the savedStateHandle.
        return DetailedImageViewModel(
            savedStateHandle = scope.get(),
            eventTracker = scope.get(),
        )
    }
}
