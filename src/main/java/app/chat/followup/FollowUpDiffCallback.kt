/*
 * Lets the follow-up list diff plain question strings, treating two entries as one item only when
 * their text is equal.
 */
package app.chat.followup

import androidx.recyclerview.widget.DiffUtil

object FollowUpDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
