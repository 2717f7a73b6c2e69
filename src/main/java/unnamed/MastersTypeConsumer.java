/*
 * Removes either the master or the master shortcut at a given index from a Visio masters element,
 * with the kind chosen by a mode fixed at construction.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Consumer;

public final class MastersTypeConsumer implements Consumer {
    public final MastersTypeImpl target;
    public final int mode;

    public MastersTypeConsumer(MastersTypeImpl target, int mode) {
        this.mode = mode;this.target = target;
    }

    @Override
    public final void accept(Object index) {
        // Mode 0 removes a master and every other mode removes a shortcut; the cast unboxes the
        // argument, so it must be a non-null Integer.
        switch (mode) {
            case 0:
                target.removeMaster((int) index);
                break;

            default:
                target.removeMasterShortcut((int) index);
                break;
        }
    }

}
