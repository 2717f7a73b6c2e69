/*
 * Abstract spacing base with fixed leading and trailing amounts and a mutable flags value;
 * subclasses must implement applyTo, and resolve returns null unless overridden. The companion
 * builds SpacingSpec values, the end one starting from the sum of both amounts.
 */
package app.core2

import changelist.Context2
import changelist.Resolution
import changelist.Style
import document.Document2
import events.Callback
import layout.SpacingSpec

abstract class BaseSpacing {
    val leading: Int
    val trailing: Int
    var flags: Int

    // Bit 1 and bit 2 of defaults reset leading and trailing to 0
    constructor(leading: Int, trailing: Int, defaults: Int) : this(
        if ((defaults and 1) != 0) 0 else leading,
        if ((defaults and 2) != 0) 0 else trailing,
        0,
        0.toByte()
    )

    /**
     * Stores values unchanged; the three-argument form always passes flags 0, so (4, 6, 2) gives
     * leading 4, trailing 0, flags 0.
     */
    constructor(leading: Int, trailing: Int, flags: Int, marker: Byte) {
        this.flags = flags
        this.leading = leading
        this.trailing = trailing
    }

    open fun resolve(document: Document2): Resolution? = null
    abstract fun applyTo(document: Document2, style: Style, context: Context2, callback: Callback, options: NavOptionsBuilder)

    // Flags 0 prints the simple class name, anything else the default form
    open override fun toString(): String = if (flags == 0) {
        this::class.simpleName ?: ""
    } else {
        super.toString()
    }

    companion object {
        fun makeStartSpec(): SpacingSpec {
            return SpacingSpec(0, 1, 1, 0.toByte())
        }

        fun makeEndSpec(j: BaseSpacing): SpacingSpec {
            // Leading 3 and trailing 5 give SpacingSpec(8, 1, 1, 0).
            var i = j.leading + j.trailing
            return SpacingSpec(i, 1, 1, 0.toByte())
        }
    }
}
