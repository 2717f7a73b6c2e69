/*
 * Wraps a caller-supplied list of paths, storing that same list reference.
 */
package calvezo;

import java.util.ArrayList;
import java.util.List;

public final class HandlerList {
    public final List paths;

    public HandlerList(ArrayList paths) {
        this.paths = paths;
    }
}
