/*
 * Stream filter that accepts only the identity crypt filter. Both decode and encode read the
 * filter name from the parameters. An unsupported name is passed to Preconditions2.report; any
 * other case hands the streams to an IdentityFilter.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CryptFilterCodec extends StreamFilter {
    public CryptFilterCodec() {
        super();
    }

    @Override
    public final DecodeResult decode(InputStream input, OutputStream output, FilterDictionary parameters, int index) {
        NameToken cryptName = (NameToken)parameters.lookup(NameToken.FILTER_NAME);
        // A missing name is treated like the identity name. Any other name is reported, and decode
        // then returns null instead of a DecodeResult.
        if(cryptName != null && !cryptName.equals(NameToken.IDENTITY)) {
            Preconditions2.report(cryptName.value, "Unsupported crypt filter ");
            return null;
        }
        new IdentityFilter().decode(input, output, parameters, index);
        return new DecodeResult(parameters);
    }

    @Override
    public final void encode(EncodeSource source, OutputStream output, EntryDictionary parameters) throws IOException {
        NameToken cryptName = (NameToken)parameters.get(NameToken.FILTER_NAME);
        // encode reports an unsupported name in the same way, then returns without writing to the
        // output.
        if(cryptName != null && !cryptName.equals(NameToken.IDENTITY)) {
            Preconditions2.report(cryptName.value, "Unsupported crypt filter ");
            return;
        }
        new IdentityFilter().encode(source, output, parameters);
    }
}
