package translation.language

import androidx.recyclerview.widget.RecyclerView
import app.theme.ClickHandler
import com.cyridex.feature_translator.databinding.ItemTranslationLanguageBinding

class LanguageViewHolder(
    adapter: LanguageListAdapter,
    val binding: ItemTranslationLanguageBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The handler gets the adapter and this holder, so the click resolves the row from the
     * holder's current position.
     */
    init {
        binding.button.setOnClickListener(
            ClickHandler(1, adapter, this)
        )
    }

}
