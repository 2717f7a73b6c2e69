package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import storage.KeyValueStorage
import timber.log.Timber

/**
 * Keeps the user's effective language and country in sync with the backend (per-user).
 *
 * Sends on:
 *  - every lifecycle start via [onStart]
 *  - an explicit [resync], which always sends
 *
 * Nothing is sent while no profile e-mail is stored.
 *
 * Deduplicates by comparing the current language against PreferenceKey.LAST_SENT_APP_LANGUAGE.
 *
 * Resolution order:
 *   1. In-app selection (PreferenceKey.APP_LANGUAGE).
 *   2. OS locale, used when no in-app selection is stored.
 * The country always comes from the OS locale and is only sent when it is in the supported set.
 */
class LanguageSyncer(
  private val syncPort: SyncPort,
  private val preferenceStore: KeyValueStorage,
  private val languageProvider: LanguageProvider,
  val scope: CoroutineScope,
) : DefaultLifecycleObserver {
  private val mutex = Mutex()

  suspend fun syncLanguage(forceFullSync: Boolean) {
    val email = preferenceStore.getString(PreferenceKey.PROFILE_EMAIL)
    // Checked before taking the lock, so an empty e-mail skips both the dedup read and the lock.
    if (email.isEmpty()) return

    // Serializes onStart and resync launches, so sends and the LAST_SENT write don't interleave.
    mutex.lock()
    try {
      val defaultLocale = LocaleProvider.getPrimaryLocale()
      val systemLanguage = defaultLocale.toLanguageTag()
      val systemCountry = defaultLocale.country
      val storedLanguage = preferenceStore.getString(PreferenceKey.APP_LANGUAGE)
      val language =
        LocaleTagNormalizer.normalizeLanguageTag(
          storedLanguage.ifBlank { systemLanguage },
        )
      // Uppercased before the membership test. A value not in the set becomes null.
      val country = systemCountry.uppercase().takeIf(LocaleTagNormalizer.SUPPORTED_LANGUAGES::contains)
      val languageSettings =
        UserLanguageSettings(
          lang = language,
          langAuto = storedLanguage.isBlank(),
          country = country,
        )

      // Only the language is compared, so a country-only change is sent only when forced.
      if (!forceFullSync && languageSettings.lang == preferenceStore.getString(PreferenceKey.LAST_SENT_APP_LANGUAGE)) return

      syncPort
        .sync(languageSettings)
        .onSuccess {
          // Written only on success, so after a failed send the next onStart retries.
          preferenceStore.putString(PreferenceKey.LAST_SENT_APP_LANGUAGE, languageSettings.lang)
        }.onFailure { exception ->
          Timber.tag("LanguageSync")
          Timber.e(exception, "language sync failed; will retry on next foreground")
        }
    } finally {
      // Also reached on the early return above and on exceptions, so the lock is never left held.
      mutex.unlock()
    }
  }

  /**
   * Force-sync without waiting for a lifecycle event.
   */
  fun resync() {
    scope.launch { syncLanguage(forceFullSync = true) }
  }

  override fun onStart(owner: LifecycleOwner) {
    scope.launch { syncLanguage(forceFullSync = false) }
  }

  companion object
}
