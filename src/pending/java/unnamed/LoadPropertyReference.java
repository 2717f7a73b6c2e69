/*
 * A Kotlin function-reference object for MemberLoader.loadProperty. It reports the reference's
 * name, its owner class and its JVM signature, and invoke forwards a (loader, property) pair to
 * that method.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LoadPropertyReference extends FunctionReferenceBase implements Function2 {
    /**
     * Shared instance, so callers need not allocate a new reference.
     */
    public static final LoadPropertyReference INSTANCE = new LoadPropertyReference();

    public LoadPropertyReference() {
        super(2);
    }

    @Override
    public final String getName() {
        return "loadProperty";
    }

    @Override
    public final OwnerContainer getOwner() {
        return ClassLookup.factory.getKotlinClass(MemberLoader.class);
    }

    @Override
    public final String getSignature() {
        return "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;";
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MemberLoader memberLoader = (MemberLoader) obj;
        ProtoProperty protoProperty = (ProtoProperty) obj2;
        // These getClass calls reject a null loader or property before loadProperty runs.
        memberLoader.getClass();
        protoProperty.getClass();
        return memberLoader.loadProperty(protoProperty);
    }
}
