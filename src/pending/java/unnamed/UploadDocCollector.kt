package unnamed

import com.cyridex.feature_doc_master.presentation.UploadDocActionCollector
import com.cyridex.feature_doc_master.presentation.UploadDocBottomSheetFragment

// Collects the sheet's actions for as long as the calling coroutine runs.
suspend fun collectUploadDocActions(fragment: UploadDocBottomSheetFragment) {
    // Each call builds its own collector bound to the given fragment.
    fragment.viewModel.actions.collect(UploadDocActionCollector(fragment))
}
