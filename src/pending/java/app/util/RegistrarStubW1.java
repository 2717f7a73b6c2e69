/*
 * Shared ObjectEncoder singleton whose encode never returns normally; class initialization builds
 * INSTANCE first, then runs the static block.
 */
package app.util;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

import app.encoding.DataEncoder;
import app.encoding.ObjectEncoder;

public final class RegistrarStubW1 implements ObjectEncoder {
    public static final RegistrarStubW1 INSTANCE = new RegistrarStubW1();

    static {
        // Passes SettingsViewModel.class with a DebugSettingsViewmodelDelegate made from 1 into v,
        // and that result into B.
        com.itextpdf.text.pdf.a_2.B(com.itextpdf.text.pdf.a_2.v(SettingsViewModel.class, new DebugSettingsViewmodelDelegate(1)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Never completes: a non-null value is rejected, otherwise a NullPointerException follows.
        WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        // A context that is not a DataEncoder fails this cast first.
        DataEncoder dataEncoder = (DataEncoder) context;
        throw null;
    }
}
