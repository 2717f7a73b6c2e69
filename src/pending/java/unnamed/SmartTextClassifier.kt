/*
 * Wraps an Android TextClassifier to classify a range of text. The request's default locales come
 * from the configured list or else the current locale. classifyText rejects empty text or a
 * collapsed range, and otherwise runs ClassifyTextBlock on the held coroutine context.
 * classifyWithCache keeps the last text, range and result in a Compose state so that a repeated
 * request is skipped, and the mutex guards that entry.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

public class SmartTextClassifier(
  @JvmField public val coroutineContext: CoroutineContext,
  @JvmField public val context: Context,
  @JvmField public val settings: TextClassifierSettings,
  @JvmField public val localeConfig: LocaleItemList?
) : TextClassifierInterface {
  @JvmField
  public var classifier: TextClassifier? = null

  @JvmField
  public final val mutex: Mutex

  @JvmField
  public final val cacheState: MutableState<CacheEntry?>

  @JvmField
  public final val lock: Any

  init {
    this.mutex = Mutex()
    this.cacheState = mutableStateOf(null);
    this.lock = Any();
  }

  // Skips the classification when the same text and range are already cached
  public suspend fun classifyWithCache(
    text: CharSequence,
    pos: ObjectEquality,
    classifier: TextClassifier
  ) {
    // Only the cache check and the store hold the mutex, and the classification itself runs
    // unlocked. Two concurrent callers with the same input can therefore both classify, and the
    // later store wins.
    mutex.lock()
    try {
      val cachedEntry = cacheState.value
      if (cachedEntry != null && pos == cachedEntry.range && text == cachedEntry.text) {
        return
      }
    } finally {
      mutex.unlock()
    }

    SelectionRequestBuilder.prepare()
    val classification: TextClassification = classifier.classifyText(
      SelectionRequestBuilder.newClassificationRequestBuilder(
        pos.min,
        pos.max,
        text
      ).setDefaultLocales(getLocaleList()).build()
    )

    mutex.lock()
    try {
      cacheState.value = CacheEntry(text, pos, classification)
    } finally {
      mutex.unlock()
    }
  }

  public fun getLocaleList(): LocaleList {
    if (localeConfig != null) {
      // Configured locales keep their order: a list of fr then en gives LocaleList(fr, en).
      val locales = localeConfig.map { it.platformLocale }.toTypedArray()
      return LocaleList(*locales)
    } else {
      // Without a configured list, only the first current locale is used.
      return LocaleList(
        LocaleDelegates.platformDelegate.getCurrent().items[0].platformLocale
      )
    }
  }

  public suspend fun classifyText(
    text: CharSequence,
    pos: ObjectEquality
  ): TextClassification? {
    // Returns null at once, without switching context, for empty text or a collapsed range.
    if (text.length != 0 && !pos.collapsed) {
      val block = ClassifyTextBlock(text, pos, this, null)
      return withContext(this.coroutineContext, WithTextClassifierBlock(this, block, null))
    } else {
      return null
    }
  }
}
