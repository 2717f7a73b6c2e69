/*
 * Picks a stream extractor for a data source and then initializes it with the caller's output.
 * Each call wraps the source in a new PeekableInput. The first choice is kept for later calls.
 * Otherwise the provider's candidates are tried in order, and a failure listing them is thrown if
 * none match.
 */
package unnamed;

import android.net.Uri;

import java.io.EOFException;
import java.util.Map;
import java.util.Objects;

public final class MediaExtractorSelector implements MediaExtractorSource {

  public final ExtractorProvider extractorsFactory;
  public PeekableInput currentInput;
  public StreamExtractor selectedExtractor;

  /**
   * Creates an instance with the given {@link ExtractorProvider} that provides {@link StreamExtractor}
   * instances.
   *
   * @param extractorsFactory The {@link ExtractorProvider}.
   */
  public MediaExtractorSelector( ExtractorProvider extractorsFactory) {
    this.extractorsFactory = extractorsFactory;
  }

  @Override
  public long getPosition() {
    // Returns -1 until selectExtractor has created an input.
    return currentInput != null ? currentInput.position : -1;
  }

  @Override
  public void selectExtractor(si5 dataSource, Uri uri, Map responseHeaders, long dataSpecPosition, long dataSpecLength, ExtractorSink output) throws SniffFailureException {
    // A fresh input is made even when an extractor is already chosen, so getPosition follows the
    // latest source.
    currentInput = new PeekableInput(dataSource, dataSpecPosition, dataSpecLength);

    // A kept extractor is not initialized again.
    if (selectedExtractor != null) {
      return;
    }

    StreamExtractor[] extractors = extractorsFactory.createExtractors(uri, responseHeaders);
    AbstractList2.Builder detectionResults = AbstractList2.newBuilder(extractors.length);

    // A single candidate is taken without sniffing.
    if (extractors.length == 1) {
      selectedExtractor = extractors[0];
    } else {
      for (StreamExtractor extractor : extractors) {
        try {
          if (extractor.sniff(currentInput)) {
            selectedExtractor = extractor;
            break;
          }
          // An EOFException from sniff skips this line, so that extractor adds no failure details.
          detectionResults.add(extractor.getFailureDetails());
        } catch (EOFException e) {
          // Do nothing.
        } finally {
          // Unless an extractor was chosen, sniffing must not have advanced the read position.
          Checks.checkState(selectedExtractor != null || currentInput.position == dataSpecPosition);
          // Resets peeking so the next candidate sniffs from the start.
          currentInput.peekPosition = 0;
        }
      }

      if (selectedExtractor == null) {
        throw new SniffFailureException(
                "None of the available extractors ("
                + oea.d(", ").b(LazyLists.transform(AbstractList2.copyOf(extractors), extractor -> extractor.getClass().getSimpleName()))
                + ") could read the stream.",
                Objects.requireNonNull(uri),
                detectionResults.build());
      }
    }

    // Runs only on the call that first chose the extractor.
    selectedExtractor.init(output);
  }
}
