/*
 * A blip picture of kind EMF whose signature is stored as index 1 or 2, converted to and from the
 * two accepted signature values.
 */
package unnamed;

public final class EmfFormat extends BlipPicture {
    public EmfFormat(BlipContainer container, BlipRecord record) {
        super(container, record);
    }

    @Deprecated
    public EmfFormat() {
        this(new BlipContainer(), new BlipRecord());
    }

    @Override
    public final int getSignature() {
        // Any index other than 1 reads back as 15696.
        return this.signatureIndex == 1 ? 15680 : 15696;
    }

    @Override
    public final void setSignature(int signature) {
        // A signature other than 15680 or 15696 goes to ThrowHelpers.illegalArgument and is never
        // stored.
        if (signature != 15680) {
            if (signature == 15696) {
                this.signatureIndex = 2;
            } else {
                ThrowHelpers.illegalArgument(signature, " is not a valid instance/signature value for EMF");
            }
        } else {
            this.signatureIndex = 1;
        }

    }

    @Override
    public final PictureKind getType() {
        return PictureKind.EMF;
    }
}
