/*
 * Resolves SessionStore from the Koin scope of the given component, with the optional qualifier
 * and parameters. Every invoke() repeats the lookup, so the caller decides whether the result is
 * reused.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.cyridex.feature_chat.presentation.chat

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.SessionStore

public class ChatFragmentSessionStoreResolver(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<SessionStore> {
  override fun invoke(): SessionStore = componentCallbacks.getKoinScope().get(SessionStore::class,
      qualifier, parameters)
}
