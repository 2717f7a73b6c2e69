/*
 * Kotlin one-argument function that casts its argument to SemanticsEntry and returns
 * SemanticsUtilsKt.shouldAnnounceState for it, using the Resources captured at construction.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class ResourcesTransform extends AbstractLambda implements Function1 {
    public final Resources resources;

    public ResourcesTransform(Resources resources) {
        super(1);
        this.resources = resources;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a SemanticsEntry makes this cast throw ClassCastException.
        return SemanticsUtilsKt.shouldAnnounceState((SemanticsEntry) obj, this.resources);
    }
}
