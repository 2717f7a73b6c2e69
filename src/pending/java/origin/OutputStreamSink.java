/*
 * Write-only origin over an OutputStream: openOutput returns the stream itself, and openWriter
 * encodes through it with the given charset. Read operations fall back to Source and fail in
 * getPath.
 */
package origin;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.file.OpenOption;

public final class OutputStreamSink extends Source {

public OutputStreamSink(Object origin) {
  super(origin);
}

@Override
public final OutputStream openOutput(OpenOption... options) {
  return (OutputStream) origin;
}

@Override
public final Writer openWriter(Charset charset, OpenOption... options) {
  return new OutputStreamWriter((OutputStream) origin, charset);
}
}
