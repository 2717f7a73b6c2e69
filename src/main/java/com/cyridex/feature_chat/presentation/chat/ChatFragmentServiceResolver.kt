/*
 * Provides ChatService from the component's Koin scope, honouring the optional qualifier and
 * parameters. A new lookup runs on each invoke(), so a lazy delegate is what keeps a single
 * instance.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.cyridex.feature_chat.presentation.chat

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.ChatService

public class ChatFragmentServiceResolver(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<ChatService> {
  override fun invoke(): ChatService = componentCallbacks.getKoinScope().get(ChatService::class,
      qualifier, parameters)
}
