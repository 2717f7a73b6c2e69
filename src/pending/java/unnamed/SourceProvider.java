/*
 * A declaration node that can report the SourceRef it comes from.
 */
package unnamed;

public interface SourceProvider extends DeclarationNode {
    SourceRef getSource();
}
