/*
 * Copies the Locale of each item in a LocaleListData into a platform LocaleList, then either wraps
 * it in a LocaleSpan or sets it as a paint's text locales.
 */
package unnamed;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocaleSpanUtils {

    public static final LocaleSpanUtils INSTANCE = new LocaleSpanUtils();

    private LocaleSpanUtils() {
    }

    public static LocaleSpan toLocaleSpan(LocaleListData localeList) {
        // The size from CollectionUtils only sets the starting capacity; the loop adds one entry
        // per item.
        ArrayList locales = new ArrayList<>(CollectionUtils.sizeOf(localeList, 10));
        for (LocaleItem item : (List<LocaleItem>) localeList.locales) {
            locales.add(item.locale);
        }
        Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
        Locale[] localeCopy = Arrays.copyOf(localeArray, localeArray.length);
        // LocaleList rejects null entries and duplicate locales by throwing, so the items must be
        // distinct and non-null.
        LocaleList platformLocales = new LocaleList(localeCopy);
        return new LocaleSpan(platformLocales);
    }

    public static void applyTextLocales(StyledTextPaint paint, LocaleListData localeList) {
        ArrayList locales = new ArrayList<>(CollectionUtils.sizeOf(localeList, 10));
        for (LocaleItem item : (List<LocaleItem>) localeList.locales) {
            locales.add(item.locale);
        }
        Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
        Locale[] localeCopy = Arrays.copyOf(localeArray, localeArray.length);
        // Works the same way as toLocaleSpan, but applies the list to the paint instead of
        // returning a span.
        paint.setTextLocales(new LocaleList(localeCopy));
    }
}
