/*
 * Stand-in for ML Kit's Japanese text recognition options (com.google.mlkit:text-recognition-japanese),
 * which no reachable registry serves. It names the Japanese script model the way the served Latin
 * options name theirs; the on-device model itself is not here, so a recognizer asked for it fails
 * and the app's own code falls through to its next option.
 */
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import java.util.concurrent.Executor;

public class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private final Executor executor;

    private JapaneseTextRecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    @Override public int getLoggingEventId() { return LATIN_AND_JAPANESE; }
    @Override public int getLoggingLanguageOption() { return LATIN_AND_JAPANESE; }
    @Override public String getConfigLabel() { return "japanese"; }
    @Override public String getLanguageHint() { return "japanese"; }
    @Override public String getLoggingLibraryName() { return "play-services-mlkit-text-recognition-japanese"; }
    @Override public String getLoggingLibraryNameForOptionalModule() { return "play-services-mlkit-text-recognition-japanese"; }
    @Override public String getModuleId() { return "com.google.android.gms.vision.ocr.japanese"; }
    @Override public Executor getExecutor() { return executor; }
    @Override public boolean getIsThickClient() { return false; }

    public static class Builder {
        private Executor executor;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public JapaneseTextRecognizerOptions build() {
            return new JapaneseTextRecognizerOptions(executor);
        }
    }
}
