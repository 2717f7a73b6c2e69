/*
 * Serves a byte array origin from memory: readBytes returns the array itself, not a copy, and each
 * openInput or openReader starts a fresh stream at the first byte.
 */
package origin;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.file.OpenOption;

public final class ByteArraySource extends Source {

public ByteArraySource(Object origin) {
  super(origin);
}

@Override
public final byte[] readBytes() {
  return (byte[]) origin;
}

@Override
public final InputStream openInput(OpenOption... options) {
  return new ByteArrayInputStream((byte[]) origin);
}

@Override
public final Reader openReader(Charset charset) {
  return new InputStreamReader(openInput(), charset);
}
}
