package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

/**
 * Consumer of an index that removes one kind of child element from the target; the selector fixed
 * at construction picks which kind.
 */
public final class ClientDataRemover2 implements Consumer {
    public final int selector;
    public final CTClientDataImpl target;

    public ClientDataRemover2(CTClientDataImpl cTClientDataImpl, int i) {
        this.selector = i;
        this.target = cTClientDataImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.selector;
        CTClientDataImpl cTClientDataImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        // Selectors 0 to 5 map to fixed removers; any other value, including a negative one,
        // removes a DDE element.
        switch (i) {
            case 0:
                cTClientDataImpl.removeLocked(intValue);
                return;
            case 1:
                cTClientDataImpl.removeVScroll(intValue);
                return;
            case 2:
                cTClientDataImpl.removeRecalcAlways(intValue);
                return;
            case 3:
                cTClientDataImpl.removeScriptLocation(intValue);
                return;
            case 4:
                cTClientDataImpl.removeDefault(intValue);
                return;
            case 5:
                cTClientDataImpl.removeCancel(intValue);
                return;
            default:
                cTClientDataImpl.removeDDE(intValue);
                return;
        }
    }
}
