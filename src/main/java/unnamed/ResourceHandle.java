/*
 * Names a Closeable type that adds no methods of its own.
 */
package unnamed;

import java.io.Closeable;

public interface ResourceHandle extends Closeable {

}
