/*
 * Decides whether a descriptor is visible from a given declaration. If the descriptor is top level
 * and the viewer has a source file, the answer is whether both are in the same file. Otherwise the
 * method climbs from the descriptor to its first container that is an hl3 but not a companion, or
 * that is a package. It then walks up from the viewer until it meets that container or reaches a
 * package.
 */
package unnamed;

public final class PrivateVisibility extends DelegatingVisibility {
    public PrivateVisibility(VisibilityKind visibilityKind) {
        super(visibilityKind);
    }

    @Override
    public boolean isVisible(ReceiverInfo receiver, VisibleDeclaration descriptor, Declaration from) {
        Declaration container = descriptor;
        // A null viewer is rejected with IllegalArgumentException before any lookup runs.
        if (from == null) {
            String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "from", "kotlin/reflect/jvm/internal/impl/descriptors/DescriptorVisibilities$1", "isVisible");
            throw new IllegalArgumentException(format);
        }
        if (DescriptorHelpers.isTopLevel(descriptor) && DescriptorHelpers.getSourceFile(from) != SourceFiles.NONE) {
            return VisibilityRules.inSameFile(descriptor, from);
        }
        // Lazy descriptors are forced to resolve before their container chain is walked.
        if (descriptor instanceof LazyDeclaration) {
            ((LazyDeclaration) descriptor).forceResolve();
        }
        while (true) {
            // If the chain runs out without reaching a stopping container, container ends as null
            // and the result is false.
            if (container == null) {
                break;
            }
            container = container.getContainingDeclaration();
            if ((container instanceof hl3) && !DescriptorHelpers.isCompanionClass(container)) {
                break;
            }
            if (container instanceof PackageDeclaration) {
                break;
            }
        }
        if (container != null) {
            while (from != null) {
                // Identity comparison is used, so the viewer must be the very same container
                // object.
                if (container == from) {
                    return true;
                }
                if (!(from instanceof PackageDeclaration)) {
                    from = from.getContainingDeclaration();
                } else {
                    // When the viewer's walk reaches a package first, visibility needs the
                    // container to be a package with the same name and the same module.
                    return (container instanceof PackageDeclaration) && ((PackageFragment) ((PackageDeclaration) container)).packageName.equals(((PackageFragment) ((PackageDeclaration) from)).packageName) && DescriptorHelpers.getModule(from).equals(DescriptorHelpers.getModule(container));
                }
            }
            return false;
        }
        return false;
    }
}
