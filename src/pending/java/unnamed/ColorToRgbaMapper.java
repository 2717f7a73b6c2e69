/*
 * Singleton function that converts a Color2 into the TARGET color space and returns its components
 * as a Vector4f in the order alpha, red, green, blue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorToRgbaMapper extends AbstractLambda implements Function1 {
    public static final ColorToRgbaMapper INSTANCE = new ColorToRgbaMapper();

    public ColorToRgbaMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        long value = ((Color2) obj).value;
        long convert = Color2.convert(value, ColorSpaces.TARGET);
        return new Vector4f(Color2.getAlpha(convert), Color2.getRed(convert), Color2.getGreen(convert), Color2.getBlue(convert));
    }
}
