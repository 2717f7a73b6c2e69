/*
 * UI state of the detailed-image screen: a nullable image URL.
 */
package app.detailedimage

import app.state.UiState

data class DetailedImageState(
    val imageUrl: String?
) : UiState
