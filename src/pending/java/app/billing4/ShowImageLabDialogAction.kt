/*
 * An action carrying a list of DropDownItem values. Equality compares the lists by value.
 */
package app.billing4

data class ShowImageLabDialogAction(
    val items: List<DropDownItem>,
) : DashboardDiscoveryAction()
