/*
 * Handles clicks on prompt list rows, as PromptViewHolder wires them: type 0 is a tap on the row
 * itself and any other type is a tap on the row's favorite button. The item is looked up from the
 * holder's position at click time, and haptic feedback runs before the matching adapter callback.
 */
package app.prompts.list

import android.view.View
import app.feature.items.PremiumBannerItem
import app.feature.items.PromptItem

class PromptClickListener(
    val adapter: PromptsAdapter,
    val holder: PromptViewHolder,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (this.type) {
            0 -> {
                when (val item = PromptsAdapter.findItem(adapter, holder)) {
                    is PromptItem -> {
                        adapter.hapticHelper.performFeedback(v)
                        adapter.onPromptClicked.invoke(item)
                    }

                    is PremiumBannerItem -> {
                        adapter.hapticHelper.performFeedback(v)
                        adapter.onBannerClicked.invoke()
                    }

                    // With no valid position there is no feedback and no callback.
                    null -> {}
                }
            }

            else -> {
                val item = PromptsAdapter.findItem(adapter, holder)
                if (item is PromptItem) {
                    adapter.hapticHelper.performFeedback(v)
                    adapter.onFavoriteClicked.invoke(item)
                }
            }
        }
    }
}
