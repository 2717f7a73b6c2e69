/*
 * Extends l_2 so that its method a passes super.a a sink built by q_2, with a WaveformCollector
 * for waveformListener wrapped in B_2, instead of the audioSink it was given; every other argument
 * is forwarded unchanged.
 */
package app.speech

import android.content.Context
import android.os.Handler
import app.audio.WaveformCollector
import app.callbacks.CallbackAdapter
import java.util.ArrayList
import k2.l_2
import k2.x_2
import m2.B_2
import m2.q_2
import m2.w_2

class WaveformRenderersFactory(
    context: Context,
    val waveformListener: CallbackAdapter,
) : l_2(context) {

    override fun a(
        context: Context,
        audioSink: w_2,
        eventHandler: Handler,
        eventListener: x_2,
        out: ArrayList<Any?>,
    ) {
        // The given sink is replaced by one that also feeds the waveform listener
        val sinkBuilder = q_2(context)
        sinkBuilder.c = yk.j(arrayOf(B_2(WaveformCollector(waveformListener))))
        val sinkWithProcessor = sinkBuilder.a()

        super.a(
            context,
            sinkWithProcessor,
            eventHandler,
            eventListener,
            out
        )
    }
}
