/*
 * Reads or inserts an element at a boxed Integer index in one of six arrays of a CTOMathImpl,
 * chosen by selector, and returns it as an Object. The arrays are D, CustomXmlDelRangeStart, SSub,
 * MoveToRangeEnd, Func and PermEnd.
 */
package ooxml.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathAccessor implements Function {
    // Picks which array getter or inserter is called on target.
    public final int selector;
    public final CTOMathImpl target;

    public OMathAccessor(final CTOMathImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        final int index = (Integer) o;
        // Selectors 2 to 9 form get/insert pairs for SSub, MoveToRangeEnd, Func and PermEnd.
        // Selectors 0 and 1 only insert, into D and CustomXmlDelRangeStart. Any value above 9 or
        // below 0 inserts a PermEnd.
        return switch (selector) {
            case 0 -> target.insertNewD(index);
            case 1 -> target.insertNewCustomXmlDelRangeStart(index);
            case 2 -> target.getSSubArray(index);
            case 3 -> target.insertNewSSub(index);
            case 4 -> target.getMoveToRangeEndArray(index);
            case 5 -> target.insertNewMoveToRangeEnd(index);
            case 6 -> target.getFuncArray(index);
            case 7 -> target.insertNewFunc(index);
            case 8 -> target.getPermEndArray(index);
            default -> target.insertNewPermEnd(index);
        };
    }
}
