package app.features

import com.google.mlkit.vision.text.Text

/** The recognised text, to hand back to the screen that asked for it. */
data class ShowResultAction(val result: Text?) : ImageAction()
