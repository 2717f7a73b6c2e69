/*
 * Keeps the inflated follow-up item binding so the adapter can reach its button and divider.
 */
package app.chat.followup

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemFollowUpQuestionBinding

class FollowUpViewHolder(
    val binding: ItemFollowUpQuestionBinding,
) : RecyclerView.ViewHolder(binding.root)
