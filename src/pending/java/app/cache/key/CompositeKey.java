/*
 * Key that pairs a wrapped key with an int. Digest, equality and hash all combine both parts, so
 * keys that differ only in the int stay distinct.
 */
package app.cache.key;

import app.imageloader.Constants;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import vb.f_2;

public final class CompositeKey implements f_2 {
  public final f_2 key;
  public final int hash;

  public CompositeKey(int hash, f_2 key) {
    this.hash = hash;
    this.key = key;
  }

  @Override
  public void b(MessageDigest messageDigest) {
    key.b(messageDigest);
    // The int is appended after the wrapped key's bytes as four big-endian bytes; for example, 1
    // adds 00 00 00 01.
    messageDigest.update(ByteBuffer.allocate(4).putInt(hash).array());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof CompositeKey) {
      CompositeKey other = (CompositeKey) o;
      return hash == other.hash && key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Constants.hashOf(hash, key);
  }
}
