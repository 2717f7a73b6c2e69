/*
 * Adds a dot to a TextView's text every 500 ms and restores the original text after three dots,
 * looping until the calling coroutine is cancelled. All text writes switch to the main dispatcher.
 */
package com.cyridex.feature_chat.presentation

import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Example with "Typing": "Typing.", "Typing..", "Typing...", then "Typing" again, one step every
 * half second.
 */
suspend fun animationJob(view: TextView) {
   lateinit var animatedText: CharSequence
    var currentStage = 0
    // This snapshot is the text that is restored after each cycle of three dots.
    animatedText = view.text
    while (true) {
        delay(500)
        if (currentStage == 3) {
            withContext(Dispatchers.Main) {
                    view.text = animatedText
            }
            currentStage = 0
        } else {
            withContext(Dispatchers.Main) {
                view.text = view.text.toString() + "."
            }
            currentStage++
        }
    }
}
