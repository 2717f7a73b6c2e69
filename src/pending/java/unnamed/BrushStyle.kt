/*
 * Adapts a BrushValue to BrushSource; color is always the constant ev3.o.
 */
package unnamed

data class BrushStyle(val value: BrushValue, override val alpha: Float) : BrushSource {

    override val brush: mj1
        get() = value

    override val color: ev3
        get() = ev3.o
}
