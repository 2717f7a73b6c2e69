/*
 * Models an ASN.1 structure of a version, an originator, an optional issuer-and-serial field, a
 * key algorithm and a sequence of items. It offers a building constructor, a parsing constructor
 * reached through getInstance, and an encoder back to a DER sequence. Parsing reads fixed
 * positions and shifts the later ones when the optional tagged element is present.
 */
package unnamed;

public class OriginatorInfo
extends ASN1Object
{
    public final ASN1Integer version;
    public final OriginatorIdentifierOrKey originator;
    public IssuerAndSerialNumber optionalField;
    public final AlgorithmIdentifier keyAlgorithm;
    public final ASN1Sequence items;

    public OriginatorInfo(OriginatorIdentifierOrKey originator, IssuerAndSerialNumber optionalField, AlgorithmIdentifier keyAlgorithm, ASN1Sequence items)
    {
        // New instances always carry version 3; parsed ones keep whatever integer sits at position
        // 0.
        this.version = new ASN1Integer(3L);
        this.originator = originator;
        this.optionalField = optionalField;
        this.keyAlgorithm = keyAlgorithm;
        this.items = items;
    }

    private OriginatorInfo(ASN1Sequence sequence)
    {
        OriginatorIdentifierOrKey tmp;
        this.version = (ASN1Integer)sequence.getObjectAt(0);
        // The base object decides the originator choice: a plain sequence is a public key, tag 0
        // is an issuer and serial number, and tag 1 is a key holder. Anything else goes to
        // ErrorLogger.fail with its class name.
        ASN1Primitive ap0 = ((BaseCodec)sequence.getObjectAt(1)).getBaseObject();
        if (ap0 == null) {
            tmp = null;
        } else if (ap0 instanceof ASN1Sequence) {
            tmp = new OriginatorIdentifierOrKey(OriginatorPublicKey.getInstance(ap0));
        } else if (ap0 instanceof BaseCodec) {
            BaseCodec dERTaggedObject = (BaseCodec)ap0;
            if (0 == dERTaggedObject.tagNo) {
                IssuerAndSerialNumber tagged = (IssuerAndSerialNumber)IssuerAndSerialNumber.TAGGED.getTagged(dERTaggedObject, false);
                tmp = new OriginatorIdentifierOrKey(tagged != null ? new ByteBlob(IssuerAndSerialNumber.getOctets(tagged)) : null);
            } else if (1 == dERTaggedObject.tagNo) {
                tmp = new OriginatorIdentifierOrKey(KeyHolder.getInstance(dERTaggedObject));
            } else {
                ErrorLogger.fail(new StringBuilder("Invalid OriginatorIdentifierOrKey: ").append(((ASN1Primitive)ap0).getClass().getName()).append("").toString());
                throw null;
            }
        } else {
            ErrorLogger.fail(new StringBuilder("Invalid OriginatorIdentifierOrKey: ").append(((ASN1Primitive)ap0).getClass().getName()).append("").toString());
            throw null;
        }
        this.originator = tmp;
        int n = 2;
        // Position 2 is the optional field only if it is tagged. In that case the key algorithm
        // moves from position 2 to 3 and the items move from 3 to 4.
        if (sequence.getObjectAt(2) instanceof BaseCodec) {
            this.optionalField = (IssuerAndSerialNumber)IssuerAndSerialNumber.TAGGED.getTagged((BaseCodec)sequence.getObjectAt(2), true);
            n = 3;
        }
        int n3 = n + 1;
        this.keyAlgorithm = AlgorithmIdentifier.getInstance(sequence.getObjectAt(n));
        this.items = (ASN1Sequence)sequence.getObjectAt(n3);
    }

    public static OriginatorInfo getInstance(BaseCodec d)
    {
        // Returns null when getOptional finds no sequence.
        ASN1Sequence sequence = ASN1Sequence.getOptional(d, false);
        if (sequence != null) {
            return new OriginatorInfo(ASN1Sequence.getInstance(sequence));
        }
        return null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        DEREncodableVector dEREncodableVector = new DEREncodableVector(5);
        dEREncodableVector.add(this.version);
        // The originator is wrapped under tag 0 and the optional field under tag 1. The optional
        // field is written only when it is set.
        dEREncodableVector.add(new DeferredOption(true, 0, this.originator));
        IssuerAndSerialNumber optionalField = this.optionalField;
        if (optionalField != null) {
            dEREncodableVector.add(new DeferredOption(true, 1, optionalField));
        }
        dEREncodableVector.add(keyAlgorithm);
        dEREncodableVector.add(this.items);
        return new DERSequence(dEREncodableVector);
    }
}
