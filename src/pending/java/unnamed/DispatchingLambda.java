/*
 * Packs many unrelated two-argument callbacks into a single Function2 class. The id set at
 * construction picks a branch in invoke, and captured holds the object that branch works on. The
 * branches render Compose content, record remembered entries, validate saveable lists, forward
 * snapshot changes to a recomposition manager or an observer channel, and check the coroutine
 * context of a flow emission. Others launch a scroll, merge pending change sets, and compute
 * packed alignment offsets. Each branch casts captured and both arguments to the types it expects,
 * so the caller must pair each id with matching objects or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.cyridex.chat.ChatApp;
import com.cyridex.feature_main_screen.presentation.MainScreenFragment;
import com.cyridex.feature_splash_screen.presentation.SplashScreenFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function2 {
    /**
     * Values 0 to 17 select a named case; any other value, negatives included, runs the default
     * alignment branch.
     */
    public final int id;
    public final Object captured;

    /**
     * The flags argument is accepted but not kept; only obj and id are stored.
     */
    public DispatchingLambda(Object obj, int flags, int id) {
        this.id = id;
        this.captured = obj;
    }

    public DispatchingLambda(Object obj, int i) {
        this.id = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        // These locals are shared across branches. Case 12 keeps the chosen channel here so it can
        // send once the lock is released, and result carries outcomes out of synchronized blocks
        // and labelled loops.
        EventChannel channel = null;
        Object result = null;
        switch (i) {
            case 0: {
                BackPressFragment backPressFragment = (BackPressFragment) this.captured;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // z is false only when the low two bits of changed are exactly 2. For example,
                // changed 6 gives 6 & 3 = 2, so z is false, while changed 1 gives z true. Bit 0 is
                // passed separately as the second argument.
                boolean z = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, changed & 1)) {
                    ComposeKey defaultKey = ComposeNodeDefaults.DEFAULT_KEY;
                    backPressFragment.renderContent(composerImpl, 0);
                } else {
                    // When shouldExecute declines, the group is skipped rather than rendered,
                    // which keeps the composer's group structure consistent.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RememberManager rememberManager = (RememberManager) this.captured;
                ((Integer) obj).intValue();
                // The three instanceof checks are independent, so an object that matches several
                // of them is handled by each matching block.
                if (obj2 instanceof RememberedEntry) {
                    RememberedEntry entry = (RememberedEntry) obj2;
                    MapWrapper mapWrapper = rememberManager.rememberSet;
                    // The remember set is created lazily on the first RememberedEntry and stored
                    // back on the manager, so later calls reuse it.
                    if (mapWrapper == null) {
                        mapWrapper = MutableSets.create();
                        rememberManager.rememberSet = mapWrapper;
                    }
                    mapWrapper.put(entry);
                    // Each entry goes into both the remember set and the observers list.
                    rememberManager.observers.add(entry);
                }
                if (obj2 instanceof ReusableNode) {
                    rememberManager.releaseNode((ReusableNode) obj2);
                }
                if (obj2 instanceof ScopeUpdateScope) {
                    ((ScopeUpdateScope) obj2).release();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Navigator navigator = (Navigator) this.captured;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // updateChangedFlags(1) builds the mask passed on from a value with its lowest bit
                // set.
                NavigatorContent.render(navigator, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableScreen screen = (ComposableScreen) this.captured;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                screen.render(composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                ChatApp chatApp = (ChatApp) this.captured;
                ((KoinScope) obj).getClass();
                ((ParametersHolder) obj2).getClass();
                return chatApp;
            }
            case 5: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.captured;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other forwarding branches, this one passes 7 to updateChangedFlags
                // instead of 1.
                ComposableWrappers.render(composableLambdaImpl, composer4, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 6: {
                Function2 function2 = (Function2) this.captured;
                SaveScope saveScope = (SaveScope) obj;
                // The wrapped saver runs first. Its result must be a non-null List, and every
                // non-null item in it is then checked against the scope's registry.
                Object objInvoke = function2.invoke(saveScope, obj2);
                List list = (List) objInvoke;
                int size = list.size();
                for (int position = 0; position < size; position++) {
                    Object item = list.get(position);
                    if (item != null) {
                        Session session = saveScope.registry;
                        // With no registry nothing is checked. An item the registry rejects aborts
                        // the whole save with IllegalArgumentException naming the item's index.
                        if (session != null && !session.canBeSaved(item)) {
                            throw new IllegalArgumentException(("item at index " + position + " can't be saved: " + item).toString());
                        }
                    }
                }
                // An empty list saves as null, and a non-empty one is copied into a new ArrayList.
                return !list.isEmpty() ? new ArrayList(list) : null;
            }
            case 7: {
                MainScreenFragment mainScreenFragment = (MainScreenFragment) this.captured;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                mainScreenFragment.renderContent(composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                TextLabel textLabel = (TextLabel) this.captured;
                Composer composer6 = (Composer) obj;
                int changed = (Integer) obj2;
                // The same test as case 0: rendering is skipped only when changed & 3 equals 2.
                int shouldRender = (changed & 3) != 2 ? 1 : 0;
                Composer composerImpl = (Composer) composer6;
                if (composerImpl.shouldExecute(shouldRender != 0, changed & 1)) {
                    ComposeKey defaultKey = ComposeNodeDefaults.DEFAULT_KEY;
                    String text = ResourceStrings.stringResource(composerImpl, textLabel.textId);
                    TextComposable.text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppColors.current(composerImpl).bodyStyle, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RecompositionManager manager = (RecompositionManager) this.captured;
                Set set = (Set) obj;
                // Filtering and the continuation lookup happen under stateLock, but the
                // continuation is resumed after the lock is released, so resumed code never runs
                // while the lock is held.
                synchronized (manager.stateLock) {
                    // Changes are recorded only when the state compares at or after Idle. In any
                    // earlier state the set is ignored and nothing is resumed.
                    if (((RecompositionManager.State) manager.state.getValue()).compareTo(RecompositionManager.State.Idle) >= 0) {
                        MapWrapper mapWrapper2 = manager.snapshotInvalidations;
                        // A ScatterSetWrapper is scanned through its backing arrays directly; any
                        // other Set goes through the plain loop below.
                        if (set instanceof ScatterSetWrapper) {
                            HashSetStore store = ((ScatterSetWrapper) set).set;
                            Object[] elements = store.elements;
                            long[] metadata = store.metadata;
                            // metadata packs one byte per slot, eight per long. Groups 0 through
                            // length - 2 are scanned, so the final long is never read, and a
                            // negative lastGroup means there is nothing to scan.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Skip groups whose slots are all empty or deleted
                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                        // slotCount is 8 for every group before lastGroup and 7
                                        // for lastGroup itself. With lastGroup 3, group 1 gives
                                        // ~(1 - 3) = 1, 1 >>> 31 = 0, so the count is 8; group 3
                                        // gives ~0 = -1, -1 >>> 31 = 1, so the count is 7.
                                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A slot byte below 128 has its high bit clear, which
                                            // marks a live slot. The word shifts right 8 bits per
                                            // slot, so its low byte always belongs to the current
                                            // slot.
                                            if ((255 & word) < 128) {
                                                // group << 3 turns the group into its first slot
                                                // index; for example, group 2, slot 5 reads
                                                // elements[21].
                                                Object element = elements[(group << 3) + slot];
                                                if (element instanceof StateObjectImpl) {
                                                    StateObjectImpl stateObject = (StateObjectImpl) element;
                                                    int readerKind = ReaderKind.NONE;
                                                    // A state object is recorded only if isReadIn(1) is
                                                    // true; any other element is recorded
                                                    // unconditionally.
                                                    if (stateObject.isReadIn(1)) {
                                                        mapWrapper2.add(element);
                                                    }
                                                } else {
                                                    mapWrapper2.add(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        // A group scanned with fewer than 8 slots ends the scan,
                                        // and that happens only on lastGroup.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : set) {
                                if (element instanceof StateObjectImpl) {
                                    StateObjectImpl stateObject = (StateObjectImpl) element;
                                    int readerKind = ReaderKind.NONE;
                                    if (!stateObject.isReadIn(1)) {
                                        continue;
                                    }
                                }
                                mapWrapper2.add(element);
                            }
                        }
                        // The next continuation is fetched only on the recording path, so result
                        // stays null when the state check fails.
                        result = manager.nextContinuation();
                    }
                }
                if (result != null) {
                    Result.Companion companion = Result.Companion;
                    // The continuation is resumed with a successful Unit result.
                    Object resumeValue = Result.constructor_impl(Unit.INSTANCE);
                    ((PendingContinuation) result).resumeWith(resumeValue);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SafeCollectorScope collectorScope = (SafeCollectorScope) this.captured;
                // Used as a fold step over the emitting context: obj is the running count and obj2
                // the current element, compared with the collector's context.
                int count = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = collectorScope.collectContext.get(key);
                // The Job element is matched by ancestry rather than identity, so emissions from
                // ScopeCoroutine jobs nested under the collector's job are accepted.
                if (key == JobElement.KEY) {
                    JobElement expectedJob = (JobElement) collectElement;
                    JobElement emissionJob = (JobElement) element;
                    // Walk up from the emitting job until the collector's job or a non-scope job is reached
                    while (emissionJob != null) {
                        if (emissionJob == expectedJob || !(emissionJob instanceof ScopeCoroutine)) {
                            result = emissionJob;
                            break;
                        }
                        ChildHandle parentHandle = ((ScopeCoroutine) emissionJob).getParentHandle();
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // The emission is rejected if the walk stops at a different job or runs out of
                    // parents. When neither context has a job, both values are null and the check
                    // passes.
                    if (result != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matched job adds to the count only when the collector's context actually
                    // has one.
                    if (expectedJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // A mismatched non-job element pins the count at Integer.MIN_VALUE, so the
                    // total stays negative however many later elements match; for example,
                    // MIN_VALUE + 5 is still negative.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 11: {
                DelayOwner delayOwner = (DelayOwner) this.captured;
                float fFloatValue = ((Float) obj).floatValue();
                float fFloatValue2 = ((Float) obj2).floatValue();
                // Starts the scroll in a new coroutine on the owner's scope and returns true at
                // once, without waiting for the scroll to finish.
                CoroutineLaunch.launch(delayOwner.getCoroutineScope(), null, null, new ScrollBlock(delayOwner, fFloatValue, fFloatValue2, null), 3);
                return Boolean.TRUE;
            }
            case 12: {
                SnapshotObserverState observerState = (SnapshotObserverState) this.captured;
                Set set2 = (Set) obj;
                // Looks for any element of the read set that is also in the changed set. The first
                // hit picks the channel and leaves both loops through the labelled break.
                synchronized (observerState.lock) {
                    HashSetStore readSet = observerState.readSet;
                    if (readSet != null) {
                        Object[] elements = readSet.elements;
                        long[] metadata = readSet.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            search:
                            while (true) {
                                long word = metadata[group];
                                // Skip groups whose slots are all empty or deleted
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((255 & word) < 128 && set2.contains(elements[(group << 3) + slot])) {
                                            channel = observerState.channel;
                                            result = channel;
                                            break search;
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (CollectionsKt.H((Iterable) set2, observerState.readObjects)) {
                        channel = observerState.channel;
                        result = channel;
                    }
                    Unit unit = Unit.INSTANCE;
                }
                // The send happens after the lock is released, and at most once per call even if
                // several elements match.
                if (result != null) {
                    ChannelResults.check(channel.trySend(Unit.INSTANCE));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                TimerListener timerListener = (TimerListener) this.captured;
                Set notifiedInstances = (Set) obj;
                // Merges the notified set into pendingChanges with a compare-and-set loop, so
                // notifications from concurrent calls are not dropped.
                AtomicReference pending = timerListener.pendingChanges;
                retry:
                while (true) {
                    Object current = pending.get();
                    Collection collection;
                    // The pending value changes shape as it grows: null becomes the new set
                    // itself, a single Set becomes a two-element list of sets, and an existing
                    // List is combined with the new set through CollectionsKt.d0.
                    if (current == null) {
                        collection = (Collection) notifiedInstances;
                    } else if (current instanceof Set) {
                        collection = ArrayUtils.listOf(new Set[]{(Set) current, notifiedInstances});
                    } else {
                        // Any other stored type is reported as an unexpected notification, and the
                        // branch returns without publishing or scheduling.
                        if (!(current instanceof List)) {
                            ComposeNodeDefaults.reportError("Unexpected notification");
                            AuthFlowSupport.unreachable();
                            return result;
                        }
                        collection = CollectionsKt.d0((Collection) current, kotlin.collections.a.c(notifiedInstances));
                    }
                    // If the swap fails but the reference still holds current, the swap is tried
                    // again. If another thread replaced the value, the merge restarts from a fresh
                    // read.
                    while (!pending.compareAndSet(current, collection)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // Scheduling is requested only after the merged value is published, and only
                    // when shouldSchedule agrees.
                    if (timerListener.shouldSchedule()) {
                        timerListener.scheduler.invoke(new SwitchCallable(timerListener, 26));
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            }
            case 14: {
                SplashScreenFragment splashScreenFragment = (SplashScreenFragment) this.captured;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                splashScreenFragment.renderContent(composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                Function1 callback = (Function1) this.captured;
                // Only the first argument reaches the wrapped callback; the second is ignored and
                // the result is Unit.
                callback.invoke(obj);
                return Unit.INSTANCE;
            }
            case 16: {
                ShapeSpec shapeSpec = (ShapeSpec) this.captured;
                OffsetValue offset = (OffsetValue) obj;
                LayoutDirectionMode direction = (LayoutDirectionMode) obj2;
                // Aligns the high 32 bits of the packed offset from 0 in the given direction and
                // returns the result in the high half, with the low half zero. For example, if the
                // high half holds 100, align(0, 100, direction) runs and its result x comes back
                // as x << 32.
                return PackedIntPair.of((long) shapeSpec.align(0, (int) (offset.packed >> 32), direction) << 32);
            }
            case 17: {
                Brush brush = (Brush) this.captured;
                // Keeps only the low 32 bits of the packed offset. captured must be a
                // VerticalAlignment, and its result is returned in the low half with the high half
                // zero.
                int offsetY = (int) (((OffsetValue) obj).packed & 4294967295L);
                return PackedIntPair.of(((ArrangementFactory.VerticalAlignment) brush).align(0, offsetY) & 4294967295L);
            }
            default: {
                // Every unlisted id lands here: the whole packed offset is aligned from a zero
                // start using the layout direction, and the packed result is returned.
                ColorTokens2 colorTokens2 = (ColorTokens2) this.captured;
                long packed = ((OffsetValue) obj).packed;
                return PackedIntPair.of(colorTokens2.align(0L, packed, (LayoutDirectionMode) obj2));
            }
        }
    }
}
