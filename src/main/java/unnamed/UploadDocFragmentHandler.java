/*
 * Serves as a two-mode Kotlin callback bound to one UploadDocBottomSheetFragment, with the mode
 * fixed by the constructor used. Mode 0 recomposes the fragment's Content with the composer it
 * receives. Mode 1 handles a fragment result. When the result bundle's success flag is set and the
 * view state holds a text id, it sends a proceed action to the view model. It then drops the
 * sign-in result listener, so that result is handled at most once.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.os.Bundle;

import com.cyridex.feature_doc_master.presentation.UploadDocBottomSheetFragment;
import com.cyridex.feature_doc_master.presentation.UploadDocViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class UploadDocFragmentHandler implements Function2<Object, Object, Unit> {
    public final int kind;
    public final UploadDocBottomSheetFragment fragment;

    /**
     * The int argument is never read; it only selects this overload, which sets mode 0.
     */
    public UploadDocFragmentHandler(UploadDocBottomSheetFragment owner, int ignored) {
        this.kind = 0;
        this.fragment = owner;
    }

    public UploadDocFragmentHandler(UploadDocBottomSheetFragment owner) {
        this.kind = 1;
        this.fragment = owner;
    }


    @Override
    public final Unit invoke(Object op, Object requestKey) {
        switch (kind) {
            case 0: {
                // In mode 0 the first argument is the composer and the second is the caller's
                // changed-flags Integer, which is only null-checked; Content always receives
                // updateChangedFlags(1) instead.
                Composer component = (Composer) op;
                ((Integer) requestKey).getClass();
                this.fragment.Content(component, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                String key = (String) op;
                Bundle result = (Bundle) requestKey;
                key.getClass();
                result.getClass();
                UploadDocViewModel viewModel = this.fragment.getViewModel();
                // Bundle.getBoolean yields false when the key is absent, so a bundle without the
                // flag takes the else path and sends nothing.
                if (result.getBoolean("SUCCESS_KEY")) {
                    UploadDocViewModel.UploadDocViewState state = viewModel.getViewState().getValue();
                    String textId = state.getTextId();
                    // A success with no text id in the current state sends no action either.
                    if (textId != null) {
                        UploadDocViewModel.UploadDocAction action = new UploadDocViewModel.UploadDocAction.ProceedWithTextAction(textId);
                        viewModel.sendAction(action);
                    }
                } else {
                    viewModel.getClass();
                }

                // Runs on both the success and failure paths, so no later result for this key
                // reaches this handler.
                this.fragment.getParentFragmentManager().clearFragmentResultListener("SIGN_IN_REQUEST_KEY");
                return Unit.INSTANCE;
            }
        }
    }

}
