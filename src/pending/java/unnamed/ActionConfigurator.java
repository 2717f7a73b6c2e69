/*
 * A one-argument callback that configures a method signature: given a signature builder, it adds a
 * parameter typed by the first constructor string with one parameter qualifier, adds a return
 * typed by the second string with two return qualifiers, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionConfigurator extends LambdaBase implements Function1 {
    public final String $descriptor;
    public final String $owner;

    public ActionConfigurator(String str, String str2) {
        super(1);
        this.$descriptor = str;
        this.$owner = str2;
    }

    @Override
    public final Object invoke(Object o) {
        MethodDescriptorRegistry.MethodDefinition.SignatureBuilder addMethod =
                (MethodDescriptorRegistry.MethodDefinition.SignatureBuilder) o;
        addMethod.addParameter(this.$descriptor, new Qualifier[] {Qualifiers.parameterQualifier});
        addMethod.addReturn(this.$owner,
                new Qualifier[] {Qualifiers.returnQualifier, Qualifiers.extraReturnQualifier});
        return Unit.INSTANCE;
    }
}
