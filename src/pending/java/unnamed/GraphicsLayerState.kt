/*
 * Keeps mutable layer transform and appearance properties with their defaults (scale and alpha 1,
 * camera distance 8, the rest zero, null, false or a default constant) and records changes in the
 * dirtyFlags bitmask. Each setter compares the new value with the stored one and, only when they
 * differ, ORs a bit of its own into dirtyFlags and stores the value, so repeated equal writes
 * leave both untouched. Bits accumulate across calls, and within this class only reset() clears
 * them. Density and font scale are not stored here but read through densityProvider.
 */
package unnamed

class GraphicsLayerState : LayerScope {

    @JvmField
    var scaleX = 1.0f

    @JvmField
    var scaleY = 1.0f

    @JvmField
    var alpha = 1.0f

    @JvmField
    var translationX = 0.0f

    @JvmField
    var translationY = 0.0f

    @JvmField
    var shadowElevation = 0.0f

    @JvmField
    var rotationX = 0.0f

    @JvmField
    var rotationY = 0.0f

    @JvmField
    var rotationZ = 0.0f

    @JvmField
    var cameraDistance = 8.0f

    @JvmField
    var transformOrigin = LayerScopeDefaults.DEFAULT_COLOR

    @JvmField
    var size = LayerScopeDefaults.DEFAULT_COLOR

    @JvmField
    var compositingStrategy = CompositingStrategies.DEFAULT

    @JvmField
    var renderEffect: RequestFactory3 = RequestFactoryDefaults.DEFAULT

    @JvmField
    var backgroundColor = gwi.c

    @JvmField
    var shadow: ShadowEffect? = null

    @JvmField
    var clip = false

    @JvmField
    var blendMode = 0

    @JvmField
    var outline: RenderEffectHolder? = null

    @JvmField
    var pivot = PivotValues.DEFAULT

    @JvmField
    var densityProvider: u06 = Coroutines.defaultDensity()

    @JvmField
    var layoutDirection: LayoutDirectionKind = LayoutDirectionKind.Ltr

    @JvmField
    var paint: LayerPaint? = null

    /**
     * Setters only ever add bits, one power of two per property, so several changes combine:
     * setScaleX then setAlpha from the defaults leaves 1 or 4 = 5.
     */
    @JvmField
    var dirtyFlags = 0

    /**
     * Read from densityProvider on every access, so swapping the provider changes density and font
     * scale without setting any dirty bit.
     */
    override val density: Float
        get() = densityProvider.density

    override val fontScale: Float
        get() = densityProvider.fontScale

    /**
     * Camera distance, outline, shadow, compositing strategy and blend mode have no setter here,
     * so reset handles them inline with the same compare, flag and assign steps. The closing
     * dirtyFlags = 0 then drops every bit set along the way, so a freshly reset state reports no
     * changes, while densityProvider and layoutDirection keep their current values.
     */
    fun reset() {
        setScaleX(1.0f)
        setScaleY(1.0f)
        setAlpha(1.0f)
        setTranslationX(0.0f)
        setTranslationY(0.0f)
        setRotationZ(0.0f)
        // Transform origin and size both default to this same constant.
        val defaultColor = LayerScopeDefaults.DEFAULT_COLOR
        setTransformOrigin(defaultColor)
        setSize(defaultColor)
        setShadowElevation(0.0f)
        setRotationX(0.0f)
        setRotationY(0.0f)
        if (cameraDistance != 8.0f) {
            dirtyFlags = dirtyFlags or 2048
            cameraDistance = 8.0f
        }
        setBackgroundColor(gwi.c)
        setRenderEffect(RequestFactoryDefaults.DEFAULT)
        setClip(false)
        if (outline != null) {
            dirtyFlags = dirtyFlags or 131072
            outline = null
        }
        if (shadow != null) {
            dirtyFlags = dirtyFlags or 262144
            shadow = null
        }
        val defaultStrategy = CompositingStrategies.DEFAULT
        if (compositingStrategy != defaultStrategy) {
            dirtyFlags = dirtyFlags or 524288
            compositingStrategy = defaultStrategy
        }
        if (blendMode != 0) {
            dirtyFlags = dirtyFlags or 32768
            blendMode = 0
        }
        pivot = PivotValues.DEFAULT
        dirtyFlags = 0
        paint = null
    }

    /**
     * Float != follows IEEE rules: writing 0.5f twice flags bit 4 only once, -0.0f counts as equal
     * to a stored 0.0f and is ignored, and NaN never equals itself, so it flags on every call.
     */
    fun setAlpha(alpha: Float) {
        if (this.alpha != alpha) {
            dirtyFlags = dirtyFlags or 4
            this.alpha = alpha
        }
    }

    /**
     * Sameness here is decided by PackedColor.packedEquals, not by ==.
     */
    fun setTransformOrigin(transformOrigin: Long) {
        if (!PackedColor.packedEquals(this.transformOrigin, transformOrigin)) {
            dirtyFlags = dirtyFlags or 64
            this.transformOrigin = transformOrigin
        }
    }

    fun setClip(clip: Boolean) {
        if (this.clip != clip) {
            dirtyFlags = dirtyFlags or 16384
            this.clip = clip
        }
    }

    fun setShadowElevation(shadowElevation: Float) {
        if (this.shadowElevation != shadowElevation) {
            dirtyFlags = dirtyFlags or 256
            this.shadowElevation = shadowElevation
        }
    }

    fun setRotationX(rotationX: Float) {
        if (this.rotationX != rotationX) {
            dirtyFlags = dirtyFlags or 512
            this.rotationX = rotationX
        }
    }

    fun setRotationY(rotationY: Float) {
        if (this.rotationY != rotationY) {
            dirtyFlags = dirtyFlags or 1024
            this.rotationY = rotationY
        }
    }

    fun setScaleX(scaleX: Float) {
        if (this.scaleX != scaleX) {
            dirtyFlags = dirtyFlags or 1
            this.scaleX = scaleX
        }
    }

    fun setScaleY(scaleY: Float) {
        if (this.scaleY != scaleY) {
            dirtyFlags = dirtyFlags or 2
            this.scaleY = scaleY
        }
    }

    fun setRotationZ(rotationZ: Float) {
        if (this.rotationZ != rotationZ) {
            dirtyFlags = dirtyFlags or 32
            this.rotationZ = rotationZ
        }
    }

    /**
     * != calls equals, so an equal but distinct effect object neither sets bit 8192 nor replaces
     * the stored one.
     */
    fun setRenderEffect(renderEffect: RequestFactory3) {
        if (this.renderEffect != renderEffect) {
            dirtyFlags = dirtyFlags or 8192
            this.renderEffect = renderEffect
        }
    }

    fun setSize(size: Long) {
        if (!PackedColor.packedEquals(this.size, size)) {
            dirtyFlags = dirtyFlags or 128
            this.size = size
        }
    }

    fun setBackgroundColor(backgroundColor: Long) {
        if (!gwi.b(this.backgroundColor, backgroundColor)) {
            dirtyFlags = dirtyFlags or 4096
            this.backgroundColor = backgroundColor
        }
    }

    fun setTranslationX(translationX: Float) {
        if (this.translationX != translationX) {
            dirtyFlags = dirtyFlags or 8
            this.translationX = translationX
        }
    }

    fun setTranslationY(translationY: Float) {
        if (this.translationY != translationY) {
            dirtyFlags = dirtyFlags or 16
            this.translationY = translationY
        }
    }
}
