/*
 * Describes a Kotlin array serialized under the name kotlin.Array. A null element descriptor
 * throws.
 */
package unnamed;

public final class KotlinArrayType extends CollectionDescriptor {
    public KotlinArrayType(plg elementDescriptor) {
        super(elementDescriptor, null);
        elementDescriptor.getClass();
    }

    @Override // unnamed.CollectionDescriptor
    public final String serialName() {
        return "kotlin.Array";
    }
}
