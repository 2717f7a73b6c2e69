/*
 * Resolves a CachedStyle of four colors for the current composition. A default style is created
 * once per StyleHolder taken from AppColors and is then reused. resolveStyle and copyStyle read
 * the local content color and then adjust or override the cached style's colors. measureWidth
 * packs a fixed width and height.
 */
package unnamed

import androidx.compose.runtime.Composer

object CachedStyleHelper {

    @JvmInline
    private value class StretchMode private constructor(private val value: Int) {
        companion object {
            val Narrow = StretchMode(0)
            val Uniform = StretchMode(1)
            val Wide = StretchMode(2)
        }

        override fun toString(): String {
            return when (this) {
                Narrow -> "Narrow"
                Uniform -> "Uniform"
                Wide -> "Wide"
                else -> "Unknown"
            }
        }
    }

    /**
     * Creates and stores the style only on the holder's first call. Later calls ignore
     * contentColor and return the stored style as it is.
     */
    fun getCachedStyle(holder: StyleHolder, contentColor: Long): CachedStyle {
        val cached = holder.cachedStyle
        if (cached == null) {
            val cachedStyle = CachedStyle(Color2.Unspecified, contentColor, Color2.Unspecified,
                Color2.withAlpha(contentColor, ColorDefaults.disabledAlpha))
            holder.cachedStyle = cachedStyle
            return cachedStyle
        }
        return cached
    }

    fun resolveStyle(composer: Composer): CachedStyle {
        val contentColor = (composer.consume(CompositionLocals.contentColor) as Color2).packedValue

        val style = getCachedStyle(
            AppColors.current(composer),
            contentColor
        )

        // A different local content color yields a copy with that color and its disabled-alpha
        // variant, while the holder keeps its first style.
        if (style.contentColor != contentColor) {
            val disabledContentColor = Color2.withAlpha(contentColor, ColorDefaults.disabledAlpha)
            return style.copy(
                contentColor = contentColor,
                disabledContentColor = disabledContentColor
            )
        }

        return style;
    }

    fun copyStyle(
        containerColor: Long,
        contentColor: Long,
        disabledContainerColor: Long,
        disabledContentColor: Long,
        composer: Composer,
        defaultsMask: Int,
    ): CachedStyle {
        var resolvedContentColor: Long = contentColor
        var resolvedDisabledContainerColor: Long = disabledContainerColor
        var resolvedDisabledContentColor: Long = disabledContentColor

        // Mask bits select defaults: 2 takes the content color from the composition local, 4 makes
        // the disabled container transparent, and 8 derives the disabled content color.
        if (defaultsMask and 2 != 0) {
            resolvedContentColor = ((composer as Composer).consume(CompositionLocals.contentColor) as Color2).packedValue
        }

        if (defaultsMask and 4 != 0) {
             resolvedDisabledContainerColor = Color2.Transparent
        }
        // Runs after the bit-2 step, so the derived color follows the resolved content color: mask
        // 10 gives the local content color and that same color at disabled alpha.
        if ((defaultsMask and 8) != 0) {
            resolvedDisabledContentColor = Color2.withAlpha(resolvedContentColor, ColorDefaults.disabledAlpha)
        }

        val appColors: StyleHolder = AppColors.current(composer)
        val localContentColor = ((composer as Composer).consume(CompositionLocals.contentColor) as Color2).packedValue

        val cachedStyle = getCachedStyle(
            appColors,
            localContentColor
        );

        // containerColor is passed through unchanged.
        return cachedStyle.withColors(containerColor, resolvedContentColor, resolvedDisabledContainerColor, resolvedDisabledContentColor)
    }

    /**
     * With the mode fixed at Uniform, the padding is twice uniformPadding; it is added to
     * baseWidth and packed with height.
     */
    fun measureWidth(helper: CachedStyleHelper): Long {
        val stretchMode = StretchMode.Uniform;
        val padding = if (stretchMode == StretchMode.Narrow) {
            SizeSpacing.narrowStartPadding + SizeSpacing.narrowEndPadding
        } else {
            2 * SizeSpacing.uniformPadding
        }

        return ScopeKt.packSize(SizeSpacing.baseWidth + padding, SizeSpacing.height)
    }
}
