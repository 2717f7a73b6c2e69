/*
 * Stateless predicate over Message2 values, shared through INSTANCE. It returns Boolean true only
 * for a built-in function whose name is in methodNames and whose first overridden declaration has
 * a JVM signature.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CollectionParameterPredicate extends AbstractLambda implements Function1 {

   public static final CollectionParameterPredicate INSTANCE = new CollectionParameterPredicate();


   public CollectionParameterPredicate() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      boolean matches = false;
      Message2 function = (Message2) o;
      function.getClass();
      if (DescriptorChecks.isBuiltIn(function)) {
         BuiltInsHolder builtIns = BuiltInsHolder.INSTANCE;
         CollectionParameterTypes.Companion.getClass();
         if (CollectionParameterTypes.methodNames.contains(function.getName())) {
            Message2 overridden = TypeUtils.firstOverridden(function, ElementSpec.INSTANCE);
            CollectionParameterTypes.ParameterKind kind = null;
            // A missing overridden declaration or a null signature leaves kind null, so the result
            // is false.
            if (overridden != null) {
               String signature = NameUtils.jvmSignature(overridden);
               if (signature != null) {
                  // A signature listed in collectionParameterSignatures means one collection
                  // parameter. Otherwise the signatureDefaults entry decides: NULL means generic,
                  // and any other value means non-generic.
                  if (CollectionParameterTypes.collectionParameterSignatures.contains(signature)) {
                     kind = CollectionParameterTypes.ParameterKind.ONE_COLLECTION_PARAMETER;
                  } else {
                     CollectionParameterTypes.ValueKind valueKind = (CollectionParameterTypes.ValueKind) PairMapFactory.getValue(CollectionParameterTypes.signatureDefaults, signature);
                     if (valueKind == CollectionParameterTypes.ValueKind.NULL) {
                        kind = CollectionParameterTypes.ParameterKind.OBJECT_PARAMETER_GENERIC;
                     } else {
                        kind = CollectionParameterTypes.ParameterKind.OBJECT_PARAMETER_NON_GENERIC;
                     }
                  }
               }
            }

            // Any assigned kind makes the result true.
            if (kind != null) {
               matches = true;
            }
         }
      }

      return Boolean.valueOf(matches);
   }
}
