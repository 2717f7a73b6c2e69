// Stand-in for the CMS behind LocaleSource: the first commit's LocaleRepository needs CMS classes
// that it lacks (src/pending). With no CMS sections, the app's locales are the device's.
package unnamed

import android.os.LocaleList

class NoCmsLocaleSource : LocaleSource {
    override suspend fun resolveAppLocale(): Result<List<String>> =
        Result.success(LocaleList.getAdjustedDefault().toLanguageTags().split(','))
}
