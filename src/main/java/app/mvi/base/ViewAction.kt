package app.mvi.base

/**
 * A one-off event a BaseViewModel sends to its screen (navigation, toasts).
 */
interface ViewAction
