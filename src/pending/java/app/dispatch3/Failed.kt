/*
 * A loading state that keeps the YouTube link exception that caused it.
 */
package app.dispatch3

import app.config.ConfigValueUtils
import app.youtube.errors.YoutubeLinkException

data class Failed(
  val error: YoutubeLinkException,
) : ConfigValueUtils()
