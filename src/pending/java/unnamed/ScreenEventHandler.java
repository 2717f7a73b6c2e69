/*
 * Function that refines types for a given result adapter by calling TypeRefiner.DEFAULT with the
 * captured owner and element list. It returns null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScreenEventHandler extends AbstractLambda implements Function1 {
    public final TypeHolder owner;
    public final List handlers;

    public ScreenEventHandler(TypeHolder typeHolder, List<? extends TypedElement> list, AttributeSet attributeSet, boolean z, MemberLookup memberLookup) {
        super(1);
        this.owner = typeHolder;
        this.handlers = list;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultAdapter resultAdapter = (ResultAdapter) obj;
        // Null check: a missing adapter throws NullPointerException before refinement.
        resultAdapter.getClass();
        TypeRefiner.refine(TypeRefiner.DEFAULT, this.owner, resultAdapter, this.handlers);
        return null;
    }
}
