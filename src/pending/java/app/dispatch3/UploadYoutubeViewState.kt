/*
 * Derives the upload screen's title, icon, subtitle and input flag from the loading state. Each
 * derived value is computed once at construction, so changes must go through copy.
 */
package app.dispatch3

import app.config.ConfigValueUtils
import app.mvi.base.ViewState

internal data class UploadYoutubeViewState(
  val loadingState: ConfigValueUtils = InitialState,
  val link: String? = null,
  val screenActive: Boolean = false,
) : ViewState {
  val titleRes: Int =
    if (loadingState is Failed) 2131099720 else 2131099750

  val iconRes: Int =
    when (loadingState) {
      InitialState -> 2131231459
      else -> 2131231381
    }

  val subtitleRes: Int? =
    if (loadingState is InProgressState) null else 2132017249

  /**
   * Input is enabled in any loading state other than InitialState and InProgressState.
   */
  val inputEnabled: Boolean = loadingState !in listOf(InitialState, InProgressState)

  val isSuccess: Boolean = loadingState == InProgressState
}
