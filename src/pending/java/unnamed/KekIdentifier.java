/*
 * Holds an identifier with two optional parts, keyEncryptionInfo and keyData. It is built from raw
 * bytes or parsed from a v0 sequence, and g encodes the parts that are present back into an fc5 in
 * that order.
 */
package unnamed;

public class KekIdentifier extends l0 {
    public final o0 keyIdentifier;
    public e0 keyEncryptionInfo;
    public jpd keyData;

    public KekIdentifier(byte[] bs, e0 keyEncryptionInfo, jpd keyData) {
        keyIdentifier = new bc5(bs);
        this.keyEncryptionInfo = keyEncryptionInfo;
        this.keyData = keyData;
    }

    private KekIdentifier(v0 sequence) {
        keyIdentifier = (o0) sequence.y(0);
        int size = sequence.size();
        // A 1-element sequence leaves both optional parts null. Two elements fill one part, chosen
        // by the type of the second element. Three elements fill both parts. Any other size is
        // rejected.
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    ErrorLogger.q("Invalid KEKIdentifier");
                    throw null;
                }
                keyEncryptionInfo = (e0) sequence.y(1);
                keyData = jpd.k(sequence.y(2));
            } else {
                boolean bl = sequence.y(1) instanceof e0;
                y element = sequence.y(1);
                if (bl) {
                    keyEncryptionInfo = (e0) element;
                } else {
                    keyData = jpd.k(element);
                }
            }
        }
    }

    public static KekIdentifier getInstance(y object) {
        // null and existing instances are returned unchanged; only a v0 is parsed.
        if (object == null || object instanceof KekIdentifier) {
            return (KekIdentifier) object;
        }
        if (object instanceof v0) {
            return new KekIdentifier((v0) object);
        }
        ErrorLogger.q("Invalid KEKIdentifier: ".concat(object.getClass().getName()));
        return null;
    }

    @Override // unnamed.l0
    public final s0 g() {
        // Absent parts are skipped, so the order identifier, keyEncryptionInfo, keyData matches
        // the positions the parsing constructor reads.
        z vector = new z(3);
        vector.a(keyIdentifier);
        if (keyEncryptionInfo != null) {
            vector.a(keyEncryptionInfo);
        }
        if (keyData != null) {
            vector.a(keyData);
        }
        return new fc5(vector);
    }
}
