/*
 * Wraps one non-null origin object and offers byte, character, stream, reader and writer access to
 * it. The defaults all go through getPath and java.nio.file.Files. A subclass that only supplies a
 * path, as the file, path and URI variants do, gets every operation, while in-memory and stream
 * variants override the access methods instead.
 */
package origin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.Objects;

public abstract class Source extends OriginSupplier {

public final Object origin;

public Source(Object origin) {
  // Checking origin once here lets every subclass cast it without a null check; a null origin
  // fails with a NullPointerException whose message is "origin".
  this.origin = Objects.requireNonNull(origin, "origin");
}

/**
 * Checked exceptions from Files, such as IOException, are rethrown unchanged through sneakyThrow
 * although the method declares none.
 */
public byte[] readBytes() {
  try {
    return Files.readAllBytes(getPath());
  } catch (Throwable t) {
    throw sneakyThrow(t);
  }
}

public CharSequence readChars(Charset charset) throws IOException {
  return new String(readBytes(), charset);
}

public InputStream openInput(OpenOption... options) throws IOException {
  return Files.newInputStream(getPath(), options);
}

public OutputStream openOutput(OpenOption... options) throws IOException {
  return Files.newOutputStream(getPath(), options);
}

public Reader openReader(Charset charset) throws IOException {
  return Files.newBufferedReader(getPath(), charset);
}

public Writer openWriter(Charset charset, OpenOption... options) throws IOException {
  return Files.newBufferedWriter(getPath(), charset, options);
}

@Override
public final Object get() {
  return origin;
}

/**
 * Path-backed subclasses override this. For any other origin, every Files-based default above ends
 * here with an UnsupportedOperationException that names both classes and the origin.
 */
public Path getPath() {
  String simpleName = getClass().getSimpleName();
  Object origin = this.origin;
  throw new UnsupportedOperationException(String.format("%s#getPath() for %s origin %s",
      simpleName, origin.getClass().getSimpleName(), origin));
}

@Override
public final String toString() {
  return getClass().getSimpleName()+
      "["+ origin.toString()+ "]";
}

// Rethrows any throwable without declaring it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  throw (T) thrown;
}
}
