/*
 * Type constructor built around a TypedElement that reports no classifier, no parameters and is
 * not denotable. Supertypes are worked out afresh on each call from the element's variance, and
 * the module is read each time from the element's own type constructor. The element is the only
 * state and doubles as the config.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CapturedTypeConstructor implements Configurable {
    public final TypedElement element;
    public CapturedTypeConstructor2 typeCache;

    public CapturedTypeConstructor(TypedElement typedElement) {
        // getClass serves as a null check, so a null element throws NullPointerException before
        // anything is stored.
        typedElement.getClass();
        this.element = typedElement;
        typedElement.toModel();
        Variance variance = Variance.INVARIANT;
    }

    @Override // unnamed.Configurable
    public final ClassifierDescriptor getClassifier() {
        return null;
    }

    @Override // unnamed.Configurable
    public final TypedElement getConfig() {
        return this.element;
    }

    @Override // unnamed.Configurable
    public final Collection getSupertypes() {
        TypedElement typedElement = this.element;
        // With OUT_VARIANCE the result is a one-element collection of the element's own type; any
        // other variance, INVARIANT for example, yields the module's default type instead.
        KotlinType type = typedElement.toModel() == Variance.OUT_VARIANCE ? typedElement.getType() : getModule().defaultType();
        type.getClass();
        return kotlin.collections.a.c(type);
    }

    @Override // unnamed.Configurable
    public final boolean isDenotable() {
        return false;
    }

    @Override // unnamed.Configurable
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.Configurable
    public final ModuleDescriptor getModule() {
        // Resolved on every call rather than cached, so it always follows the element's current
        // type.
        ModuleDescriptor module = this.element.getType().getConstructor().getModule();
        module.getClass();
        return module;
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + this.element + ")";
    }
}
