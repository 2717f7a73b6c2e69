/*
 * A loading state that holds the id of the text produced from a link.
 */
package app.dispatch3

import app.config.ConfigValueUtils

data class Loaded(val textId: String) : ConfigValueUtils()
