package app.history

import com.cyridex.lib_base.presentation.BaseViewModel

/** What the history list asks its screen to do. */
sealed class HistoryAction : BaseViewModel.Action

/** The toolbar's free messages badge opens the free messages tutorial sheet. */
data object OpenFreeMessagesTutorialAction : HistoryAction()
