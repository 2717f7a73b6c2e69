/*
 * Serves a CharSequence origin. Character reads return it directly or through a reader, while byte
 * access encodes it, using the platform default charset in readBytes.
 */
package origin;

import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.file.OpenOption;

import org.apache.commons.io.input.CharSequenceReader;

import io.Charsets;

import inputs.CharSequenceInput;
import inputs.Defaults;

public final class CharSequenceSource extends Source {

public CharSequenceSource(Object origin) {
  super(origin);
}

@Override
public final byte[] readBytes() {
  return ((CharSequence) origin).toString().getBytes(Charset.defaultCharset());
}

@Override
public final CharSequence readChars(Charset charset) {
  // Returns the origin itself, not a copy; the charset is ignored because no decoding happens.
  return (CharSequence) origin;
}

@Override
public final InputStream openInput(OpenOption... options) {
  int bufferSize = Defaults.BUFFER_SIZE;
  CharSequenceInput cs2;
  cs2 = new CharSequenceInput();
  // Malformed or unmappable characters become replacement bytes rather than raising a coding
  // error.
  cs2.charsetEncoder = Charsets.resolve(cs2.getCharset()).newEncoder()
      .onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
  Charset.defaultCharset();
  cs2 = (CharSequenceInput) cs2.setCharSequence((CharSequence) origin);
  return cs2.get();
}

@Override
public final Reader openReader(Charset charset) {
  return new CharSequenceReader((CharSequence) origin);
}
}
