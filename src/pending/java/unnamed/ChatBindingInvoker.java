/*
 * Re-runs the AdBlock composable with the arguments captured at construction, as a two-argument
 * callback that receives a Composer and an Integer. Both switch branches make the same call, so
 * the variant value does not change the result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.cyridex.feature_chat.presentation.chat.ChatItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatBindingInvoker implements Function2 {

    public final int variant;
    public final ChatItem.ContextAdRequest state;
    public final ChatListState options;
    public final ChatInputState actions;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaultFlags;

    public ChatBindingInvoker(ChatItem.ContextAdRequest request, ChatListState listState, ChatInputState inputState, Function0 function0, int i, int i2, int n) {
        this.variant = n;
        this.state = request;
        this.options = listState;
        this.actions = inputState;
        this.onDismiss = function0;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The casts throw ClassCastException unless the caller passes a Composer and an
                // Integer; the Integer's value is only null-checked and never read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the captured changed value before passing it through
                // q8b.i0; defaultFlags goes to AdBlock unchanged.
                int i2 = q8b.i0(this.changed | 1);
                NativeAdUiKt.AdBlock(this.state, this.options, this.actions, this.onDismiss, composer, i2, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = q8b.i0(this.changed | 1);
                NativeAdUiKt.AdBlock(this.state, this.options, this.actions, this.onDismiss, composer2, i3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
