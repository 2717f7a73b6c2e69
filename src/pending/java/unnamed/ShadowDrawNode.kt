/*
 * Draws a blurred shadow from a prebuilt offscreen image: updateLayer renders the shape into that
 * image, and drawShadow returns without drawing until one exists. The image is larger than the
 * shape by twice the blur radius plus twice the spread. drawShadow offsets it back by spread plus
 * radius so the shadow lines up with the shape. When a tint brush is given without a colour
 * filter, the image and brush are combined into a composite shader kept in shaderCache, which
 * updateLayer clears on every rebuild.
 */
package unnamed

import android.graphics.BitmapShader
import kotlin.math.ceil

class ShadowDrawNode(val shadow: ShadowSpec, assetHandler: AssetHandler) :
    ShadowRenderer(assetHandler) {
    var shaderCache: CompositeBrush? = null
    var layer: PlatformImage? = null
    val outline = PaintWrapper()

    // Renders the blurred shape into an offscreen image padded by blur and spread.
    override fun updateLayer(
        density: DrawArea,
        maxWidth: Long,
        outlineCompose: Long,
        layoutDirection: OutlinePath?
    ) {
        // shadowWidthPx holds the radius and shadowHeightPx the spread, both in pixels.
        val shadowWidthPx = density.toPx(this.shadow.radius)
        val shadowHeightPx = density.toPx(this.shadow.spread)
        this.shaderCache = null
        if (layoutDirection != null) {
            val doubleSpread = 2.0f * shadowHeightPx
            val padding = shadowWidthPx * 2.0f + doubleSpread
            // maxWidth packs the width as a float in its high 32 bits and the height in its low 32
            // bits. For example, a 100 by 50 size with radius 4 and spread 2 gets padding 12 and a
            // 112 by 62 image.
            val roundFloat = ceil(Float.fromBits((maxWidth shr 32).toInt()) + padding).toInt()
            val maxHeight = ceil(Float.fromBits((maxWidth and 4294967295L).toInt()) + padding).toInt()
            val createBitmap = ImageFactory.createImage(roundFloat, maxHeight, ImageConfig.ARGB, 24)
            val canvas = CanvasFactory.canvasFor(createBitmap)
            // With a spread, the path is moved in by spread plus radius, filled, then stroked at
            // twice the spread. The stroke straddles the path, so the shape grows by the spread on
            // each side.
            if (shadowHeightPx > 0.0f) {
                canvas.translate(shadowHeightPx + shadowWidthPx, shadowHeightPx + shadowWidthPx)
                canvas.drawPath(layoutDirection, PaintConfig.configure(this.outline, 0, if (shadowWidthPx > 0.0f) UiUtils.blurFilter(shadowWidthPx) else null, 0, 11))
                // The spread is drawn as a stroke around the filled path.
                val strokePaint = PaintConfig.configure(this.outline, 0, if (shadowWidthPx > 0.0f) UiUtils.blurFilter(shadowWidthPx) else null, PaintStyle.STROKE, 3)
                strokePaint.setStrokeWidth(doubleSpread)
                canvas.drawPath(layoutDirection, strokePaint)
            } else {
                PaintConfig.configure(this.outline, 0, if (shadowWidthPx > 0.0f) UiUtils.blurFilter(shadowWidthPx) else null, 0, 11)
                // Without a spread, only the blur margin is needed.
                canvas.translate(shadowWidthPx, shadowWidthPx)
                canvas.drawPath(layoutDirection, this.outline)
            }
            this.layer = createBitmap
            return
        }
        // With no path, a round rect is drawn from the radius to the size minus the radius, which
        // exceeds the layout size by the spread on each side. The corner radii are packed in
        // outlineCompose the same way as the size.
        val f3 = (shadowHeightPx * 2.0f) + (shadowWidthPx * 2.0f)
        val width = Float.fromBits((maxWidth shr 32).toInt()) + f3
        val height = Float.fromBits((maxWidth and 4294967295L).toInt()) + f3
        val roundFloat2 = ceil(width).toInt()
        val maxHeight2 = ceil(height).toInt()
        this.layer = ImageFactory.createImage(roundFloat2, maxHeight2, ImageConfig.ARGB, 24).also { imageBitmap ->
            CanvasFactory.canvasFor(imageBitmap).drawRoundRect(shadowWidthPx, shadowWidthPx, width - shadowWidthPx, height - shadowWidthPx, Float.fromBits((outlineCompose shr 32).toInt()), Float.fromBits((outlineCompose and 4294967295L).toInt()), PaintConfig.configure(this.outline, 0, if (shadowWidthPx > 0.0f) UiUtils.blurFilter(shadowWidthPx) else null, 0, 11))
        }
    }

    override fun drawShadow(drawScope: DrawArea, shadowSize: Long, layoutDirection: OutlinePath?, blurRadius: Float, blendMode: ColorFilterSpec?, shadowBrush: BrushSpec?, shadowAlpha: Int) {
        val imageBitmap = this.layer ?: return
        val bitmap = imageBitmap.bitmap
        val radiusPx = drawScope.toPx(this.shadow.radius)
        // This negative offset undoes the layer padding and is used for both x and y; radius 4 and
        // spread 2 give -6.
        val blurAmount = -(drawScope.toPx(this.shadow.spread) + radiusPx)
        // Without a tint brush, or with a colour filter, the image is drawn directly at that
        // offset.
        if (shadowBrush == null || blendMode != null) {
            DrawArea.drawImageAt(drawScope, imageBitmap, (java.lang.Float.floatToRawIntBits(blurAmount).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(blurAmount).toLong() and 4294967295L), blurRadius, blendMode, shadowAlpha, 8)
            return
        }
        var shadowShader: CompositeBrush? = this.shaderCache
        // The composed brush is rebuilt only when the tint brush or the layer changes.
        if (shadowShader == null || shadowShader.brush() != shadowBrush) {
            val layerBrush = ShaderBrushSpec(BitmapShader(ImageConverter.toBitmap(imageBitmap), TileModeMapper.toTileMode(0), TileModeMapper.toTileMode(0)))
            var tintBrush: BrushSpec = shadowBrush
            // Shader-source brushes get a shader sized to the layer bitmap.
            if (shadowBrush is ShaderSourceBrush) {
                tintBrush = ShaderBrushSpec(shadowBrush.createShader((java.lang.Float.floatToRawIntBits(bitmap.width.toFloat()).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(bitmap.height.toFloat()).toLong() and 4294967295L)))
            }
            shadowShader = CompositeBrush(ShaderRefs.of(layerBrush), ShaderRefs.of(tintBrush), BlendModes.SHADOW_TINT)
            this.shaderCache = shadowShader
        }
        // The translation is undone on both the normal and the throwing path, so later drawing is
        // not shifted.
        drawScope.drawContext().transform.translate(blurAmount, blurAmount)
        try {
            DrawArea.drawBrushRect(drawScope, shadowShader, 0L, (java.lang.Float.floatToRawIntBits(bitmap.width.toFloat()).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(bitmap.height.toFloat()).toLong() and 4294967295L), blurRadius, null, null, shadowAlpha, 50)
            drawScope.drawContext().transform.translate(-blurAmount, -blurAmount)
        } catch (th: Throwable) {
            drawScope.drawContext().transform.translate(-blurAmount, -blurAmount)
            throw th
        }
    }
}
