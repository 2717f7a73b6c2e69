/*
 * Collects the compare fragment's view-model events and hands each one to a
 * ModelsCompareActionCollector bound to that fragment, suspending while the flow emits.
 */
package unnamed

import com.cyridex.feature_chat.presentation.compare.ModelsCompareActionCollector
import com.cyridex.feature_chat.presentation.compare.ModelsCompareBottomSheetFragment

class FragmentCompareCollector(val fragment: ModelsCompareBottomSheetFragment) {

    suspend fun run() {
        fragment.viewModel.events.collect(ModelsCompareActionCollector(fragment))
    }
}
