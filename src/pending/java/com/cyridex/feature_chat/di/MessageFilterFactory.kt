/*
 * Koin definition that returns a new MessageFilter on each call and uses neither the scope nor the
 * parameters.
 */
package com.cyridex.feature_chat.di

import app.chat2.MessageFilter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessageFilterFactory : Function2<Scope, ParametersHolder, MessageFilter> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): MessageFilter = MessageFilter()
}
