/*
 * Recipient info built from a KEK info: the KEK algorithm goes to the super constructor, and the
 * recipient id is made from the key identifier's octets.
 */
package unnamed;

public class ClassCastingTransformer extends RecipientInfoBase {
    public ClassCastingTransformer(KekInfo info, AlgorithmInfo algorithm, ContentSource source, AuthData authData) {
        super(info.algorithm, algorithm, source, authData);
        KekIdentifier identifier = info.identifier;
        this.recipientId = new KekRecipientKey(identifier.keyIdentifier.octets);
    }

    @Override
    public final RecipientOperation createAdapter(RecipientHandler handler) {
        // Every adapter request ends in ClassCastException.
        throw new ClassCastException();
    }
}
