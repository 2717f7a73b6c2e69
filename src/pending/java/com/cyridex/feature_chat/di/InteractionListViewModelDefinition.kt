/*
 * Creates InteractionListViewModel from a SavedStateHandle and the config adapter, both resolved
 * on the scope, so that scope must be able to supply a SavedStateHandle.
 */
package com.cyridex.feature_chat.di

import androidx.lifecycle.SavedStateHandle
import config.ConfigAdapter
import ef.a_2
import app.interaction.InteractionListViewModel
import org.koin.core.scope.Scope

internal object InteractionListViewModelDefinition : Function2<Scope, a_2, InteractionListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): InteractionListViewModel = InteractionListViewModel(
        savedStateHandle = scope.b(null, null, SavedStateHandle::class) as SavedStateHandle,
        config = scope.b(null, null, ConfigAdapter::class) as ConfigAdapter,
    )
}
