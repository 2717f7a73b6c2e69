/*
 * Keeps the banner's load start and finish times and its info flag, and derives a formatted load
 * duration and whether the info should be shown. Both derived values are recomputed on every copy.
 */
package app.html.webview

import app.mvi.base.ViewState
import kotlin.time.Duration.Companion.milliseconds

public data class HtmlWebViewState(
  /**
   * For statistic: track the time spent to load and render the banner.
   */
  public val loadingStartTime: Long,
  public val loadingFinishedTime: Long,
  public val bannerInfoRequired: Boolean,
  public val bannerId: String,
) : ViewState {
  /**
   * For example, start 1000 and finish 62500 give 61500 ms, which formats as "01:01.500".
   */
  public val loadingDuration: String = with(loadingFinishedTime -
      loadingStartTime) {
      this.milliseconds.toComponents {
          minutes,
            seconds, nanoseconds,
          ->
          "%02d:%02d.%03d".format(minutes, seconds, nanoseconds / 1_000_000)
      }
  }

  /**
   * With the initial zero times the difference is 0, so the info stays hidden.
   */
  public val bannerInfoShown: Boolean =
      bannerInfoRequired &&
      loadingFinishedTime - loadingStartTime > 0
}
