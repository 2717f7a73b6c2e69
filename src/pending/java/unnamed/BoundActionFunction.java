/*
 * Single-argument function that casts its argument to Annotations and returns applyKey called with
 * the key captured at construction; a null argument throws from getClass first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BoundActionFunction extends AbstractLambda implements Function1 {
    public final AnnotationKey action;

    public BoundActionFunction(AnnotationKey instrumentedActionKey) {
        super(1);
        this.action = instrumentedActionKey;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object edit) {
        Annotations annotations = (Annotations) edit;
        annotations.getClass();
        return annotations.applyKey(this.action);
    }
}
