/*
 * Implements ScaleFactorElement with a scale factor that is always 1.0.
 */
package app.callbacks

import app.motion.ScaleFactorElement

class UnitScaleElement : ScaleFactorElement {

    override val scaleFactor: Float
        get() = 1.0f
}
