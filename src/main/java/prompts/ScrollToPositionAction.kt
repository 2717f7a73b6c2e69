package prompts

import com.cyridex.lib_base.presentation.BaseViewModel

/** The tasks tab's category strip brings the category at [position] into view. */
data class ScrollToPositionAction(val position: Int) : BaseViewModel.Action
