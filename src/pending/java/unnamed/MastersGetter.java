/*
 * Function over an Integer index on a Visio masters element; the kind code picks between reading
 * or inserting either a master or a master shortcut at that index.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Function;

public final class MastersGetter implements Function {
    /**
     * 0 gets a master, 1 inserts a new master, 2 gets a shortcut, and any other value inserts a
     * shortcut.
     */
    public final int kind;
    public final MastersTypeImpl masters;

    public MastersGetter(MastersTypeImpl impl, int i) {
        this.kind = i;
        this.masters = impl;
    }

    @Override 
    public final Object apply(Object masterNameU) {
        switch (this.kind) {
            case 0:
                return this.masters.getMasterArray(((Integer) masterNameU).intValue());
            case 1:
                return this.masters.insertNewMaster(((Integer) masterNameU).intValue());
            case 2:
                return this.masters.getMasterShortcutArray(((Integer) masterNameU).intValue());
            default:
                return this.masters.insertNewMasterShortcut(((Integer) masterNameU).intValue());
        }
    }
}
