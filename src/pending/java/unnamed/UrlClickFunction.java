/*
 * Function reference bound to a ChatViewModel that stands in for its onUrlClicked(String) method.
 * invoke logs the url through Timber, sends a track call to the view model's analytics and returns
 * false.
 */
package unnamed;

import timber.log.Timber;
import com.cyridex.feature_chat.presentation.chat.ChatViewModel;

import kotlin.jvm.functions.Function1;

public final class UrlClickFunction extends FunctionReference implements Function1 {
    public UrlClickFunction(Object obj) {
        super(1, obj, ChatViewModel.class, "onUrlClicked", "onUrlClicked(Ljava/lang/String;)Z", 0);
    }

    @Override  // kotlin/jvm/functions/Function1
    public final Object invoke(Object arg) {
        String url = (String)arg;
        // A null url fails here with a NullPointerException before anything is logged.
        url.getClass();
        ChatViewModel viewModel = (ChatViewModel)this.receiver;
        viewModel.getClass();
        Timber.d("Open url: ".concat(url));
        viewModel.analytics.track("");
        // The result is false whatever url is passed.
        return Boolean.FALSE;
    }
}
