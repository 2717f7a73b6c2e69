package app.mvi.base

/**
 * What a BaseViewModel's screen shows; each screen's state implements it.
 */
interface ViewState
