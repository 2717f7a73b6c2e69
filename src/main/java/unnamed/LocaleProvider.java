/*
 * Supplies the language code of the device's primary locale. The primary locale is the first entry
 * of the platform's adjusted default locale list, or the JVM default locale when that list gives
 * nothing.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleProvider implements LanguageProvider {
    public static Locale getPrimaryLocale() {
        LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
        // An empty list is handled the same as a missing one, so the code falls through to the JVM
        // default.
        if (!(adjustedDefault.size() > 0)) {
            adjustedDefault = null;
        }
        Locale locale = adjustedDefault != null ? adjustedDefault.get(0) : null;
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return locale;
    }

    /**
     * Asks for the primary locale again on every call, so it reflects locale changes made since
     * the last call.
     */
    public final String getLanguage() {
        return getPrimaryLocale().getLanguage();
    }
}
