/*
 * Decides on a coroutine whether the page should show or hide its sign-in button, based on the
 * first emitted profile email.
 */
package com.cyridex.feature_html_webview.presentation

import androidx.lifecycle.viewModelScope
import app.banner.HideSignInCommand
import app.banner.ShowSignInCommand
import app.webview.navigation.ExecuteCommand
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

internal fun HtmlWebViewViewModel.checkSignInButtonVisibility() {
    viewModelScope.launch {
        val email = getProfileEmailUseCase.getEmail()?.firstOrNull()
        // A null flow, a flow that ends without emitting, or an empty string all count as signed
        // out, so the button is shown.
        if (email.isNullOrEmpty()) {
            sendAction(ExecuteCommand(ShowSignInCommand()))
        } else {
            sendAction(ExecuteCommand(HideSignInCommand()))
        }
    }
}
