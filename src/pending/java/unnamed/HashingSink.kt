/*
 * Each write feeds the source's readable segments to the digest or Mac and then forwards the same
 * bytes to the delegate; the algorithm-name and key constructors build that hashing object and
 * hand it to the matching constructor.
 */
package unnamed

import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** A sink that uses a message digest or HMAC to authenticate all bytes written to it. */
class HashingSink : DelegatingSink {
  /**
   * Each constructor sets exactly one of digest and mac and leaves the other null; write and hash
   * depend on this to choose which one to use.
   */
  private val digest: MessageDigest?
  private val mac: Mac?

  @Throws(NoSuchAlgorithmException::class)
  constructor(sink: DataSink, algorithm: String) : this(
    sink,
    MessageDigest.getInstance(algorithm)
  )

  constructor(sink: DataSink, mac: Mac) : super(sink) {
    this.mac = mac
    this.digest = null
  }

  constructor(sink: DataSink, digest: MessageDigest) : super(sink) {
    this.digest = digest
    this.mac = null
  }

  @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
  constructor(
    sink: DataSink,
    key: ImmutableBytes,
    algorithm: String
  ) : this(
    sink,
    try {
      Mac.getInstance(algorithm).apply {
        init(SecretKeySpec(key.toByteArray(), algorithm))
      }
    } catch (e: InvalidKeyException) {
      Preconditions2.fail(e)
    }
  )

  /**
   * Returns the hash of the bytes written to this `HashingSink`.
   */
  fun hash(): ImmutableBytes {
    // Both digest() and doFinal() reset their object, so a second call covers only the bytes
    // written after the first.
    val result = if (digest != null) digest.digest() else mac!!.doFinal()
    return ImmutableBytes(result)
  }

  override fun write(source: SegmentBuffer, byteCount: Long) {
    RangeChecks.checkOffsetAndCount(source.size, 0L, byteCount)

    var hashedCount = 0L
    var s = source.head!!
    // Segments are read in place from pos to limit without moving pos; for byteCount 10 over
    // segments holding 6 and 8 bytes, 6 and then 4 bytes are hashed.
    while (hashedCount < byteCount) {
      val toHash = minOf(byteCount - hashedCount, (s.limit - s.pos).toLong()).toInt()
      if (digest != null) {
        digest.update(s.data, s.pos, toHash)
      } else {
        mac!!.update(s.data, s.pos, toHash)
      }
      hashedCount += toHash.toLong()
      s = s.next!!
    }

    super.write(source, byteCount)
  }

  companion object {
    /** Returns a sink that hashes bytes using SHA-256. */
    @Throws(NoSuchAlgorithmException::class)
    fun create(sink: TargetSink): HashingSink {
      return HashingSink(sink, "SHA-256")
    }
  }
}
