/*
 * Interface for any object that supplies its keys as a raw Set.
 */
package app.jalrivio;

import java.util.Set;

public interface KeyProvider {
	Set getKeys();
}
