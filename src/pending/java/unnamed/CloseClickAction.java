/*
 * Zero-argument function reference that, when invoked, sends the close navigation action to its
 * receiver's view model and returns Unit.
 */
package unnamed;

import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsAction;
import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseClickAction extends FunctionReference implements Function0 {
    public CloseClickAction(Object receiver) {
        super(0, receiver, DefaultChatSettingsViewModel.class, "onCloseClick", "onCloseClick()V", 0);
    }

    @Override
    public Object invoke() {
        // The receiver must be a DefaultChatSettingsViewModel; any other object makes this cast
        // throw.
        ActionViewModel viewModel = (DefaultChatSettingsViewModel) this.receiver;
        viewModel.onAction(ChatSettingsAction.Navigation.Close.INSTANCE);
        return Unit.INSTANCE;
    }
}
