/*
 * Given a signature builder, adds one parameter named by the stored adapter name and carrying the
 * single standard border edge, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplyAdaptersFunction extends AbstractLambda implements Function1 {
    public final String adapterName;

    public ApplyAdaptersFunction(String adapterName) {
        super(1);
        this.adapterName = adapterName;
    }

    @Override
    public final Object invoke(Object o) {
        MethodDefinition.Signature.SignatureBuilder builder = (MethodDefinition.Signature.SignatureBuilder) o;
        // getClass throws NullPointerException when the argument is null.
        builder.getClass();
        String name = this.adapterName;
        BorderEdge[] borderEdges = new BorderEdge[]{BorderStyles.standard};
        builder.addParameter(name, borderEdges);
        Unit result = Unit.INSTANCE;
        return result;
    }
}
