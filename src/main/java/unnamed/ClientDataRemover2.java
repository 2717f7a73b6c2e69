/*
 * Wraps a client-data object as a Consumer that removes the element at a given index, with the
 * kind of element fixed by the selector chosen at construction.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemover2 implements Consumer {
    public final int selector;
    public final CTClientDataImpl target;

    public ClientDataRemover2(CTClientDataImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object index) {
        // The argument must be an Integer. Another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        int position = ((Integer) index).intValue();
        switch (this.selector) {
            case 0:
                this.target.removeLocked(position);
                return;
            case 1:
                this.target.removeVScroll(position);
                return;
            case 2:
                this.target.removeRecalcAlways(position);
                return;
            case 3:
                this.target.removeScriptLocation(position);
                return;
            case 4:
                this.target.removeDefault(position);
                return;
            case 5:
                this.target.removeCancel(position);
                return;
            // Any selector outside 0 to 5, negatives included, removes a DDE entry.
            default:
                this.target.removeDDE(position);
                return;
        }
    }
}
