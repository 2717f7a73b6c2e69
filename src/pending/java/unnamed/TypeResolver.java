/*
 * Contract for resolving class descriptors, and for listing or checking candidate class ids for an
 * annotation key.
 */
package unnamed;

import java.util.Collection;

public interface TypeResolver {
    ClassDescriptor resolve(ClassIdHolder classIdHolder);

    Collection getCandidates(AnnotationKey key);

    boolean canResolve(AnnotationKey key, ClassId classId);
}
