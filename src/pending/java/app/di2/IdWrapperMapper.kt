/*
 * Maps a value to a Color2, where false gives an unset color and any other value must be an Int
 * converted through Brush.
 */
package app.di2

import app.graphics.Brush
import app.graphics.Color2
import kotlin.jvm.functions.Function1

object IdWrapperMapper : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (p1 == false) {
            return Color2(Color2.UNSET)
        } else {
            return Color2(Brush.toColorValue(p1 as Int))
        }
    }
}
