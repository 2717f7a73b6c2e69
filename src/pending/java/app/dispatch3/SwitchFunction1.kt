/*
 * Implements one Function1 whose behaviour is fixed by the caseId passed at construction, so a
 * single class can stand in for many different one-argument lambdas. Some cases are pure state
 * transforms that return a modified copy of an UploadYoutubeViewState or ChatViewState. Many
 * others fill a Module: each builds a BeanDefinition, wraps it in an instance factory and passes
 * that to module.a, then returns Unit. The rest handle a serial descriptor builder, a JSON map
 * entry, Context unwrapping and a few builder setters. No state is kept between calls, and each
 * result depends only on caseId and the argument.
 */
package app.dispatch3

import Dd.v0_2
import Z1.CreationExtras
import analytics5.EventLogger
import app.analytics6.InAppMessageRecorder
import app.analytics7.IntegrityCheckLogger
import app.analytics8.AnalyticsManager
import app.auth.AuthAnalytics
import app.chat.ui.LocalDefaults
import app.chat3.BotMessageItem
import app.chat3.ChatViewState
import app.chat3.FollowUpItem
import app.chat3.SystemMessageItem
import app.chat3.TimestampedItem
import app.debug.ModuleDefinition
import app.di4.KoinDefinitions
import app.di5.DefinitionDispatcher
import app.feature.FeatureFlagChecker
import app.flow.AnalyticsTracker
import app.flow.FlowJobRegistry
import app.flow.FlowStorage
import app.imagesettings.ImageSettingsStateLoader
import app.images.GetImageUseCase
import app.inapp.InAppMessagingAnalytics
import app.integrity.IntegrityClient
import app.integrity.PlayIntegrityClient
import app.interceptor.AuthInterceptorUseCase
import app.providers.ApiEnvAccessor
import app.providers.ApiEnvHolder
import app.providers.DeletedChatsCountUpdater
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
import app.providers.SupportUrlBuilder
import app.providers.WebApiEnvAccessor
import app.providers.WebApiEnvHolder
import app.requests.RequestFactory
import app.session.SessionManager
import app.settings.SettingsViewModel
import app.settings2.SettingsStore
import app.verdict.IntegrityVerdictSource
import an.BeanDefinition
import an.Kind
import an.KoinDefinition
import app.koin.factories.FactoryInstanceFactory
import app.koin.factories.SingleInstanceFactory
import en.Module
import `in`.ScopeRegistry
import bj.ClassSerialDescriptorBuilder
import ej.JsonElement
import ej.m_2
import fj.v_2
import app.setup2.AnimBuilder
import app.setup2.PopUpToBuilder
import app.setup2.s_2
import android.content.Context
import android.content.ContextWrapper
import feature.chat.PromptTextProvider
import com.cyridex.lib_prompts.provider.impl.AssistantPromptsProviderImpl
import com.cyridex.lib_prompts.provider.impl.CachedPromptsProviderImpl
import com.cyridex.lib_prompts.provider.impl.CommonPromptsProviderImpl
import com.cyridex.lib_prompts.provider.impl.ImageTransformPromptsProviderImpl
import com.cyridex.lib_prompts.provider.impl.PredefinedActionsProviderImpl
import com.cyridex.lib_prompts.provider.impl.PromptProvider
import com.cyridex.lib_prompts.provider.impl.PromptsProviderDependencies
import com.cyridex.lib_prompts.provider.impl.PromptsProviderImpl
import kotlin.reflect.KClass

