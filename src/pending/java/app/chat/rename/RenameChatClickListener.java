/*
 * Handles clicks on the rename-chat bottom sheet, with the stored kind choosing the branch. Kind 0
 * gets the fragment's RenameChatViewModel and passes it, its dispatcherIo and an
 * ActionSuspendLambda built with tag 18 to I_2.x. Every other kind sends CancelAction.INSTANCE to
 * the view model's handleAction. The view model is looked up from the fragment on each click, not
 * held by the listener.
 */
package app.chat.rename;

import android.view.View;

import androidx.lifecycle.x_2;

import app.callbacks.ActionSuspendLambda;
import ah.k;
import Oi.I_2;
import wh.v_2;

import com.cyridex.feature_rename_chat.presentation.RenameChatBottomSheetFragment;

public final class RenameChatClickListener implements View.OnClickListener {
    public final int kind;
    public final RenameChatBottomSheetFragment fragment;

    public RenameChatClickListener(RenameChatBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        RenameChatBottomSheetFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                v_2[] properties = RenameChatBottomSheetFragment.delegatedProperties;
                RenameChatViewModel viewModel = (RenameChatViewModel) ((k) fragment.viewModel).getValue();
                // getClass here only forces a NullPointerException if the view model is null,
                // before anything is passed to I_2.x.
                viewModel.getClass();
                I_2.x(x_2.h(viewModel), viewModel.dispatcherIo, null, new ActionSuspendLambda(viewModel, null, 18), 2);
                return;
            }
            default: {
                v_2[] properties = RenameChatBottomSheetFragment.delegatedProperties;
                ((RenameChatViewModel) ((k) fragment.viewModel).getValue()).handleAction(CancelAction.INSTANCE);
                return;
            }
        }
    }
}
