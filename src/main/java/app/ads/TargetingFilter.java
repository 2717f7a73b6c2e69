/*
 * Decides whether a targeting key passes: any key not in the excluded set is allowed, and filters
 * with equal excluded sets are equal.
 */
package app.ads;

import java.util.HashSet;

public final class TargetingFilter {

  public static final String[] KEYS = {"city", "country", "dma", "ip_address", "lat_lng", "region"};

  public final HashSet<String> excluded = new HashSet<>();

  public boolean isAllowed(String key) {
    return !excluded.contains(key);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    TargetingFilter filter = (TargetingFilter) o;
    return excluded.equals(filter.excluded);
  }

}
