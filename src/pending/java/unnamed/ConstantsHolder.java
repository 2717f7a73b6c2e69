/*
 * Exposes DefaultConstants.INSTANCE through a static field named instance.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final DefaultConstants instance = DefaultConstants.INSTANCE;
}
