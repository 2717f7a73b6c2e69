/*
 * Shifts the timeline of a wrapped media period by offsetUs. Positions passed in are reduced by
 * the offset before they reach the source, and positions coming back are increased by it. With an
 * offset of 1000000, a seek to 5000000 asks the source for 4000000, and a source answer of 4200000
 * is reported as 5200000. Sample streams are wrapped in OffsetSampleStream so buffer timestamps
 * get the same shift, and source callbacks are re-reported with this period as their origin.
 */
package unnamed;

/**
 * Wraps a {@link MediaPeriod} and offsets its sample times.
 */
public final class OffsetMediaPeriod implements MediaPeriod, DrawListener {
  /**
   * readStreamData adds the offset to the buffer time only when a sample was read. skipData
   * converts the target position back to source time before forwarding it.
   */
  public static final class OffsetSampleStream implements SampleStream {

    public final SampleStream stream;
    public final long offsetUs;

    /**
     * Creates a new {@link SampleStream} which wraps {@code stream} and offsets all its sample
     * timestamps by {@code offsetUs}.
     *
     * @param stream   The stream to wrap.
     * @param offsetUs The offset to apply to sample timestamps.
     */
    public OffsetSampleStream(SampleStream stream, long offsetUs) {
      this.stream = stream;
      this.offsetUs = offsetUs;
    }

    @Override
    public boolean isReady() {
      return stream.isReady();
    }

    @Override
    public void maybeThrowError() {
      stream.maybeThrowError();
    }

    @Override
    public int readStreamData(
        FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
      int result = stream.readStreamData(formatHolder, buffer, readFlags);
      // -4: a sample was read into the buffer
      if (result == -4) {
        buffer.timeUs += offsetUs;
      }
      return result;
    }

    @Override
    public int skipData(long positionUs) {
      return stream.skipData(positionUs - offsetUs);
    }
  }
  public final MediaPeriod source;
  public final long offsetUs;

  /**
   * Set in prepare. onUpdate and onInput forward to it, so they rely on prepare having been called
   * first.
   */
  public DrawListener callback;

  /**
   * Creates a new offset media period.
   *
   * @param source   The media period to wrap.
   * @param offsetUs The offset to apply to all timestamps returned by the media period.
   */
  public OffsetMediaPeriod(MediaPeriod source, long offsetUs) {
    this.source = source;
    this.offsetUs = offsetUs;
  }

  // MediaPeriod implementation.

  @Override
  public void prepare(DrawListener callback, long positionUs) {
    // The callback is stored before the source is prepared, so any callback the source makes
    // through this period finds it already set.
    this.callback = callback;
    source.prepare(/* callback= */ this, positionUs - offsetUs);
  }

  @Override
  public void maybeThrowPrepareError() {
    source.maybeThrowPrepareError();
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return source.getTrackGroups();
  }

  @Override
  public long selectTracks(
      TextEditingSession[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    // Incoming streams are either wrappers of this class or null. They are unwrapped so the source
    // sees its own streams and can decide which ones to keep.
    SampleStream[] childStreams = new SampleStream[streams.length];
    for (int i = 0; i < streams.length; i++) {
      OffsetSampleStream offsetSampleStream = (OffsetSampleStream) streams[i];
      childStreams[i] = offsetSampleStream != null ? offsetSampleStream.stream : null;
    }

    long startPositionUs =
        source.selectTracks(
            selections,
            mayRetainStreamFlags,
            childStreams,
            streamResetFlags,
            positionUs - offsetUs);

    // A wrapper is kept when the source retained the same inner stream, so callers see an
    // unchanged object. A new wrapper is made only for a new or replaced stream, and slots the
    // source cleared become null.
    for (int i = 0; i < streams.length; i++) {
      SampleStream childStream = childStreams[i];
      if (childStream == null) {
        streams[i] = null;
      } else {
        OffsetSampleStream stream = (OffsetSampleStream) streams[i];
        if (stream == null || stream.stream != childStream) {
          streams[i] = new OffsetSampleStream(childStream, offsetUs);
        }
      }
    }
    return startPositionUs + offsetUs;
  }

  @Override
  public boolean continueLoading(LoadingInfo loadingInfo) {
    // Only the playback position is shifted; the rest of the loading info is copied through the
    // builder.
    LoadingInfo.Builder builder = new LoadingInfo.Builder(loadingInfo, null);
    builder.playbackPositionUs = loadingInfo.playbackPositionUs - offsetUs;
    return source.continueLoading(new LoadingInfo(builder, null));
  }

  @Override
  public boolean isLoading() {
    return source.isLoading();
  }

  @Override
  public long getNextLoadPositionUs() {
    long nextLoadPositionUs = source.getNextLoadPositionUs();
    // Long.MIN_VALUE is a sentinel and is passed through unshifted, because adding the offset
    // would turn it into an ordinary position.
    return nextLoadPositionUs == Long.MIN_VALUE
        ? Long.MIN_VALUE
        : nextLoadPositionUs + offsetUs;
  }

  @Override
  public long getBufferedPositionUs() {
    long bufferedPositionUs = source.getBufferedPositionUs();
    return bufferedPositionUs == Long.MIN_VALUE
        ? Long.MIN_VALUE
        : bufferedPositionUs + offsetUs;
  }

  @Override
  public long seekToUs(long positionUs, SeekParameters seekParameters) {
    return source.seekToUs(positionUs - offsetUs, seekParameters) + offsetUs;
  }

  @Override
  public long adjustSeekUs(long positionUs) {
    return source.adjustSeekUs(positionUs - offsetUs) + offsetUs;
  }

  @Override
  public long adjustNextSyncUs(long positionUs) {
    // The sentinel is preserved both on the way in and on the way out, so neither shift turns it
    // into a real time.
    long nextSyncUs = positionUs == Long.MIN_VALUE ? Long.MIN_VALUE : (positionUs - offsetUs);
    nextSyncUs = source.adjustNextSyncUs(nextSyncUs);
    return nextSyncUs == Long.MIN_VALUE ? Long.MIN_VALUE : nextSyncUs + offsetUs;
  }

  @Override
  public long readDiscontinuityUs() {
    long discontinuityUs = source.readDiscontinuityUs();
    // -9223372036854775807L marks an unset time
    return discontinuityUs == -9223372036854775807L
        ? -9223372036854775807L
        : discontinuityUs + offsetUs;
  }

  @Override
  public void discardBuffer(long positionUs) {
    source.discardBuffer(positionUs - offsetUs);
  }

  @Override
  public void discardBufferTo(long positionUs, boolean toKeyframe) {
    source.discardBufferTo(positionUs - offsetUs, toKeyframe);
  }

  // DrawListener callbacks.

  @Override
  public void onUpdate(TimedState source) {
    callback.onUpdate(/* mediaPeriod= */ this);
  }

  @Override
  public void onInput(MediaPeriod source) {
    callback.onInput(/* mediaPeriod= */ this);
  }
}
