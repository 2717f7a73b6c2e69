package app.features

import app.mvi.base.ViewAction

/** What the recognition screen is told to do. */
sealed class ImageAction : ViewAction
