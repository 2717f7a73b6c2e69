/*
 * Write-only origin over a Writer: openWriter returns the writer itself, ignoring charset and
 * options, while openOutput wraps it in a WriterOutputStream that decodes written bytes into
 * characters. Read operations fall back to Source and fail in getPath.
 */
package origin;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.file.OpenOption;

import app.multi.WriterBuilder;
import app.multi.WriterOutputStream;

public final class WriterSink extends Source {

public WriterSink(Object origin) {
  super(origin);
}

@Override
public final OutputStream openOutput(OpenOption... options) throws IOException {
  int bufferSize;
  WriterBuilder builder;
  bufferSize = WriterOutputStream.BUFFER_SIZE;
  builder = new WriterBuilder();
  builder.decoder = builder.getCharset().newDecoder();
  builder = (WriterBuilder) builder.setWriter((Writer) origin);
  builder.setCharset(Charset.defaultCharset());
  return new WriterOutputStream(builder.getWriter(), builder.decoder,
      builder.getBufferSize()
  );
}

@Override
public final Writer openWriter(Charset charset, OpenOption... options) {
  return (Writer) origin;
}
}
