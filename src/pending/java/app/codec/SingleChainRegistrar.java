/*
 * Exposes one shared ObjectEncoder instance and, when the class loads, passes EncodedField.class
 * and a new DebugSettingsViewmodelDelegate(1) through u and then B.
 */
package app.codec;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;
import app.encoders.DataEncoder;
import app.encoders.ObjectEncoder;

public final class SingleChainRegistrar implements ObjectEncoder {

    public static final SingleChainRegistrar INSTANCE = new SingleChainRegistrar();

    // Runs once at class load; the built value is discarded.
    static {
        // A single level with no f step: B receives the result of u directly.
        com.itextpdf.text.pdf.a_2.B(com.itextpdf.text.pdf.a_2.u(EncodedField.class, new DebugSettingsViewmodelDelegate(1)));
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
