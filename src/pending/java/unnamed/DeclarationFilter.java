/*
 * Predicate over messages. It returns true only when the message kind is DECLARATION and its
 * target is found by DeclarationRegistry.contains; every other message gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeclarationFilter extends AbstractLambda implements Function1 {
   public final DeclarationScope scope;

   public DeclarationFilter(DeclarationScope scope) {
      super(1);
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object o) {
      // The argument must be a Message2, or this cast throws ClassCastException.
      Message2 message = (Message2) o;
      boolean isDeclaration;
      if (message.getKind() == MessageKind.DECLARATION) {
         MessageTarget target = message.getTarget();
         // A DECLARATION message whose target is not a DeclarationTarget throws ClassCastException
         // here rather than returning false.
         DeclarationTarget declaration = (DeclarationTarget) target;
         if (DeclarationRegistry.contains(declaration)) {
            isDeclaration = true;
         } else {
            isDeclaration = false;
         }
      } else {
         isDeclaration = false;
      }

      return isDeclaration;
   }
}
