/*
 * Detects the language of a string with a bundled ML Kit identifier that is created lazily and can
 * be released. prepare builds the identifier once from the factory and the current modelOptions.
 * release drops it, so the next call builds it again. identifyLanguage prepares on demand and
 * picks a language code from the identifier's results.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.nl.languageid.IdentifiedLanguage;
import com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier;

public final class MlKitLanguageDetector extends CancellableTaskRunner {

  public final Context context;
  public final boolean bundled;

  /**
   * This class never assigns modelOptions, so whatever value it holds when prepare first runs is
   * passed to the factory.
   */
  public IdentifierOptions modelOptions;

  public final IdentifierFactory identifierFactory;
  public ThickLanguageIdentifier identifier;

  public MlKitLanguageDetector(
      Context context,
      IdentifierFactory identifierFactory) {
    this.context = context;
    this.identifierFactory = identifierFactory;
    this.bundled = true;
  }

  @Override
  public final void prepare() throws DetectionException {
    worker.checkThread();
    // The null check makes repeated prepare calls create the identifier only once.
    if (identifier == null) {
      identifier = ((BundledIdentifierFactory) identifierFactory).create(context, modelOptions);
      identifier.b();
    }
  }

  @Override
  public final void release() {
    worker.checkThread();
    if (identifier != null) {
      identifier.c();
      // Clearing the field lets a later identifyLanguage or prepare build a fresh identifier.
      identifier = null;
    }
  }

  // Returns "und" when no language is identified; "iw" is reported as "he".
  public final String identifyLanguage(String text, float confidenceThreshold)
      throws DetectionException {
    if (identifier == null) {
      prepare();
    }
    // Empty text is answered without querying the identifier, though the identifier is still
    // prepared first.
    if (text.isEmpty()) {
      return "und";
    }
    String result = "";
    for (IdentifiedLanguage identifiedLanguage :
        Preconditions.checkNotNull(identifier)
            .a(text, confidenceThreshold)) {
      // Results are scanned in order, and the first one whose a() is not "unknown" wins. For
      // results [unknown, iw], "iw" is taken and then becomes "he".
      if (!"unknown".equals(identifiedLanguage.a())) {
        result = identifiedLanguage.a();
        break;
      }
    }
    if (result.isEmpty()) {
      result = "und";
    } else if ("iw".equals(result)) {
      result = "he";
    }
    return result;
  }
}
