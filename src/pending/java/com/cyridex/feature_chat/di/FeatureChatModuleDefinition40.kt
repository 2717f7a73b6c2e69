/*
 * Resolves KeyValueStorage from the scope and wraps it in GetChatTitleUseCaseImpl, exposing it as
 * the ChatSettingsUseCaseContract.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.GetChatTitleUseCaseImpl
import storage.KeyValueStorage
import org.koin.core.scope.Scope
import chatusecases.ChatSettingsUseCaseContract
import parameters.ParametersHolder

// Koin definition that builds the ChatSettingsUseCaseContract implementation.
internal class FeatureChatModuleDefinition40 : Function2<Scope, ParametersHolder, ChatSettingsUseCaseContract> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatSettingsUseCaseContract {
        // Only the storage is needed. The parametersHolder is ignored, so callers cannot pass
        // per-injection values into this definition.
        return GetChatTitleUseCaseImpl(scope.get<KeyValueStorage>(KeyValueStorage::class, null, null))
    }
}
