/*
 * An item-menu action that carries the picked Choice, such as rename or delete.
 */
package app.history

data class ChoiceAction(val choice: Choice) : HistoryItemMenuAction()
