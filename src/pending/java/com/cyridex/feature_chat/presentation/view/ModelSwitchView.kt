/*
 * Hosts a model picker list with 1dp dividers between rows. On a row click it rebuilds the
 * adapter's list so only entries equal to the clicked one are marked selected, then reports that
 * entry's model through onModelSelected.
 */
package com.cyridex.feature_chat.presentation.view

import app.chat.adapter.GptModelAdapter
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.cyridex.feature_chat.databinding.ViewModelSwitchBinding
import com.cyridex.feature_chat.domain.models.GptModel
import com.google.android.material.divider.MaterialDividerItemDecoration
import app.prompts.list.PromptDiffCallback
import app.util.DensityUtils

internal class ModelSwitchView(
    context: Context,
) : FrameLayout(context) {

    private val binding = ViewModelSwitchBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * Set by the owner; while it is null, clicks still update the selection but report nothing.
     */
    var onModelSelected: ((GptModel) -> Unit)? = null

    init {
        with(binding.recyclerView) {
            addItemDecoration(
                MaterialDividerItemDecoration(
                    binding.root.context,
                    MaterialDividerItemDecoration.VERTICAL,
                ).apply {
                    dividerThickness = DensityUtils.dpToPx(1)
                    dividerColor = ContextCompat.getColor(binding.root.context, 2131034182)
                    // Leaves no divider under the final row, so dividers appear only between rows.
                    isLastItemDecorated = false
                },
            )

            adapter = GptModelAdapter(
                onClickListener = { item ->
                    (adapter as? GptModelAdapter)?.let { adapter ->
                        val currentList = adapter.currentList
                        // Entries are compared by equality, so the clicked one is set and all
                        // others cleared; for example, clicking the second of three rows gives
                        // false, true, false.
                        val updatedList = currentList.map { existingItem ->
                            if (existingItem == item) {
                                existingItem.copy(isSelected = true)
                            } else {
                                existingItem.copy(isSelected = false)
                            }
                        }

                        // The copies are handed to the adapter as a new list rather than changed
                        // in place.
                        adapter.submitList(updatedList)
                    }

                    onModelSelected?.invoke(item.gptModel)
                },
            )
        }
    }

    companion object {
        private val DIFF_CALLBACK = PromptDiffCallback(6)
    }
}
