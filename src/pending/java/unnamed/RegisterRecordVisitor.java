/*
 * Configures the signature builder passed as the argument and returns Unit. It adds two parameters
 * under the stored name, each with its own one-element array of the parameter edge style. It then
 * sets the return type under the same name with the return edge style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterRecordVisitor extends AbstractLambda implements Function1 {
   public final String name;

   public RegisterRecordVisitor(String name) {
      super(1);
      this.name = name;
   }

   @Override
   public final Object invoke(Object arg) {
      MethodDescriptorRegistry.MethodDefinition.SignatureBuilder builder = (MethodDescriptorRegistry.MethodDefinition.SignatureBuilder) arg;
      builder.getClass();
      BorderEdge[] firstEdges = new BorderEdge[1];
      BorderEdge[] secondEdges = new BorderEdge[1];
      firstEdges[0] = secondEdges[0] = BorderStyles.PARAMETER_EDGE;
      String methodName = this.name;
      builder.addParameter(methodName, secondEdges);
      builder.addParameter(methodName, firstEdges);
      builder.setReturnTypeWithArgs(methodName, BorderStyles.RETURN_EDGE);
      return Unit.INSTANCE;
   }
}
