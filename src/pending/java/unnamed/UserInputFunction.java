/*
 * A bound function reference on a ChatViewModel receiver. It null-checks a String argument and
 * passes it to ChatViewModel.loadChat together with the fixed int 6.
 */
package unnamed;

import com.cyridex.feature_chat.presentation.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserInputFunction extends FunctionReferenceBase implements Function1 {
    public UserInputFunction(final Object o) {
        super(1, o, ChatViewModel.class, "onUserInput", "onUserInput(Ljava/lang/String;Ljava/lang/String;Z)V", 0);
    }

    @Override
    public final Object invoke(final Object o) {
        final String s = (String)o;
        // Throws NullPointerException on null before the view model is reached.
        s.getClass();
        ChatViewModel.loadChat((ChatViewModel)this.receiver, s, 6);
        return Unit.INSTANCE;
    }
}
