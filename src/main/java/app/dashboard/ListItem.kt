package app.dashboard

/**
 * One row of the dashboard list; itemId tells rows apart when the list is diffed.
 */
sealed class ListItem(val itemId: String)
