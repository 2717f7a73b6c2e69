/*
 * Builds an ImageViewModel for Koin from a SavedStateHandle and an AnalyticsAdapter, both taken
 * from the scope passed in.
 */
package com.cyridex.feature_chat.di

import androidx.lifecycle.SavedStateHandle
import com.cyridex.feature_chat.presentation.image.ImageViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import p3.AnalyticsAdapter
import zl.ParametersHolder

internal object ImageViewModelDefinition : Function2<Scope, ParametersHolder, ImageViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ImageViewModel {
        // The scope must be able to resolve a SavedStateHandle, so this definition works only in a
        // scope that provides one.
        return ImageViewModel(
            scope.get<SavedStateHandle>(),
            scope.get<AnalyticsAdapter>(),
        )
    }
}
