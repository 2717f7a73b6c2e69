/*
 * Runs one of many zero-argument callbacks, chosen by a numeric selector. Each instance pairs an
 * untyped receiver with a selector. invoke casts the receiver to the type that branch expects,
 * then builds or updates something from it. The branches cover list adapters and item decorations,
 * reading navigation arguments from saved state, database helper creation, one-time A/B-test
 * analytics reports, work-chain enqueueing and rescheduling, saved-state export, and snapshot
 * change notification. Only the two constructor values are kept, and a receiver of the wrong type
 * for its selector fails at the cast.
 */
package app.callbacks

import abtest.AbTestConfigKey
import abtest.AbTestService
import abtest.AbTestServiceImpl
import abtest.RemoteConfigImpl
import analytics.AnalyticsImpl
import android.app.job.JobScheduler
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Parcelable
import assistants.AssistantSelectionAdapter
import banner.HtmlBannerArgs
import banner.HtmlBannerViewModel
import bundles.BundleUtils
import chat.ChatArgs
import chat.ChatViewModel
import collectionutils.ListUtils
import collectionutils.MapUtils
import com.cyridex.feature_assistant_selection.presentation.AssistantSelectionFragment
import com.cyridex.feature_history.presentation.HistoryFragment
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsFragment
import com.cyridex.feature_translator.presentation.TranslationLanguageListFragment
import com.cyridex.lib_alert_dialog.databinding.LayoutDialogBinding
import app.tasks.AnalyticsEvent
import common.ReferenceHolder
import compat.ResourceCompat
import concurrent.CancellationFactory
import concurrent.ResumableContinuation
import app.support2.DependencyScope
import dialog.BaseAlertDialog
import divider.DividerDecoration
import draw.DrawingNode
import feature.FeatureController
import flags.PreferenceFlag
import geometry.FloatSize
import graphics.FixedShaderSource
import graphics.ShaderSource
import holders.HolderFactory
import holders.ValueSource
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.HashSet
import jobs.JobSchedulerHelper
import jobs.JobSchedulers
import lazylist.ListState
import lazylist.VisibleItem
import layout.node.LayoutUtil
import nodes.NodeHandle
import pairs.ValuePair
import prompts.PromptsAdapter
import analytics8.AnalyticsProvider
import app.render.support.RenderUtils
import runtime.RecompositionRunner
import runtime.RunnerState
import saveable.SaveableEntry
import saveable.SavedStateHost
import savedstate.StateRecreator
import savedstate.StateRegistryOwner
import snapshot.ObservedScopes
import snapshot.StateObserver
import spacing.ItemSpacing
import sqlite.DatabaseHelperConfig
import sqlite.DatabaseOpenHelper
import tasks.ControllerTask
import text.AnnotatedTextNode
import text.SimpleTextNode
import textspan.ShaderSpan
import unit.IntDimensions
import unit.PackedDimensions
import calvezo.LocalAssetLoader
import calvezo.LocalPathHandler
import calvezo.PathRoute
import work.SchedulingHelper
import work.WorkChain
import work.WorkManagerCore
import workutil.EnqueueHelper
import workutil.WorkLimits

/**
 * Behaviour depends entirely on selector, and receiver is the single input every branch reads;
 * both are fixed at construction.
 */
class BindingFactory(val receiver: Any?, val selector: Int) : Function0<Any?> {

    /**
     * Fixes the selector at 15, so invoking such an instance returns the shader of the given
     * source, which branch 15 expects to be a FixedShaderSource.
     */
    constructor(source: ShaderSource, size: Long) : this(source, 15)

