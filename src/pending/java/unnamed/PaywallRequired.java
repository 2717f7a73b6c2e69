/*
 * A singleton ApiError with no state. Every PaywallRequired compares equal and has the same fixed
 * hash code, and the private constructor keeps instance as the only one.
 */
package unnamed;

public final class PaywallRequired implements ApiError {

  public static final PaywallRequired instance = new PaywallRequired();

  private PaywallRequired() {}

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof PaywallRequired)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -528349987;
  }

  @Override
  public String toString() {
    return "PaywallRequired";
  }
}
