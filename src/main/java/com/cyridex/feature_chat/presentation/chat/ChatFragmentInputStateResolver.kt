/*
 * Lazy initializer that looks up ChatInputState in the Koin scope of the given component, passing
 * the optional qualifier and parameters. Each invoke() does a new lookup, so any caching is left
 * to the caller.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.cyridex.feature_chat.presentation.chat

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.ChatInputState

public class ChatFragmentInputStateResolver(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<ChatInputState> {
  override fun invoke(): ChatInputState = componentCallbacks.getKoinScope().get(ChatInputState::class,
      qualifier, parameters)
}
