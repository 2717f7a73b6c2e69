/*
 * Builds each row in code as a vertical LinearLayout holding two TextViews, so no layout file is
 * inflated; binding copies the item's two texts into them.
 */
package items

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows each item as a title over its subtitle.
 */
class ItemAdapter(private val items: List<Item>) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    class ViewHolder(view: LinearLayout) : RecyclerView.ViewHolder(view) {
        /**
         * The views are added in creation order, so the title sits above the subtitle.
         */
        val title = TextView(view.context).also(view::addView)
        val subtitle = TextView(view.context).also(view::addView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            // Each row is full width, and its height wraps the two lines.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        },
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = items[position].title
        holder.subtitle.text = items[position].subtitle
    }

    override fun getItemCount() = items.size
}
