/*
 * Provides the ChatSettingsUseCase binding as a GetChatSettingsUseCaseImpl backed by the
 * KeyValueStorage resolved from the given scope.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.GetChatSettingsUseCaseImpl
import kotlin.jvm.functions.Function2
import storage.KeyValueStorage
import org.koin.core.scope.Scope
import r3.ChatSettingsUseCase
import zl.ParametersHolder

internal object GetChatSettingsUseCaseImplDefinition : Function2<Scope, ParametersHolder, ChatSettingsUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatSettingsUseCase {
        // The object's name and its returned type differ: callers ask for ChatSettingsUseCase, and
        // this definition answers with the Get-prefixed implementation.
        return GetChatSettingsUseCaseImpl(scope.get<KeyValueStorage>())
    }
}
