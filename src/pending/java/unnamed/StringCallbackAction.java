/*
 * Passes the chat item's text to the callback when invoked, reading the text at that moment rather
 * than at construction, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final Function1 callback;
    public final ChatMessageItem item;

    public StringCallbackAction(Function1<? super String, Unit> function1, ChatMessageItem chatMessageItem) {
        this.callback = function1;
        this.item = chatMessageItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.item.text;
        this.callback.invoke(str);
        return Unit.INSTANCE;
    }
}
