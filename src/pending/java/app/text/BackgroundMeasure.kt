/*
 * Decides during composition whether to start measuring text on a background Executor supplied
 * through a composition local. measureInBackground asks shouldMeasureInBackground, which checks
 * the API level, the text length and a processor check computed once and kept in debugOverride.
 * When both allow it, a task built from the style, layout direction, items, text, density and font
 * resolver is kept in the composer's remembered slot. That task is rebuilt only when one of those
 * inputs is reported changed, and it is then submitted to the executor.
 */
package app.text

import androidx.compose.runtime.Composer

import android.os.Build
import app.di2.ModifierChain
import app.di2.TextStyle
import cache.DefaultProviderFactory
import changelist.CompositionLocalKey
import changelist.SlotMarker
import font.FontResolver
import locals.LayoutNodeScope
import unit.DensityScope
import unit.LayoutDirection
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

object BackgroundMeasure {
    @JvmField
    val executorKey = CompositionLocalKey(DefaultProviderFactory(6))

    // Cached result of the processor count check; null until first computed.
    @JvmField
    var debugOverride: Boolean? = null

    @JvmStatic
    fun measureInBackground(
        text: ModifierChain,
        style: TextStyle,
        fontResolver: FontResolver,
        items: List<*>,
        composer: Composer,
        changed: Int,
    ) {
        // Without an executor in the composition, the empty replace group below is used instead.
        val executor = composer.consume(executorKey) as Executor?
        if (executor != null && shouldMeasureInBackground(text.text.length)) {
            composer.startReplaceGroup(-518708178)
            val layoutDir = composer.consume(LayoutNodeScope.localLayoutDirection) as LayoutDirection
            val density = composer.consume(LayoutNodeScope.localDensity) as DensityScope
            // Extracts the bits that describe the style argument. For example, changed=0 gives
            // 0x30=48, which is above 32, so composer.changed(style) is consulted. changed=0x30
            // gives 0, and that bit pattern instead forces invalid through the (changed and 0x30)
            // == 32 test.
            val styleBits = (changed and 0x70) xor 0x30
            try {
                val invalid = ((styleBits > 32 && composer.changed(style)) || (changed and 0x30) == 32) or
                    composer.changed(layoutDir.ordinal) or
                    composer.changedInstance(items) or
                    (if (((((changed and 0xe) xor 6) <= 4) || !composer.changed(text)) && (changed and 6) != 4) false else true) or
                    composer.changed(density) or
                    composer.changedInstance(fontResolver)
                var task = composer.rememberedValue()
                // A new task is built when any input changed or when nothing was remembered yet.
                // It is stored so that later compositions with the same inputs reuse it.
                if (invalid || task === SlotMarker.EMPTY) {
                    val created = BringIntoViewHandle(
                        style,
                        layoutDir,
                        items,
                        text,
                        density,
                        fontResolver
                    )
                    composer.updateRememberedValue(created)
                    task = created
                }
                // The task is submitted on every composition that takes this path, not only when
                // it was just created.
                executor.execute(task as Runnable)
            } catch (e: RejectedExecutionException) {
                // The executor refused the task; the text is measured later as usual.
            }
            composer.endReplaceGroup()
            return
        }
        // Both paths open and close a replace group, each with its own key, so the slot structure
        // differs per path and stays balanced.
        composer.startReplaceGroup(-517807721)
        composer.endReplaceGroup()
    }

    @JvmStatic
    fun shouldMeasureInBackground(length: Int): Boolean {
        // Background measuring is declined below API 28, or when the text is shorter than 8 or at
        // least 1000 characters. For example, length 7 or 1000 returns false before the processor
        // check runs.
        if (Build.VERSION.SDK_INT < 28) return false
        if (length < 8 || length >= 1000) return false
        if (debugOverride == null) {
            // Needs at least four available processors. The answer is computed on the first
            // qualifying call and reused by later ones.
            debugOverride = Runtime.getRuntime().availableProcessors() >= 4
        }
        val cached = debugOverride
        return cached == true
    }
}
