/*
 * HTTP data-source error whose message is "Invalid content type: " followed by the given type,
 * raised with its DataSpec.
 */
package unnamed;

public final class InvalidContentTypeException extends HttpDataSourceException
{
    public InvalidContentTypeException(final String s, final DataSpec dataSpec) {
        super(StringHelpers.concatTwo("Invalid content type: ", s), dataSpec, 2003, 1);
    }
}
