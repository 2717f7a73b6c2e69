/*
 * Function reference that unboxes a Boolean permission result, forwards it to
 * onNotificationsPermissionResult on the ChatViewModel held as receiver, and returns Unit.
 */
package unnamed;

import com.cyridex.feature_chat.presentation.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatNotificationsPermissionFunction extends FunctionReference implements Function1 {
    public ChatNotificationsPermissionFunction(Object obj) {
        // Passes the arity of 1, the receiver, the owning class, the method name and its JVM
        // signature (one boolean, void return) to the FunctionReference base.
        super(1, obj, ChatViewModel.class, "onNotificationsPermissionResult", "onNotificationsPermissionResult(Z)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean
        // argument, before the view model is called.
        boolean booleanValue = (Boolean) obj;
        ((ChatViewModel) this.receiver).onNotificationsPermissionResult(booleanValue);
        return Unit.INSTANCE;
    }
}
