/*
 * Function1 that adds one parameter for tag, with three default type qualifiers, to a given
 * SignatureBuilder and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** @noinspection ALL*/
public final class TagConfigurer extends AbstractLambda implements Function1 {

    public final String tag;

    public TagConfigurer(String tag) {
        super(1);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object any) {
        MethodDescriptorRegistry.MethodDefinition.SignatureBuilder builder = (MethodDescriptorRegistry.MethodDefinition.SignatureBuilder) any;
        // A null builder passes the cast but fails here with a NullPointerException before
        // anything is added.
        builder.getClass();
        TypeQualifier[] qualifiers = new TypeQualifier[3];
        TypeQualifier qualifier = TypeQualifiers.DEFAULT;
        qualifiers[0] = qualifier;
        qualifiers[1] = qualifier;
        qualifiers[2] = qualifier;
        builder.addParameter(this.tag, qualifiers);
        return Unit.a;
    }
}
