/*
 * Provides a one-argument Kotlin lambda that adds two parameters, both named from the stored
 * string, to a signature builder and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplyStringAction extends AbstractLambda implements Function1 {
    public final String name;

    public ApplyStringAction(String str) {
        super(1);
        this.name=str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check, and the getClass call throws NullPointerException
        // on null before any parameter is added.
        MethodDescriptorRegistry.MethodDefinition.SignatureBuilder builder = (MethodDescriptorRegistry.MethodDefinition.SignatureBuilder) obj;
        builder.getClass();
        // Two separate one-element arrays, each holding BorderStyles.DEFAULT, are built so that
        // the two addParameter calls never share an array.
        BorderEdge[] secondEdges = new BorderEdge[1];
        BorderEdge[] firstEdges = new BorderEdge[1];
        BorderEdge edge = BorderStyles.DEFAULT;
        firstEdges[0] = edge;
        secondEdges[0] = edge;
        String paramName = this.name;
        builder.addParameter( paramName ,  firstEdges);
        builder.addParameter( paramName ,  secondEdges);

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
