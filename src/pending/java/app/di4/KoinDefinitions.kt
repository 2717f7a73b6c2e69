/*
 * Builds one object per numeric id through a single two-argument function. Most ids cast the first
 * argument to kn.a_2, call its a method with a class literal for each constructor parameter, cast
 * each result to that class and pass it to a constructor; ids 9 and 10 also pass a string
 * qualifier from Ik.b_2.H. Ids 4 and 15 read only the second argument, id 11 reads neither, and id
 * 16 reads both, as an O.s_2 and an Int. Some constructors also receive Vi.d_2.c directly instead
 * of a looked-up value.
 */
package app.di4

import Ae.h_2
import Ae.o_2
import analytics.AnalyticsManager
import android.content.Context
import androidx.lifecycle.S_2
import app.system.AppVersionProvider
import app.system.ContextProvider
import app.system.CurrentTimeProvider
import app.tracking.CapiEventSender
import pridenix.PrideNixService
import app.facebook.PrideNixTracker
import chatdata.ChatDataRepository
import chatdata.ChatFileStore
import chatusecase.ChatLookupUseCase
import chatusecase.ChatRenameUseCase
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_prompts.provider.impl.AssetJsonProviderImpl
import com.cyridex.lib_prompts.provider.impl.AssistantPromptsProviderImpl
import com.cyridex.lib_prompts.provider.impl.ImageTransformPromptsProviderImpl
import com.cyridex.lib_prompts.provider.impl.PredefinedActionsProviderImpl
import com.cyridex.lib_prompts.provider.impl.PromptProvider
import com.cyridex.lib_prompts.provider.impl.PromptsProviderDependencies
import com.cyridex.lib_prompts.provider.impl.PromptsProviderImpl
import com.cyridex.lib_prompts.provider.impl.ResourceJsonProviderImpl
import com.cyridex.lib_config.ConfigManager
import app.ebook.EbookTempDir
import envprovider.ApiEnvProvider
import analytics5.EventLogger
import app.chat3.TimestampedItem
import json.JsonParser
import data.remote.HttpClientFactory
import data.remote.RemoteApi
import networkimpl.ApiClientBuilder
import okhttp3.OkHttpClient
import feature.chat.PromptTextProvider
import feature.chat.VisualizationAnswerSource
import app.chat.rename.RenameChatViewModel
import app.analytics6.AnalyticsHolder
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.settings2.SettingsViewModel
import app.providers.ApiEnvAccessor
import app.providers.ApiEnvHolder
import app.providers.ImageEngineAccessor
import app.providers.ImageEngineHolder
import app.providers.KeyValueStorageAccessor
import app.providers.KeyValueStorageBinding
import app.providers.KeyValueStorageHandle
import app.providers.KeyValueStorageHolder
import app.providers.KeyValueStorageReference
import app.providers.KeyValueStorageWrapper
import app.providers.SearchEngineAccessor
import app.providers.SearchEngineHolder
import app.providers.WebApiEnvAccessor
import app.providers.WebApiEnvHolder
import storage.KeyValueStorage
import tokens.TokenCounter
import app.youtube2.YoutubeTranscriptSource
import app.youtube.YoutubeVideoFetcher
import youtubeanalytics.YoutubeAnalyticsAdapter
import app.config3.ConfigWrapper

/**
 * The id is fixed at construction and picks the branch in invoke; any id outside 0 to 28,
 * including a negative one, falls to the last branch and builds an ApiEnvHolder rather than
 * failing.
 */
