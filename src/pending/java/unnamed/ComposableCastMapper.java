/*
 * Maps a KotlinType to the class descriptor that declares it, found through the type's
 * constructor. It returns null when the declaring classifier is not a class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposableCastMapper extends AbstractLambda implements Function1 {
    public static final ComposableCastMapper INSTANCE = new ComposableCastMapper();

    public ComposableCastMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinType it = (KotlinType) obj;

        ClassifierDescriptor declarationDescriptor = it.getConstructor().getDeclarationDescriptor();
        return declarationDescriptor instanceof ClassDescriptor ? (ClassDescriptor) declarationDescriptor : null;
    }
}
