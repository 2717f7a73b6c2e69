/*
 * Holds a singleton and a set of AnnotationKey values for the names kotlin.internal.NoInfer and
 * kotlin.internal.Exact, built once when the class loads.
 */
package unnamed;

import java.util.Set;

public final class InferenceAnnotations {

    public static final InferenceAnnotations INSTANCE = new InferenceAnnotations();

    public static final Set annotations = ArrayHelpers.toSet(new AnnotationKey[]{new AnnotationKey("kotlin.internal.NoInfer"), new AnnotationKey("kotlin.internal.Exact")});

    private InferenceAnnotations() {
    }
}
