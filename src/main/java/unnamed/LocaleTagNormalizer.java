/*
 * Maps a raw locale tag to a supported language code. Underscores become hyphens and the tag is
 * lowercased. Tags with a traditional-Chinese prefix become zh-Hant and those with the simplified
 * prefix become zh-Hans. Any other tag keeps the part before its first hyphen, and only if
 * SUPPORTED_LANGUAGES contains it.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class LocaleTagNormalizer {

    public static final LocaleTagNormalizer INSTANCE = new LocaleTagNormalizer();

    public static final Set SUPPORTED_LANGUAGES = SetsKt.setOf(new String[]{"", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", ""});

    private LocaleTagNormalizer() {
    }

    public static String normalizeLanguageTag(String raw) {
        String replaced = raw.replace('_', '-');
        replaced.getClass();
        // Locale.ROOT keeps the lowercasing the same whatever the default locale is.
        String lowerCase = replaced.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (StringsKt.startsWith(lowerCase, "zh-hant", false) || StringsKt.startsWith(lowerCase, "", false) || StringsKt.startsWith(lowerCase, "", false)) {
            return "zh-Hant";
        }
        if (StringsKt.startsWith(lowerCase, "", false)) {
            return "zh-Hans";
        }
        // The whole string is the fallback, so a tag with no hyphen is checked as it stands.
        String language = StringsKt.substringBefore(lowerCase, '-', lowerCase);
        if (language.equals("")) {
            language = "";
        }
        return SUPPORTED_LANGUAGES.contains(language) ? language : "";
    }
}
