/*
 * Exposes the shared ParsedElement instance as the interface constant DEFAULT.
 */
package unnamed;

public interface DefaultsHolder3 {
    ParsedElement DEFAULT = ParsedElement.INSTANCE;
}
