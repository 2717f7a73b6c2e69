package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;

/**
 * Maps an Integer index to an effect style. A null argument fails unboxing with
 * NullPointerException, and any other type fails the cast.
 */
public final class EffectStyleFunction implements Function {
    public final int variant;
    public final CTEffectStyleListImpl list;

    public EffectStyleFunction(CTEffectStyleListImpl list, int variant) {
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final Object apply(Object index) {
        // variant 0 reads the effect style at the index, any other inserts a new one there
        switch (this.variant) {
            case 0:
                return this.list.getEffectStyleArray(((Integer) index).intValue());
            default:
                return this.list.insertNewEffectStyle(((Integer) index).intValue());
        }
    }
}
