/*
 * Function reference to CreativeLabDetailViewModel.onReportSubmitted that reads the current detail
 * state and saves the report on the view model's IO dispatcher.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReportSubmittedAdapter(receiver: Any?) :
    nb8(
        2,
        receiver,
        CreativeLabDetailViewModel::class.java,
        "onReportSubmitted",
        "onReportSubmitted(Ljava/lang/String;Ljava/lang/String;)V",
        0,
    ),
    Function2<String, String, Unit> {

    override fun invoke(itemID: String, reason: String) {
        val viewModel = receiver as CreativeLabDetailViewModel
        val state = viewModel.stateFlow().value as CreativeLabDetailViewModel.CreativeLabDetailViewState
        // True only if at most one item is loaded and the current item is the reported one; a null
        // current item gives false.
        val isSingleItem = state.loadedItems.size <= 1 && state.currentItem?.id == itemID
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.persistReportAndNotify(itemID, reason, isSingleItem)
        }
    }
}
