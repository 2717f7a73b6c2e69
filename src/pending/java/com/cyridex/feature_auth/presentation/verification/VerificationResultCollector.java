/*
 * Reacts to effects emitted for one verification bottom sheet. An error effect shows its message
 * resource, and a close effect dismisses the sheet, first posting a result bundle when it reports
 * success. Any other effect goes to CoroutineErrors.unreachable, and emit then returns null
 * instead of Unit.
 */
package com.cyridex.feature_auth.presentation.verification;

import android.os.Bundle;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.CoroutineErrors;
import unnamed.Continuation2;

public final class VerificationResultCollector implements FlowCollector {

    public final VerificationCodeBottomSheet sheet;

    public VerificationResultCollector(VerificationCodeBottomSheet verificationCodeBottomSheet) {
        this.sheet = verificationCodeBottomSheet;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        VerificationCodeBottomSheetViewModel.Effect effect = (VerificationCodeBottomSheetViewModel.Effect) obj;
        boolean z = effect instanceof VerificationCodeBottomSheetViewModel.Effect.ShowErrorAction;
        VerificationCodeBottomSheet verificationCodeBottomSheet = this.sheet;
        if (z) {
            verificationCodeBottomSheet.showError(((VerificationCodeBottomSheetViewModel.Effect.ShowErrorAction) effect).errorRes);
        } else if (effect instanceof VerificationCodeBottomSheetViewModel.Effect.CloseAction) {
            // On success, a Bundle holding -1 under VERIFICATION_CODE_REQUEST_KEY is handed, with
            // that same key, to the parent fragment manager's c0 before dismiss; an unsuccessful
            // close only dismisses.
            if (((VerificationCodeBottomSheetViewModel.Effect.CloseAction) effect).success) {
                Bundle bundle = new Bundle();
                bundle.putInt("VERIFICATION_CODE_REQUEST_KEY", -1);
                Unit unit = Unit.INSTANCE;
                verificationCodeBottomSheet.getParentFragmentManager().c0(bundle, "VERIFICATION_CODE_REQUEST_KEY");
            }
            verificationCodeBottomSheet.dismiss();
        } else {
            CoroutineErrors.unreachable();
            return null;
        }
        return Unit.INSTANCE;
    }
}
