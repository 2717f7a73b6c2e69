package unnamed;

/**
 * A two-branch curve with a shape parameter and a split point, parsed from a string of the form
 * {@code name(shape, split, ...)}.
 */
public class ParameterizedCurve extends CurveFunction {
  /**
   * A parameter that determines the shape of the curve.
   */
  public final double shapeParam;
  /**
   * The point at which the curve switches from its first branch to its second.
   */
  public final double scaleParam;

  public ParameterizedCurve(String representation) {
    super();

    this.definition = representation;

    // Read the first two comma-separated values inside the parentheses
    int k1 = representation.indexOf('(');
    // Needs at least two commas after the parenthesis. With only one, k3 is -1 and substring
    // throws StringIndexOutOfBoundsException.
    int k2 = representation.indexOf(',', k1);
    int k3 = representation.indexOf(',', k2 + 1);

    // Each value is trimmed, so spaces after commas are accepted. Non-numeric text throws
    // NumberFormatException.
    this.shapeParam = Double.parseDouble(representation.substring(k1 + 1, k2).trim());
    this.scaleParam = Double.parseDouble(representation.substring(k2 + 1, k3).trim());
  }

  @Override
  public final double cdf(double x) {
    double a = this.shapeParam;
    double b = this.scaleParam;

    // With shape 2 and split 0.5, x = 0.25 gives 0.125 / 0.75, which is about 0.167. At x = split
    // this branch equals split.
    if (x < b) return (b * x) / (x + a * (b - x));
    else return 1 + ((1 - b) * (x - 1)) / (1 - x - a * (b - x));
  }

  /**
   * Derivative of {@link #cdf(double)}.
   */
  @Override
  public final double pdf(double x) {
    double a = this.shapeParam;
    double b = this.scaleParam;

    if (x < b) {
      double denominator = (b - x) * a + x;
      return a * b * b / (denominator * denominator);
    } else {
      double denominator = (b - x) * -a - x + 1.0;
      return (b - 1) * a * (b - 1) / (denominator * denominator);
    }
  }
}
