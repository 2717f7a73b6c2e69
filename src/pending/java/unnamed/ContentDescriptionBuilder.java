/*
 * A one-argument Kotlin function that fills in a SignatureBuilder. It first adds a parameter typed
 * by the source class name with the inner border edge. It then sets the return type to the target
 * class name with the outer and the inner edges, in that order, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentDescriptionBuilder extends LambdaBase implements Function1 {
    public final String $sourceClassName;
    public final String $targetClassName;

    public ContentDescriptionBuilder(String str, String str2) {
        super(1);
        this.$sourceClassName = str;
        this.$targetClassName = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        MethodDescriptorRegistry.MethodDefinition.SignatureBuilder signatureBuilder = (MethodDescriptorRegistry.MethodDefinition.SignatureBuilder) obj;
        // Acts as a null check, so a null builder fails before any parameter is added.
        signatureBuilder.getClass();
        BorderEdge borderEdge = BorderStyles.inner;
        String str = this.$sourceClassName;
        BorderEdge[] borderEdgeArr = new BorderEdge[1];
        borderEdgeArr[0] = borderEdge;
        signatureBuilder.addParameter(str, borderEdgeArr);
        BorderEdge borderEdge2 = BorderStyles.outer;
        String str2 = this.$targetClassName;
        BorderEdge[] borderEdgeArr2 = new BorderEdge[2];
        borderEdgeArr2[0] = borderEdge2;
        // The same inner edge instance used for the parameter is reused as the second return-type
        // argument.
        borderEdgeArr2[1] = borderEdge;
        signatureBuilder.setReturnTypeWithArgs(str2, borderEdgeArr2);
        return Unit.INSTANCE;
    }
}
