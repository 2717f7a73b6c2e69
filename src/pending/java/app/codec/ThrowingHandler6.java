/*
 * Exposes a shared ObjectEncoder INSTANCE whose encode never returns; loading the class also runs
 * a fixed setup chain.
 */
package app.codec;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

import app.encoding.DataEncoder;
import app.encoding.ObjectEncoder;

import com.itextpdf.text.pdf.a_2;

import static com.itextpdf.text.pdf.a_2.f;
import static com.itextpdf.text.pdf.a_2.u;

public final class ThrowingHandler6 implements ObjectEncoder {
	public static final ThrowingHandler6 INSTANCE = new ThrowingHandler6();

	static {
		// Runs once at class initialization, nesting calls on SettingsViewModel.class around a
		// delegate made with 1, adding 2, 3 and 4 in turn.
		a_2.B(u(SettingsViewModel.class, f(u(SettingsViewModel.class, f(u(SettingsViewModel.class, f(u(SettingsViewModel.class,
						new DebugSettingsViewmodelDelegate(1)), 2)), 3)), 4)));
	}

	@Override
	public final void encode(Object value, Object encoder) {
		WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(value);
		// An encoder that is not a DataEncoder throws ClassCastException here, before the final
		// throw.
		DataEncoder encoderContext = (DataEncoder) encoder;
		// Always ends in a NullPointerException.
		throw null;
	}
}
