/*
 * Deletes one child of a color scale bean by index, from the cfvo list or the color list as the
 * operation code selects, so callers can remove entries through a plain Consumer.
 */
package sheet.xml.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleRemover implements Consumer<Integer> {

    // 0 removes a cfvo element; any other value removes a color element.
    public final int operation;

    public final CTColorScaleImpl target;

    public ColorScaleRemover(final CTColorScaleImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public void accept(final Integer index) {

        switch (operation) {
            case 0: target.removeCfvo(index); break;
            default: target.removeColor(index); break;
        }
    }
}
