/*
 * Decides whether a cache request is taken and whether caching is currently possible.
 */
package cache;

import size.CacheRequest;

public interface CachePolicy {
   boolean accepts(CacheRequest request);

   boolean isAvailable();
}
