/*
 * Packs many small one-argument callbacks into one Function1 class, and the constructor's kind
 * picks which one runs. Some callbacks help with navigation: they walk NavDestination parents,
 * find a graph's start node, or read a NavController stored as a View tag. Others set
 * NavOptionsBuilder flags, build ViewModels from CreationExtras, pad strings or handle zip
 * entries. The largest branches fill a Module with factory definitions for analytics, storage,
 * photo, native, network, prompt, image transform, speech and billing types. The only state is the
 * immutable kind, so an instance can be reused and each call stands alone.
 */
package app.setup2

import Dd.bind
import Ik.named
import U3.ListenableWorker
import Z1.CreationExtras
import Sd.PathKeys
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.createSavedStateHandle
import androidx.navigation.R
import an.BeanDefinition
import an.Kind
import an.KoinDefinition
import app.koin.factories.FactoryInstanceFactory
import app.koin.factories.SingleInstanceFactory
import com.cyridex.lib_billing.worker.SyncSubscriptionsWorker
import com.cyridex.lib_native.NativeLib
import en.Module
import analytics6.AnalyticsHolder
import analytics7.AnalyticsLogger
import hn.TypeQualifier
import app.image2.ImageUploader
import app.di6.DefinitionFactory
import `in`.ScopeRegistry
import j7.AnalyticsEventStorage
import j7.AnalyticsRepository
import java.lang.ref.WeakReference
import k3.FragmentNavigator
import k4.AppSettings
import app.image2.ImageFilesHolder
import app.analytics.listen.ListenAnalyticsTracker
import storage.KeyValueStorage
import app.navigation.HandleViewModel
import app.photo.replace.ReplacePhotoViewModel
import app.analytics8.SaveImageUseCase
import app.analytics.listen.AlriRelConfig
import m6.GetPromptsUseCase
import m7.TransformImageUseCase
import app.util2.TimeoutHelper
import ma.AlriRelStorage
import n8.BillingRepository
import app.di7.ModuleDefinitionFactory
import nj.ZipArchive
import nj.ZipArchiveEntry
import app.prompt.PromptsHolder
import imagetransform.ImageTransformPromptsHolder
import app.image2.ImageTransformRepository
import app.image2.TempImageFactory
import data.remote.HttpClientFactory
import app.speech.AlriRelRepository
import p6.PromptListViewModel
import imagetransform2.ImageTransformViewModel
import p8.SyncSubscriptionsUseCase
import app.billing3.BillingSyncObserver
import app.billing2.PurchaseRestorer
import app.network2.NetworkObserver
import app.billing2.SubscriptionRefresher
import r9.CookieStore
import retrofit2.converter.gson.GsonConverterFactory
import s9.RetrofitFactory
import data.remote.ApiServiceFactory
import data.remote.RemoteApi
import x0.Binding

/**
 * Several one-argument functions sharing one class; [kind] picks the body that runs.
 */
class ConfigLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each branch first casts param to the type it expects, so a wrong argument throws
     * ClassCastException before any work is done. Branches that act only by side effect return
     * Unit. Every kind other than 0 to 28 falls into else, which behaves like 28.
     */
    override operator fun invoke(param: Any?): Any? = when (kind) {
        // A Context that is not an Activity gives null rather than an exception.
        0 -> (param as Context) as? Activity
        1 -> (param as NavDestination).parent
        // Returns the node at the graph's start destination id when the destination is a NavGraph,
        // and null for any other destination.
        2 -> (param as NavDestination).let { dest ->
            (dest as? NavGraph)?.let { graph -> graph.findNode(graph.startDestinationId) }
        }
        // Stepping to the parent gives null when there is no parent or the parent is not a View,
        // so a caller can stop climbing there.
        3 -> (param as View).parent as? View
        // The tag may hold the controller directly or inside a WeakReference. A cleared reference,
        // a missing tag or a tag of another type all give null.
        4 -> (param as View).getTag(R.id.nav_controller_view_tag).let { tag ->
            if (tag is WeakReference<*>) tag.get() as NavController? else tag as? NavController
        }
        5 -> { (param as NavOptionsBuilder).launchSingleTop = true; Unit }
        6 -> (param as Module).let { module ->
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            // Every registration in the module branches follows one pattern.
            // FactoryInstanceFactory is always paired with Kind.Factory and SingleInstanceFactory
            // with Kind.Singleton, all under the root scope qualifier. Each builder is picked by
            // index: DefinitionFactory indices run from 0 to 29 and ModuleDefinitionFactory
            // indices from 0 to 6, in order across the branches.
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, ListenAnalyticsTracker::class, null, DefinitionFactory(0), Kind.Factory, emptyList())))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, AnalyticsRepository::class, null, DefinitionFactory(1), Kind.Singleton, emptyList())))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, AnalyticsEventStorage::class, null, DefinitionFactory(2), Kind.Singleton, emptyList())))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, AnalyticsLogger::class, null, DefinitionFactory(3), Kind.Factory, emptyList())))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, AnalyticsHolder::class, null, DefinitionFactory(4), Kind.Factory, emptyList())))
            Unit
        }
        // Only checks that param is a Module and registers nothing.
        7 -> { param as Module; Unit }
        8 -> (param as Module).let { module ->
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            // KeyValueStorage is the only definition in this module, kept as a singleton with
            // builder index 5.
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, KeyValueStorage::class, null, DefinitionFactory(5), Kind.Singleton, emptyList())))
            Unit
        }
        9 -> (param as Module).let { module ->
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, ReplacePhotoViewModel::class, null, DefinitionFactory(6), Kind.Factory, emptyList())))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, ImageFilesHolder::class, null, DefinitionFactory(7), Kind.Singleton, emptyList())))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, ImageUploader::class, null, DefinitionFactory(8), Kind.Factory, emptyList())))
            Unit
        }
        // Throws if the pair's first component is null or not a String. The second component is
        // never read.
        10 -> (param as Pair<*, *>).first as String
        // The extras are only type-checked, and a new ClearEntryStateViewModel is built without
        // them.
        11 -> { param as CreationExtras; FragmentNavigator.ClearEntryStateViewModel() }
        // Returns its argument unchanged once the cast succeeds.
        12 -> param as AppSettings
        13 -> (param as Module).let { module ->
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, NativeLib::class, null, DefinitionFactory(9), Kind.Singleton, emptyList())))
            Unit
        }
        14 -> (param as String).let {
            // A blank string shorter than four characters becomes four spaces, and a longer blank
            // string is kept as it is. Any other string gets four leading spaces. Examples: "" and
            // "  " give four spaces, six spaces stay six, and "ab" gives "    ab".
            if (it.isBlank()) { if (it.length < 4) "    " else it } else "    $it"
        }
        15 -> (param as CreationExtras)
            .let { it.createSavedStateHandle().let(::HandleViewModel) }
        16 -> (param as NavDestination).id
        // Sets restoreState and leaves every other builder option as it was.
        17 -> { (param as NavOptionsBuilder).restoreState = true; Unit }
        // Returns the parent graph only when this destination is that parent's start destination.
        // Otherwise, or when there is no parent, it returns null.
        18 -> (param as NavDestination).let { dest -> dest.parent?.takeIf { p -> p.startDestinationId == dest.id } }
        // Uses the same rule as kind 18: the parent counts only when its start destination id
        // equals this destination's id.
        19 -> (param as NavDestination).let { dest -> dest.parent?.takeIf { p -> p.startDestinationId == dest.id } }
        20 -> { param as Binding; Unit }
        21 -> (param as Module).let { module ->
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            // NetworkObserver, CookieStore and both HttpClientFactory entries are singletons here.
            // RemoteApi, ApiServiceFactory, TimeoutHelper, GsonConverterFactory and
            // RetrofitFactory are factories.
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, NetworkObserver::class, null, DefinitionFactory(10), Kind.Singleton, emptyList())))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, RemoteApi::class, null, DefinitionFactory(11), Kind.Factory, emptyList())))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, ApiServiceFactory::class, null, DefinitionFactory(12), Kind.Factory, emptyList())))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, TimeoutHelper::class, null, DefinitionFactory(13), Kind.Factory, emptyList())))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, CookieStore::class, null, DefinitionFactory(14), Kind.Singleton, emptyList())))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, GsonConverterFactory::class, null, DefinitionFactory(15), Kind.Factory, emptyList())))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, HttpClientFactory::class, null, DefinitionFactory(16), Kind.Singleton, emptyList())))
            // The named qualifier lets a second HttpClientFactory singleton sit beside the
            // unqualified one. A lookup asking for this qualifier gets the builder at index 17,
            // and a lookup without it gets index 16.
            val cookieClientQualifier = named("COOKIE_HTTP_CLIENT")
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, HttpClientFactory::class, cookieClientQualifier, DefinitionFactory(17), Kind.Singleton, emptyList())))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, RetrofitFactory::class, null, DefinitionFactory(18), Kind.Factory, emptyList())))
            Unit
        }
        22 -> (param as Module).let { module ->
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            // The view model is a factory, while the prompts holder is a singleton kept across
            // uses.
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, PromptListViewModel::class, null, DefinitionFactory(19), Kind.Factory, emptyList())))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, PromptsHolder::class, null, DefinitionFactory(20), Kind.Singleton, emptyList())))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetPromptsUseCase::class, null, DefinitionFactory(21), Kind.Factory, emptyList())))
            Unit
        }
        23 -> (param as Module).let { module ->
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            // Only the view model and the two use cases are factories. The prompts holder, the
            // temp image factory and the repository are singletons.
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, ImageTransformViewModel::class, null, DefinitionFactory(22), Kind.Factory, emptyList())))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, ImageTransformPromptsHolder::class, null, DefinitionFactory(23), Kind.Singleton, emptyList())))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, TempImageFactory::class, null, DefinitionFactory(24), Kind.Singleton, emptyList())))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, ImageTransformRepository::class, null, DefinitionFactory(25), Kind.Singleton, emptyList())))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, TransformImageUseCase::class, null, DefinitionFactory(26), Kind.Factory, emptyList())))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, SaveImageUseCase::class, null, DefinitionFactory(27), Kind.Factory, emptyList())))
            Unit
        }
        24 -> (param as Module).let { module ->
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, AlriRelRepository::class, null, DefinitionFactory(28), Kind.Singleton, emptyList())))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, AlriRelStorage::class, null, DefinitionFactory(29), Kind.Singleton, emptyList())))
            // Unlike the two definitions above it, AlriRelConfig's builder comes from
            // ModuleDefinitionFactory, at index 0.
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, AlriRelConfig::class, null, ModuleDefinitionFactory(0), Kind.Singleton, emptyList())))
            Unit
        }
        25 -> (param as ZipArchiveEntry).let { entry ->
            val root = ZipArchive.root
            // The key is derived from the entry's path alone.
            PathKeys.keyOf(entry.path)
        }
        // Returns true for any ZipArchiveEntry, so used as a filter it accepts every entry.
        26 -> { param as ZipArchiveEntry; true }
        27 -> (param as Module).let { module ->
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            // All five billing definitions are singletons built by ModuleDefinitionFactory indices
            // 1 to 5. Only the worker below is a factory.
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, SubscriptionRefresher::class, null, ModuleDefinitionFactory(1), Kind.Singleton, emptyList())))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, PurchaseRestorer::class, null, ModuleDefinitionFactory(2), Kind.Singleton, emptyList())))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, BillingSyncObserver::class, null, ModuleDefinitionFactory(3), Kind.Singleton, emptyList())))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, BillingRepository::class, null, ModuleDefinitionFactory(4), Kind.Singleton, emptyList())))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, SyncSubscriptionsUseCase::class, null, ModuleDefinitionFactory(5), Kind.Singleton, emptyList())))
            // The worker is registered under its own type qualifier and also bound as a ListenableWorker.
            val workerQualifier = TypeQualifier(SyncSubscriptionsWorker::class)
            val workerFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, SyncSubscriptionsWorker::class, workerQualifier, ModuleDefinitionFactory(6), Kind.Factory, emptyList()))
            // The worker's factory is added to the module before being wrapped in KoinDefinition
            // for the extra bind. The same factory object is used for both steps.
            module.indexPrimaryType(workerFactory)
            KoinDefinition(module, workerFactory) bind ListenableWorker::class
            Unit
        }
        // Only checks that param is an Animation and then returns Unit.
        28 -> { param as Animation; Unit }
        else -> { param as Animation; Unit }
    }
}
