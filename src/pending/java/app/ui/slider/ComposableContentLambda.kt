/*
 * Wraps a call to AnnotatorFactory.Slider as a function object taking a composer and an Int, so
 * the slider can be invoked again with the state, dismiss callback, modifier and colors captured
 * at construction. The incoming flags argument is not used. Instead, the stored changed value with
 * its lowest bit set, and changed1, are each passed through b_2.u.
 */
package app.ui.slider

import O.b_2
import O.s_2
import a0.m_2
import app.components.AnnotatorFactory
import app.model.SliderValue

internal class ComposableContentLambda(
    private val state: SliderValue,
    private val onDismiss: () -> Unit,
    private val modifier: m_2,
    private val colors: SliderColors,
    private val changed: Int,
    private val changed1: Int,
    private val kind: Int,
) : (s_2, Int) -> Unit {
    override fun invoke(composer: s_2, flags: Int) {
        when (kind) {
            0 -> {
                AnnotatorFactory.Slider(
                    state,
                    onDismiss,
                    modifier,
                    colors,
                    composer,
                    b_2.u(changed or 1),
                    b_2.u(changed1),
                )
            }
            else -> {
                AnnotatorFactory.Slider(
                    state,
                    onDismiss,
                    modifier,
                    colors,
                    composer,
                    b_2.u(changed or 1),
                    b_2.u(changed1),
                )
            }
        }
    }
}
