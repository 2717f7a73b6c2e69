/*
 * Consumer that removes one entry, chosen by position, from a drawing fill-style list. The fill
 * kind is fixed at construction as an integer code, and each accept call removes the entry at the
 * index it receives from that kind's sub-list.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleRemover implements Consumer {
    /**
     * Codes 0 to 4 select solid, blip, gradient, no-fill and group fills; any other value,
     * negative ones included, falls to pattern fill.
     */
    public final int fillType;
    public final CTFillStyleListImpl fillStyleList;

    public FillStyleRemover(CTFillStyleListImpl fillStyleList, int fillType) {
        this.fillType = fillType;
        this.fillStyleList = fillStyleList;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The argument must be an Integer: anything else throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int index = (Integer) obj;
        switch (fillType) {
            case 0:
                // Example: fillType 0 with argument 2 removes the third solid fill, not the third
                // fill overall.
                fillStyleList.removeSolidFill(index);
                return;
            case 1:
                fillStyleList.removeBlipFill(index);
                return;
            case 2:
                fillStyleList.removeGradFill(index);
                return;
            case 3:
                fillStyleList.removeNoFill(index);
                return;
            case 4:
                fillStyleList.removeGrpFill(index);
                return;
            default:
                fillStyleList.removePattFill(index);
                return;
        }
    }
}
