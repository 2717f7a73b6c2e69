/*
 * Maps each rename-chat action collected from the view model to a fragment effect. A proceed
 * action posts a result to the parent fragment manager under the rename request key and then
 * dismisses the sheet; a close action only dismisses it; any other action type throws.
 */
package com.cyridex.feature_rename_chat.presentation;

import android.os.Bundle;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

public final class RenameChatEventCollector implements FlowCollector {
    public final RenameChatBottomSheetFragment fragment;

    public RenameChatEventCollector(RenameChatBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        RenameChatViewModel.RenameChatAction renameChatAction = (RenameChatViewModel.RenameChatAction) value;
        RenameChatBottomSheetFragment renameChatBottomSheetFragment = this.fragment;
        if (renameChatAction instanceof RenameChatViewModel.RenameChatAction.ProceedAction) {
            Bundle bundle = new Bundle();
            // The bundle reuses the request key as its entry key and carries -1; it is posted
            // before dismiss, so the result is set while the sheet is still attached.
            bundle.putInt("RENAME_CHAT_REQUEST_KEY", -1);
            renameChatBottomSheetFragment.getParentFragmentManager().setFragmentResult("RENAME_CHAT_REQUEST_KEY", bundle);
            renameChatBottomSheetFragment.dismiss();
        } else {
            if (!(renameChatAction instanceof RenameChatViewModel.RenameChatAction.CloseAction)) {
                throw new NoWhenBranchMatchedException();
            }
            renameChatBottomSheetFragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
