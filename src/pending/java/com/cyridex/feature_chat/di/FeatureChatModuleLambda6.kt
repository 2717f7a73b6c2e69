/*
 * Supplies Koin with a ChatSettingsUseCase, backed by ChatSettingsUseCaseImpl over a
 * KeyValueStorage resolved from the calling Scope.
 */
package com.cyridex.feature_chat.di

import usecases.ChatSettingsUseCase
import com.cyridex.feature_chat.domain.usecases.impl.ChatSettingsUseCaseImpl
import storage.KeyValueStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeatureChatModuleLambda6 : Function2<Scope, ParametersHolder, ChatSettingsUseCase> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder,
    ): ChatSettingsUseCase {
        // The storage is looked up without a qualifier, so only the unqualified KeyValueStorage
        // binding is ever injected here.
        return ChatSettingsUseCaseImpl(
            keyValueStorage = `$this$single`.get<KeyValueStorage>(
                qualifier = null,
                parameters = null,
            )
        )
    }
}
