/*
 * Diff rules for UploadImageActionItem lists: two items count as the same when the whole data
 * classes are equal, and their contents match when their prompts share an id.
 */
package app.upload.image

import app.cache2.AdapterConfig

object UploadImageDiffCallback : AdapterConfig() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as UploadImageActionItem) == (newItem as UploadImageActionItem)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as UploadImageActionItem).prompt.id == (newItem as UploadImageActionItem).prompt.id
    }
}
