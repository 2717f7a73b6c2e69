/*
 * WMF picture data whose instance value is one of two signatures, stored as instanceType 1 or 2.
 */
package unnamed;

public final class WmfType extends MetafileData {

    public WmfType(ContainerRecord options, PropertySource fields) {
        super(options, fields);
    }

    @Deprecated
    public WmfType() {
        this(new ContainerRecord(), new PropertySource());
    }

    @Override
    public final int getInstanceValue() {
        // instanceType 1 maps to 8544, and any other value, including 2, maps to 8560.
        if (instanceType == 1) {
            return 8544;
        } else {
            return 8560;
        }
    }

    @Override
    public final void setInstanceValue(int value) {
        if (value == 8544) {
            instanceType = 1;
        } else if (value == 8560) {
            instanceType = 2;
        } else {
            // Values other than 8544 and 8560 go to Failures.invalidValue; e.g. setting 8560
            // stores 2, which reads back as 8560.
            Failures.invalidValue(value, " is not a valid instance/signature value for WMF");
        }
    }

    @Override
    public final PictureKind getType() {
        return PictureKind.WMF;
    }
}
