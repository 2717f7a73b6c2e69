package unnamed;

import kotlin.jvm.functions.Function0;

public final class ListElementGetter extends AbstractLambda implements Function0 {
    public final int index;
    public final Message2 owner;

    public ListElementGetter(Message2 owner, int index) {
        super(0);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object element = this.owner.getItems().get(this.index);
        // A null element throws NullPointerException here instead of passing through the cast.
        element.getClass();
        return (ItemModel) element;
    }
}
