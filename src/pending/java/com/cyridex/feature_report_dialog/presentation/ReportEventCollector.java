package com.cyridex.feature_report_dialog.presentation;

import android.os.Bundle;

import androidx.fragment.app.k;
import androidx.fragment.app.w;

import com.cyridex.feature_auth.analytics.AuthNavSource;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.ComposeUiHelpers2;
import unnamed.Continuation2;
import unnamed.CoroutineErrors;
import unnamed.NavController;
import unnamed.NavigationUtils;
import unnamed.SwitchingCallback;

/**
 * Turns each report action into navigation or a fragment result; any other action type is treated
 * as unreachable.
 */
public final class ReportEventCollector implements FlowCollector {
    public final ReportBottomSheetFragment fragment;

    public ReportEventCollector(ReportBottomSheetFragment reportBottomSheetFragment) {
        this.fragment = reportBottomSheetFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation2 continuation2) {
        ReportViewModel.ReportAction reportAction = (ReportViewModel.ReportAction) obj;
        boolean z = reportAction instanceof ReportViewModel.ReportAction.CloseAction;
        k fragment = this.fragment;
        if (z) {
            // Closing goes through the fragment's nav controller rather than dismiss().
            androidx.navigation.fragment.a.a(fragment).d();
        } else if (reportAction instanceof ReportViewModel.ReportAction.NavigateToAuthAction) {
            ReportViewModel.ReportAction.NavigateToAuthAction navigateToAuthAction = (ReportViewModel.ReportAction.NavigateToAuthAction) reportAction;
            w parentFragmentManager = fragment.getParentFragmentManager();
            // The sign-in listener is registered before navigating and is tied to the hosting
            // activity rather than this sheet. This way it still exists after the sheet leaves.
            parentFragmentManager.d0("SIGN_IN_REQUEST_KEY", fragment.requireActivity(), new SwitchingCallback(parentFragmentManager, 11));
            NavController navController = androidx.navigation.fragment.a.a(fragment);
            ReportBottomSheetFragmentDirections.Companion companion = ReportBottomSheetFragmentDirections.Companion;
            AuthNavSource authNavSource = navigateToAuthAction.source;
            companion.getClass();
            // The auth source from the action is passed on to the authorization destination
            // unchanged.
            NavigationUtils.navigate(navController, new ReportBottomSheetFragmentDirections.OpenAuthorizationAction(authNavSource));
        } else {
            if (!(reportAction instanceof ReportViewModel.ReportAction.NotifySuccessAction)) {
                CoroutineErrors.unreachable();
                return null;
            }
            Pair[] pairArr = new Pair[2];
            ReportViewModel.ReportAction.NotifySuccessAction notifySuccessAction = (ReportViewModel.ReportAction.NotifySuccessAction) reportAction;
            String reportId = notifySuccessAction.reportId;
            // These two keys are what listeners on REPORT_REQUEST_KEY read from the bundle.
            pairArr[0] = new Pair("REPORT_TICKET_ID", reportId);
            String reportTypeValue = notifySuccessAction.reportTypeValue;
            pairArr[1] = new Pair("REPORT_TYPE_VALUE", reportTypeValue);
            Bundle bundle = ComposeUiHelpers2.bundleOf(pairArr);
            // This branch posts the result only and does not close the sheet.
            fragment.getParentFragmentManager().c0(bundle, "REPORT_REQUEST_KEY");
        }
        return Unit.INSTANCE;
    }
}
