/*
 * Koin definition that wraps the unqualified ConfigAdapter in a ChatConfigHolder, and ignores the
 * injection parameters.
 */
package com.cyridex.feature_chat.di

import app.chat2.ChatConfigHolder
import config.ConfigAdapter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a Function2 over Scope and ParametersHolder, it matches Koin's definition lambda type.
 */
object ChatConfigHolderFactory : Function2<Scope, ParametersHolder, ChatConfigHolder> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ChatConfigHolder = ChatConfigHolder(scope.get(
            qualifier = null,
            parameters = null,
            clazz = ConfigAdapter::class
        ))
}
