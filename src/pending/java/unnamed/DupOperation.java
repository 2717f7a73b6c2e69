/*
 * Operator named "q": b() ignores its operands and pushes a clone of the top of a.d, duplicating
 * it.
 */
package unnamed;

import java.util.Deque;
import java.util.List;

public class DupOperation extends aod {
    @Override
    public final String a() {
        return "q";
    }

    @Override
    public final void b(final und operator, final List operands) {
        final Deque deque = a.d;
        deque.push(((dud) deque.peek()).clone());
    }
}
