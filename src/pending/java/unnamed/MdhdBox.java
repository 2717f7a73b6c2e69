/*
 * Holds a record of 8 raw bytes, a 4-byte int, one byte and 3 reserved bytes. It is built empty or
 * parsed from an array, and writeTo emits the fields in the same order.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Map;

public class MdhdBox extends BaseRecord2 {

	final byte[] timestamps;
	final int duration;
	final int language;
	final byte[] reserved = new byte[3];

	public MdhdBox() {
		timestamps = new byte[8];
		duration = 0;
		language = 0;
		ByteReader.putShort(2, (short) AtomTypes.DateTimeMCAtom.value, timestamps);
		ByteReader.putInt(4, 8, timestamps);
	}

	/**
	 * Reads from off through off + 15; System.arraycopy throws if fewer bytes remain.
	 */
	public MdhdBox(byte[] bytes, int off, int len) {
		timestamps = Arrays.copyOfRange(bytes, off, off + 8);
		duration = ByteReader.readInt(off + 8, bytes);
		// Masking keeps the value in 0 to 255, so byte -1 becomes 255.
		language = bytes[off + 12] & 0xFF;
		System.arraycopy(bytes, off + 13, reserved, 0, 3);
	}

	@Override
	public final long getType() {
		return AtomTypes.DateTimeMCAtom.value;
	}

	@Override
	public final void writeTo(OutputStream out) {
		try {
			out.write(timestamps);
			// The 8 bytes are already written when this cast runs; any other stream type throws
			// ClassCastException through rethrow.
			LittleEndianOutputStream dos = (LittleEndianOutputStream) out;
			ByteReader.writeInt(duration, dos);
			dos.writeByte(language);
			out.write(reserved);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final Map getProperties() {
		return MapUtils.of("position",
				new ValueSupplier8(this, 0),
				"index",
				new ValueSupplier8(this, 1));
	}

	// Rethrows any throwable without having to declare checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