/** Runs the body of one of several lambdas, chosen by [caseId]. */
class SwitchFunction1(
    val caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * Every case first casts p1 to the type it expects, so a mismatched argument fails with
     * ClassCastException rather than being ignored. Any caseId outside 0 to 28, including negative
     * ones, lands in the else branch and is treated as a Context. The return type is Any? because
     * results range from view-state copies and strings to Unit and null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Cases 0 and 1 differ only in the screenActive value, and copy keeps every other
                // field of the incoming state.
                val state = p1 as UploadYoutubeViewState
                state.copy(screenActive = false)
            }
            1 -> {
                val state = p1 as UploadYoutubeViewState
                state.copy(screenActive = true)
            }
            2 -> {
                // The cast here is only a type check. The incoming state is dropped and replaced
                // by one built from the constructor defaults, so any link or loading progress it
                // held is lost.
                p1 as UploadYoutubeViewState
                UploadYoutubeViewState()
            }
            3 -> {
                val state = p1 as UploadYoutubeViewState
                // Both fields are cleared in one copy, so anything observing the state sees the
                // link and the loading state change together.
                state.copy(loadingState = InitialState, link = "")
            }
            4 -> {
                val state = p1 as UploadYoutubeViewState
                // Only loadingState changes here, and the current link is carried over unchanged.
                state.copy(loadingState = InProgressState)
            }
            5 -> {
                val module = p1 as Module
                // Three singletons are built in this case, each with its own ModuleDefinition
                // number from 1 to 3. All three have the same shape: the root scope qualifier, a
                // null third argument and an empty list.
                val definition = ModuleDefinition(1)
                val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, PlayIntegrityClient::class, null, definition, Kind.Singleton, emptyList())
                val factory = SingleInstanceFactory(beanDefinition)
                module.a(factory)
                // Only this first pairing is passed on, to v0_2.g together with
                // IntegrityClient::class.
                val moduleScope = KoinDefinition(module, factory)
                v0_2.g(moduleScope, IntegrityClient::class)
                val definition2 = ModuleDefinition(2)
                val beanDefinition2 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IntegrityVerdictSource::class, null, definition2, Kind.Singleton, emptyList())
                val factory2 = SingleInstanceFactory(beanDefinition2)
                module.a(factory2)
                KoinDefinition(module, factory2)
                val definition3 = ModuleDefinition(3)
                val beanDefinition3 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IntegrityCheckLogger::class, null, definition3, Kind.Singleton, emptyList())
                val factory3 = SingleInstanceFactory(beanDefinition3)
                module.a(factory3)
                KoinDefinition(module, factory3)
                Unit
            }
            6 -> {
                // Returns whatever mn.a_2.a gives for the class. The argument must be a KClass, or
                // the cast throws.
                val kclass = p1 as KClass<*>
                mn.a_2.a(kclass)
            }
            7 -> {
                val module = p1 as Module
                // Two singletons in the root scope, using KoinDefinitions numbers 17 and 18.
                // Numbers 19 to 26 follow in case 8 and 27 to 29 in case 15, so each
                // KoinDefinitions number is used once in this file.
                val definition = KoinDefinitions(17)
                val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, PromptTextProvider::class, null, definition, Kind.Singleton, emptyList())
                val factory = SingleInstanceFactory(beanDefinition)
                module.a(factory)
                val definition2 = KoinDefinitions(18)
                val beanDefinition2 = BeanDefinition(ScopeRegistry.rootScopeQualifier, GetImageUseCase::class, null, definition2, Kind.Singleton, emptyList())
                val factory2 = SingleInstanceFactory(beanDefinition2)
                module.a(factory2)
                Unit
            }
            8 -> {
                val module = p1 as Module
                val definition = KoinDefinitions(19)
                // Eight singletons, one per prompts type, with KoinDefinitions numbers 19 to 26 in
                // order. Each factory goes to module.a right after it is built, so the calls
                // follow the order listed here.
                val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, PromptsProviderImpl::class, null, definition, Kind.Singleton, emptyList())
                val factory = SingleInstanceFactory(beanDefinition)
                module.a(factory)
                val definition2 = KoinDefinitions(20)
                val beanDefinition2 = BeanDefinition(ScopeRegistry.rootScopeQualifier, PredefinedActionsProviderImpl::class, null, definition2, Kind.Singleton, emptyList())
                val factory2 = SingleInstanceFactory(beanDefinition2)
                module.a(factory2)
                val definition3 = KoinDefinitions(21)
                val beanDefinition3 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CommonPromptsProviderImpl::class, null, definition3, Kind.Singleton, emptyList())
                val factory3 = SingleInstanceFactory(beanDefinition3)
                module.a(factory3)
                val definition4 = KoinDefinitions(22)
                val beanDefinition4 = BeanDefinition(ScopeRegistry.rootScopeQualifier, PromptsProviderDependencies::class, null, definition4, Kind.Singleton, emptyList())
                val factory4 = SingleInstanceFactory(beanDefinition4)
                module.a(factory4)
                val definition5 = KoinDefinitions(23)
                val beanDefinition5 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CachedPromptsProviderImpl::class, null, definition5, Kind.Singleton, emptyList())
                val factory5 = SingleInstanceFactory(beanDefinition5)
                module.a(factory5)
                val definition6 = KoinDefinitions(24)
                val beanDefinition6 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ImageTransformPromptsProviderImpl::class, null, definition6, Kind.Singleton, emptyList())
                val factory6 = SingleInstanceFactory(beanDefinition6)
                module.a(factory6)
                val definition7 = KoinDefinitions(25)
                val beanDefinition7 = BeanDefinition(ScopeRegistry.rootScopeQualifier, AssistantPromptsProviderImpl::class, null, definition7, Kind.Singleton, emptyList())
                val factory7 = SingleInstanceFactory(beanDefinition7)
                module.a(factory7)
                val definition8 = KoinDefinitions(26)
                val beanDefinition8 = BeanDefinition(ScopeRegistry.rootScopeQualifier, PromptProvider::class, null, definition8, Kind.Singleton, emptyList())
                val factory8 = SingleInstanceFactory(beanDefinition8)
                module.a(factory8)
                Unit
            }
            9 -> {
                // Only the cast runs here. A wrong argument type throws ClassCastException;
                // otherwise the builder is left as it came and Unit is returned.
                p1 as ClassSerialDescriptorBuilder
                Unit
            }
            10 -> {
                // Declared as var because it is reassigned only when a follow-up item exists.
                var state = p1 as ChatViewState
                // Only the first FollowUpItem is looked at; any later ones keep their followUps.
                val followUp = state.items.filterIsInstance<FollowUpItem>().firstOrNull()
                if (followUp != null) {
                    var items = state.items
                    // indexOf matches by equality, so it finds the first element equal to
                    // followUp. A result of -1 is mapped to null, which skips the swap below when
                    // nothing matches.
                    val index = items.indexOf(followUp).takeIf { it != -1 }
                    if (index != null) {
                        val mutable = items.toMutableList()
                        // Inserts the copy just after the original and then removes the original,
                        // so the copy ends up at the original's index. Example: [A, F, B] with F
                        // at 1 becomes [A, F, F', B] after the add, then [A, F', B] after
                        // removeAt(1). Reversing the two steps would require adding at index
                        // instead of index + 1.
                        mutable.add(index + 1, followUp.copy(followUps = null))
                        mutable.removeAt(index)
                        items = mutable.toList()
                    }
                    // This runs even when index was null, giving a copy with the same items. When
                    // no FollowUpItem exists at all, the input state is returned as is.
                    state = state.copy(items = items)
                }
                state
            }
            11 -> {
                val state = p1 as ChatViewState
                val items = state.items
                // The list is presized to the item count because every element is kept. Each bot
                // message is replaced by a copy with hasWebSources set to false, and all other
                // items go in unchanged, in the same order. An empty list gives an empty list.
                val list = ArrayList<TimestampedItem>(items.size)
                for (element in items) {
                    list.add((element as? BotMessageItem)?.copy(hasWebSources = false) ?: element)
                }
                state.copy(items = list)
            }
            12 -> {
                val state = p1 as ChatViewState
                val list = ArrayList<TimestampedItem>()
                for (element in state.items) {
                    // Drops every SystemMessageItem and keeps the rest in their original order. A
                    // new list is built even when nothing was removed.
                    if (element !is SystemMessageItem) {
                        list.add(element)
                    }
                }
                state.copy(items = list)
            }
            13 -> {
                val state = p1 as ChatViewState
                // Cases 13 and 14 differ only in the isWaiting value.
                state.copy(isWaiting = false)
            }
            14 -> {
                val state = p1 as ChatViewState
                state.copy(isWaiting = true)
            }
            15 -> {
                val module = p1 as Module
                // This case registers nineteen types. SettingsViewModel and EventLogger use
                // Kind.Factory with FactoryInstanceFactory, and the rest use Kind.Singleton with
                // SingleInstanceFactory. Every entry in this file pairs the kind and the factory
                // class this way, so keep them matched when editing either one.
                val definition = DefinitionDispatcher(7)
                val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, SettingsViewModel::class, null, definition, Kind.Factory, emptyList())
                val factory = FactoryInstanceFactory(beanDefinition)
                module.a(factory)
                // SettingsStore and ApiEnvHolder take KoinDefinitions 28 and 29, while the entries
                // below switch to DefinitionDispatcher numbers.
                val definition2 = KoinDefinitions(28)
                val beanDefinition2 = BeanDefinition(ScopeRegistry.rootScopeQualifier, SettingsStore::class, null, definition2, Kind.Singleton, emptyList())
                val factory2 = SingleInstanceFactory(beanDefinition2)
                module.a(factory2)
                val definition3 = KoinDefinitions(29)
                val beanDefinition3 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ApiEnvHolder::class, null, definition3, Kind.Singleton, emptyList())
                val factory3 = SingleInstanceFactory(beanDefinition3)
                module.a(factory3)
                // DefinitionDispatcher numbers run from 0 to 6, skip 7 (already taken by
                // SettingsViewModel above), then continue from 8 to 15.
                val definition4 = DefinitionDispatcher(0)
                val beanDefinition4 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ApiEnvAccessor::class, null, definition4, Kind.Singleton, emptyList())
                val factory4 = SingleInstanceFactory(beanDefinition4)
                module.a(factory4)
                val definition5 = DefinitionDispatcher(1)
                val beanDefinition5 = BeanDefinition(ScopeRegistry.rootScopeQualifier, SearchEngineHolder::class, null, definition5, Kind.Singleton, emptyList())
                val factory5 = SingleInstanceFactory(beanDefinition5)
                module.a(factory5)
                val definition6 = DefinitionDispatcher(2)
                val beanDefinition6 = BeanDefinition(ScopeRegistry.rootScopeQualifier, SearchEngineAccessor::class, null, definition6, Kind.Singleton, emptyList())
                val factory6 = SingleInstanceFactory(beanDefinition6)
                module.a(factory6)
                val definition7 = DefinitionDispatcher(3)
                val beanDefinition7 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ImageEngineAccessor::class, null, definition7, Kind.Singleton, emptyList())
                val factory7 = SingleInstanceFactory(beanDefinition7)
                module.a(factory7)
                val definition8 = DefinitionDispatcher(4)
                val beanDefinition8 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ImageEngineHolder::class, null, definition8, Kind.Singleton, emptyList())
                val factory8 = SingleInstanceFactory(beanDefinition8)
                module.a(factory8)
                val definition9 = DefinitionDispatcher(5)
                val beanDefinition9 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KeyValueStorageWrapper::class, null, definition9, Kind.Singleton, emptyList())
                val factory9 = SingleInstanceFactory(beanDefinition9)
                module.a(factory9)
                val definition10 = DefinitionDispatcher(6)
                val beanDefinition10 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KeyValueStorageAccessor::class, null, definition10, Kind.Singleton, emptyList())
                val factory10 = SingleInstanceFactory(beanDefinition10)
                module.a(factory10)
                val definition11 = DefinitionDispatcher(8)
                val beanDefinition11 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KeyValueStorageHolder::class, null, definition11, Kind.Singleton, emptyList())
                val factory11 = SingleInstanceFactory(beanDefinition11)
                module.a(factory11)
                val definition12 = DefinitionDispatcher(9)
                val beanDefinition12 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KeyValueStorageReference::class, null, definition12, Kind.Singleton, emptyList())
                val factory12 = SingleInstanceFactory(beanDefinition12)
                module.a(factory12)
                val definition13 = DefinitionDispatcher(10)
                val beanDefinition13 = BeanDefinition(ScopeRegistry.rootScopeQualifier, WebApiEnvHolder::class, null, definition13, Kind.Singleton, emptyList())
                val factory13 = SingleInstanceFactory(beanDefinition13)
                module.a(factory13)
                val definition14 = DefinitionDispatcher(11)
                val beanDefinition14 = BeanDefinition(ScopeRegistry.rootScopeQualifier, WebApiEnvAccessor::class, null, definition14, Kind.Singleton, emptyList())
                val factory14 = SingleInstanceFactory(beanDefinition14)
                module.a(factory14)
                val definition15 = DefinitionDispatcher(12)
                val beanDefinition15 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KeyValueStorageHandle::class, null, definition15, Kind.Singleton, emptyList())
                val factory15 = SingleInstanceFactory(beanDefinition15)
                module.a(factory15)
                val definition16 = DefinitionDispatcher(13)
                val beanDefinition16 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KeyValueStorageBinding::class, null, definition16, Kind.Singleton, emptyList())
                val factory16 = SingleInstanceFactory(beanDefinition16)
                module.a(factory16)
                val definition17 = DefinitionDispatcher(14)
                val beanDefinition17 = BeanDefinition(ScopeRegistry.rootScopeQualifier, SupportUrlBuilder::class, null, definition17, Kind.Singleton, emptyList())
                val factory17 = SingleInstanceFactory(beanDefinition17)
                module.a(factory17)
                val definition18 = DefinitionDispatcher(15)
                val beanDefinition18 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DeletedChatsCountUpdater::class, null, definition18, Kind.Singleton, emptyList())
                val factory18 = SingleInstanceFactory(beanDefinition18)
                module.a(factory18)
                val definition19 = KoinDefinitions(27)
                // EventLogger uses KoinDefinitions 27 with Kind.Factory, so unlike the entries
                // just before it, it is wrapped in a FactoryInstanceFactory.
                val beanDefinition19 = BeanDefinition(ScopeRegistry.rootScopeQualifier, EventLogger::class, null, definition19, Kind.Factory, emptyList())
                val factory19 = FactoryInstanceFactory(beanDefinition19)
                module.a(factory19)
                Unit
            }
            16 -> {
                val module = p1 as Module
                // DefinitionDispatcher numbers continue from case 15: 16 is used here, 17 and 18
                // in case 17, then 21 onward in cases 20 to 23.
                val definition = DefinitionDispatcher(16)
                val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, FeatureFlagChecker::class, null, definition, Kind.Singleton, emptyList())
                val factory = SingleInstanceFactory(beanDefinition)
                module.a(factory)
                Unit
            }
            17 -> {
                val module = p1 as Module
                val definition = DefinitionDispatcher(17)
                // Two singletons, with DefinitionDispatcher numbers 17 and 18 in that order.
                val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, InAppMessagingAnalytics::class, null, definition, Kind.Singleton, emptyList())
                val factory = SingleInstanceFactory(beanDefinition)
                module.a(factory)
                val definition2 = DefinitionDispatcher(18)
                val beanDefinition2 = BeanDefinition(ScopeRegistry.rootScopeQualifier, InAppMessageRecorder::class, null, definition2, Kind.Singleton, emptyList())
                val factory2 = SingleInstanceFactory(beanDefinition2)
                module.a(factory2)
                Unit
            }
            18 -> {
                // The five calls run in a fixed order, each with a distinct name. Each element
                // takes m_2 applied to a LocalDefaults built with a number from 1 to 5.
                val descriptorBuilder = p1 as ClassSerialDescriptorBuilder
                descriptorBuilder.element("JsonPrimitive", m_2(LocalDefaults(1)))
                descriptorBuilder.element("JsonNull", m_2(LocalDefaults(2)))
                descriptorBuilder.element("JsonLiteral", m_2(LocalDefaults(3)))
                descriptorBuilder.element("JsonObject", m_2(LocalDefaults(4)))
                descriptorBuilder.element("JsonArray", m_2(LocalDefaults(5)))
                Unit
            }
            19 -> {
                // The entry is star-projected, so these casts do the type checking. A key that is
                // not a String, or a value that is not a JsonElement, throws here, and so does a
                // null key.
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                val builder = StringBuilder()
                // The key is written into the builder first through v_2.a. A colon and the value's
                // toString are then appended, so the result is the written key, a colon, and the
                // value. For example, a value whose toString is 1 makes the string end in :1.
                v_2.a(builder, key)
                builder.append(':').append(value).toString()
            }
            20 -> {
                val module = p1 as Module
                // ImageSettingsStateLoader is declared with Kind.Factory and
                // FactoryInstanceFactory, unlike most registrations in this file.
                val definition = DefinitionDispatcher(21)
                val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, ImageSettingsStateLoader::class, null, definition, Kind.Factory, emptyList())
                val factory = FactoryInstanceFactory(beanDefinition)
                module.a(factory)
                Unit
            }
            21 -> {
                val module = p1 as Module
                val definition = DefinitionDispatcher(22)
                // RequestFactory is the only Kind.Factory entry in this case. AnalyticsManager,
                // SessionManager and AuthInterceptorUseCase are singletons, using
                // DefinitionDispatcher numbers 23 to 25 in order.
                val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, RequestFactory::class, null, definition, Kind.Factory, emptyList())
                val factory = FactoryInstanceFactory(beanDefinition)
                module.a(factory)
                val definition2 = DefinitionDispatcher(23)
                val beanDefinition2 = BeanDefinition(ScopeRegistry.rootScopeQualifier, AnalyticsManager::class, null, definition2, Kind.Singleton, emptyList())
                val factory2 = SingleInstanceFactory(beanDefinition2)
                module.a(factory2)
                val definition3 = DefinitionDispatcher(24)
                val beanDefinition3 = BeanDefinition(ScopeRegistry.rootScopeQualifier, SessionManager::class, null, definition3, Kind.Singleton, emptyList())
                val factory3 = SingleInstanceFactory(beanDefinition3)
                module.a(factory3)
                val definition4 = DefinitionDispatcher(25)
                val beanDefinition4 = BeanDefinition(ScopeRegistry.rootScopeQualifier, AuthInterceptorUseCase::class, null, definition4, Kind.Singleton, emptyList())
                val factory4 = SingleInstanceFactory(beanDefinition4)
                module.a(factory4)
                Unit
            }
            22 -> {
                val module = p1 as Module
                val definition = DefinitionDispatcher(26)
                // AuthAnalytics is the only registration in this case, with DefinitionDispatcher
                // number 26.
                val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, AuthAnalytics::class, null, definition, Kind.Singleton, emptyList())
                val factory = SingleInstanceFactory(beanDefinition)
                module.a(factory)
                Unit
            }
            23 -> {
                val module = p1 as Module
                val definition = DefinitionDispatcher(27)
                // Three singletons with DefinitionDispatcher numbers 27 to 29, the highest numbers
                // used in this file.
                val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, FlowJobRegistry::class, null, definition, Kind.Singleton, emptyList())
                val factory = SingleInstanceFactory(beanDefinition)
                module.a(factory)
                val definition2 = DefinitionDispatcher(28)
                val beanDefinition2 = BeanDefinition(ScopeRegistry.rootScopeQualifier, FlowStorage::class, null, definition2, Kind.Singleton, emptyList())
                val factory2 = SingleInstanceFactory(beanDefinition2)
                module.a(factory2)
                val definition3 = DefinitionDispatcher(29)
                val beanDefinition3 = BeanDefinition(ScopeRegistry.rootScopeQualifier, AnalyticsTracker::class, null, definition3, Kind.Singleton, emptyList())
                val factory3 = SingleInstanceFactory(beanDefinition3)
                module.a(factory3)
                Unit
            }
            24, 25 -> {
                // Cases 24 and 25 share the else branch's body. A ContextWrapper yields its base
                // context, unwrapping only one layer, and any other Context yields null rather
                // than itself.
                val context = p1 as Context
                (context as? ContextWrapper)?.getBaseContext()
            }
            26 -> {
                val animBuilder = p1 as AnimBuilder
                // Both members are set to 0 and Unit is returned; nothing is read from the builder
                // first.
                animBuilder.a = 0
                animBuilder.b = 0
                Unit
            }
            27 -> {
                val popUpTo = p1 as PopUpToBuilder
                // The builder is changed in place, and the Unit return value carries nothing.
                popUpTo.a = true
                Unit
            }
            28 -> {
                // The extras are only cast, as a type check, and are not otherwise read. The
                // result is whatever s_2() returns.
                p1 as CreationExtras
                s_2()
            }
            else -> {
                // This branch is reached by every caseId without its own case. A wrong caseId
                // therefore shows up as a ClassCastException when p1 is not a Context, or as a
                // base context or null when it is.
                val context = p1 as Context
                (context as? ContextWrapper)?.getBaseContext()
            }
        }
    }
}
