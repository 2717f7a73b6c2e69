/*
 * Shares one zero-length byte array, created once at class load.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class EmptyBytes
{

	public static final byte[] EMPTY_BYTES = new byte[0];

	static
	{
		ByteBuffer.wrap(EMPTY_BYTES);
	}
}
