/*
 * The two texts of one ItemAdapter row: title and subtitle.
 */
package items

data class Item(val title: String, val subtitle: String)
