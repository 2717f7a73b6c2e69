/*
 * Shared key whose b method feeds nothing into the digest, so it adds no bytes.
 */
package app.cache.key;

import java.security.MessageDigest;

import vb.f_2;

public final class EmptySignature implements f_2 {
  public static final EmptySignature INSTANCE = new EmptySignature();

  @Override
  public void b(MessageDigest messageDigest) {}

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
