/*
 * ASN.1 object with a required first element and an optional second. getInstance builds it from
 * any sequence form, and toPrimitive writes it back as a sequence of one or two items.
 */
package unnamed;

public class PairSequence extends AsnObject {
  public final PairHead first;
  public final PairTail second;

  public PairSequence(PairHead first, PairTail second) {
    this.first = first;
    this.second = second;
  }

  private PairSequence(Encoder2 seq) {
    this.first = PairHead.getInstance(seq.getObjectAt(0));
    this.second =
        seq.size() > 1 ? PairTail.getInstance(BaseCodec.getInstance(seq.getObjectAt(1))) : null;
  }

  /**
   * Returns the object itself if it already is a PairSequence, null for null, and parses anything
   * else.
   */
  public static PairSequence getInstance(Object obj) {
    if (obj instanceof PairSequence) return (PairSequence) obj;
    if (obj != null) return new PairSequence(Encoder2.getInstance(obj));

    return null;
  }

  @Override
  public FieldSizer toPrimitive() {
    AsnVector v = new AsnVector(2);
    v.add(first);
    if (second != null) v.add(new DeferredOption(false, 0, second));

    return new DerSequence(v);
  }
}
