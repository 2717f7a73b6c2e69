/*
 * Exposes two child lists of a color scale bean, cfvo and color, through one Function. Codes 0 and
 * 1 read or insert cfvo, 2 reads color, and every other code inserts color, so an unknown code
 * adds an element instead of failing.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleAccessor implements Function<Integer, Object> {

    // Selects which get or insert call runs on the target.
    public final int operation;

    public final CTColorScaleImpl target;

    public ColorScaleAccessor(final CTColorScaleImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {

        final Object o;

        switch (operation) {
            case 0: o = target.getCfvoArray(index); break;
            case 1: o = target.insertNewCfvo(index); break;
            case 2: o = target.getColorArray(index); break;
            default: o = target.insertNewColor(index); break;
        }

        return o;
    }
}
