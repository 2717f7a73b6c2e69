/*
 * Wraps a WSDL definitions element as a BiConsumer that replaces the array entry at a given index,
 * with the array chosen by the selector fixed at construction.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.xb.substwsdl.TImport;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;

public final class DefinitionsArraySetter implements BiConsumer {
    public final int selector;
    public final DefinitionsDocumentImpl.DefinitionsImpl target;

    public DefinitionsArraySetter(DefinitionsDocumentImpl.DefinitionsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object position, Object value) {
        // The position must be an Integer and is not range-checked here. The value is cast to
        // XmlObject, or to TImport in the default case, so a mismatched value throws
        // ClassCastException.
        int index = ((Integer) position).intValue();
        switch (selector) {
            case 0:
                target.setTypesArray(index, (XmlObject) value);
                return;
            case 1:
                target.setPortTypeArray(index, (XmlObject) value);
                return;
            case 2:
                target.setMessageArray(index, (XmlObject) value);
                return;
            case 3:
                target.setServiceArray(index, (XmlObject) value);
                return;
            case 4:
                target.setBindingArray(index, (XmlObject) value);
                return;
            // Any selector other than 0 to 4 sets the import array.
            default:
                target.setImportArray(index, (TImport) value);
                return;
        }
    }
}
