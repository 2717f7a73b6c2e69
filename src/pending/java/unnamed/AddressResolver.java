/*
 * Turns a socket address into a ResolvedAddress, or throws UnknownHostException.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public interface AddressResolver {
    ResolvedAddress resolve(InetSocketAddress address) throws UnknownHostException;
}
