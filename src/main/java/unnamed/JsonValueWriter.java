package unnamed;

import java.io.IOException;

/**
 * Writer contract whose add methods take a boolean or a string and return a writer, so calls can
 * be chained.
 */
public interface JsonValueWriter {
	JsonValueWriter add(boolean value) throws IOException;

	JsonValueWriter add(String value) throws IOException;

}
