/*
 * Turns report-sheet actions into navigation and fragment results. Close pops the back stack; the
 * auth action arms a sign-in result listener on the parent fragment manager and then navigates to
 * authorization, passing the action's source; success posts the report id and type value under the
 * report request key. Any other action type throws.
 */
package com.cyridex.feature_report_dialog.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.cyridex.feature_auth.analytics.AuthNavSource;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.core.os.BundleKt;
import unnamed.NavigateSafeKt;

public final class ReportEventCollector implements FlowCollector<ReportViewModel.ReportAction> {
    public final ReportBottomSheetFragment fragment;

    public ReportEventCollector(ReportBottomSheetFragment reportBottomSheetFragment) {
        this.fragment = reportBottomSheetFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(ReportViewModel.ReportAction reportAction, Continuation<? super Unit> continuation) {
        Fragment fragment = this.fragment;
        if (reportAction instanceof ReportViewModel.ReportAction.CloseAction) {
            // Close only navigates back and posts no fragment result.
            NavHostFragment.findNavController(fragment).popBackStack();
        } else if (reportAction instanceof ReportViewModel.ReportAction.NavigateToAuthAction) {
            ReportViewModel.ReportAction.NavigateToAuthAction navigateToAuthAction = (ReportViewModel.ReportAction.NavigateToAuthAction) reportAction;
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            // The sign-in listener is registered before navigating and is tied to the hosting
            // activity rather than this sheet. This way it still exists after the sheet leaves.
            // Once signed in, the chat is told to open the report again.
            parentFragmentManager.setFragmentResultListener("SIGN_IN_REQUEST_KEY", fragment.requireActivity(), (key, result) -> {
                // Both this reopen bundle and the success bundle go out under the report request
                // key, so a receiver tells them apart only by their entries.
                Bundle reopen = new Bundle();
                reopen.putBoolean("REPORT_OPEN_AFTER_AUTH", true);
                parentFragmentManager.setFragmentResult("REPORT_REQUEST_KEY", reopen);
                // Clearing inside the callback makes the listener one-shot, so a later sign-in
                // result is not turned into a second reopen request.
                parentFragmentManager.clearFragmentResultListener("SIGN_IN_REQUEST_KEY");
            });
            NavController navController = NavHostFragment.findNavController(fragment);
            AuthNavSource authNavSource = navigateToAuthAction.getSource();
            ReportBottomSheetFragmentDirections.OpenAuthorization direction = new ReportBottomSheetFragmentDirections.OpenAuthorization(authNavSource);
            // The generated direction supplies the action id and argument bundle, which
            // navigateSafe takes separately instead of the direction object.
            NavigateSafeKt.navigateSafe(navController, direction.getActionId(), direction.getArguments());
        } else {
            if (!(reportAction instanceof ReportViewModel.ReportAction.NotifySuccessAction)) {
                throw new NoWhenBranchMatchedException();
            }
            Pair[] pairArr = new Pair[2];
            ReportViewModel.ReportAction.NotifySuccessAction notifySuccessAction = (ReportViewModel.ReportAction.NotifySuccessAction) reportAction;
            String reportId = notifySuccessAction.getReportId();
            pairArr[0] = new Pair("REPORT_TICKET_ID", reportId);
            String reportTypeValue = notifySuccessAction.getReportTypeValue();
            pairArr[1] = new Pair("REPORT_TYPE_VALUE", reportTypeValue);
            Bundle bundle = BundleKt.bundleOf(pairArr);
            // Unlike close, this branch does not pop the back stack, so the sheet stays shown
            // after the result is posted.
            fragment.getParentFragmentManager().setFragmentResult("REPORT_REQUEST_KEY", bundle);
        }
        return Unit.INSTANCE;
    }
}
