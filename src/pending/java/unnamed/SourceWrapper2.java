/*
 * Wraps a SourceImpl and returns it unchanged from getSource.
 */
package unnamed;

public final class SourceWrapper2 implements Source
{

	public final SourceImpl source;

	public SourceWrapper2(SourceImpl sourceImpl)
	{
		source = sourceImpl;
	}

	public final SourceImpl getSource()
	{
		return source;
	}
}
