/*
 * Sealed base for types that build an Android RenderEffect, with a nullable slot to hold one.
 */
package unnamed

import android.graphics.RenderEffect

sealed class RenderEffectHolder {
    var renderEffect: RenderEffect? = null

    abstract fun createRenderEffect(): RenderEffect
}
