/*
 * Handles each view action from the YouTube upload view model on behalf of its bottom-sheet
 * fragment. Show sets the shared visibility state to true. Success hands the result string under
 * "UPLOAD_YOUTUBE_REQUEST_KEY" to the parent fragment manager and then dismisses the sheet.
 * RequireSignIn opens the sign-in destination, and Dismiss only dismisses. Any other action calls
 * CoroutineErrors.unexpectedState, and emit returns null instead of Unit.
 */
package com.cyridex.feature_youtube_summary.presentation;

import android.os.Bundle;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.CommonUtilsKt;
import unnamed.CoroutineErrors;
import unnamed.Continuation2;
import unnamed.ComposeUiHelpers2;
import unnamed.MutableState;
import unnamed.NavController;
import unnamed.NavigationUtils;
import unnamed.UploadSheetCallback;

public final class UploadYoutubeEventCollector implements FlowCollector {
    public final MutableState visibleState;
    public final UploadYoutubeBottomSheetFragment fragment;

    public UploadYoutubeEventCollector(MutableState visibleState, UploadYoutubeBottomSheetFragment fragment) {
        this.visibleState = visibleState;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        UploadYoutubeViewModel.ViewAction action = (UploadYoutubeViewModel.ViewAction) value;
        if (action instanceof UploadYoutubeViewModel.ViewAction.Show) {
            // Show only changes the visibility state and leaves the fragment itself untouched.
            this.visibleState.setValue(Boolean.TRUE);
        } else {
            boolean isSuccess = action instanceof UploadYoutubeViewModel.ViewAction.Success;
            UploadYoutubeBottomSheetFragment fragment = this.fragment;
            if (isSuccess) {
                Pair[] pairs = new Pair[1];
                String resultValue = ((UploadYoutubeViewModel.ViewAction.Success) action).result;
                fragment.getClass();
                pairs[0] = new Pair<>("UPLOAD_YOUTUBE_REQUEST_KEY", resultValue);
                Bundle bundle = ComposeUiHelpers2.bundleOfPairs(pairs);
                fragment.getParentFragmentManager().c0(bundle, "UPLOAD_YOUTUBE_REQUEST_KEY");
                // The result is handed over before dismiss, and the same string serves as both the
                // bundle entry and the request key.
                fragment.dismiss();
            } else if (action instanceof UploadYoutubeViewModel.ViewAction.RequireSignIn) {
                UploadYoutubeViewModel.ViewAction.RequireSignIn requireSignIn = (UploadYoutubeViewModel.ViewAction.RequireSignIn) action;
                fragment.getClass();
                // The listener for "SIGN_IN_REQUEST_KEY" is registered before navigating, so it is
                // already in place when the sign-in destination reports back through
                // UploadSheetCallback.
                CommonUtilsKt.setFragmentResultListener(fragment, "SIGN_IN_REQUEST_KEY", new UploadSheetCallback(fragment));
                NavController navController = androidx.navigation.fragment.a.a(fragment);
                Bundle bundle = new Bundle();
                bundle.putParcelable("source", requireSignIn.source);
                // The navigation arguments carry the action's source and a description resource of
                // 0.
                bundle.putInt("descriptionRes", 0);
                Unit unit = Unit.INSTANCE;
                NavigationUtils.navigateSafe(navController, 2131362047, bundle, null);
            } else {
                if (!(action instanceof UploadYoutubeViewModel.ViewAction.Dismiss)) {
                    CoroutineErrors.unexpectedState();
                    return null;
                }
                fragment.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
