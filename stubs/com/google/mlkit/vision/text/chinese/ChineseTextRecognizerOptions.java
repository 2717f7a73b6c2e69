/*
 * Stand-in for ML Kit's Chinese text recognition options (com.google.mlkit:text-recognition-chinese),
 * which no reachable registry serves. It names the Chinese script model the way the served Latin
 * options name theirs; the on-device model itself is not here, so a recognizer asked for it fails
 * and the app's own code falls through to its next option.
 */
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import java.util.concurrent.Executor;

public class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private final Executor executor;

    private ChineseTextRecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    @Override public int getLoggingEventId() { return LATIN_AND_CHINESE; }
    @Override public int getLoggingLanguageOption() { return LATIN_AND_CHINESE; }
    @Override public String getConfigLabel() { return "chinese"; }
    @Override public String getLanguageHint() { return "chinese"; }
    @Override public String getLoggingLibraryName() { return "play-services-mlkit-text-recognition-chinese"; }
    @Override public String getLoggingLibraryNameForOptionalModule() { return "play-services-mlkit-text-recognition-chinese"; }
    @Override public String getModuleId() { return "com.google.android.gms.vision.ocr.chinese"; }
    @Override public Executor getExecutor() { return executor; }
    @Override public boolean getIsThickClient() { return false; }

    public static class Builder {
        private Executor executor;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions(executor);
        }
    }
}
