/*
 * A subtype of BaseSource that declares no members of its own.
 */
package unnamed;

public interface ActionSource extends BaseSource {
}
