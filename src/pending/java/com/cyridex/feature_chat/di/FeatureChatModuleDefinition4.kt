package com.cyridex.feature_chat.di

import androidx.lifecycle.SavedStateHandle
import com.cyridex.feature_chat.presentation.text.ChatTextViewModel
import org.koin.core.scope.Scope
import parameters.ParametersHolder

// Koin definition that builds the ChatTextViewModel from the saved state handle.
internal class FeatureChatModuleDefinition4 : Function2<Scope, ParametersHolder, ChatTextViewModel> {
    /**
     * The SavedStateHandle is taken from the scope, not from parametersHolder, so the scope must
     * already provide one when this runs.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatTextViewModel {
        return ChatTextViewModel(scope.get<SavedStateHandle>(SavedStateHandle::class, null, null))
    }
}
