/*
 * Socket factory base that reports InetSocketAddress as its only supported address type, in an
 * immutable single-element set.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Set;

public abstract class SocketTypeProvider extends SocketFactories.Base {
    public Set getAddressTypes() {
        return Collections.singleton(InetSocketAddress.class);
    }
}
