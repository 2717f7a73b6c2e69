/*
 * Creates a mutable Android bitmap with alpha, wrapped in BitmapWrapper, and maps a
 * KnownColorSpaces value to a platform ColorSpace. Each known value maps to the matching named
 * platform space. Values outside that list are resolved by SdkColorSpaceResolver on API 34 and
 * above. If that gives nothing, a custom ColorSpace.Rgb is built from the value's primaries, white
 * point and transfer data. A null value falls back to sRGB.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import java.util.Arrays

/**
 * Creates a bitmap with alpha in the sRGB color space.
 *
 * @param width The width of the bitmap.
 * @param height The height of the bitmap.
 * @param format The format of the bitmap.
 */
fun createBitmap(
    width: Int,
    height: Int,
    format: Int = 0
): BitmapWrapper {
    // The color space is fixed here, so with this value the first branch is the one taken.
    val colorSpace = KnownColorSpaces.SRGB
    BitmapConfigMapper.toConfig(format)
    val nativeColorSpace = if (colorSpace == KnownColorSpaces.SRGB) {
        ColorSpace.get(ColorSpace.Named.SRGB)
    } else if (colorSpace == KnownColorSpaces.ACES) {
        ColorSpace.get(ColorSpace.Named.ACES)
    } else if (colorSpace == KnownColorSpaces.ACESCG) {
        ColorSpace.get(ColorSpace.Named.ACESCG)
    } else if (colorSpace == KnownColorSpaces.ADOBE_RGB) {
        ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
    } else if (colorSpace == KnownColorSpaces.BT2020) {
        ColorSpace.get(ColorSpace.Named.BT2020)
    } else if (colorSpace == KnownColorSpaces.BT709) {
        ColorSpace.get(ColorSpace.Named.BT709)
    } else if (colorSpace == KnownColorSpaces.CIE_LAB) {
        ColorSpace.get(ColorSpace.Named.CIE_LAB)
    } else if (colorSpace == KnownColorSpaces.CIE_XYZ) {
        ColorSpace.get(ColorSpace.Named.CIE_XYZ)
    } else if (colorSpace == KnownColorSpaces.DCI_P3) {
        ColorSpace.get(ColorSpace.Named.DCI_P3)
    } else if (colorSpace == KnownColorSpaces.DISPLAY_P3) {
        ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
    } else if (colorSpace == KnownColorSpaces.EXTENDED_SRGB) {
        ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
    } else if (colorSpace == KnownColorSpaces.LINEAR_EXTENDED_SRGB) {
        ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
    } else if (colorSpace == KnownColorSpaces.LINEAR_SRGB) {
        ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
    } else if (colorSpace == KnownColorSpaces.NTSC_1953) {
        ColorSpace.get(ColorSpace.Named.NTSC_1953)
    } else if (colorSpace == KnownColorSpaces.PRO_PHOTO_RGB) {
        ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
    } else if (colorSpace == KnownColorSpaces.SMPTE_C) {
        ColorSpace.get(ColorSpace.Named.SMPTE_C)
    } else {
        (if (Build.VERSION.SDK_INT >= 34) SdkColorSpaceResolver.resolve(colorSpace) else null)
            ?: if (colorSpace == null) {
                ColorSpace.get(ColorSpace.Named.SRGB)
            } else {
                val name = colorSpace.name
                val whitePoint = colorSpace.whitePoint.toXyzArray()
                // Parametric transfer values give TransferParameters. Without them the Rgb is
                // built from the raw oetf and eotf functions instead.
                val transferParams = colorSpace.transfer?.let {
                    ColorSpace.Rgb.TransferParameters(it.a, it.b, it.c, it.d, it.e, it.f, it.gamma)
                }
                val matrix = colorSpace.transform
                if (transferParams != null) {
                    val primaries = colorSpace.primaries
                    val rgb = ColorSpace.Rgb(name, primaries, whitePoint, transferParams)
                    // A NaN first entry means no explicit transform matrix is given, so the
                    // primaries-based space is kept. It is also kept when its computed transform
                    // equals the matrix. Otherwise the space is rebuilt from the matrix.
                    if (matrix[0].isNaN() || Arrays.equals(rgb.transform, matrix)) rgb
                    else ColorSpace.Rgb(name, matrix, transferParams)
                } else {
                    // Adapters wrap the value's own transfer functions, and the luminance range is
                    // carried over unchanged.
                    ColorSpace.Rgb(
                        colorSpace.name,
                        colorSpace.primaries,
                        whitePoint,
                        TransferFunctionAdapter(colorSpace.oetf, 0),
                        TransferFunctionAdapter(colorSpace.eotf, 1),
                        colorSpace.minLuminance,
                        colorSpace.maxLuminance
                    )
                }
            }
    }
    // The format is mapped to a Bitmap.Config. hasAlpha is passed as true, and the DisplayMetrics
    // argument is null.
    return BitmapWrapper(Bitmap.createBitmap(null, width, height, BitmapConfigMapper.toConfig(format), true, nativeColorSpace))
}
