/*
 * Message type tagged with the SUMMARY_PROPERTIES key. The empty constructor sets the header key,
 * the stream constructor parses through MessageBase, and the copy constructor checks its source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SummaryProperties extends MessageBase {
	public final static PropertyKey summaryProperties = PropertyTypes.SUMMARY_PROPERTIES.getKey();

	public SummaryProperties() {
		getHeader().key = summaryProperties;
	}

	public SummaryProperties(final InputStream in) throws IOException, ParseFailure {
		super(in);
	}

	public SummaryProperties(final MessageBase sectorBase) throws TypeMismatch {
		super(sectorBase);
		// Rejects sources that have no fields or carry another header key.
		if(this.fields.isEmpty() || !sameKey(getHeader().key, summaryProperties))
			throw new TypeMismatch("Not a " + SummaryProperties.class.getName());
	}

	@Override
	public final Descriptor getDescriptor() {
		return Descriptor.defaultDescriptor();
	}
}
