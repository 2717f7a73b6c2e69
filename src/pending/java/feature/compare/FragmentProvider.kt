package feature.compare

import com.cyridex.feature_chat.presentation.compare.ModelsCompareBottomSheetFragment
import com.bumptech.glide.getDestinationScope
import com.cyridex.lib_config.ConfigManager

// Kind 0 resolves the config manager from the fragment's scope; any other kind yields the fragment itself
class FragmentProvider(val fragment: ModelsCompareBottomSheetFragment, val kind: Int) : () -> Any? {
    /**
     * Kind 0 yields a ConfigManager from the fragment's destination scope; every other kind yields
     * the fragment.
     */
    override fun invoke(): Any? {
        return if (kind == 0) {
            val scope = fragment.getDestinationScope()
            scope.get(
                null,
                null,
                ConfigManager::class,
            )
        } else {
            fragment
        }
    }
}
