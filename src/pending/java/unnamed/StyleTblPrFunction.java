/*
 * Function from an Integer index to a table style property element of the held style. Selector 0
 * reads the existing entry at that index; any other selector inserts a new entry there and returns
 * it. A non-Integer argument throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;

public final class StyleTblPrFunction implements Function {
    public final int selector;
    public final CTStyleImpl style;

    public StyleTblPrFunction(CTStyleImpl cTStyleImpl, int n) {
        this.selector = n;
        this.style = cTStyleImpl;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.selector;
        CTStyleImpl cTStyleImpl = this.style;
        switch (n) {
            case 0: {
                return cTStyleImpl.getTblStylePrArray(((Integer)object).intValue());
            }
        }
        return cTStyleImpl.insertNewTblStylePr(((Integer)object).intValue());
    }
}
