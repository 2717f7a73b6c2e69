package app.tasks

import androidx.recyclerview.widget.DiffUtil

/**
 * The lists' diff rules, written as DiffUtil callbacks.
 */
abstract class DiffItemCallback<T : Any> : DiffUtil.ItemCallback<T>()
