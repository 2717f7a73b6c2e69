/*
 * Reaches the repeated run-property children of a rich text run property bean, such as b, i, sz,
 * color and rFont, through one Function. Each call either reads the child at an index or inserts a
 * new one there. The operation code picks both the kind of child and whether to read or insert.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RichTextPropertyAccessor implements Function<Integer, Object> {

    // Selects which get or insert call runs on the target.
    public final int operation;

    public final CTRPrEltImpl target;

    public RichTextPropertyAccessor(final CTRPrEltImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {

        final Object o;

        // Codes mostly come in get-then-insert pairs, such as 1 and 2 for charset or 16 and 17 for
        // b. Outline and vertAlign break the pattern: 0 reads outline while 9 inserts it, and 22
        // reads vertAlign while its insert sits in the default branch.
        switch (operation) {
            case 0: o = target.getOutlineArray(index); break;
            case 1: o = target.getCharsetArray(index); break;
            case 2: o = target.insertNewCharset(index); break;
            case 3: o = target.getStrikeArray(index); break;
            case 4: o = target.insertNewStrike(index); break;
            case 5: o = target.getUArray(index); break;
            case 6: o = target.insertNewU(index); break;
            case 7: o = target.getColorArray(index); break;
            case 8: o = target.insertNewColor(index); break;
            case 9: o = target.insertNewOutline(index); break;
            case 10: o = target.getCondenseArray(index); break;
            case 11: o = target.insertNewCondense(index); break;
            case 12: o = target.getIArray(index); break;
            case 13: o = target.insertNewI(index); break;
            case 14: o = target.getSchemeArray(index); break;
            case 15: o = target.insertNewScheme(index); break;
            case 16: o = target.getBArray(index); break;
            case 17: o = target.insertNewB(index); break;
            case 18: o = target.getSzArray(index); break;
            case 19: o = target.insertNewSz(index); break;
            case 20: o = target.getFamilyArray(index); break;
            case 21: o = target.insertNewFamily(index); break;
            case 22: o = target.getVertAlignArray(index); break;
            case 23: o = target.getRFontArray(index); break;
            case 24: o = target.insertNewRFont(index); break;
            case 25: o = target.getShadowArray(index); break;
            case 26: o = target.insertNewShadow(index); break;
            case 27: o = target.getExtendArray(index); break;
            case 28: o = target.insertNewExtend(index); break;
            // Every code from 29 up, and every negative code, inserts a vertAlign element.
            default: o = target.insertNewVertAlign(index); break;
        }

        return o;
    }
}
