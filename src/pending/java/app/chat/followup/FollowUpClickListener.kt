package app.chat.followup

import android.view.View
import com.google.android.material.button.MaterialButton

/**
 * The lock lives on the adapter, so one tap blocks every follow-up row for 500 ms.
 */
class FollowUpClickListener(
    private val adapter: FollowUpAdapter,
    private val question: String,
    private val position: Int,
    private val button: MaterialButton,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Further taps are ignored until the lock is released after a short delay
        if (adapter.clickLocked) return
        // The lock is set before the callback runs, so a tap during it is already ignored.
        adapter.clickLocked = true

        adapter.onItemClicked(question, position)

        button.postDelayed({ adapter.clickLocked = false }, 500)
    }
}
