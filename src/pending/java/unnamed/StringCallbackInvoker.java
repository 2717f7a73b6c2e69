/*
 * Function0 that passes a ChatMessageItem's text to a string callback when invoked.
 */
package unnamed;

public final class StringCallbackInvoker implements kotlin.jvm.functions.Function0 {
    public final ChatMessageItem holder;
    public final kotlin.jvm.functions.Function1 callback;

    public StringCallbackInvoker(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback, ChatMessageItem chatMessageItem) {
        this.callback = callback;
        this.holder = chatMessageItem;
    }

    public final Object invoke() {
        String str;
        // Reads text at each invoke, so later changes to the item are seen rather than a value
        // captured at construction.
        str = this.holder.text;
        this.callback.invoke(str);
        return kotlin.Unit.INSTANCE;
    }
}
