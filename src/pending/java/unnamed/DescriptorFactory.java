/*
 * Builds a SourceProvider for a given Parent.
 */
package unnamed;

public interface DescriptorFactory {

    SourceProvider create(Parent parent);
}
