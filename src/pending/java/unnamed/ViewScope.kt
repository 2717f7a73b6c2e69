/*
 * View session for one view and presenter, with coroutine work handed to the given host.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

class ViewScope(
    override val view: View,
    val presenter: SessionPresenter,
    scope: CoroutineHost,
) : ViewSession, CoroutineHost by scope {
    /**
     * Shared by every awaitSelection call on this instance, so the exclusive block can see a
     * session already in progress.
     */
    private val pending = AtomicReference<Any?>(null)

    /**
     * Declared to return Nothing, so the call only ends by throwing, for example through
     * cancellation.
     */
    override suspend fun awaitSelection(
        bookmarks: SelectionRequest,
    ): Nothing {
        runScoped(
            ExclusiveSessionBlock(
                SessionStarter(bookmarks, this),
                pending,
                SessionBody(this, null),
                null,
            ),
        )
    }
}
