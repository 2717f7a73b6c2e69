/*
 * Runs one of many suspend actions picked by mode, each casting target to the type it needs and
 * acting on it. No branch reads the argument passed to invoke. Most branches update a view model's
 * state or send it an action, then return Unit. Mode 7 returns a Boolean, mode 14 returns whatever
 * the adapter's execute yields, mode 13 throws the target, and any unlisted mode returns the
 * target cast to EventPayload. A target of the wrong type for its mode fails with
 * ClassCastException.
 */
package app.banners

import app.chat4.AttachmentViewModel
import app.auth.AuthViewModel
import app.auth.PrefillEmailAction
import app.chat.flow.DeepLinkHandler
import app.chat3.ChatViewState
import app.chat3.ShowParametrizedMessageAction
import translation.language.StateUpdater
import app.debug.ChatDebugTools
import app.dispatch.CollectorAdapter
import app.encoding.EncodingType
import app.events.EventPayload
import app.factory.MapFactory
import app.feedback.HapticFeedbackUpdate
import app.haptic.HapticFeedbackManager
import app.io.DiscardingSink
import app.io.SinkUtils
import app.language.list.LanguageListViewModel
import timber.log.Timber
import app.profile.ProfileEmailUpdate
import app.reducers.StateReducer
import app.settings.ProfileEmailAction
import app.settings.SettingsViewModel
import app.setup2.NavArgs
import app.sort.ItemComparator
import whatsnew.ui.StateTransform
import unnamed.PreferenceKey
import tokens.TokenCounter
import app.voice.ChatRepository
import assistant.limits.UsageLimitTracker
import com.cyridex.lib_config.ConfigKey
import chat.config.RemoteConfigImpl
import feature.chat.input.FileInputPayloadItem
import language.Language
import onboarding.ui.OnboardingPaywallViewModel
import tokens.EncodingRegistry
import translation.language.LanguageItem
import translation.language.LanguageListStateUpdate
import translation.language.TranslationLanguageListArgs
import translation.language.TranslationLanguageListViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch

