/*
 * Builds a constructor descriptor for a class with no value parameters and a visibility chosen
 * from the class's kind. The super call receives the containing class, empty annotations, a
 * DECLARATION kind and the source. The constructor then null-checks both arguments, picks a
 * visibility and calls initialize with an empty parameter list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class DefaultClassConstructorDescriptorBuilder extends ConstructorDescriptorImpl {
    public DefaultClassConstructorDescriptorBuilder(ClassDescriptor containingClass, SourceElement source, boolean secondary) {
        super(containingClass, null, Annotations.EMPTY, true, MemberKind.DECLARATION, source);
        // The null checks run after super has already received the arguments; a null
        // containingClass or source ends in the IllegalArgumentException from throwArgumentNull,
        // so the throw null after it is never reached.
        if (containingClass == null) {
            throwArgumentNull(0);
            throw null;
        }
        if (source == null) {
            throwArgumentNull(1);
            throw null;
        }
        List list = Collections.EMPTY_LIST;
        ClassKind kind = containingClass.getKind();
        Visibility visibility;
        // Enum classes and singletons get PRIVATE; sealed classes get PROTECTED when secondary is
        // true and PRIVATE otherwise; anonymous objects get DEFAULT_VISIBILITY; every other class
        // gets PUBLIC. For example, a sealed class with secondary false ends with PRIVATE.
        if (kind != ClassKind.ENUM_CLASS && !kind.isSingleton()) {
            if (DescriptorHelpers.isSealedClass(containingClass)) {
                if (secondary) {
                    visibility = Visibilities.PROTECTED;
                    if (visibility == null) {
                        DescriptorHelpers.reportNullResult(50);
                        throw null;
                    }
                } else {
                    visibility = Visibilities.PRIVATE;
                    if (visibility == null) {
                        DescriptorHelpers.reportNullResult(51);
                        throw null;
                    }
                }
            } else if (DescriptorHelpers.isAnonymousObject(containingClass)) {
                visibility = Visibilities.DEFAULT_VISIBILITY;
                if (visibility == null) {
                    DescriptorHelpers.reportNullResult(52);
                    throw null;
                }
            } else {
                visibility = Visibilities.PUBLIC;
                if (visibility == null) {
                    DescriptorHelpers.reportNullResult(53);
                    throw null;
                }
            }
        } else {
            visibility = Visibilities.PRIVATE;
            if (visibility == null) {
                DescriptorHelpers.reportNullResult(49);
                throw null;
            }
        }
        this.initialize(list, visibility);
    }

    /**
     * Always throws: 1 maps to the name source and any other value to containingClass, so
     * throwArgumentNull(0) reports containingClass.
     */
    public static void throwArgumentNull(int param) {
        Object[] args = new Object[3];
        args[0] = param != 1 ? "containingClass" : "source";
        args[1] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory$DefaultClassConstructorDescriptor";
        args[2] = "<init>";
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }
}
