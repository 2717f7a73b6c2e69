/*
 * Implements one two-argument function whose behaviour is fixed by the integer mode given at
 * construction, so a single class can serve many call sites. Modes 0–2 read an indexed entry from
 * a Source, 3–18 compare the arguments or their Holder values, 19 and 20 emit composable content,
 * 21–28 read or save state values, and every other mode filters and then maps a list. Each branch
 * casts its arguments to the types that mode expects, so mismatched arguments throw
 * ClassCastException.
 */
package unnamed

import androidx.compose.runtime.Composer

import android.os.CancellationSignal
import androidx.credentials.playservices.controllers.ResponseUtils
import com.cyridex.feature_report_dialog.presentation.ReportDialogScreensKt

/** Two-argument function whose behaviour is selected by [mode]. */
class DispatchFunction23(
    @JvmField val mode: Int,
    marker: Byte,
) : Function2<Any?, Any?, Any?> {

    // The argument is ignored; this constructor always selects mode 20.
    constructor(mode: Int) : this(20, 0)

    /**
     * Equality modes return a Boolean, composable modes return Unit, and the rest return whatever
     * the called helper produces.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (mode) {
            0 -> return (o as Source).valueAt(o1 as Int)
            1 -> return (o as Source).keyAt(o1 as Int)
            2 -> return (o as Source).typeAt(o1 as Int)
            // Modes 3, 4, 9 and 10 share this shape: the first argument is compared with the value
            // wrapped in the second.
            3 -> return (o == (o1 as Holder).value)
            4 -> return (o == (o1 as Holder).value)
            5 -> return (o == o1)
            6 -> return (o == o1)
            7 -> return (o == o1)
            8 -> return (o == o1)
            9 -> return (o == (o1 as Holder).value)
            10 -> return (o == (o1 as Holder).value)
            11 -> return ((o as Holder).value == (o1 as Holder).value)
            12 -> return ((o as Holder).value == (o1 as Holder).value)
            13 -> return ((o as Holder).value == o1)
            14 -> return ((o as Holder).value == o1)
            15 -> return ((o as Holder).value == (o1 as Holder).value)
            16 -> return ((o as Holder).value == (o1 as Holder).value)
            17 -> return ((o as Holder).value == o1)
            18 -> return ((o as Holder).value == o1)
            19 -> {
                (o as Composer)
                val composer = o as Composer
                // o1 carries the changed flags: for o1 = 3 this passes 1 and true, and for o1 = 2
                // it passes 0 and false.
                if (composer.skipping(o1 as Int and 1, o1 and 3 != 2)) {
                    TextComposable.Text(
                        StringResources.stringResource(composer, 2131952140),
                        null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    // Skipping to the group end keeps the composer's group structure consistent
                    // when no text is emitted.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                (o as Composer)
                // o1 is ignored here, and the changed flags are always derived from 1.
                ReportDialogScreensKt.ReportNoteSection(o, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            21 -> return (o1 as ReclamationType).captionRes
            22 -> return ResponseUtils.Companion.`$r8$lambda$4xDG5tuFzF9vPvJ3Fz0XD1ZPNoc`(
                o as CancellationSignal,
                o1 as () -> Unit
            )
            // Returns a two-element list with the item's value first and the saved kind second.
            23 -> return CollectionUtils.listOf(*arrayOf<Any?>((o1 as StateItem).value, ConverterRegistry.save(
                StateKind.of(o1.kind), ConverterSource.kindConverter, o as ConverterScope
            )))
            24 -> return (o1 as StateKind).value
            25 -> return (o1 as LineHeight).value
            // The order is the reverse of mode 23: the saved part comes first, then the detail.
            26 -> return CollectionUtils.listOf(*arrayOf<Any?>(ConverterRegistry.save(
                LocaleList2.Part.of((o1 as LocaleList2).part),
                ConverterSource.partConverter,
                o as ConverterScope
            ), o1.detail))
            27 -> return (o1 as LocaleList2.Part).value
            28 -> return (o1 as DefaultStore).current.get()
            else -> {
                (o as Input2)
                val list = o1 as List<*>
                // The filtered list is mapped, while ListMapper still receives the unfiltered
                // list.
                val list1 = Lists.filtered(DefaultConfig.DEFAULT_STYLE, list, true)
                return Lists.mapWith(o, list1, ListMapper(list, 1))
            }
        }
    }
}
