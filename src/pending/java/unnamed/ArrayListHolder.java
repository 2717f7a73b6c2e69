/*
 * A final i1f subclass with only a no-argument constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListHolder extends i1f {
    public ArrayListHolder() {
        new ArrayList<>();
    }
}
