/*
 * Function reference bound to a ChatViewModel for onSpannedTextFail. Invoking it with an Exception
 * logs a spanned_text_error event on the view model's analytics, with the exception message as the
 * reason.
 */
package unnamed;

import com.cyridex.feature_chat.presentation.chat.ChatViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpannedTextFailHandler extends BoundFunctionReference implements Function1
{
    public SpannedTextFailHandler(final Object o) {
        super(1, o, ChatViewModel.class, "onSpannedTextFail", "onSpannedTextFail(Ljava/lang/Exception;)V", 0);
    }

    @Override
    public final Object invoke(final Object o) {
        final Throwable ex = (Exception)o;
        ex.getClass();
        final ChatViewModel chatViewModel = (ChatViewModel)this.receiver;
        chatViewModel.getClass();
        final ChatAnalytics analytics = chatViewModel.analytics;
        String message;
        // A null message is replaced with an empty string, so the reason Pair always holds a
        // string.
        if ((message = ex.getMessage()) == null) {
            message = "";
        }
        analytics.getClass();
        analytics.logEvent("spanned_text_error", new Pair[] { new Pair<Object, Object>("reason", message) });
        return Unit.INSTANCE;
    }
}
