/*
 * A Runnable whose behaviour is fixed by kind, which each public constructor sets. Kind 0 measures
 * text and kind 1 runs a block and reports its outcome. The four untyped fields hold the
 * constructor arguments in order and are cast back in run. For measuring, the intrinsics of label
 * are computed with the style resolved against the layout direction, inside a nested mutable
 * snapshot that is then applied. That snapshot is disposed on both success and failure, all within
 * a trace section. For the other kind, the block is invoked and its success or failure is passed
 * to the H_2 object and to the completer.
 */
package app.text

import android.os.Trace
import androidx.lifecycle.H_2
import app.collections.EmptyListHolder
import app.di2.TextStyle
import app.di2.TextStyleResolver
import font.FontResolver
import future.FutureCompleter
import paragraph.TextIntrinsics
import snapshots.MutableSnapshot
import snapshots.Snapshot
import snapshots.Snapshots
import unit.DensityScope
import unit.LayoutDirection
import work.FocusCallback
import work.OperationFailure
import work.OperationSuccess

class MeasureTask private constructor(
    val kind: Int,
    val label: String,
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
) : Runnable {
    constructor(
        style: TextStyle,
        layoutDirection: LayoutDirection,
        label: String,
        density: DensityScope,
        fontResolver: FontResolver,
    ) : this(0, label, style, layoutDirection, density, fontResolver)

    constructor(
        callback: FocusCallback,
        label: String,
        block: Function0<*>,
        liveData: H_2,
        future: FutureCompleter,
    ) : this(1, label, callback, block, liveData, future)

    override fun run() {
        when (kind) {
            0 -> {
                val sentence = label
                val style = first as TextStyle
                val layoutDirection = second as LayoutDirection
                val density = third as DensityScope
                val fontResolver = fourth as FontResolver
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    // Requires the current snapshot to be mutable. A read-only current snapshot
                    // raises an error before any measuring happens.
                    val snapshot = (Snapshots.current() as? MutableSnapshot)?.takeNestedMutableSnapshot(null, null)
                        ?: error("Cannot create a mutable snapshot of an read-only snapshot")
                    // Measures inside a nested mutable snapshot, then applies and disposes it.
                    try {
                        val previous = snapshot.makeCurrent()
                        try {
                            val resolvedStyle = TextStyleResolver.resolveDefaults(style, layoutDirection)
                            TextIntrinsics(
                                sentence,
                                resolvedStyle,
                                EmptyListHolder.EMPTY,
                                EmptyListHolder.EMPTY,
                                fontResolver,
                                density,
                            ).compute()
                        } finally {
                            // Restoring in finally resets the thread's current snapshot even when
                            // measuring throws.
                            Snapshot.restoreCurrent(previous)
                        }
                    } catch (err: Throwable) {
                        // A failed measurement discards the snapshot without applying its changes,
                        // then rethrows.
                        snapshot.dispose()
                        throw err
                    }
                    try {
                        // Changes are applied only after measuring succeeded, and the apply result
                        // is passed through verify(). The snapshot is disposed whichever way that
                        // goes.
                        snapshot.applyChanges().verify()
                    } finally {
                        snapshot.dispose()
                    }
                } finally {
                    Trace.endSection()
                }
            }
            else -> {
                val callback = first as FocusCallback
                val preUpdate = second as Function0<Unit>
                val flags = third as H_2
                var activeOverride: OperationSuccess = FocusCallback.SUCCESS
                val layoutInfo = fourth as FutureCompleter

                // beginSection and endSection both depend on this one value, so a section is never
                // opened without being closed.
                val tracingEnabled = com.bumptech.glide.c_2.a0()
                try {
                    if (tracingEnabled) {
                        Trace.beginSection(com.bumptech.glide.c_2.S0(label))
                    }
                    try {
                        preUpdate.invoke()
                        flags.i(activeOverride)
                        layoutInfo.complete(activeOverride)
                    } catch (err: Throwable) {
                        flags.i(
                            OperationFailure(err)
                        )
                        layoutInfo.fail(err)
                    }
                } finally {
                    if (tracingEnabled) {
                        Trace.endSection()
                    }
                }
            }
        }
    }
}
