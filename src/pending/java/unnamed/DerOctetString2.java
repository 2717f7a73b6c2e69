/*
 * Byte-string value type that keeps its content bytes in value and writes them under tag number
 * 27. The static block registers a factory for this class and the same tag, which rebuilds
 * instances as vb5 from a tagged object's raw bytes, passing false for copy. Equality and hashCode
 * both work on the byte contents, and both string forms convert the bytes through snh.a.
 */
package unnamed;

import java.util.Arrays;

public abstract class DerOctetString2 extends s0 implements a1
{
	public static final int TYPE_ID;

	public final byte[] value;

	static
	{
		TYPE_ID = 0;
		new i1(DerOctetString2.class, 27)
		{

			@Override
			public final s0 d(bc5 tagged)
			{
				byte[] contents = tagged.a;
				int typeId = DerOctetString2.TYPE_ID;
				return new vb5(contents, false);
			}
		};
	}

	public DerOctetString2(String string)
	{
		this.value = snh.b(string);
	}

	/**
	 * With copy true, value holds zb0.a's result for bytes; with false it keeps the caller's
	 * array, so later changes to that array show through.
	 */
	public DerOctetString2(byte[] bytes, boolean copy)
	{
		this.value = copy ? zb0.a(bytes) : bytes;
	}

	@Override
	public final String getString()
	{
		return snh.a(this.value);
	}

	@Override
	public final int hashCode()
	{
		return zb0.b(this.value);
	}

	@Override
	public final boolean k(s0 other)
	{
		if (!(other instanceof DerOctetString2))
		{
			return false;
		}
		DerOctetString2 otherString = (DerOctetString2) other;
		return Arrays.equals(this.value, otherString.value);
	}

	@Override
	public final boolean m()
	{
		return false;
	}

	@Override
	public final void l(q0 out, boolean withTag)
	{
		out.j(27, this.value, withTag);
	}

	@Override
	public final int o(boolean withTag)
	{
		// The encoded size depends only on the content length and on whether the tag is written.
		return q0.d(this.value.length, withTag);
	}

	@Override
	public final String toString()
	{
		return snh.a(this.value);
	}
}
