/*
 * Stand-in for ML Kit's Devanagari text recognition options (com.google.mlkit:text-recognition-devanagari),
 * which no reachable registry serves. It names the Devanagari script model the way the served Latin
 * options name theirs; the on-device model itself is not here, so a recognizer asked for it fails
 * and the app's own code falls through to its next option.
 */
package com.google.mlkit.vision.text.devanagari;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import java.util.concurrent.Executor;

public class DevanagariTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private final Executor executor;

    private DevanagariTextRecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    @Override public int getLoggingEventId() { return LATIN_AND_DEVANAGARI; }
    @Override public int getLoggingLanguageOption() { return LATIN_AND_DEVANAGARI; }
    @Override public String getConfigLabel() { return "devanagari"; }
    @Override public String getLanguageHint() { return "devanagari"; }
    @Override public String getLoggingLibraryName() { return "play-services-mlkit-text-recognition-devanagari"; }
    @Override public String getLoggingLibraryNameForOptionalModule() { return "play-services-mlkit-text-recognition-devanagari"; }
    @Override public String getModuleId() { return "com.google.android.gms.vision.ocr.devanagari"; }
    @Override public Executor getExecutor() { return executor; }
    @Override public boolean getIsThickClient() { return false; }

    public static class Builder {
        private Executor executor;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public DevanagariTextRecognizerOptions build() {
            return new DevanagariTextRecognizerOptions(executor);
        }
    }
}
