/*
 * Koin definition that builds an HtmlWebViewViewModel from a SavedStateHandle resolved through the
 * scope.
 */
package com.cyridex.feature_chat.di

import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import webview.HtmlWebViewViewModel

object HtmlWebViewViewModelFactory : Function2<Scope, ParametersHolder, HtmlWebViewViewModel> {
  /**
   * The ParametersHolder given to invoke is not forwarded, because the handle lookup passes null
   * parameters.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): HtmlWebViewViewModel = HtmlWebViewViewModel(scope.get(
            qualifier = null,
            parameters = null,
            clazz = SavedStateHandle::class
        ))
}
