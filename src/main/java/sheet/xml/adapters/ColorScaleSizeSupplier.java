/*
 * Returns the current length of the cfvo or color list of a color scale bean as a Supplier. It
 * reads the length fresh on each call, so the result tracks inserts and removals made on the same
 * bean.
 */
package sheet.xml.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleSizeSupplier implements Supplier<Integer> {

    // 0 reads the cfvo count; any other value reads the color count.
    public final int operation;

    public final CTColorScaleImpl target;

    public ColorScaleSizeSupplier(final CTColorScaleImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public Integer get() {

        final int size;

        switch (operation) {
            case 0: size = target.sizeOfCfvoArray(); break;
            default: size = target.sizeOfColorArray(); break;
        }

        return size;
    }
}
