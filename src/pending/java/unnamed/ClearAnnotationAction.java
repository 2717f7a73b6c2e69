/*
 * Stateless singleton function that takes an AnnotatedStringBuilder, sets the entry for
 * ANNOTATION_TAG to Unit, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearAnnotationAction extends ArityLambda implements Function1 {
   public static final ClearAnnotationAction INSTANCE = new ClearAnnotationAction();

   public ClearAnnotationAction() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      // Any argument that isn't an AnnotatedStringBuilder fails here with ClassCastException.
      AnnotatedStringBuilder builder = (AnnotatedStringBuilder) value;
      TextRange[] ranges = ColorTokens3.defaultRanges;
      AnnotationTag tag = TextStyles3.ANNOTATION_TAG;
      Unit unit = Unit.INSTANCE;
      builder.set(tag, unit);
      return unit;
   }
}
