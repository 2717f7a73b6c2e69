/*
 * Abstract constants holder with a static default value of 0 and a nested abstract Implementation
 * that also implements ConstantsInterface.
 */
package unnamed;

public abstract class ConstantsBase
  extends AbstractConstants {
  public static final int defaultValue;

  static {
    defaultValue = 0;
  }

  public static abstract class Implementation
    extends ConstantsBase
    implements ConstantsInterface {
  }
}
