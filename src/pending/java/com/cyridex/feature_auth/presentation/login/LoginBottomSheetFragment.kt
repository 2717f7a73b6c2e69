/*
 * Shows the sign-in flow as a full-screen bottom sheet dialog driven by AuthViewModel state. While
 * loginState is LoginState.Else it shows the auth entry screen; otherwise it shows a signed-in
 * profile card with a sign-out button. Navigation is handled by LoginNavigationCollector, launched
 * once while the content is composed. The dialog reports to its parent at most once, through the
 * fragment result "SIGN_IN_REQUEST_KEY". It reports success when the email-link sign-in flag turns
 * true, or failure with the current email if the dialog is dismissed first.
 */
package com.cyridex.feature_auth.presentation.login

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat

import com.cyridex.feature_auth.R
import com.cyridex.feature_auth.presentation.auth.AuthViewModel
import com.cyridex.feature_auth.presentation.auth.AuthViewModel.AuthAction

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.BaseComposeDialogFragment
import unnamed.BottomSheet
import unnamed.BottomSheetProperties
import unnamed.LoginNavigationCollector
import unnamed.rememberBottomSheetState

internal class LoginBottomSheetFragment : BaseComposeDialogFragment() {
    /**
     * Koin's viewModel delegate creates this lazily on first access and keeps it in the fragment's
     * ViewModelStore, so it survives configuration changes.
     */
    override val viewModel: AuthViewModel by viewModel()

