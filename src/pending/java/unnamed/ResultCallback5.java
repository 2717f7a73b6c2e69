/*
 * Callback that takes a u5f.b event and an int, and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResultCallback5 {
    void onEvent(u5f.b event, int i) throws IOException;
}
