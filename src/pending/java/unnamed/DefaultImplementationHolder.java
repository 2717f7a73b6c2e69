/*
 * Provides one shared DefaultImplementation, created once when this interface is initialized.
 */
package unnamed;

public interface DefaultImplementationHolder {
    DefaultImplementation DEFAULT = new DefaultImplementation();
}