    /**
     * Guards sendResult so the parent gets one result, whichever comes first: sign-in success or
     * dismissal. It is a plain field, so a recreated fragment instance starts again from false.
     */
    private var resultSent = false

    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    @Suppress("LongMethod")
    override fun Content() {
        // Keyed on Unit, this effect starts once when Content enters composition and is cancelled
        // when it leaves, not on each recomposition.
        LaunchedEffect(Unit) {
            LoginNavigationCollector(
                viewModel = viewModel,
                fragment = this@LoginBottomSheetFragment,
            )
        }

        // Reading the value of collectAsState subscribes this composable, so every state emission
        // recomposes the sheet with the new snapshot.
        val state = viewModel.state.collectAsState().value

        // Keyed on the flag, so this reruns only when isSignedInByEmailLink changes. Any value
        // other than true does nothing. The success action goes to the view model before the
        // result goes to the parent.
        LaunchedEffect(state.isSignedInByEmailLink) {
            if (state.isSignedInByEmailLink == true) {
                viewModel.sendAction(AuthAction.SendSignInSuccessAction)
                sendResult(
                    email = state.profileEmail,
                    success = true,
                )
            }
        }

        // The lambda accepts every requested sheet value change.
        val sheetState = rememberBottomSheetState(confirmValueChange = { true })

        // The empty onDismissRequest ignores the sheet's own dismiss requests. The close button
        // calls the fragment's dismiss instead, which reaches onDismiss below.
        BottomSheet(
            sheetState = sheetState,
            onDismissRequest = {},
            properties = BottomSheetProperties(false, false),
        ) {
            Column {
                BottomSheetHeaderLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 8.dp),
                    left = {
                        IconButton(onClick = ::dismiss) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = null,
                            )
                        }
                    },
                    center = {
                        BasicText(
                            text = stringResource(R.string.auth_login_title),
                            modifier = Modifier.fillMaxWidth(),
                            style = MaterialTheme.typography.titleLarge
                                .copy(
                                    textAlign = TextAlign.Center,
                                    color = MaterialTheme.colorScheme.onSurface,
                                ),
                        )
                    },
                )

                AdaptiveContainer(
                    modifier = Modifier
                        .fillMaxSize(),
                ) {
                    // The lambda's loginState is read here, not state.loginState, so outgoing
                    // content keeps its own value while the transition animates.
                    AnimatedContent(
                        targetState = state.loginState,
                        label = "state-switch",
                    ) { loginState ->
                        if (loginState == LoginState.Else) {
                            // LoginState.Else shows the entry screen; any other value shows the
                            // signed-in profile.
                            LoaderWrapper(
                                modifier = Modifier.fillMaxSize(),
                            ) {
                                // Country selection opens CountryDialogFragment on
                                // childFragmentManager, so that dialog is owned by this one and is
                                // destroyed with it.
                                AuthRootScreen(
                                    authRequest = state.authRequest,
                                    selectedCountryCode = state.selectedCountryCode,
                                    selectedCountryInfo = state.selectedCountryInfo,
                                    header = {
                                        if (state.authRequest is AuthRequest.MarketingSurveyAuth) {
                                            // The survey header appears only while authRequest is
                                            // MarketingSurveyAuth; for other requests the header
                                            // slot stays empty.
                                            MarketingSurveyHeader(
                                                authRequest = state.authRequest,
                                                index = state.currentQuestionIndex,
                                                isFeedbackInProgress = state.isFeedbackInProgress,
                                            )
                                        }
                                    },
                                    onRequestAuthCode = viewModel::requestAuthCodeByPhoneNumber,
                                    onSelectCountry = {
                                        CountryDialogFragment
                                            .newInstance(CountryDialogScreenSource.Auth)
                                            .show(
                                                childFragmentManager,
                                                CountryDialogFragment.TAG,
                                            )
                                    },
                                    onChangeAuthProvider = viewModel::changeAuthProvider,
                                    onChangeMarketingSurveyAnswer = viewModel::changeMarketingSurveyAnswer,
                                )
                            }
                        } else {
                            // The spacers weighted 0.3 and 0.7 share the height left over by the
                            // card and the button. With 100 dp spare, 30 dp goes above the card
                            // and 70 dp below it.
                            Column(modifier = Modifier.fillMaxSize()) {
                                Spacer(modifier = Modifier.weight(0.3f))
                                LoaderWrapper(
                                    modifier = Modifier.fillMaxWidth(),
                                ) {
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                horizontal = 16.dp,
                                                vertical = 32.dp,
                                            ),
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                        verticalArrangement = Arrangement.Center,
                                    ) {
                                        // Color takes backgroundColor as a packed ARGB value, and
                                        // the avatar text comes from the profile name.
                                        Avatar(
                                            modifier = Modifier
                                                .size(96.dp),
                                            avatarBackground = Color(state.avatarType.backgroundColor),
                                            stringAvatar = state.profileName,
                                        )

                                        Spacer(modifier = Modifier.height(8.dp))

                                        BasicText(
                                            text = state.profileName,
                                            style = MaterialTheme.typography.titleMedium.copy(
                                                textAlign = TextAlign.Center,
                                                color = MaterialTheme.colorScheme.onSurface,
                                            ),
                                        )

                                        BasicText(
                                            text = state.profileEmail,
                                            style = MaterialTheme.typography.labelLarge.copy(
                                                textAlign = TextAlign.Center,
                                                color = MaterialTheme.colorScheme.onSurface,
                                            ),
                                            modifier = Modifier.padding(vertical = 8.dp),
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.weight(0.7f))

                                // This only sends SignOutAction to the view model; the sheet
                                // itself is not closed here.
                                BottomStickyButton(
                                    text = "Sign out",
                                    onClick = {
                                        viewModel.sendAction(AuthAction.SignOutAction)
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override val isWidthManaged: Boolean = true

    /**
     * The full-screen theme works together with the MATCH_PARENT window size set in onViewCreated.
     */
    override fun getTheme(): Int = R.style.Theme_Monitapp_FullScreen

    /**
     * Puts the outcome and the email, which may be null, into a Bundle and posts it to
     * parentFragmentManager. A parent listener registered for that request key receives it.
     */
    private fun sendResult(
        email: String?,
        success: Boolean,
    ) {
        // The flag is set before the result is built, so a second call, from the sign-in effect or
        // from onDismiss, returns at once.
        if (resultSent) return
        resultSent = true

        val resultData = Bundle().apply {
            putBoolean(
                "SUCCESS_KEY",
                success,
            )
            putString(
                "PROFILE_EMAIL_REQUEST_KEY",
                email,
            )
        }

        // FragmentManager holds only the latest bundle for each key until a listener consumes it.
        // A listener that registers later still receives it once it is started.
        parentFragmentManager.setFragmentResult(
            "SIGN_IN_REQUEST_KEY",
            resultData,
        )
    }

    /**
     * A dismissal before any sign-in reports failure and carries whatever profileEmail the state
     * holds at that moment.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!resultSent) {
            sendResult(viewModel.state.value.profileEmail, false)
        }
        // The result is posted before super.onDismiss runs, so the parent already has it when the
        // dialog closes.
        super.onDismiss(dialog)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // dialog is null when the fragment is not shown as a dialog, and then this block is
        // skipped.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Turning off decor fitting lets the content draw behind the status and navigation
            // bars; insets are then left to the Compose content.
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }
    }
}
