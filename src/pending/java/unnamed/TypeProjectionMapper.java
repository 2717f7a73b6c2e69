/*
 * One-argument function that maps a type-parameter source to an invariant projection of the stored
 * module's default type. The projection is created by the parameter's own type system.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypeProjectionMapper extends AbstractLambda implements Function1 {
    public final ModuleInfo typeRef;

    public TypeProjectionMapper(ModuleInfo moduleInfo) {
        // Declares an arity of 1 to the lambda base class.
        super(1);
        this.typeRef = moduleInfo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TypeParameterSource parameter = (TypeParameterSource) obj;
        // A null argument throws NullPointerException here; an argument of any other type has
        // already thrown ClassCastException.
        parameter.getClass();
        return parameter.typeSystem().createProjection(ProjectionKind.INVARIANT, this.typeRef.getDefaultType());
    }
}
