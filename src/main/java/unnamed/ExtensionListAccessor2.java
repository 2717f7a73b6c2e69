/*
 * Wraps an Office Art extension list as a Function from an Integer index. The kind fixed at
 * construction decides whether apply reads the entry at that index or inserts a new one there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;

public final class ExtensionListAccessor2 implements Function {
    public final int kind;
    public final CTOfficeArtExtensionListImpl extensionList;

    public ExtensionListAccessor2(CTOfficeArtExtensionListImpl extensionList, int kind) {
        this.kind = kind;
        this.extensionList = extensionList;
    }

    @Override
    public final Object apply(Object obj) {
        int index = ((Integer) obj).intValue();
        // Kind 0 returns the existing entry at the index. Every other kind inserts a new entry at
        // that index and returns it.
        switch (kind) {
            case 0:
                return extensionList.getExtArray(index);
            default:
                return extensionList.insertNewExt(index);
        }
    }
}