    /**
     * Each branch returns a built object, the Unit value for pure side effects, or null where
     * noted. A selector outside 0 to 28, negative ones included, falls into the last branch and
     * inflates a dialog layout binding.
     */
    override fun invoke(): Any? {
        when (selector) {
            // The receiver's value is read when invoke runs, not at construction, and then wrapped
            // by HolderFactory.
            0 -> return HolderFactory.from((receiver as ValueSource).current()) as ResultHolder
            1 -> {
                val owner = receiver as StateRegistryOwner
                // The StateRecreator is built from the same owner it observes, so it receives that
                // owner's lifecycle events from now on.
                owner.lifecycle.addObserver(StateRecreator(owner))
                return Unit
            }
            2 -> {
                val fragment = receiver as TranslationLanguageListFragment
                // Divider for the language list: 1 dp converted to pixels thick, tinted from a
                // color resource, indented at the start by a dimension resource, and not drawn
                // after the last item.
                val decoration = DividerDecoration(fragment.binding.root.context, 1)
                decoration.thickness = RenderUtils.dpToPx(1)
                decoration.setColor(ResourceCompat.getColor(fragment.binding.root.context, 2131099766))
                decoration.insetStart = fragment.requireContext().resources.getDimensionPixelSize(2131165394)
                decoration.lastItemDecorated = false
                return decoration
            }
            // Requests a redraw of the receiver's nested node only when that node is non-null;
            // otherwise nothing happens.
            3 -> {
                (receiver as androidx.compose.foundation.lazy.layout.b_2).j_2?.run { LayoutUtil.invalidateDraw(this) }
                return Unit
            }
            4 -> {
                val config = receiver as DatabaseHelperConfig
                val name = config.name
                val helper: SQLiteOpenHelper
                // The no-backup files directory is used only when a name is given and the config
                // asks for it, and the helper then gets an absolute path there. In every other
                // case, a null name included, the name goes to the helper unchanged.
                if (name != null && config.useNoBackupDirectory) {
                    val file = File(config.context.noBackupFilesDir, name)
                    helper = DatabaseOpenHelper(
                        config.context,
                        file.absolutePath,
                        ReferenceHolder(2),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                } else {
                    helper = DatabaseOpenHelper(
                        config.context,
                        config.name,
                        ReferenceHolder(2),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                }
                // Applied after construction, whichever branch built the helper, so both paths
                // honour the config's write-ahead logging flag.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return helper
            }
            5 -> {
                val scope = receiver as DependencyScope
                // The service found in the scope must be the concrete AbTestServiceImpl; any other
                // implementation fails at the cast.
                val service = scope.get(
                    null,
                    null,
                    ReflectionHelpers.kotlinClassFor(
                        kotlin.jvm.internal.H_2.a,
                        AbTestService::class.java, scope, "clazz"
                    )
                ) as AbTestServiceImpl
                val analytics = service.analytics
                val preferences = service.preferences
                val remoteConfig = service.remoteConfig as RemoteConfigImpl
                val ab_test = AbTestConfigKey.CONTROL_GROUP
                val ab_test_sent = PreferenceFlag.AB_TEST_SENT
                // Each of the three blocks reports one experiment at most once. A remote value of
                // "none" skips the block; otherwise the segment and test name go out as an AB_test
                // event and the sent flag is set afterwards. Example: CONTROL_GROUP is "b" and
                // AB_TEST_SENT is false, so one event with user_segment "b" is logged and the flag
                // becomes true, and later calls skip it. If logEvent throws, the flag stays false
                // and a later call tries again.
                if (remoteConfig.getString(ab_test) != "none") {
                    if (!preferences.getFlag(ab_test_sent)) {
                        val segment = remoteConfig.getString(ab_test)
                        val testName = remoteConfig.getString(AbTestConfigKey.AB_TEST_NAME)
                        val event = AnalyticsEvent("AB_test", arrayOf(AnalyticsProvider.APPSFLYER))
                        AnalyticsEvent.putParam(event, "user_segment", segment)
                        AnalyticsEvent.putParam(event, "test_name", testName)
                        (analytics as AnalyticsImpl).logEvent(event)
                        preferences.setFlag(ab_test_sent, true)
                    }
                }
                val ab_test_1 = AbTestConfigKey.CONTROL_GROUP_1
                val ab_test_1_sent = PreferenceFlag.AB_TEST_1_SENT
                // Same once-only report, keyed on CONTROL_GROUP_1 with its own test-name key and
                // sent flag, so each experiment is tracked on its own.
                if (remoteConfig.getString(ab_test_1) != "none") {
                    if (!preferences.getFlag(ab_test_1_sent)) {
                        val segment = remoteConfig.getString(ab_test_1)
                        val testName = remoteConfig.getString(AbTestConfigKey.AB_TEST_NAME_1)
                        val event = AnalyticsEvent("AB_test", arrayOf(AnalyticsProvider.APPSFLYER))
                        AnalyticsEvent.putParam(event, "user_segment", segment)
                        AnalyticsEvent.putParam(event, "test_name", testName)
                        (analytics as AnalyticsImpl).logEvent(event)
                        preferences.setFlag(ab_test_1_sent, true)
                    }
                }
                val ab_test_2 = AbTestConfigKey.CONTROL_GROUP_2
                val ab_test_2_sent = PreferenceFlag.AB_TEST_2_SENT
                // Third experiment with its own flag; none of the three checks depends on the
                // outcome of another.
                if (remoteConfig.getString(ab_test_2) != "none") {
                    if (!preferences.getFlag(ab_test_2_sent)) {
                        val segment = remoteConfig.getString(ab_test_2)
                        val testName = remoteConfig.getString(AbTestConfigKey.AB_TEST_NAME_2)
                        val event = AnalyticsEvent("AB_test", arrayOf(AnalyticsProvider.APPSFLYER))
                        AnalyticsEvent.putParam(event, "user_segment", segment)
                        AnalyticsEvent.putParam(event, "test_name", testName)
                        (analytics as AnalyticsImpl).logEvent(event)
                        preferences.setFlag(ab_test_2_sent, true)
                    }
                }
                return Unit
            }
            // Returns the receiver unchanged, null included.
            6 -> return receiver
            7 -> {
                val fragment = (receiver as AssistantSelectionFragment)
                return AssistantSelectionAdapter(fragment)
            }
            8 -> return receiver as NodeHandle
            9 -> {
                val dimensions = receiver as IntDimensions
                // Width in the high 32 bits, height in the low 32 bits
                val packed = (dimensions.width.toLong() shl 32) or (dimensions.height.toLong() and 0xffffffffL)
                return PackedDimensions(packed)
            }
            // Clears the substitution, then invalidates semantics, measurement and draw, so the
            // node is measured and drawn again without it; always returns true.
            10 -> return (receiver as AnnotatedTextNode).let {
                it.substitution = null
                LayoutUtil.invalidateSemantics(it)
                LayoutUtil.invalidateMeasurement(it)
                LayoutUtil.invalidateDraw(it)
                true
            }
            // Same reset as selector 10, for the simpler text node type.
            11 -> return (receiver as SimpleTextNode).let {
                it.substitution = null
                LayoutUtil.invalidateSemantics(it)
                LayoutUtil.invalidateMeasurement(it)
                LayoutUtil.invalidateDraw(it)
                true
            }
            12 -> {
                LayoutUtil.invalidateDraw(receiver as DrawingNode)
                return Unit
            }
            13 -> {
                val runner = receiver as RecompositionRunner
                // The next awaiter and the shutdown check are taken together under stateLock, so
                // the state cannot change between them. A state at or below ShuttingDown throws a
                // cancellation carrying closeCause instead of returning the awaiter.
                val awaiter = synchronized(runner.stateLock) {
                    val next = runner.nextFrameAwaiter()
                    if ((runner.state.value as RunnerState) <= RunnerState.ShuttingDown) {
                        throw CancellationFactory.cancellation(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            runner.closeCause
                        )
                    }
                    next
                }
                // The awaiter is resumed only after the lock is released, so its code never runs
                // while stateLock is held; with no awaiter nothing is resumed.
                if (awaiter != null) {
                    (awaiter as ResumableContinuation).resumeWith(Result.success(Unit))
                }
                return Unit
            }
            14 -> {
                val fragment = receiver as HistoryFragment
                val dimensionPixelSize = fragment.resources.getDimensionPixelSize(2131165394)
                val dimensionPixelSize1 = fragment.resources.getDimensionPixelSize(2131165399)
                return ItemSpacing(dimensionPixelSize, dimensionPixelSize1)
            }
            15 -> return (receiver as FixedShaderSource).shader
            16 -> return PromptsAdapter(receiver as PromptsFragment)
            17 -> {
                val span = receiver as ShaderSpan
                val sizeState = span.sizeState
                var shader: Any? = null
                // While the stored size equals this particular packed value or is empty, no shader
                // is built and null is returned; a later call builds one once the size is usable.
                if ((sizeState.value as FloatSize).packedValue != 9205357640488583168L &&
                    !FloatSize.isEmpty((sizeState.value as FloatSize).packedValue)
                ) {
                    val source = span.source
                    val size = (sizeState.value as FloatSize).packedValue
                    shader = source.createShader(size)
                }
                return shader
            }
            18 -> return ControllerTask(receiver as FeatureController, 1)
            19 -> {
                val chain = receiver as WorkChain
                val tag = EnqueueHelper.TAG
                val manager = chain.workManager
                // The set is a copy of the chain's ids, so iterating over it does not touch the
                // chain itself.
                val set = HashSet<String>()
                set.addAll(chain.ids)
                val prerequisites = WorkChain.prerequisitesFor(chain)
                val iterator = set.iterator()
                // A chain has a cycle when one of its own ids is also one of its prerequisites
                var hasCycles: Boolean
                // Example: ids {a, b} with prerequisites {c} end the loop with no match and no
                // cycle. Prerequisites {b} stop at b, and the chain throws before anything is
                // written.
                while (true) {
                    if (!iterator.hasNext()) {
                        set.removeAll(chain.ids)
                        hasCycles = false
                        break
                    }
                    if (prerequisites.contains(iterator.next())) {
                        hasCycles = true
                        break
                    }
                }
                if (hasCycles) {
                    throw IllegalStateException("WorkContinuation has cycles ($chain)")
                }
                val workDatabase = manager.workDatabase
                val configuration = manager.configuration
                // The limit check and chain processing share one transaction. If either throws,
                // the finally block ends it without setTransactionSuccessful and the changes are
                // discarded.
                workDatabase.beginTransaction()
                val needsScheduling: Boolean
                try {
                    WorkLimits.check(workDatabase, configuration, chain)
                    needsScheduling = EnqueueHelper.processChain(chain)
                    workDatabase.setTransactionSuccessful()
                } finally {
                    workDatabase.endTransaction()
                }
                // Scheduling runs only when processing reports it is needed, and only after the
                // transaction has ended, so it reads committed rows.
                if (needsScheduling) {
                    SchedulingHelper.schedule(configuration, manager.workDatabase, manager.schedulers)
                }
                return Unit
            }
            20 -> {
                val manager = receiver as WorkManagerCore
                val workDatabase = manager.workDatabase
                val sdkInt = Build.VERSION.SDK_INT
                val context = manager.context
                val tag = JobSchedulerHelper.TAG
                // On API 34 and newer, all jobs for this context are first cancelled in one call.
                // On every version, the pending jobs listed by the helper are then cancelled one
                // by one; a null or empty list skips that step.
                if (sdkInt >= 34) {
                    JobSchedulers.forContext(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                val list = JobSchedulerHelper.getPendingJobs(context, jobScheduler)
                if (list != null && !list.isEmpty()) {
                    for (info in list) {
                        JobSchedulerHelper.cancelJob(jobScheduler, info.id)
                    }
                }
                // Once the system jobs are cancelled, the DAO's reset-scheduled update runs in its
                // own transaction, then scheduling starts again from the database.
                val dao = workDatabase.workSpecDao()
                val database = dao.database
                database.assertNotSuspendingTransaction()
                val statement = dao.resetScheduledStatement
                val query = statement.acquire()
                // The outer finally always returns the statement to the DAO, even when the update
                // or the transaction fails.
                try {
                    database.beginTransaction()
                    try {
                        query.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    statement.release(query)
                }
                SchedulingHelper.schedule(manager.configuration, workDatabase, manager.schedulers)
                return Unit
            }
            21 -> {
                val entry = receiver as SaveableEntry
                val saver = entry.saver
                // An entry whose value is still null cannot be saved and throws; otherwise the
                // saver's result is returned as is.
                val value = entry.value ?: throw IllegalArgumentException("Value should be initialized")
                return saver.save(entry, value)
            }
            22 -> {
                val host = receiver as SavedStateHost
                MapUtils.emptyMap()
                val bundle = BundleUtils.bundleOf(*arrayOf<Pair<String, Any?>>())
                // The registry writes into a fresh empty bundle, and a bundle left empty is
                // reported as null.
                host.registryController.performSave(bundle)
                return if (!bundle.isEmpty()) bundle else null
            }
            23 -> {
                val observer = receiver as StateObserver
                // The whole body runs again each time drainChanges returns true.
                do {
                    synchronized(observer.lock) {
                        // sendingNotifications stops a nested call on the same observer from
                        // dispatching while a dispatch is in progress; such a call goes straight
                        // to drainChanges. The finally block clears the flag even when a callback
                        // throws.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                for (index in 0 until size) {
                                    val scopes = content[index] as ObservedScopes
                                    val invalidated = scopes.invalidated
                                    val onChanged = scopes.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    val lastIndex = metadata.size - 2
                                    // A metadata array with fewer than two words skips the scan,
                                    // and the scope is only cleared.
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            // Each metadata word covers 8 slots; a low byte below 0x80 marks a full slot
                                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                                // Groups before the last one yield 8 slots and the
                                                // last group yields 7. Example: with lastIndex 2,
                                                // group 1 gives (1 - 2).inv() = 0, so count is 8,
                                                // while group 2 gives 0.inv() = -1, whose top bit
                                                // makes count 7.
                                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (j in 0 until count) {
                                                    if ((slot and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + j])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // A group with fewer than 8 slots is the last one,
                                                // so the scan ends there.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Each scope's invalidated set is cleared after its callbacks
                                    // run, so the same change is not reported again.
                                    invalidated.clear()
                                }
                            } finally {
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                return Unit
            }
            24 -> {
                val fragment = receiver as HtmlWebViewFragment
                val list = ArrayList<ValuePair>()
                val shared = LocalPathHandler.SHARED
                val context = fragment.requireContext()
                // /assets/ is served by a handler given only the context, and /banners/ by one
                // rooted at the banners folder under the app's files directory; the routes keep
                // this order.
                list.add(ValuePair("/assets/", LocalPathHandler(context)))
                val context1 = fragment.requireContext()
                val file = File(fragment.requireContext().filesDir, "banners")
                list.add(ValuePair("/banners/", LocalPathHandler(context1, file)))
                val routes = ArrayList<PathRoute>()
                for (pair in list) {
                    routes.add(PathRoute(pair.first as String, pair.second as LocalPathHandler))
                }
                return LocalAssetLoader(routes)
            }
            25 -> {
                val savedStateHandle = (receiver as HtmlBannerViewModel).savedStateHandle
                // folderName is optional and stays null when the key is absent.
                val s = when {
                    savedStateHandle.contains("folderName") -> savedStateHandle.get<String>("folderName")
                    else -> null
                }
                if (!savedStateHandle.contains("placement")) {
                    throw IllegalArgumentException(
                        "Required argument \"placement\" is missing and does not have an android:defaultValue"
                    )
                }
                // Placement must be Parcelable or Serializable to be read from the handle;
                // otherwise the call fails before reading it.
                if (!Parcelable::class.java.isAssignableFrom(Placement::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Placement::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Placement::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                val placement = savedStateHandle.get<Placement>("placement") ?: throw IllegalArgumentException(
                    "Argument \"placement\" is marked as non-null but was passed a null value"
                )
                // needAuthorization defaults to false when the key is missing, but a stored null
                // is rejected.
                val z = when {
                    savedStateHandle.contains("needAuthorization") -> savedStateHandle.get<Boolean>("needAuthorization") ?: throw IllegalArgumentException(
                        "Argument \"needAuthorization\" of type boolean does not support null values"
                    )
                    else -> false
                }
                return HtmlBannerArgs(placement, s, z)
            }
            26 -> {
                // True only when some item is visible and the last visible one is not keyed
                // "extra_space"; an empty visible list gives false.
                val item = ListUtils.lastOrNull((receiver as ListState).layoutInfo().visibleItems) as VisibleItem?
                return if (item != null) item.key != "extra_space" else false
            }
            27 -> {
                val savedStateHandle = (receiver as ChatViewModel).savedStateHandle
                // chatId must be both present and non-null, and each failure has its own message.
                if (!savedStateHandle.contains("chatId")) {
                    throw IllegalArgumentException(
                        "Required argument \"chatId\" is missing and does not have an android:defaultValue"
                    )
                }
                val chatId = savedStateHandle.get<String>("chatId") ?: throw IllegalArgumentException(
                    "Argument \"chatId\" is marked as non-null but was passed a null value"
                )
                return ChatArgs(chatId)
            }
            28 -> return androidx.lifecycle.x_2.g(receiver as androidx.lifecycle.g0_2)
            else -> return LayoutDialogBinding.inflate((receiver as BaseAlertDialog).layoutInflater, null, false)
        }
    }
}
