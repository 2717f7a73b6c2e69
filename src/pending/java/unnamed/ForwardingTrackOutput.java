/*
 * Passes every TrackOutput call unchanged to another TrackOutput. setFormat and setTimestamp are
 * final and always forward. setOffset, setPart, readData, read and sampleMetadata are overridable,
 * so subclasses can intercept those calls and still reach the delegate through super.
 */
package unnamed;

/** A {@link TrackOutput} that forwards to a delegate. */
public class ForwardingTrackOutput implements TrackOutput {

  /**
   * Receives every forwarded call; the wrapper keeps no state of its own besides this reference.
   */
  public final TrackOutput delegate;

  public ForwardingTrackOutput(TrackOutput delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void setFormat(Source2 format) {
    delegate.setFormat(format);
  }

  @Override
  public void setOffset(int innerOffset, Format currentFormat) {
    delegate.setOffset(innerOffset, currentFormat);
  }

  @Override
  public void setPart(Format currentFormat, int flow, int partCount) {
    delegate.setPart(currentFormat, flow, partCount);
  }

  @Override
  public int readData(ByteSource input, int length, boolean allowEndOfInput) {
    return delegate.readData(input, length, allowEndOfInput);
  }

  @Override
  public int read(ByteSource input, int length, boolean allowEndOfInput) {
    return delegate.read(input, length, allowEndOfInput);
  }

  @Override
  public final void setTimestamp(long contentPositionUs) {
    delegate.setTimestamp(contentPositionUs);
  }

  @Override
  public void sampleMetadata(
      long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
    delegate.sampleMetadata(timeUs, flags, size, offset, cryptoData);
  }
}
