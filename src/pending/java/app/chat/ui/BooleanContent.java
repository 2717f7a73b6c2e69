/*
 * Function2 wrapper that renders ChatListKt.ScrollToBottomButton with the visible flag and content
 * callback captured at construction, casting its first argument to O.s_2 and passing it on.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanContent implements Function2 {
    public final boolean visible;
    public final Function0 content;

    public BooleanContent(boolean visible, Function0 content, int changed) {
        this.visible = visible;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        O.s_2 composer = (O.s_2) composerObj;
        ((Integer) changedObj).getClass();
        int changedBits = O.b_2.u(1);
        ChatListKt.ScrollToBottomButton(visible, content, composer, changedBits);
        return Unit.a;
    }
}
