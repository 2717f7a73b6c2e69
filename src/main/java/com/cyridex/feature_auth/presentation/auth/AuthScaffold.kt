/*
 * A Compose screen with no state of its own: everything it draws comes from AuthViewState, and
 * every tap or edit goes out through the callbacks. Two separate state flags pick the profile
 * branch or the email branch. When neither flag holds, only the close button and the title show.
 * Each button shows a spinner through ButtonLabel while its own in-progress flag is set, and only
 * its enabled flag decides whether it can be tapped.
 */
package com.cyridex.feature_auth.presentation.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.feature_auth.R
import unnamed.ImageRepository

/**
 * The sign-in screen: signed out, the email whose code is mailed and the Google and Apple
 * buttons; signed in, the profile email with logout and account deletion.
 */
@Composable
fun AuthScaffoldContent(
    stateProvider: ImageRepository,
    state: AuthViewModel.AuthViewState,
    modifier: Modifier = Modifier,
    onEmailChanged: (String) -> Unit,
    onRequestVerificationCode: () -> Unit,
    onClose: () -> Unit,
    onGoogleSignIn: () -> Unit,
    onAppleSignIn: () -> Unit,
    onLogout: () -> Unit,
    onLogoutAndDelete: () -> Unit,
) {
    // The caller's modifier comes first, then full size and 24 dp padding. Children are stacked
    // with 12 dp gaps.
    Column(modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onClose) { Text(stringResource(R.string.auth_close)) }
        // The state supplies the title's string resource, so the same slot serves both branches.
        Text(stringResource(state.titleRes))
        // If isProfileEmailPresent and isProfileEmailEmpty are both true, the profile branch wins,
        // because the else-if makes the two branches exclusive.
        if (state.isProfileEmailPresent) {
            Text(state.profileEmail.orEmpty())
            // Logout and account deletion each read their own enabled and in-progress flags from
            // the state.
            OutlinedButton(onClick = onLogout, enabled = state.isLogoutEnabled, modifier = Modifier.fillMaxWidth()) {
                ButtonLabel(R.string.auth_logout, state.isLogoutInProgress)
            }
            OutlinedButton(onClick = onLogoutAndDelete, enabled = state.isLogoutAndDeleteEnabled, modifier = Modifier.fillMaxWidth()) {
                ButtonLabel(R.string.auth_delete_account, state.isLogoutAndDeleteInProgress)
            }
        } else if (state.isProfileEmailEmpty) {
            Text(stringResource(state.descriptionRes))
            // A null inputEmail shows as an empty field. When isEmailError is set, the field turns
            // red and the format message appears below it. When it is not set, supportingText is
            // null, so no space is kept for the message.
            OutlinedTextField(
                value = state.inputEmail.orEmpty(),
                onValueChange = onEmailChanged,
                enabled = state.isInputEnabled,
                label = { Text(stringResource(R.string.auth_email_label)) },
                isError = state.isEmailError,
                supportingText = if (state.isEmailError) ({ Text(stringResource(R.string.auth_screen_error_email_format)) }) else null,
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // Continue is gated by isInputEmailValid, not isInputEnabled, so it stays off until
            // the state marks the typed email valid.
            Button(onClick = onRequestVerificationCode, enabled = state.isInputEmailValid, modifier = Modifier.fillMaxWidth()) {
                ButtonLabel(R.string.auth_continue, state.isRequestVerificationCodeInProgress)
            }
            HorizontalDivider()
            // Google reads isInputEnabled while Apple reads isActionEnabled, so the two buttons
            // can be enabled differently.
            OutlinedButton(onClick = onGoogleSignIn, enabled = state.isInputEnabled, modifier = Modifier.fillMaxWidth()) {
                ButtonLabel(R.string.auth_continue_google, state.isGoogleLoginInProgress)
            }
            OutlinedButton(onClick = onAppleSignIn, enabled = state.isActionEnabled, modifier = Modifier.fillMaxWidth()) {
                ButtonLabel(R.string.auth_continue_apple, state.isAppleLoginInProgress)
            }
        }
    }
}

/** A button's label; while its request runs, a spinner stands before it. */
@Composable
private fun ButtonLabel(textRes: Int, isLoading: Boolean) {
    // The spinner is emitted before the text inside the button's row content. It is 18 dp with a 2
    // dp stroke and 8 dp spacing at its end.
    if (isLoading) {
        CircularProgressIndicator(Modifier.padding(end = 8.dp).size(18.dp), strokeWidth = 2.dp)
    }
    Text(stringResource(textRes))
}
