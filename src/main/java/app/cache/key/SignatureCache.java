/*
 * Holds one static ConcurrentHashMap shared by every caller in the process.
 */
package app.cache.key;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SignatureCache {
  public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
