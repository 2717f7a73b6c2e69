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

    private val stateFlow = MutableStateFlow<UiState>(UiState.Hidden)

    @Composable
    override fun renderContent() {
        LaunchedEffect(Unit) {
            viewModel.actionFlow().collect { action ->
                when (action) {
                    is AuthViewModel.Action.ShowLogoutDialog -> stateFlow.value = UiState.Logout
                    is AuthViewModel.Action.ShowLogoutAndDeleteDialog -> stateFlow.value = UiState.LogoutAndDelete
                    else -> Unit
                }
            }
        }
        val viewState = viewModel.viewStateFlow().collectAsState().value
        // Keyed on the flag, so delivery runs when it turns true. A false value exits without
        // navigating.
        LaunchedEffect(viewState.isSignedInByEmailLink) {
            if (!viewState.isSignedInByEmailLink) return@LaunchedEffect
            // waits until the fragment is resumed before navigating
            lifecycle.withResumed {
                deliverResultAndClose(
                    viewState.profileEmail,
                    viewState.navigateToMainScreenOnEmailLink,
                )
            }
        }
        AuthScaffoldContent(
            imageRepository,
            viewState,
            null,
            viewModel::onEmailChanged,
            viewModel::onContinueWithEmailClicked,
            viewModel::onGoogleSignInClicked,
            viewModel::onCloseClicked,
            viewModel::onLogoutClicked,
            viewModel::onDeleteAccountClicked,
            viewModel::onScreenShown,
        )
        // Dialog visibility lives in this fragment, not the view model. It starts Hidden on every
        // new fragment instance.
        val uiState by stateFlow.collectAsState()
        when (uiState) {
            is UiState.Hidden -> {
                // no dialog
            }

            is UiState.Logout -> {
                SettingRow(
                    onDismiss = { stateFlow.value = UiState.Hidden },
                    onClick = {
                        stateFlow.value = UiState.Hidden
                        viewModel.onLogoutConfirmed(isLogout = true)
                    },
                    title = R.string.logout_dialog_title,
                    subtitle = R.string.logout_dialog_body,
                    dismissLabel = 2131952443,
                    onTextClick = { stateFlow.value = UiState.Hidden },
                )
            }

            is UiState.LogoutAndDelete -> {
                SettingRow(
                    onDismiss = { stateFlow.value = UiState.Hidden },
                    onClick = {
                        stateFlow.value = UiState.Hidden
                        viewModel.onLogoutConfirmed(isLogout = false)
                    },
                    title = R.string.delete_account_dialog_title,
                    subtitle = R.string.delete_account_dialog_body,
                    color = R.color.red,
                    redirectLabel = R.string.logout_dialog_redirect_label,
                    dismissLabel = 2131952443,
                    onTextClick = { stateFlow.value = UiState.Hidden },
                )
            }
        }
    }

    private var resultDelivered = false

    override val shouldInterceptBack: Boolean = true

    private fun deliverResultAndClose(
        profileEmail: String?,
        navigateToMainScreenOnEmailLink: Boolean,
    ) {
        // withResumed can run again if the effect relaunches, so this flag makes the result and
        // navigation happen at most once per fragment instance.
        if (resultDelivered) return
        resultDelivered = true

        // On this path no fragment result is sent. The user goes to the auth sheet instead.
        if (navigateToMainScreenOnEmailLink) {
            showAuthSheet()
        } else {
            val result = Bundle().apply {
                putBoolean("SUCCESS_KEY", true)
                putString("PROFILE_EMAIL_REQUEST_KEY", profileEmail)
            }
            // The result is set before the auth graph is popped, while this fragment's
            // parentFragmentManager is still valid. The key strings must match those used by the
            // listener.
            parentFragmentManager.setFragmentResult("SIGN_IN_REQUEST_KEY", result)

            // Inclusive pop removes the whole auth graph, not only this screen.
            findNavController().popBackStack(R.id.authGraph, true)
        }
    }

    fun showAuthSheet() {
        val act = requireActivity()
        act.window.navBarThemeTransparent()
        val navPopOptions = NavOptions
            .Builder()
            .setEnterAnim(2130771980)
            .setExitAnim(2130771981)
            .setPopEnterAnim(2130771982)
            .setPopExitAnim(2130771983)
            .setPopUpTo(R.id.home, inclusive = true, saveState = false)
            .build()
        findNavController().navigateSafe(
            R.id.authSheet,
            null,
            navPopOptions,
        )
    }

    sealed class UiState {
        data object Hidden : UiState()
        data object LogoutAndDelete : UiState()
        data object Logout : UiState()
    }
}
