/*
 * Pairs an ei algorithm identifier with an rb5 payload; g() encodes them in that order as a
 * two-element fc5 sequence, and the private constructor reads positions 0 and 1 back.
 */
package unnamed;

public class KeyHolder extends l0 {
    public final ei algorithm;
    public final rb5 payload;

    public KeyHolder(ei algorithmIdentifier, byte[] bytes) {
        this.algorithm = algorithmIdentifier;
        this.payload = new rb5(bytes);
    }

    private KeyHolder(v0 sequence) {
        this.algorithm = ei.k(sequence.y(0));
        this.payload = (rb5) sequence.y(1);
    }

    public static KeyHolder getInstance(d1 taggedObject) {
        v0 sequence = (v0) v0.b.e(taggedObject, false);
        // Returns null when no sequence is found.
        return sequence != null ? new KeyHolder(v0.w(sequence)) : null;
    }

    @Override
    public final s0 g() {
        z encoderVector = new z(2);
        encoderVector.a(this.algorithm);
        encoderVector.a(this.payload);
        return new fc5(encoderVector);
    }
}
