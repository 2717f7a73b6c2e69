/*
 * Reads a color from three or four numbers, bare or wrapped in an array, and packs them into an
 * Android ARGB int.
 */
package unnamed;

import android.graphics.Color;

public class ColorTypeAdapter implements ValueParser {
  public static final ColorTypeAdapter INSTANCE = new ColorTypeAdapter();

  private ColorTypeAdapter() {
  }

  @Override public final Object read(JsonTokenReader reader, float scale) throws JsonReadException {
    final boolean isArray = reader.peek() == JsonTokenReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }

    final double r = reader.nextDouble();
    final double g = reader.nextDouble();
    final double b = reader.nextDouble();

    double a = 1D;

    // Alpha is optional and stays 1 when the next token is not a number.
    if (reader.peek() == JsonTokenReader.Token.NUMBER) {
      a = reader.nextDouble();
    }

    if (isArray) {
      reader.endArray();
    }

    // When r, g and b are all at most 1, they are taken as fractions and scaled by 255; for
    // example, [1, 0.5, 0] gives argb(255, 255, 127, 0).
    if (r <= 1 && g <= 1 && b <= 1) {
      // alpha is only scaled when it is normalized as well
      return Color.argb((int) (a <= 1 ? a * 255 : a), (int) (r * 255), (int) (g * 255), (int) (b * 255));
    } else {

      // Otherwise, each value is taken as already on the 0–255 scale and truncated to int.
      return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
  }
}
