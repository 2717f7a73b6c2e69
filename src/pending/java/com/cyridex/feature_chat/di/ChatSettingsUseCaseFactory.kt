/*
 * Assembles ChatSettingsUseCaseImpl from two scope lookups, the TTS preferences and the chat
 * config adapter, and returns it as ChatSettingsUseCase; the parameters go unused.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.ChatSettingsUseCaseImpl
import kotlin.jvm.functions.Function2
import n7.TtsPreferencesDataSource
import org.koin.core.scope.Scope
import q3.ChatConfigAdapter
import r3.ChatSettingsUseCase
import zl.ParametersHolder

internal object ChatSettingsUseCaseFactory : Function2<Scope, ParametersHolder, ChatSettingsUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ChatSettingsUseCase {
        // The adapter is resolved before the preferences, though it is passed second
        val chatConfigAdapter = scope.get<ChatConfigAdapter>()
        val preferences = scope.get<TtsPreferencesDataSource>()
        // Preferences go first and the adapter second, matching the constructor's parameter order
        // rather than the lookup order above.
        return ChatSettingsUseCaseImpl(
            preferences,
            chatConfigAdapter,
        )
    }
}
