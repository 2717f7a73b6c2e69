/*
 * AlignmentLine subclass built from a two-Integer-to-Integer function, passing null as the
 * superclass's second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntBinaryOperation extends AlignmentLine {
    public IntBinaryOperation(Function2<? super Integer, ? super Integer, Integer> function2) {
        super(function2, null);
    }
}
