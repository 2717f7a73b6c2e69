/*
 * Holds elliptic curve coefficients, an optional seed and an object identifier that marks the
 * curve's field as prime or characteristic-two. One constructor takes an existing CurveSpec and
 * derives the field identifier from the curve's dimension and type. Another decodes a field
 * algorithm, two coefficient octet strings and an optional seed bit string into a new CurveSpec.
 * toAsn1Primitive writes the coefficients back as a DER sequence and adds the seed when one is
 * held. An unsupported field or basis ends construction through ErrorLogger.fail followed by throw
 * null.
 */
package unnamed;

import java.math.BigInteger;

public class EcCurveParameters
        extends Asn1Object
        implements FieldTypeOids {
    /**
     * Each constructor either assigns PRIME_FIELD, CHAR2_FIELD or the decoded field identifier, or
     * does not complete.
     */
    public ObjectId curveType = null;
    public final CurveSpec curve;
    /**
     * The decoding constructor leaves this null when the sequence has only two elements, and
     * toAsn1Primitive writes it only when it is non-null.
     */
    public byte[] seed;

    public EcCurveParameters(CurveSpec curve, byte[] seed) {
        this.curve = curve;
        this.seed = ByteArrays.copy(seed);
        // Dimension 1 is taken as a prime field. A curve of higher dimension is accepted only when
        // its field type is characteristic two and it is an F2mCurve.
        if (curve.curve.getDimension() == 1) {
            curveType = PRIME_FIELD;
        } else {
            Curve eccurve = curve.curve;
            if (eccurve.getDimension() > 1 && eccurve.getFieldType().equals(FieldType.CHARACTERISTIC_TWO) && eccurve instanceof F2mCurve) {
                curveType = CHAR2_FIELD;
            } else {
                // If fail returns, throw null still ends this path, so the constructor cannot
                // finish with the final curve field unassigned.
                ErrorLogger.fail("This type of ECCurve is not implemented");
                throw null;
            }
        }
    }

    public EcCurveParameters(CurveSpec curve) {
        this(curve, null);
    }

    /**
     * curveAlgorithm supplies the field identifier and its parameters, and order and cofactor go
     * straight into the new CurveSpec. ecSpec holds the first coefficient at index 0, the second
     * at index 1 and, optionally, a seed at index 2.
     */
    public EcCurveParameters(CurveAlgorithm curveAlgorithm, BigInteger order, BigInteger cofactor, Asn1Sequence ecSpec) {
        Asn1Encodable params;
        ObjectId curveAlgOidType = curveAlgorithm.oid;
        params = curveAlgorithm.params;
        this.curveType = curveAlgOidType;
        BigInteger curveFieldElementFromEncoding;
        BigInteger curveFieldElementFromEncoding2;
        if (curveAlgOidType.matches(PRIME_FIELD)) {
            // For a prime field the parameters are a single integer, which becomes the first
            // argument of CurveSpec.Fp.
            BigInteger p = ((Asn1Integer) params).getValue();
            // Signum 1 reads the octets as an unsigned big-endian magnitude, so a leading byte of
            // 0x80 or above still yields a positive coefficient.
            curveFieldElementFromEncoding = new BigInteger(1, Asn1OctetString.getInstance(ecSpec.getObjectAt(0)).bytes);
            curveFieldElementFromEncoding2 = new BigInteger(1, Asn1OctetString.getInstance(ecSpec.getObjectAt(1)).bytes);
            this.curve = new CurveSpec.Fp(p, curveFieldElementFromEncoding, curveFieldElementFromEncoding2, order, cofactor);
        } else {
            if (this.curveType.matches(CHAR2_FIELD)) {
                int m;
                int k1, k2, k3;
                // Characteristic-two parameters are a sequence holding the integer m, a basis
                // identifier, and basis-specific data at index 2.
                Asn1Sequence chrSpec = Asn1Sequence.getInstance(params);
                m = ((Asn1Integer) chrSpec.getObjectAt(0)).intValue();
                ObjectId type = (ObjectId) chrSpec.getObjectAt(1);
                // A trinomial basis supplies one integer, k1, and leaves k2 and k3 at zero. A
                // pentanomial basis supplies all three in a nested sequence.
                if (type.matches(TRINOMIAL_BASIS)) {
                    k1 = Asn1Integer.getInstance(chrSpec.getObjectAt(2)).intValue();
                    k2 = 0;
                    k3 = 0;
                } else {
                    if (type.matches(PENTANOMIAL_BASIS)) {
                        Asn1Sequence pentanomial = Asn1Sequence.getInstance(chrSpec.getObjectAt(2));
                        k1 = Asn1Integer.getInstance(pentanomial.getObjectAt(0)).intValue();
                        k2 = Asn1Integer.getInstance(pentanomial.getObjectAt(1)).intValue();
                        k3 = Asn1Integer.getInstance(pentanomial.getObjectAt(2)).intValue();
                    } else {
                        ErrorLogger.fail("This type of EC basis is not implemented");
                        throw null;
                    }
                }

                curveFieldElementFromEncoding = new BigInteger(1, Asn1OctetString.getInstance(ecSpec.getObjectAt(0)).bytes);
                curveFieldElementFromEncoding2 = new BigInteger(1, Asn1OctetString.getInstance(ecSpec.getObjectAt(1)).bytes);
                this.curve = new CurveSpec.F2m(m, k1, k2, k3, curveFieldElementFromEncoding, curveFieldElementFromEncoding2, order, cofactor);
            } else {
                ErrorLogger.fail("This type of ECCurve is not implemented");
                throw null;
            }
        }
        // The third element is cast to DerOctetString, so any other type there throws
        // ClassCastException.
        if (ecSpec.size() == 3) {
            Asn1Encodable obj = ecSpec.getObjectAt(2);
            byte[] data = ((DerOctetString) obj).bytes;
            // A one-byte value holds only the unused-bit count and no data, so the seed becomes
            // EMPTY_BYTES.
            if (data.length == 1) {
                data = Asn1OctetString.EMPTY_BYTES;
            } else {
                // first byte holds the number of unused bits in the last byte
                int padBits = data[0] & 0xff;
                int length = data.length;
                int newLength = length - 1;
                if (newLength < 0) {
                    StringBuffer buffer = new StringBuffer(1).append(" > ").append(length);
                    throw new IllegalArgumentException(buffer.toString());
                }
                byte[] data2 = new byte[newLength];
                // Copies everything after the leading count byte; for 21 input bytes, the seed
                // gets 20.
                System.arraycopy(data, 1, data2, 0, Math.min(data.length - 1, data2.length));
                // Clears the unused low bits of the final byte. With padBits 3, the mask 0xff << 3
                // casts to 0xF8, so the three lowest bits become zero.
                data2[data2.length - 1] &= (byte) (0xff << padBits);
                data = data2;
            }
            this.seed = data;
        }
    }

    /**
     * Both field types encode the same way: coeffA and coeffB are each wrapped in a FieldElement.
     * The result is a sequence of two elements, or three when a seed is held.
     */
    @Override
    public final Asn1Encodable toAsn1Primitive() {
        Asn1EncodableVector v = new Asn1EncodableVector(3);
        FieldElement p;
        if (curveType.matches(PRIME_FIELD)) {
            p = new FieldElement(this.curve.coeffA);
            v.add(p.toAsn1Primitive());

            p = new FieldElement(this.curve.coeffB);
            v.add(p.toAsn1Primitive());
        } else {
            if (curveType.matches(CHAR2_FIELD)) {
                p = new FieldElement(this.curve.coeffA);
                v.add(p.toAsn1Primitive());

                p = new FieldElement(this.curve.coeffB);
                v.add(p.toAsn1Primitive());
            }
        }
        // The seed bytes are written as they are held, inside an octet string.
        if (this.seed != null)
            v.add(new DerOctetString(this.seed));

        return new DerSequence(v);
    }
}
