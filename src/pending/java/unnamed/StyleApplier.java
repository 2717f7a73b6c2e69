/*
 * Function that fills a signature builder with two parameters and a return type, using the two
 * names it holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyleApplier extends AbstractLambda implements Function1 {
    public final String primaryName;
    public final String secondaryName;

    public StyleApplier(String string, String string2) {
        super(1);
        this.primaryName = string;
        this.secondaryName = string2;
    }

    @Override
    public final Object invoke(Object object) {
        MethodDescriptorRegistry.MethodDefinition.SignatureBuilder builder = (MethodDescriptorRegistry.MethodDefinition.SignatureBuilder)object;
        // The primary parameter gets one SOLID edge. The secondary gets SOLID, SOLID, DASHED,
        // DASHED in that order. The return type uses the primary name with DASHED.
        BorderEdge[] secondaryEdges = new BorderEdge[4];
        BorderEdge[] primaryEdges = new BorderEdge[1];
        BorderEdge solid = BorderStyles.SOLID;
        primaryEdges[0] = solid;
        secondaryEdges[0] = solid;
        secondaryEdges[1] = solid;
        String primaryName = this.primaryName;
        builder.addParameter(primaryName, primaryEdges);
        BorderEdge dashed = BorderStyles.DASHED;
        secondaryEdges[2] = dashed;
        secondaryEdges[3] = dashed;
        builder.addParameter(this.secondaryName, secondaryEdges);
        builder.setReturnTypeWithArgs(primaryName, dashed);
        return Unit.INSTANCE;
    }
}
