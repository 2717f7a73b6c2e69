/*
 * Click listener for VerificationCodeBottomSheet. type is fixed at construction and picks one of
 * three actions on the view model, which is fetched from the sheet's presenter at click time. Type
 * 0 sets CallsScreenAction. Type 1 updates state, sets DefaultAction and launches ResendCodeTask.
 * Any other type hands the current timerJob to e2.b_2.g, then launches ValidateCodeTask and stores
 * its job in timerJob.
 */
package app.verificationcode;

import android.view.View;

import androidx.lifecycle.x_2;

import app.setup.SetupDispatcher;

import com.cyridex.feature_auth.presentation.verification.VerificationCodeBottomSheet;

import Oi.G0_2;
import Oi.I_2;

public final class VerificationClickHandler implements View.OnClickListener {
    // selects which button of the sheet this listener serves
    public final int type;
    public final VerificationCodeBottomSheet sheet;

    public VerificationClickHandler(VerificationCodeBottomSheet verificationCodeBottomSheet, int i) {
        this.type = i;
        this.sheet = verificationCodeBottomSheet;
    }

    @Override
    public final void onClick(View p0) {
        switch (this.type) {
            case 0: {
                VerificationCodeViewModel viewModel = (VerificationCodeViewModel) ((ah.k) this.sheet.presenter).getValue();
                viewModel.setAction(CallsScreenAction.INSTANCE);
                return;
            }
            case 1: {
                VerificationCodeViewModel viewModel = (VerificationCodeViewModel) ((ah.k) this.sheet.presenter).getValue();
                // The state update and DefaultAction both run on the click itself, before
                // ResendCodeTask is launched on the x_2.h scope with Vi.d_2.c.
                viewModel.updateState(new SetupDispatcher(22));
                viewModel.setAction(DefaultAction.INSTANCE);
                a2.a_2 scope = x_2.h(viewModel);
                // The job returned here is not kept, unlike the validate branch.
                I_2.x(scope, Vi.d_2.c, null, new ResendCodeTask(viewModel, null), 2);
                return;
            }
            default: {
                VerificationCodeViewModel viewModel = (VerificationCodeViewModel) ((ah.k) this.sheet.presenter).getValue();
                // Only the validate branch stores its job. A repeat click therefore first passes
                // the previous job to e2.b_2.g before a new ValidateCodeTask replaces it.
                G0_2 timerJob = viewModel.timerJob;
                if (timerJob != null) {
                    e2.b_2.g(timerJob);
                }
                viewModel.updateState(new SetupDispatcher(21));
                a2.a_2 scope = x_2.h(viewModel);
                viewModel.timerJob = I_2.x(scope, Vi.d_2.c, null, new ValidateCodeTask(viewModel, null), 2);
                return;
            }
        }
    }
}
