package com.cyridex.feature_auth.presentation.auth;

import android.os.Bundle;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.CoroutineErrors;
import unnamed.CommonUtilsKt;
import unnamed.Continuation2;
import unnamed.NavController;
import unnamed.NavigationUtils;
import unnamed.VerificationCodeResultHandler;

/**
 * Turns each AuthAction from the view model into fragment work: navigation, dialog state, toasts,
 * or a result bundle.
 */
public final class AuthEventCollector implements FlowCollector {
    public final AuthFragment fragment;

    public AuthEventCollector(AuthFragment authFragment) {
        this.fragment = authFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation2 continuation) {
        AuthViewModel.AuthAction action = (AuthViewModel.AuthAction) obj;
        boolean z = action instanceof AuthViewModel.AuthAction.NavigateToVerificationCodeAction;
        AuthFragment authFragment = this.fragment;
        if (z) {
            AuthViewModel.AuthAction.NavigateToVerificationCodeAction navigateToVerificationCodeAction = (AuthViewModel.AuthAction.NavigateToVerificationCodeAction) action;
            authFragment.getClass();
            // The listener is registered before navigating, so the code sheet's result under this
            // key finds a receiver.
            CommonUtilsKt.setFragmentResultListener(authFragment, "VERIFICATION_CODE_REQUEST_KEY", new VerificationCodeResultHandler(authFragment));
            NavController navController = androidx.navigation.fragment.a.a(authFragment);
            AuthFragmentDirections.Companion companion = AuthFragmentDirections.Companion;
            String email = navigateToVerificationCodeAction.email;
            int tryInSeconds = navigateToVerificationCodeAction.tryInSeconds;
            companion.getClass();
            // The email must be non-null. getClass() throws NullPointerException before navigation
            // starts.
            email.getClass();
            NavigationUtils.navigateWithActionAnimations(navController, new AuthFragmentDirections.OpenVerificationCodeBottomSheetAction(email, tryInSeconds));
        } else if (action instanceof AuthViewModel.AuthAction.NavigateToLogoutAndDeleteDialogAction) {
            authFragment.stateFlow.setValue(AuthFragment.UiState.LogoutAndDelete.INSTANCE);
        } else if (action instanceof AuthViewModel.AuthAction.NavigateToLogoutDialogAction) {
            authFragment.stateFlow.setValue(AuthFragment.UiState.Logout.INSTANCE);
        } else if (action instanceof AuthViewModel.AuthAction.NavigateToMainScreenAction) {
            authFragment.showAuthSheet();
        } else if (action instanceof AuthViewModel.AuthAction.ExitWithResultAction) {
            AuthViewModel.AuthAction.ExitWithResultAction exitWithResultAction = (AuthViewModel.AuthAction.ExitWithResultAction) action;
            authFragment.getClass();
            // The toast is optional. With a null messageRes only the result is delivered.
            Integer num = exitWithResultAction.messageRes;
            if (num != null) {
                authFragment.showToastRes(num.intValue());
            }
            // SUCCESS_KEY and PROFILE_EMAIL_REQUEST_KEY are what readers of the
            // SIGN_IN_REQUEST_KEY result depend on. profileEmail may be null.
            Bundle bundle = new Bundle();
            bundle.putBoolean("SUCCESS_KEY", exitWithResultAction.success);
            bundle.putString("PROFILE_EMAIL_REQUEST_KEY", exitWithResultAction.profileEmail);
            Unit unit = Unit.a;
            authFragment.getParentFragmentManager().c0(bundle, "SIGN_IN_REQUEST_KEY");
            androidx.navigation.fragment.a.a(authFragment).d();
        } else if (action instanceof AuthViewModel.AuthAction.ShowCommonErrorAction) {
            authFragment.showToastRes(2131951777);
        } else {
            // A new AuthAction subtype needs its own branch above. Otherwise it reaches
            // CoroutineErrors.p() and emit returns null instead of Unit.
            if (!(action instanceof AuthViewModel.AuthAction.ShowInternetConnectionErrorAction)) {
                CoroutineErrors.p();
                return null;
            }
            authFragment.showToastRes(2131951778);
        }
        return Unit.a;
    }
}
