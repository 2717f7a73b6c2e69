package app.history

import com.cyridex.lib_base.presentation.BaseViewModel

/** What the history list asks its screen to do. */
sealed class HistoryAction : BaseViewModel.Action