public class MainScreenSuspendTask(val target: Any?, val mode: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val viewModel = target as MainScreenViewModel
                val deps = viewModel.firstShowUseCase
                val keyValueStorage = deps.storage
                // The flag is written on every call. The event below is logged only when the
                // stored session count is exactly 1; a missing session reads as 0, so nothing is
                // logged.
                keyValueStorage.putBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, true)
                if (keyValueStorage.getLong(PreferenceKey.SESSION, 0L) == 1L) {
                    deps.analytics.logEvent("main_screen_first_show")
                }
                return Unit
            }
            1 -> {
                val collector = target as ChatRepository
                // Starts the recognizer with the repository's own intent.
                collector.recognizer.startListening(collector.recognizerIntent)
                return Unit
            }
            2 -> {
                val viewModel = target as TranslationLanguageListViewModel
                val savedStateHandle = viewModel.savedStateHandle
                var selectedLanguageTag: String? = null
                // A missing selectedLanguageTag stays null, so no item is marked selected. A
                // missing isFrom defaults to false, while an isFrom stored as null throws.
                if (savedStateHandle.contains("selectedLanguageTag")) {
                    selectedLanguageTag = savedStateHandle.get<String>("selectedLanguageTag")
                }
                var isFrom = false
                if (savedStateHandle.contains("isFrom")) {
                    isFrom = savedStateHandle.get<Boolean>("isFrom")
                        ?: throw IllegalArgumentException("Argument \"isFrom\" of type boolean does not support null values")
                }
                val args = TranslationLanguageListArgs(selectedLanguageTag, isFrom)
                val languages = viewModel.languageRepository.getLanguages()
                val items = ArrayList<LanguageItem>(languages.size)
                for (language in languages as ArrayList<Language>) {
                    // Only items whose tag equals the selected tag are marked, so at most the
                    // languages sharing that tag are selected.
                    items.add(LanguageItem(language, language.tag == args.selectedLanguageTag))
                }
                // Popular items keep the repository's order; only the remaining items go through
                // the comparator.
                val popularItems = ArrayList<LanguageItem>()
                for (item in items) {
                    if (item.language.isPopular) {
                        popularItems.add(item)
                    }
                }
                val otherItems = ArrayList<LanguageItem>()
                for (item in items) {
                    if (!item.language.isPopular) {
                        otherItems.add(item)
                    }
                }
                // Popular languages first, the rest sorted after them
                val sortedItems = popularItems + otherItems.sortedWith(ItemComparator(6))
                viewModel.updateState(LanguageListStateUpdate(sortedItems, isFrom))
                return Unit
            }
            3 -> {
                val viewModel = target as OnboardingPaywallViewModel
                viewModel.updateState(StateUpdater(viewModel, 13))
                return Unit
            }
            4 -> {
                (target as UsageLimitTracker).refresh()
                return Unit
            }
            5 -> {
                Timber.tag("Tokenizer")
                ChatDebugTools.trace()
                val tokenCounter = target as TokenCounter
                val registry = EncodingRegistry(24)
                // Each encoding type gets a map entry keyed by its type name, with the factory
                // chosen by ordinal. computeIfAbsent leaves an existing entry untouched. An
                // ordinal past 4 aborts the whole setup with IllegalStateException before the
                // registry is assigned.
                for (encoding in EncodingType.values()) {
                    val map = registry.encodings as ConcurrentHashMap<String, Any>
                    val ordinal = encoding.ordinal
                    val key = encoding.typeName
                    when (ordinal) {
                        0 -> map.computeIfAbsent(key, MapFactory(12))
                        1 -> map.computeIfAbsent(key, MapFactory(13))
                        2 -> map.computeIfAbsent(key, MapFactory(14))
                        3 -> map.computeIfAbsent(key, MapFactory(15))
                        4 -> map.computeIfAbsent(key, MapFactory(16))
                        else -> throw IllegalStateException("Unknown encoding type ".plus(key))
                    }
                }
                // The counter receives the registry only after every encoding has been registered.
                tokenCounter.registry = registry
                Timber.tag("Tokenizer")
                ChatDebugTools.trace()
                return Unit
            }
            6 -> {
                val viewModel = target as AuthViewModel
                // The same stored email both fills the state and is sent as a prefill action.
                val profileEmail = viewModel.userSession.storage.getString(PreferenceKey.PROFILE_EMAIL)
                viewModel.updateState(ProfileEmailUpdate(profileEmail, 2))
                viewModel.sendAction(PrefillEmailAction(profileEmail))
                return Unit
            }
            7 -> {
                val counter = target as kotlin.jvm.internal.E_2
                var bool: Boolean
                var count = counter.a
                // Returns true while the count is 0, 1 or 2, and false from 3 upward.
                if (count >= 3) {
                    bool = false
                } else {
                    bool = true
                }
                return bool
            }
            8 -> {
                val viewModel = target as AttachmentViewModel
                val state = viewModel.getCurrentState() as ChatViewState?
                var collection: Collection<FileInputPayloadItem>? = null
                // With no state or no payload items, the collection ends up empty. Otherwise only
                // FileInputPayloadItem entries are kept, in their original order.
                if (state != null) {
                    val payloadItems = state.inputPayloadItems
                    if (payloadItems != null) {
                        val list = ArrayList<FileInputPayloadItem>()
                        collection = list
                        for (item in payloadItems) {
                            if (item is FileInputPayloadItem) {
                                list.add(item)
                            }
                        }
                    }
                }
                if (collection == null) {
                    collection = emptyList()
                }
                // Works on a copy so the original collection can later be compared against what
                // remains.
                val list = ArrayList<FileInputPayloadItem>(collection)
                // Drop files from the end until the total token count fits the configured limit
                while (true) {
                    var totalTokens = 0
                    for (item in list) {
                        val tokens = item.tokens
                        // A file whose token count is null adds 0 to the total. For example, files
                        // of 400, 300 and 500 tokens against a limit of 1000 total 1200, so the
                        // 500-token file is dropped and the remaining 700 fits.
                        totalTokens += tokens?.toInt() ?: 0
                    }
                    // The limit is reread from remote config on every pass, and the config must be
                    // a RemoteConfigImpl.
                    val config = viewModel.configProvider.remoteConfig
                    val key = ConfigKey.MAX_FILE_TOKENS
                    if (totalTokens <= (config as RemoteConfigImpl).getInt(key)) {
                        break
                    }
                    list.removeAt(list.lastIndex)
                }
                // Dropped items are the entries of the original collection that are absent from
                // the kept list, compared by equality.
                val droppedItems = collection.minus(list.toSet())
                if (!droppedItems.isEmpty()) {
                    // The message is posted only when at least one file was dropped. The state
                    // transform below runs either way, even with an empty list.
                    viewModel.postAction(ShowParametrizedMessageAction(2132017426))
                }
                viewModel.setState(StateTransform(droppedItems, 11))
                return Unit
            }
            9 -> {
                val viewModel = target as SettingsViewModel
                // Only the logged event name depends on authorization; the same action is sent in
                // both cases.
                if (!viewModel.userManager.isAuthorized()) {
                    viewModel.analytics.logEvent("settings_login_tap")
                } else {
                    viewModel.analytics.logEvent("settings_profile_tap")
                }
                viewModel.sendAction(ProfileEmailAction)
                return Unit
            }
            10 -> {
                val viewModel = target as HapticFeedbackManager
                val storage = viewModel.storage
                // A missing preference counts as enabled.
                val enabled = storage.getPreferences().getBoolean("KEY_CHAT_HAPTIC_FEEDBACK_ENABLED", true)
                viewModel.scope.launch(viewModel.dispatcher, block = HapticFeedbackUpdate(viewModel, enabled, null))
                // isEnabled is set right after the launch, without waiting for the launched update
                // to run.
                viewModel.isEnabled = enabled
                return Unit
            }
            11 -> {
                (target as () -> Unit).invoke()
                return Unit
            }
            12 -> {
                val viewModel = target as DeepLinkHandler
                // Trim first, then rebuild once enough operations have piled up
                synchronized(viewModel.lock) {
                    // Nothing is done before initialization or after closing, and the early return
                    // still releases the lock.
                    if (!viewModel.isInitialized || viewModel.isClosed) {
                        return Unit
                    }
                    try {
                        viewModel.trim()
                    } catch (e: java.io.IOException) {
                        viewModel.trimFailed = true
                    }
                    try {
                        // A rebuild happens only at 2000 or more operations: 1999 skips it, and
                        // 2000 triggers it.
                        if (viewModel.operationCount >= 2000) {
                            viewModel.rebuild()
                        }
                    } catch (e: java.io.IOException) {
                        viewModel.rebuildFailed = true
                        // After a failed rebuild, the writer is swapped for a buffered discarding
                        // sink, so later writes are accepted but dropped.
                        viewModel.writer = SinkUtils.buffer(DiscardingSink())
                    }
                }
                return Unit
            }
            13 -> {
                val th = target as Throwable
                // Rethrows the given throwable unchanged, so this mode never returns.
                throw th
            }
            14 -> {
                return (target as CollectorAdapter).execute()
            }
            15 -> {
                val viewModel = target as LanguageListViewModel
                viewModel.updateState(StateReducer(viewModel, 15))
                return Unit
            }
            16 -> {
                val viewModel = target as NavArgs
                val current = viewModel.session
                // Releases the current session if there is one, then clears the reference; with no
                // session, only the clearing happens.
                current?.release()
                viewModel.session = null
                return Unit
            }
            else -> {
                // Any other mode returns the target itself, which must be an EventPayload.
                return target as EventPayload
            }
        }
    }
}
