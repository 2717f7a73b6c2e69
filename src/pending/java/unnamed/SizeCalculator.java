package unnamed;

public interface SizeCalculator {
  int DEFAULT_VALUE = defaultValue();

  static int defaultValue() {
    return 0;
  }

  // Touches the companion so it is initialized together with this interface.
  boolean ENABLED = loadCompanion();

  /**
   * Only the read of SizeCalculatorCompanion.instance matters here. The method always returns
   * true.
   */
  static boolean loadCompanion() {
    SizeCalculatorCompanion companion = SizeCalculatorCompanion.instance;
    return true;
  }

  int measureHeight(Density density, MeasureInput input);

  int measureMaxWidth(Density density);

  int measureMinWidth(Density density);

  int measureWidth(Density density, MeasureInput input);
}
