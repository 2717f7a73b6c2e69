package unnamed;

import java.util.Locale;
import java.util.Set;

import kotlin.text.StringsKt;

public final class LocaleTagNormalizer {

    public static final LocaleTagNormalizer INSTANCE = new LocaleTagNormalizer();

    public static final Set SUPPORTED_LANGUAGES = SetBuilders.setOf(new String[]{"", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", ""});

    private LocaleTagNormalizer() {
    }

    public static String normalizeLanguageTag(String raw) {
        String replaced = raw.replace('_', '-');
        replaced.getClass();
        String lowerCase = replaced.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (kotlin.text.e.o(lowerCase, "zh-hant", false) || kotlin.text.e.o(lowerCase, "", false) || kotlin.text.e.o(lowerCase, "", false)) {
            return "zh-Hant";
        }
        if (kotlin.text.e.o(lowerCase, "", false)) {
            return "zh-Hans";
        }
        String language = StringsKt.T(lowerCase, '-');
        if (language.equals("")) {
            language = "";
        }
        return SUPPORTED_LANGUAGES.contains(language) ? language : "";
    }
}
