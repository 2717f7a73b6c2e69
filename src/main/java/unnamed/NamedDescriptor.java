/*
 * Abstract base that requires each subclass to supply a name string and a description string.
 */
package unnamed;

public abstract class NamedDescriptor {
    public abstract String getName();

    public abstract String getDescription();
}
