/*
 * Turns each action emitted by the auth view model into an effect on the owning fragment. The
 * possible effects are opening the verification-code sheet, setting a dialog state, showing the
 * auth sheet, showing a toast, or handing a sign-in result to the parent and leaving. emit keeps
 * no state of its own. It reads and writes fields of the fragment, including the resultDelivered
 * flag that limits the exit to one run. Action types that match no branch are ignored.
 */
package com.cyridex.feature_auth.presentation.auth;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AuthEventCollector implements FlowCollector<AuthViewModel.AuthAction> {
    public final AuthFragment fragment;

    public AuthEventCollector(AuthFragment authFragment) {
        this.fragment = authFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(AuthViewModel.AuthAction action, Continuation<? super Unit> continuation) {
        AuthFragment authFragment = this.fragment;
        if (action instanceof AuthViewModel.AuthAction.NavigateToVerificationCodeAction) {
            AuthViewModel.AuthAction.NavigateToVerificationCodeAction navigateToVerificationCodeAction = (AuthViewModel.AuthAction.NavigateToVerificationCodeAction) action;
            // The listener is registered before navigating, so the code sheet's result under this
            // key finds a receiver: a confirmed code (RESULT_OK) signs the screen in.
            FragmentKt.setFragmentResultListener(authFragment, "VERIFICATION_CODE_REQUEST_KEY", (key, bundle) -> {
                // Clearing the listener first makes it one-shot. A later result under this key,
                // with no new navigation to register a listener again, reaches no one, so the view
                // model is told at most once per registration.
                FragmentKt.clearFragmentResultListener(authFragment, "VERIFICATION_CODE_REQUEST_KEY");
                if (bundle.getInt("VERIFICATION_CODE_REQUEST_KEY") == Activity.RESULT_OK) {
                    authFragment.getViewModel().onVerificationCodeConfirmed();
                }
                return Unit.INSTANCE;
            });
            NavController navController = NavHostFragment.findNavController(authFragment);
            String email = navigateToVerificationCodeAction.getEmail();
            int tryInSeconds = navigateToVerificationCodeAction.getTryInSeconds();
            // The email and the retry delay in seconds travel to the sheet as arguments of its
            // navigation action.
            navController.navigate(new AuthFragmentDirections.OpenVerificationCodeBottomSheetAction(email, tryInSeconds));
        } else if (action instanceof AuthViewModel.AuthAction.NavigateToLogoutAndDeleteDialog) {
            authFragment.stateFlow.setValue(AuthFragment.UiState.LogoutAndDelete.INSTANCE);
        } else if (action instanceof AuthViewModel.AuthAction.NavigateToLogoutDialog) {
            authFragment.stateFlow.setValue(AuthFragment.UiState.Logout.INSTANCE);
        } else if (action instanceof AuthViewModel.AuthAction.NavigateToMainScreenAction) {
            authFragment.showAuthSheet();
        } else if (action instanceof AuthViewModel.AuthAction.ExitWithResultAction) {
            AuthViewModel.AuthAction.ExitWithResultAction exitWithResultAction = (AuthViewModel.AuthAction.ExitWithResultAction) action;
            // resultDelivered guards against a repeated exit action. Once it is set, later exits
            // skip the toast, the result and the second popBackStack.
            if (authFragment.resultDelivered) {
                return Unit.INSTANCE;
            }
            authFragment.resultDelivered = true;
            Integer messageRes = exitWithResultAction.getMessageRes();
            if (messageRes != null) {
                authFragment.showToastRes(messageRes.intValue());
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("SUCCESS_KEY", exitWithResultAction.getSuccess());
            bundle.putString("PROFILE_EMAIL_REQUEST_KEY", exitWithResultAction.getProfileEmail());
            // The result is stored on the parent's fragment manager before this fragment is
            // popped. It is already posted under SIGN_IN_REQUEST_KEY, with the success flag and
            // the email, when the fragment leaves the back stack.
            authFragment.getParentFragmentManager().setFragmentResult("SIGN_IN_REQUEST_KEY", bundle);
            NavHostFragment.findNavController(authFragment).popBackStack();
        } else if (action instanceof AuthViewModel.AuthAction.ShowCommonErrorAction) {
            // Both error actions show a fixed string resource as a toast and leave state and
            // navigation as they are.
            authFragment.showToastRes(2131951777);
        } else if (action instanceof AuthViewModel.AuthAction.ShowInternetConnectionErrorAction) {
            authFragment.showToastRes(2131951778);
        }
        return Unit.INSTANCE;
    }
}
