/*
 * Exposes one shared ObjectEncoder instance and, when the class loads, evaluates a six-level
 * nested chain of a_2 calls over EncodedField.class that starts from new
 * DebugSettingsViewmodelDelegate(1).
 */
package app.codec;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;
import app.encoders.DataEncoder;
import app.encoders.ObjectEncoder;

public final class SixChainRegistrar implements ObjectEncoder {

    /**
     * Assigned before the static block below, because static initializers run in source order; if
     * that block throws, the class fails to initialize and INSTANCE can't be reached.
     */
    public static final SixChainRegistrar INSTANCE = new SixChainRegistrar();

    // Runs once at class load; the built value is discarded.
    static {
        // All six locals hold the same EncodedField.class, so each level of the chain receives the
        // same class.
        Class<EncodedField> firstType = EncodedField.class;
        Class<EncodedField> secondType = EncodedField.class;
        Class<EncodedField> thirdType = EncodedField.class;
        Class<EncodedField> fourthType = EncodedField.class;
        Class<EncodedField> fifthType = EncodedField.class;
        Class<EncodedField> sixthType = EncodedField.class;
        // Read from the inside out: u(firstType, delegate), f with 2, u(secondType, …), f with 3,
        // and so on until sixthType is followed by f with 7; then u(EncodedField.class, …) and B
        // close the chain.
        com.itextpdf.text.pdf.a_2.B(com.itextpdf.text.pdf.a_2.u(EncodedField.class,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(sixthType,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(fifthType,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(fourthType,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(thirdType,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(secondType,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(firstType, new DebugSettingsViewmodelDelegate(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        // An obj2 that is not a DataEncoder fails here with ClassCastException, after obj has been
        // passed to m.
        DataEncoder dataEncoder = (DataEncoder) obj2;
        throw null;
    }
}
