/*
 * Animates a "typing" effect on a TextView by appending a dot every 300 ms and resetting to the
 * starting text after three dots. It runs while the adapter's lifecycle is at least CREATED, and
 * the loop ends only when that coroutine is cancelled.
 */
package com.cyridex.feature_chat.presentation.chat

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class AnimationJobBlock(
    private val chatAdapter: ChatAdapter,
    private val view: TextView,
) {
    suspend operator fun invoke() {
        chatAdapter.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Исходный текст, к которому анимация возвращается после трёх точек
            val startText=  view.text
            var dotCount = 0
            delay(300)  // Задержка перед началом анимации
            while (true) {
                // For example, "A" becomes "A.", then "A..", then "A...", then "A" again; dotCount
                // decides when to reset, not the text length.
                if (dotCount == 3) {
                    withContext(Dispatchers.Main) {
                        view.text = startText
                    }
                    dotCount = 0
                } else {
                    withContext(Dispatchers.Main) {
                        view.text = view.text.toString() + "."
                    }
                    dotCount++
                }
                delay(300)  // Задержка между каждым изменением
            }
        }
    }
}
