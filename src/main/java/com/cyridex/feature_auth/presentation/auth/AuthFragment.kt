/*
 * Hosts the Compose sign-in screen. It forwards user actions to AuthViewModel, collects the view
 * model's one-off actions and view state, and shows logout or delete-account confirmation dialogs
 * driven by a local state flow. When the view state reports an email-link sign-in, it waits for
 * the resumed lifecycle. It then either opens the auth sheet over a cleared home stack or posts a
 * fragment result and pops the whole auth graph, and resultDelivered limits that completion to
 * once per fragment instance.
 */
package com.cyridex.feature_auth.presentation.auth

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.withResumed
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_auth.R
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment
import unnamed.ImageRepository
import unnamed.SettingRow
import unnamed.navBarThemeTransparent
import unnamed.navigateSafe

class AuthFragment : BackPressFragment() {

    override val viewModel: AuthViewModel by viewModel()

    private val imageRepository: ImageRepository by inject()

    /**
     * Selects which confirmation dialog renderContent shows. It is public, and within this class
     * only the dialog callbacks write it, always back to Hidden.
     */
    @JvmField
    val stateFlow = MutableStateFlow<UiState>(UiState.Hidden)

    @Composable
    override fun renderContent() {
        // The Unit key starts this collection once per composition and keeps it running across
        // recompositions instead of restarting it.
        LaunchedEffect(Unit) {
            viewModel.actionFlow.collect(AuthEventCollector(this@AuthFragment))
        }
        // The Unit key makes onScreenShown run once each time the screen enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) { viewModel.onScreenShown() }
        val viewState = viewModel.viewState.collectAsState().value
        // Keyed on the flag, so the effect restarts only when the flag changes. A false value
        // returns at once, and a change to true delivers the result.
        LaunchedEffect(viewState.isSignedInByEmailLink) {
            if (!viewState.isSignedInByEmailLink) return@LaunchedEffect
            // waits until the fragment is resumed before navigating
            lifecycle.withResumed {
                // Uses the viewState values captured when this effect started, not ones read after
                // the lifecycle reaches resumed.
                deliverResultAndClose(
                    viewState.profileEmail,
                    viewState.navigateToMainScreenOnEmailLink,
                )
            }
        }
        AuthScaffoldContent(
            imageRepository,
            viewState,
            onEmailChanged = viewModel::onEmailChanged,
            onRequestVerificationCode = viewModel::onContinueWithEmailClicked,
            onClose = viewModel::onCloseClicked,
            onGoogleSignIn = viewModel::onGoogleSignInClicked,
            onAppleSignIn = viewModel::onAppleSignInClicked,
            onLogout = viewModel::onLogoutClicked,
            onLogoutAndDelete = viewModel::onDeleteAccountClicked,
        )
        val uiState by stateFlow.collectAsState()
        when (uiState) {
            is UiState.Hidden -> {
                // no dialog
            }

            is UiState.Logout -> {
                // Confirm hides the dialog first and then starts a plain logout with false.
                // Dismiss and the secondary action only hide it.
                SettingRow(
                    onDismiss = { stateFlow.value = UiState.Hidden },
                    onConfirm = {
                        stateFlow.value = UiState.Hidden
                        viewModel.onLogoutConfirmed(isDeleteFullAccountMode = false)
                    },
                    titleRes = R.string.logout_dialog_title,
                    messageRes = R.string.logout_dialog_body,
                    accentColorRes = R.color.dialog_destructive,
                    headlineRes = R.string.auth_logout,
                    secondaryLabelRes = 2131952443,
                    onSecondary = { stateFlow.value = UiState.Hidden },
                )
            }

            is UiState.LogoutAndDelete -> {
                // Follows the logout dialog but differs in its texts and accent colour, and
                // confirm passes true to request full account deletion.
                SettingRow(
                    onDismiss = { stateFlow.value = UiState.Hidden },
                    onConfirm = {
                        stateFlow.value = UiState.Hidden
                        viewModel.onLogoutConfirmed(isDeleteFullAccountMode = true)
                    },
                    titleRes = R.string.delete_account_dialog_title,
                    messageRes = R.string.delete_account_dialog_body,
                    accentColorRes = R.color.red,
                    headlineRes = R.string.logout_dialog_redirect_label,
                    secondaryLabelRes = 2131952443,
                    onSecondary = { stateFlow.value = UiState.Hidden },
                )
            }
        }
    }

    /** The screen answers once: a sign-in seen both by its own call and by the session events gives one result. */
    @JvmField
    var resultDelivered = false

    override fun shouldInterceptBack(): Boolean = true

    private fun deliverResultAndClose(
        profileEmail: String?,
        navigateToMainScreenOnEmailLink: Boolean,
    ) {
        // The flag is set before any navigation runs, so a call that starts while this one is
        // still navigating also stops here.
        if (resultDelivered) return
        resultDelivered = true

        // The main-screen path opens the auth sheet and posts no fragment result. Otherwise the
        // caller receives a result.
        if (navigateToMainScreenOnEmailLink) {
            showAuthSheet()
        } else {
            // The calling screen's listener must read these exact keys. profileEmail may be null
            // and is stored as a null string.
            val result = Bundle().apply {
                putBoolean("SUCCESS_KEY", true)
                putString("PROFILE_EMAIL_REQUEST_KEY", profileEmail)
            }
            parentFragmentManager.setFragmentResult("SIGN_IN_REQUEST_KEY", result)

            // inclusive = true removes the auth graph itself, returning to the destination below
            // it.
            findNavController().popBackStack(R.id.authGraph, true)
        }
    }

    /**
     * Makes the navigation bar transparent, then opens authSheet while popping up to and including
     * home, so back from the sheet does not land on home. saveState = false discards the popped
     * entries' saved state.
     */
    fun showAuthSheet() {
        val act = requireActivity()
        act.window.navBarThemeTransparent()
        val navPopOptions = NavOptions
            .Builder()
            .setPopUpTo(R.id.home, inclusive = true, saveState = false)
            .build()
        findNavController().navigateSafe(
            R.id.authSheet,
            null,
            navPopOptions,
        )
    }

    /**
     * Hidden shows no dialog, and each of the other two objects selects one confirmation dialog in
     * renderContent.
     */
    sealed class UiState {
        data object Hidden : UiState()
        data object LogoutAndDelete : UiState()
        data object Logout : UiState()
    }
}
