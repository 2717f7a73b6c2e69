/*
 * Handles clicks on the YouTube upload bottom sheet, with the stored kind choosing the branch.
 * Kinds 0 and 1 both call clearLink on the view model. Kind 2 replaces the view model's
 * processingJob. Every other kind sends CancelLinkAction.INSTANCE to handleAction. The view model
 * is fetched from the fragment on every click.
 */
package app.dispatch3;

import android.view.View;

import androidx.lifecycle.x_2;

import app.callbacks.ActionSuspendLambda;
import Oi.G0_2;
import Oi.I_2;
import wh.v_2;

import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeBottomSheetFragment;

public final class UploadYoutubeClickListener implements View.OnClickListener {
    /**
     * Values 0 and 1 behave identically, 2 replaces processingJob, and anything else sends the
     * cancel action.
     */
    public final int kind;
    public final UploadYoutubeBottomSheetFragment fragment;

    public UploadYoutubeClickListener(UploadYoutubeBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        UploadYoutubeBottomSheetFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                v_2[] properties = UploadYoutubeBottomSheetFragment.delegatedProperties;
                fragment.getViewModel().clearLink();
                return;
            }
            case 1: {
                v_2[] properties = UploadYoutubeBottomSheetFragment.delegatedProperties;
                fragment.getViewModel().clearLink();
                return;
            }
            case 2: {
                v_2[] properties = UploadYoutubeBottomSheetFragment.delegatedProperties;
                YoutubeLinkViewModel viewModel = fragment.getViewModel();
                // Null until a kind-2 click has stored a job, so e2.b_2.g is only called on an
                // existing one.
                G0_2 job = viewModel.processingJob;
                if (job != null) {
                    e2.b_2.g(job);
                }
                // Saving the new result in processingJob lets the next kind-2 click pass it to
                // e2.b_2.g before replacing it. The ActionSuspendLambda here carries tag 19.
                viewModel.processingJob = I_2.x(x_2.h(viewModel), viewModel.dispatcherIo, null, new ActionSuspendLambda(viewModel, null, 19), 2);
                return;
            }
            default: {
                v_2[] properties = UploadYoutubeBottomSheetFragment.delegatedProperties;
                fragment.getViewModel().handleAction(CancelLinkAction.INSTANCE);
                return;
            }
        }
    }
}
