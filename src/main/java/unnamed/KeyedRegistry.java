/*
 * Insertion-ordered map paired with a lock; LinkedHashMap itself is unsynchronized.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class KeyedRegistry
{
	public final Object lock = new Object();
	public final LinkedHashMap entries = new LinkedHashMap<>();
}
