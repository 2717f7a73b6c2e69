/*
 * Serves an InputStream origin directly: openInput returns the stream itself, and readBytes and
 * openReader read from it too. Data one call consumes is gone for the next.
 */
package origin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.file.OpenOption;

import io.Streams;

public final class InputStreamSource extends Source {

public InputStreamSource(Object origin) {
  super(origin);
}

@Override
public final byte[] readBytes() {
  return Streams.toByteArray((InputStream) origin);
}

@Override
public final InputStream openInput(OpenOption... options) {
  return (InputStream) origin;
}

@Override
public final Reader openReader(Charset charset) {
  return new InputStreamReader((InputStream) origin, charset);
}
}
