/*
 * Represents a spreadsheet formula token for a built-in function. The function is looked up by
 * index in a shared table, and the token is written as an id byte followed by a two-byte function
 * index.
 */
package unnamed;

public final class BuiltInFunctionPtg extends FunctionToken  {
	/**
	 * Creates the token for the given function index and its metadata
	 */
	private BuiltInFunctionPtg(int index, org.apache.poi.ss.formula.function.b bif) {
		// The argument byte array is cloned, so this token never shares the table entry's array.
		super(index, bif.e, (byte[]) bif.f.clone(), bif.c);
	}
	public static BuiltInFunctionPtg ofIndex(int index) {
		var bif = org.apache.poi.ss.formula.function.d.a().a[index];
	    if (bif != null) {
			return new BuiltInFunctionPtg(index, bif);
	    }
	    // If fail returns, the caller gets null for an index that has no table entry.
	    CoroutineErrors.fail(StringConcat.join(index, "Invalid built-in function index (", ")"));
	    return null;
	}

	@Override
	public byte getSid() {
		return 0x21;
	}

	@Override
	public int getSize() {
		// One id byte plus a two-byte function index, the same three bytes that write emits.
		return 1 + 2;
	}

	@Override
	public BuiltInFunctionPtg getSelf()
	{
		return this;
	}

	@Override
	public void write(PtgOutput out)
	{
		PtgOutputStream output = (PtgOutputStream) out;
		// The id byte is the base sid plus tokenClass, so a tokenClass of 0x20 writes 0x41.
		output.writeByte(0x21+tokenClass);
		output.writeShort(functionIndex);
	}

}
