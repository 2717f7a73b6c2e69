/*
 * Exposes one shared ObjectEncoder instance and, when the class loads, evaluates a one-level
 * nested chain of a_2 calls over EncodedField.class.
 */
package app.codec;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;
import app.encoders.DataEncoder;
import app.encoders.ObjectEncoder;

public final class SingleChainRegistrarB implements ObjectEncoder {

    public static final SingleChainRegistrarB INSTANCE = new SingleChainRegistrarB();

    // Runs once at class load; the built value is discarded.
    static {
        Class<EncodedField> firstType = EncodedField.class;
        // Read from the inside out: u(firstType, new DebugSettingsViewmodelDelegate(1)), f with 2,
        // then u(EncodedField.class, …) and B.
        com.itextpdf.text.pdf.a_2.B(com.itextpdf.text.pdf.a_2.u(EncodedField.class,
                com.itextpdf.text.pdf.a_2.f(com.itextpdf.text.pdf.a_2.u(firstType, new DebugSettingsViewmodelDelegate(1)), 2)));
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
