/*
 * Stand-in for ML Kit's Korean text recognition options (com.google.mlkit:text-recognition-korean),
 * which no reachable registry serves. It names the Korean script model the way the served Latin
 * options name theirs; the on-device model itself is not here, so a recognizer asked for it fails
 * and the app's own code falls through to its next option.
 */
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import java.util.concurrent.Executor;

public class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private final Executor executor;

    private KoreanTextRecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    @Override public int getLoggingEventId() { return LATIN_AND_KOREAN; }
    @Override public int getLoggingLanguageOption() { return LATIN_AND_KOREAN; }
    @Override public String getConfigLabel() { return "korean"; }
    @Override public String getLanguageHint() { return "korean"; }
    @Override public String getLoggingLibraryName() { return "play-services-mlkit-text-recognition-korean"; }
    @Override public String getLoggingLibraryNameForOptionalModule() { return "play-services-mlkit-text-recognition-korean"; }
    @Override public String getModuleId() { return "com.google.android.gms.vision.ocr.korean"; }
    @Override public Executor getExecutor() { return executor; }
    @Override public boolean getIsThickClient() { return false; }

    public static class Builder {
        private Executor executor;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions(executor);
        }
    }
}
