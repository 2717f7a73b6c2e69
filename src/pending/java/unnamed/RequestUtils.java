/*
 * Helpers over ChatViewModel.RequestState: one tests six of its fields through
 * Conditions.isSatisfied, and the other copies a state with a new uri. Both throw
 * NullPointerException through getClass on null arguments.
 */
package unnamed;

import android.net.Uri;

public abstract class RequestUtils {

    public static final boolean isDefaultConfig(ChatViewModel.RequestState state) {
        state.getClass();
        return Conditions.isSatisfied(state.uri, state.content, state.attachment, state.source, state.prompt, state.mode);
    }

    public static final ChatViewModel.RequestState withUri(ChatViewModel.RequestState state, Uri uri) {
        state.getClass();
        uri.getClass();
        return ChatViewModel.RequestState.copy(state, uri, null, null, null, null, false, false, null, false, 4087);
    }
}
