/*
 * TypeHolder whose getType always throws IllegalStateException instead of returning a type.
 */
package unnamed;

public final class UnsupportedTypeProvider implements TypeHolder {
    @Override
    public final KotlinType getType() {
        throw new IllegalStateException("This method should not be called");
    }
}
