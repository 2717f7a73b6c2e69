/*
 * Replaces the cfvo or color element at an index of a color scale bean through a BiConsumer that
 * takes an index and an untyped value.
 */
package sheet.xml.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleSetter implements BiConsumer<Integer, Object> {

    // 0 sets a cfvo element; any other value sets a color element.
    public final int operation;

    public final CTColorScaleImpl target;

    public ColorScaleSetter(final CTColorScaleImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public void accept(final Integer index, final Object value) {

        switch (operation) {
            // The value is cast to the type the chosen list needs; passing a color to the cfvo
            // branch, or the reverse, throws ClassCastException before the bean is touched.
            case 0:
                target.setCfvoArray(index, (CTCfvo) value);

                break;
            default:
                target.setColorArray(index, (CTColor) value);

                break;
        }
    }
}
