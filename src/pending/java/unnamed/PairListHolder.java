/*
 * Holds a registry reference together with a string of name/description pairs that is built once
 * from a descriptor set in the constructor.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public class PairListHolder implements UserAgentSource {
    public final VersionRegistry owner;
    public final String pairs;

    public PairListHolder(Set<NamedDescriptor> set, VersionRegistry owner) {
        this.pairs = joinPairs(set);
        this.owner = owner;
    }

    /**
     * Order follows the set's iterator; names a and b with descriptions 1 and 2 give "a/1 b/2",
     * and an empty set gives an empty string.
     */
    public static String joinPairs(Set descriptors) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = descriptors.iterator();
        while (iterator.hasNext()) {
            NamedDescriptor descriptor = (NamedDescriptor) iterator.next();
            sb.append(descriptor.getName());
            sb.append('/');
            sb.append(descriptor.getDescription());
            // The space goes only between items, so the result never ends with a separator.
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
