/*
 * Element that exposes an enabled flag, a KotlinType, a Variance, and a version scoped by a
 * ResultAdapter.
 */
package unnamed;

public interface TypedElement {

    boolean isEnabled();

    KotlinType getType();

    Variance toModel();

    TypedElement withScope(ResultAdapter extensionLimit);
}
