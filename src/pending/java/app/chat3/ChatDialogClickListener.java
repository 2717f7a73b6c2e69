/*
 * Click handler whose behaviour is fixed by the actionId given at construction. The button index
 * passed to onClick is ignored, so every button of the dialog does the same thing.
 */
package app.chat3;

import android.content.DialogInterface;

import com.cyridex.feature_chat.presentation.chat.ChatFragment;
import com.cyridex.feature_html_banners.domain.Placement;

import app.mvi.base.BaseViewModel;
import unnamed.PreferenceKey;
import kotlin.reflect.KProperty;

/** Click handlers for chat-related dialogs. */
public final class ChatDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final ChatFragment fragment;

    public ChatDialogClickListener(com.cyridex.feature_chat.presentation.chat.ChatFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (actionId) {
            // Action 0 writes IS_TTS_LAUNCHED_BEFORE as true into the view model's use-case
            // storage and dismisses the dialog that was clicked.
            case 0: {
                KProperty[] properties = ChatFragment.bindingProperties;
                fragment.getViewModel().setTtsLaunchedBeforeUseCase.storage.putBoolean(PreferenceKey.IS_TTS_LAUNCHED_BEFORE, true);
                dialogInterface.dismiss();
                break;
            }
            // Any other actionId sends a NavigateToSubscriptionAction for
            // Placement.IMAGE_GENERATION with false to the view model. This branch does not
            // dismiss the dialog.
            default: {
                KProperty[] properties = ChatFragment.bindingProperties;
                BaseViewModel viewModel = fragment.getViewModel();
                viewModel.sendAction$feature_storage_release(new NavigateToSubscriptionAction(Placement.IMAGE_GENERATION, false));
                break;
            }
        }
    }
}
