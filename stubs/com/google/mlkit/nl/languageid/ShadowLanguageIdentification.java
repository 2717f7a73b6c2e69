/*
 * Stand-in for ML Kit's language identification (served, but its client needs Google Play
 * services and ML Kit's init provider, which Robolectric has not): a Robolectric shadow
 * (registered in robolectric.properties, which also lets Robolectric instrument
 * com.google.mlkit.nl.languageid) whose client names a text's language by its script, and for
 * Latin script by the language whose commonest words the text uses most; "und" where neither
 * decides.
 */
package com.google.mlkit.nl.languageid;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Answers at once from fixed rules instead of ML Kit's trained model, so it can only name the
 * seventeen tags written below or "und", and never any other language.
 */
@Implements(LanguageIdentification.class)
public class ShadowLanguageIdentification {

    @Implementation
    protected static LanguageIdentifier getClient() {
        return new PlainLanguageIdentifier();
    }

    static final class PlainLanguageIdentifier implements LanguageIdentifier {
        private static final String[][] COMMON_WORDS = {
            {"en", "the", "and", "is", "are", "of", "to", "this", "that", "with", "you", "it", "not"},
            {"de", "der", "die", "das", "und", "ist", "nicht", "ein", "eine", "ich", "mit", "zu", "sie"},
            {"fr", "le", "la", "les", "et", "est", "une", "des", "je", "pas", "vous", "avec", "pour"},
            {"es", "el", "los", "las", "y", "es", "una", "que", "del", "por", "para", "con", "muy"},
            {"it", "il", "gli", "che", "e", "è", "una", "di", "non", "sono", "per", "con", "della"},
            {"pt", "o", "os", "as", "que", "não", "uma", "um", "com", "para", "isso", "muito", "você"},
            {"nl", "de", "het", "een", "en", "is", "niet", "ik", "dat", "van", "met", "zijn", "je"},
        };

        static String identify(String text) {
            int latin = 0;
            for (int i = 0; i < text.length(); ) {
                int c = text.codePointAt(i);
                i += Character.charCount(c);
                if (!Character.isLetter(c)) continue;
                switch (Character.UnicodeScript.of(c)) {
                    case HAN: return "zh";
                    case HIRAGANA: case KATAKANA: return "ja";
                    case HANGUL: return "ko";
                    case ARABIC: return "ar";
                    case HEBREW: return "he";
                    case GREEK: return "el";
                    case THAI: return "th";
                    case DEVANAGARI: return "hi";
                    // Any Cyrillic text becomes Ukrainian or Russian here, while ML Kit also tells
                    // other Cyrillic languages apart.
                    case CYRILLIC: return text.matches("(?s).*[іїєґІЇЄҐ].*") ? "uk" : "ru";
                    case LATIN: latin++; break;
                    default: break;
                }
            }
            if (latin == 0) return UNDETERMINED_LANGUAGE_TAG;
            List<String> words = Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^\\p{L}]+"));
            String best = UNDETERMINED_LANGUAGE_TAG;
            int bestHits = 0;
            boolean tie = false;
            for (String[] language : COMMON_WORDS) {
                int hits = 0;
                for (int i = 1; i < language.length; i++) hits += Collections.frequency(words, language[i]);
                if (hits > bestHits) {
                    best = language[0];
                    bestHits = hits;
                    tie = false;
                } else if (hits == bestHits && hits > 0) {
                    tie = true;
                }
            }
            return tie ? UNDETERMINED_LANGUAGE_TAG : best;
        }

        @Override
        public Task<String> identifyLanguage(String text) {
            return Tasks.forResult(identify(text));
        }

        @Override
        public Task<List<IdentifiedLanguage>> identifyPossibleLanguages(String text) {
            // Always a single guess at confidence 1 in this stub, whereas ML Kit can list several
            // languages, each with its model's confidence.
            return Tasks.forResult(Collections.singletonList(new IdentifiedLanguage(identify(text), 1f)));
        }

        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }

        @Override
        public void close() {
        }
    }
}