class KoinDefinitions(val id: Int) : (Any?, Any?) -> Any? {
	/**
	 * Every cast in the branches throws if the argument or looked-up value is null or of another
	 * type, so the caller must pass the argument kinds the chosen id expects.
	 */
	override fun invoke(first: Any?, second: Any?): Any? {
		return when (id) {
            0 -> {
                val scope = first as kn.a_2
                // Each lookup is cast to the exact parameter type, so the five arguments must stay
                // in the order of the YoutubeTranscriptSource constructor.
                YoutubeTranscriptSource(scope.a(null, null, YoutubeVideoFetcher::class) as YoutubeVideoFetcher, scope.a(null, null, ConfigWrapper::class) as ConfigWrapper, scope.a(null, null, ChatFileStore::class) as ChatFileStore, scope.a(null, null, CurrentTimeProvider::class) as CurrentTimeProvider, scope.a(null, null, TokenCounter::class) as TokenCounter)
            }
            1 -> {
                val scope = first as kn.a_2
                ConfigWrapper(scope.a(null, null, ConfigManager::class) as ConfigManager)
            }
            2 -> {
                val scope = first as kn.a_2
                YoutubeAnalyticsAdapter(scope.a(null, null, AnalyticsManager::class) as AnalyticsManager)
            }
            3 -> {
                val scope = first as kn.a_2
                EbookTempDir(scope.a(null, null, Context::class) as Context)
            }
            4 -> {
                // Unlike the factory ids, this one ignores the first argument and reads the second
                // as an X.e_2: its a field is the map that is updated and returned, and its b
                // field supplies three arrays.
                val holder = second as X.e_2
                val savedStates = holder.a
                val registries = holder.b
                // keys and values share slot numbering with metadata, where each Long holds eight
                // one-byte slots, so slot n of metadata pairs with keys[n] and values[n].
                val keys = registries.b
                val values = registries.c
                val metadata = registries.a
                // Walks the control bytes of the registry map and visits every occupied slot
                val lastIndex = metadata.size - 2
                // lastIndex is two below the array size, so the final Long of metadata is never
                // read; with fewer than two Longs the walk is skipped and the map is returned as
                // it was, or null if it is empty.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // The mask -0x7f7f7f7f7f7f7f80L is 0x8080808080808080, one top bit per
                        // byte; shifting the inverted word left by 7 moves each byte's inverted
                        // bit 0 into its top bit, so the test equals the mask only when every byte
                        // has its top bit set and bit 0 clear. Such a group has no byte below 128
                        // and is skipped whole.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every group before lastIndex; at i == lastIndex,
                            // (0).inv() is -1, whose sign bit shifted down gives 1, so only 7
                            // bytes are read. Example: i=2, lastIndex=5 gives (-3).inv()=2, ushr
                            // 31 is 0, count 8.
                            val count = 8 - (i - lastIndex).inv().ushr(31)
                            for (j in 0 until count) {
                                // A byte under 128 (top bit clear) marks a slot whose key and
                                // value are visited; the low byte is tested and the word shifts
                                // right by 8 after each slot, so j walks the bytes from low to
                                // high.
                                if ((slot and 0xffL) < 128L) {
                                    // The slot number is i*8 + j; for i=1 and j=3 it is 11.
                                    val index = (i shl 3) + j
                                    val key = keys[index]
                                    val value = (values[index] as X.f_2).d()
                                    // An empty result from d() removes the key instead of storing
                                    // an empty value, so a key that held a value before is
                                    // cleared.
                                    if (value.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates.put(key, value)
                                    }
                                }
                                slot = slot shr 8
                            }
                            // Only the group at lastIndex has count 7, so this break ends the walk
                            // there; the i == lastIndex check below would end it too.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }

                // Returns null rather than an empty map, so callers get either null or a map with
                // at least one entry.
                if (savedStates.isEmpty()) {
                    null
                } else {
                    savedStates
                }
            }
            5 -> {
                val scope = first as kn.a_2
                // Vi.d_2.c goes straight into the constructor instead of being looked up; ids 14
                // and 28 use the same expression.
                RenameChatViewModel(scope.a(null, null, S_2::class) as S_2, scope.a(null, null, AnalyticsHolder::class) as AnalyticsHolder, scope.a(null, null, ChatLookupUseCase::class) as ChatLookupUseCase, scope.a(null, null, ChatRenameUseCase::class) as ChatRenameUseCase, Vi.d_2.c)
            }
            6 -> {
                val scope = first as kn.a_2
                // The rename and lookup use cases each look up ChatDataRepository by class with no
                // qualifier.
                ChatRenameUseCase(scope.a(null, null, ChatDataRepository::class) as ChatDataRepository)
            }
            7 -> {
                val scope = first as kn.a_2
                ChatLookupUseCase(scope.a(null, null, ChatDataRepository::class) as ChatDataRepository)
            }
            8 -> {
                val scope = first as kn.a_2
                AnalyticsHolder(scope.a(null, null, AnalyticsManager::class) as AnalyticsManager)
            }
            9 -> {
                val scope = first as kn.a_2
                // The RemoteApi value must also be an ApiClientBuilder, because it is cast to one
                // to call create; any other implementation throws ClassCastException here.
                val remoteApi = scope.a(null, null, RemoteApi::class) as RemoteApi
                // The client and converter factory are looked up with a string qualifier from
                // Ik.b_2.H, so they come from what is registered under that name rather than the
                // unqualified entries; id 10 uses the same qualifier for its Retrofit.
                val client = scope.a(null, Ik.b_2.H("name_facebook_capi"), OkHttpClient::class) as OkHttpClient
                // The lookup key is GsonConverterFactory but the value is cast only to
                // Converter.Factory, which is the type create needs.
                val factory = scope.a(null, Ik.b_2.H("name_facebook_capi"), GsonConverterFactory::class) as Converter.Factory
                (remoteApi as ApiClientBuilder).create("https://events.backend.example", client, factory)
            }
            10 -> {
                // Retrofit.create builds an implementation of the service interface from the
                // qualified Retrofit instance.
                val scope = first as kn.a_2
                (scope.a(null, Ik.b_2.H("name_facebook_capi"), Retrofit::class) as Retrofit).create(PrideNixService::class.java)
            }
            11 -> {
                val builder = o_2()
                // Both fields are set before a() is called so that the object passed to
                // GsonConverterFactory.create is built with them; this branch reads neither
                // argument.
                builder.l = 1
                builder.c = h_2.LOWER_CASE_WITH_UNDERSCORES
                GsonConverterFactory.create(builder.a())
            }
            12 -> {
                // Returns whatever HttpClientFactory.newClient yields; the factory is looked up
                // without a qualifier.
                val scope = first as kn.a_2
                (scope.a(null, null, HttpClientFactory::class) as HttpClientFactory).newClient()
            }
            13 -> {
                val scope = first as kn.a_2
                PrideNixTracker(scope.a(null, null, PrideNixService::class) as PrideNixService)
            }
            14 -> {
                val scope = first as kn.a_2
                // The first constructor argument is built here by Oi.I_2.c from Vi.d_2.c rather
                // than looked up, so each run of this id calls Oi.I_2.c again.
                val coroutineScope = Oi.I_2.c(Vi.d_2.c)
                CapiEventSender(coroutineScope, scope.a(null, null, PrideNixTracker::class) as PrideNixTracker, scope.a(null, null, KeyValueStorage::class) as KeyValueStorage, scope.a(null, null, AppVersionProvider::class) as AppVersionProvider, scope.a(null, null, ContextProvider::class) as ContextProvider)
            }
            // Reads only the second argument, which must be a TimestampedItem, and returns its
            // text; the first argument is ignored.
            15 -> {
                (second as TimestampedItem).getText()
            }
            16 -> {
                val composer = first as O.s_2
                val changed = second as Int
                // N receives bit 0 of changed and whether its low two bits differ from 2:
                // changed=2 gives N(0, false), changed=3 gives N(1, true); when N returns false
                // the branch calls Q instead of drawing.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // The two numeric ids are resolved through t4.g_2.p0 and rb.a_2.g with the
                    // same composer before M.w_2.a runs, and 48 and 4 are passed as they stand.
                    M.w_2.a(t4.g_2.p0(2131231306, composer), null, rb.a_2.g(2131099750, composer), composer, 48, 4)
                } else {
                    composer.Q()
                }
                // Unit is the result on both paths, since the function type requires a value.
                Unit
            }
            17 -> {
                val scope = first as kn.a_2
                PromptTextProvider(scope.a(null, null, PromptProvider::class) as PromptProvider)
            }
            18 -> {
                val scope = first as kn.a_2
                VisualizationAnswerSource(scope.a(null, null, OpenAiClient::class) as OpenAiClient)
            }
            19 -> {
                val scope = first as kn.a_2
                val contextProvider = scope.a(null, null, ContextProvider::class) as ContextProvider
                val jsonParser = scope.a(null, null, JsonParser::class) as JsonParser
                // The lookups fetch ContextProvider first, but the constructor takes jsonParser
                // first; ids 21, 23, 25 and 26 follow the same pattern, while ids 20 and 22 look
                // up in constructor order.
                PromptsProviderImpl(jsonParser, contextProvider)
            }
            20 -> {
                val scope = first as kn.a_2
                PredefinedActionsProviderImpl(scope.a(null, null, JsonParser::class) as JsonParser, scope.a(null, null, ContextProvider::class) as ContextProvider)
            }
            21 -> {
                val scope = first as kn.a_2
                val contextProvider = scope.a(null, null, ContextProvider::class) as ContextProvider
                val jsonParser = scope.a(null, null, JsonParser::class) as JsonParser
                AssetJsonProviderImpl(jsonParser, contextProvider)
            }
            22 -> {
                val scope = first as kn.a_2
                PromptsProviderDependencies(scope.a(null, null, JsonParser::class) as JsonParser, scope.a(null, null, ContextProvider::class) as ContextProvider)
            }
            23 -> {
                val scope = first as kn.a_2
                val contextProvider = scope.a(null, null, ContextProvider::class) as ContextProvider
                val jsonParser = scope.a(null, null, JsonParser::class) as JsonParser
                ResourceJsonProviderImpl(jsonParser, contextProvider)
            }
            24 -> {
                val scope = first as kn.a_2
                // This is the only prompt provider here that also takes a ConfigManager, and it
                // takes ContextProvider as its first parameter.
                ImageTransformPromptsProviderImpl(scope.a(null, null, ContextProvider::class) as ContextProvider, scope.a(null, null, ConfigManager::class) as ConfigManager, scope.a(null, null, JsonParser::class) as JsonParser)
            }
            25 -> {
                val scope = first as kn.a_2
                val contextProvider = scope.a(null, null, ContextProvider::class) as ContextProvider
                val jsonParser = scope.a(null, null, JsonParser::class) as JsonParser
                AssistantPromptsProviderImpl(jsonParser, contextProvider)
            }
            26 -> {
                val scope = first as kn.a_2
                val contextProvider = scope.a(null, null, ContextProvider::class) as ContextProvider
                val jsonParser = scope.a(null, null, JsonParser::class) as JsonParser
                PromptProvider(jsonParser, contextProvider)
            }
            27 -> {
                val scope = first as kn.a_2
                EventLogger(scope.a(null, null, AnalyticsManager::class) as AnalyticsManager)
            }
            28 -> {
                val scope = first as kn.a_2
                // Fifteen values are looked up by class in the order of SettingsViewModel's
                // parameters, followed by Vi.d_2.c; adding or reordering a parameter means
                // matching this list.
                SettingsViewModel(scope.a(null, null, AppVersionProvider::class) as AppVersionProvider, scope.a(null, null, ApiEnvHolder::class) as ApiEnvHolder, scope.a(null, null, ApiEnvAccessor::class) as ApiEnvAccessor, scope.a(null, null, WebApiEnvHolder::class) as WebApiEnvHolder, scope.a(null, null, WebApiEnvAccessor::class) as WebApiEnvAccessor, scope.a(null, null, SearchEngineHolder::class) as SearchEngineHolder, scope.a(null, null, ImageEngineHolder::class) as ImageEngineHolder, scope.a(null, null, SearchEngineAccessor::class) as SearchEngineAccessor, scope.a(null, null, ImageEngineAccessor::class) as ImageEngineAccessor, scope.a(null, null, KeyValueStorageWrapper::class) as KeyValueStorageWrapper, scope.a(null, null, KeyValueStorageAccessor::class) as KeyValueStorageAccessor, scope.a(null, null, KeyValueStorageHolder::class) as KeyValueStorageHolder, scope.a(null, null, KeyValueStorageReference::class) as KeyValueStorageReference, scope.a(null, null, KeyValueStorageHandle::class) as KeyValueStorageHandle, scope.a(null, null, KeyValueStorageBinding::class) as KeyValueStorageBinding, Vi.d_2.c)
            }
            else -> {
                val scope = first as kn.a_2
                // ApiEnvHolder is built from an ApiEnvProvider, and id 28 looks up an ApiEnvHolder
                // by class among its arguments.
                ApiEnvHolder(scope.a(null, null, ApiEnvProvider::class) as ApiEnvProvider)
            }
		}
	}
}
