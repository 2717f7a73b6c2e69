/*
 * Forwards each RecyclerView scroll event to the chat fragment, which updates its last item under
 * the bottom and then checks its first visible item; the scroll deltas are ignored.
 */
package app.chat.ui

import androidx.recyclerview.widget.RecyclerView
import app.tasks.ScrollListener
import com.cyridex.feature_chat.presentation.chat.ChatFragment

public class ChatScrollListener(val chatFragment: ChatFragment) : ScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        chatFragment.updateLastItemUnderBottom()
        chatFragment.checkFirstVisibleItem()
    }
}
