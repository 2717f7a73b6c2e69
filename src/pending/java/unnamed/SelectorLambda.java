/*
 * One-argument lambda that passes its argument and its entry's descriptor to the owning
 * PropertySelector's select. The descriptor is read on each call, and a null argument throws
 * NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectorLambda extends AbstractLambda implements Function1 {
    public final PropertySelector owner;

    public final PropertySelector.Entry entry;

    public SelectorLambda(PropertySelector selector, PropertySelector.Entry entry) {
        super(1);
        this.owner = selector;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        obj.getClass();
        Descriptor descriptor = this.entry.descriptor;
        return this.owner.select(obj, descriptor);
    }
}
