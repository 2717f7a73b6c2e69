/*
 * Adapts a Reader origin to the source operations. Each method reads from or hands out that same
 * reader, so whichever runs first consumes the characters and later calls see only what remains.
 */
package origin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.file.OpenOption;

import org.apache.commons.io.output.StringBuilderWriter;

import app.multi.ByteBuilder;

import io.Charsets;
import io.Streams;

import inputs.ReaderInput;
import inputs.ReaderInputStream;

public final class ReaderSource extends Source {

public ReaderSource(Object origin) {
  super(origin);
}

@Override
public final byte[] readBytes() {
  try {
    final Reader reader;
    Charset charset;
    byte[] buffer;
    ByteBuilder byteBuilder;
    OutputStreamWriter outputStreamWriter;
    reader = (Reader) origin;
    charset = Charset.defaultCharset();
    buffer = Streams.buffer;
    byteBuilder = new ByteBuilder();
    synchronized (byteBuilder) {
      byteBuilder.ensureCapacity(1024);
    }
    outputStreamWriter = new OutputStreamWriter(byteBuilder, Charsets.resolve(charset));
    Streams.copy(reader, outputStreamWriter);
    // flush pushes characters still held in the writer's encoding buffer into the builder; without
    // it, toByteArray could return a truncated result.
    outputStreamWriter.flush();
    return byteBuilder.toByteArray();
  } catch (Throwable t) {
    throw sneakyThrow(t);
  }
}

@Override
public final CharSequence readChars(Charset charset) throws IOException {
  final Reader reader;
  byte[] buffer;
  StringBuilderWriter writer;
  reader = (Reader) origin;
  buffer = Streams.buffer;
  writer = new StringBuilderWriter();
  Streams.copy(reader, writer);
  return writer.d.toString();
}

@Override
public final InputStream openInput(OpenOption... options) throws IOException {
  int bufferSize;
  ReaderInput builder;
  bufferSize = ReaderInputStream.BUFFER_SIZE;
  builder = new ReaderInput();
  // The encoder replaces malformed or unmappable characters rather than raising a coding error
  // while the stream is read.
  builder.charsetEncoder = Charsets.resolve(builder.getCharset()).newEncoder()
      .onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
  builder = (ReaderInput) builder.setReader((Reader) origin);
  builder.setCharset(Charset.defaultCharset());
  return new ReaderInputStream(builder.getReader(), builder.charsetEncoder,
      builder.getBufferSize()
  );
}

@Override
public final Reader openReader(Charset charset) {
  // Returns the origin reader itself and ignores the charset, since the data is already
  // characters.
  return (Reader) origin;
}

// Rethrows any throwable without declaring it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  throw (T) thrown;
}
}
