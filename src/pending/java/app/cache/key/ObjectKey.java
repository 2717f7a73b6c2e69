/*
 * Key built around one non-null object. Its digest bytes come from the object's toString, and its
 * equality and hash delegate to the object.
 */
package app.cache.key;

import app.imageloader.Preconditions2;

import java.security.MessageDigest;

import vb.f_2;

public final class ObjectKey implements f_2 {
  public final Object object;

  public ObjectKey(Object object) {
    // Rejecting null here lets b, equals, hashCode and toString use object without null checks.
    Preconditions2.checkNotNullWithMessage(object, "Argument must not be null");
    this.object = object;
  }

  @Override
  public void b(MessageDigest messageDigest) {
    messageDigest.update(object.toString().getBytes(f_2.a));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      // Two ObjectKeys are equal exactly when their objects are equal, which keeps equals
      // consistent with hashCode below.
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{object=" + object + "}";
  }
}
