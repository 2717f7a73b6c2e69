/*
 * Cancel handler for a confirmation dialog. Cancelling writes IS_TTS_LAUNCHED_BEFORE as true into
 * the storage of the view model's setTtsLaunchedBeforeUseCase and then closes the dialog. This is
 * the same effect as action 0 in ChatDialogClickListener.
 */
package app.chat3;

import android.content.DialogInterface;

import com.cyridex.feature_chat.presentation.chat.ChatFragment;

import alertdialog.ConfirmationDialog;
import unnamed.PreferenceKey;
import kotlin.reflect.KProperty;

/** Cancel handler for chat dialogs. */
public final class ChatCancelListener implements DialogInterface.OnCancelListener {
    public final ChatFragment fragment;
    public final ConfirmationDialog dialog;

    public ChatCancelListener(com.cyridex.feature_chat.presentation.chat.ChatFragment fragment, ConfirmationDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        KProperty[] properties = ChatFragment.bindingProperties;
        fragment.getViewModel().setTtsLaunchedBeforeUseCase.storage.putBoolean(PreferenceKey.IS_TTS_LAUNCHED_BEFORE, true);
        // Dismisses the dialog given at construction, not the interface passed to onCancel.
        dialog.dismiss();
    }
}
