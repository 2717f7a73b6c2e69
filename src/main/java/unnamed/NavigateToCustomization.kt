/*
 * A NavigationCommand holding one style id; equality compares that id.
 */
package unnamed

data class NavigateToCustomization(val styleId: String) : NavigationCommand
