/*
 * Function that takes a signature builder, declares one parameter named by styleName with four
 * qualifiers that are all BorderStyles.DEFAULT, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplyNamedStyle extends LambdaBase implements Function1 {
    public final String styleName;

    public ApplyNamedStyle(String _styleName) {
        super(1);
        this.styleName = _styleName;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MethodDescriptorRegistry.MethodDefinition.SignatureBuilder builder = (MethodDescriptorRegistry.MethodDefinition.SignatureBuilder) obj;
        // getClass() is called only for its effect: it throws NullPointerException when the
        // builder argument is null.
        builder.getClass();
        TypeQualifiers[] qualifiers = new TypeQualifiers[4];
        TypeQualifiers qualifier = BorderStyles.DEFAULT;
        qualifiers[0] = qualifier;
        qualifiers[1] = qualifier;
        qualifiers[2] = qualifier;
        qualifiers[3] = qualifier;
        builder.parameter(this.styleName, qualifiers);
        return Unit.INSTANCE;
    }
}
