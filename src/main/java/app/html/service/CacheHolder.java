/*
 * Wraps one public insertion-ordered LinkedHashMap; its raw type leaves keys and values unchecked.
 */
package app.html.service;

import java.util.LinkedHashMap;

public final class CacheHolder {
    public final LinkedHashMap cache = new LinkedHashMap();
}
