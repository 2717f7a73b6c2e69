/*
 * Turns a list of interaction types into chat buttons. Each button is colored once, when it is
 * created, according to the adapter's item type; its title, icon and icon padding are filled in
 * each time an item is bound. Clicks go through ChatButtonViewHolder, which looks up the tapped
 * item in currentList and passes it to onActionClick.
 */
package app.interaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.util.ContextColorResolver
import app.util.DensityUtils
import com.cyridex.feature_chat.databinding.ItemChatButtonBinding
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.feature_chat.presentation.interaction.MessageInteractionsAdapter

class ChatButtonAdapter(
    val itemType: MessageInteractionsAdapter.ItemType,
    val onActionClick: (InteractionType) -> Unit,
) : ListAdapter<InteractionType, ChatButtonViewHolder>(InteractionDiffCallback.ORDINAL) {
    /**
     * Holds the layout's icon padding, captured from the most recently inflated button. It is
     * restored on every non-report item because views are recycled between items.
     */
    private var defaultIconPadding = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChatButtonViewHolder {
        val binding = ItemChatButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        defaultIconPadding = binding.button.iconPadding

        binding.button.apply {
            when (itemType) {
                MessageInteractionsAdapter.ItemType.Default -> {
                    backgroundTintList = ContextColorResolver.resolve(binding.root.context, 2131034181)
                    setTextColor(ContextColorResolver.resolve(binding.root.context, 2131034188))
                }

                MessageInteractionsAdapter.ItemType.Error -> {
                    backgroundTintList = ContextColorResolver.resolve(binding.root.context, 2131034170)
                    setTextColor(ContextColorResolver.resolve(binding.root.context, 2131034174))
                }
            }
        }

        return ChatButtonViewHolder(this, binding)
    }

    override fun onBindViewHolder(
        holder: ChatButtonViewHolder,
        position: Int,
    ) {
        val item = getItem(position)

        holder.binding.button.apply {
            text = resources.getString(item.titleRes)
            setIconResource(item.iconRes)

            // REPORT gets zero icon padding. The else branch must reset the padding, otherwise a
            // recycled view that last showed REPORT would keep zero padding.
            if (item == InteractionType.REPORT) {
                iconPadding = DensityUtils.dpToPx(0)
            } else {
                iconPadding = defaultIconPadding
            }
        }
    }
}
