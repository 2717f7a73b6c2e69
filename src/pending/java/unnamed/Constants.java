/*
 * Exposes the shared ConstantValue.INSTANCE as the DEFAULT_VALUE constant.
 */
package unnamed;

public abstract class Constants {
    public static final ConstantValue DEFAULT_VALUE = ConstantValue.INSTANCE;
}
