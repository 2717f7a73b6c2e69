/*
 * Wraps one possibly null token string; equality, hash code and text form all derive from that
 * string alone, so two Tokens with null tokens are equal.
 */
package app.token;

import com.google.android.gms.common.internal.Objects;

/**
 * Token is a simple String container.
 */
public final class Token {

  public String token;

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof Token)) {
      return false;
    }
    Token that = (Token) object;
    return Objects.equal(this.token, that.token);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(token);
  }

  @Override
  public String toString() {
    return Objects.toStringHelper(this)
      .add("token", token)
      .toString();
  }
}
