/*
 * Runs one of many small actions chosen by caseId, each reading target and arg cast to the types
 * that case expects. A wrong pairing fails with ClassCastException only when invoke runs. Most
 * cases return Unit.INSTANCE. Case 3 returns an Integer, case 5 a boxed packed offset, and cases 9
 * and 11 other objects, while the error paths of cases 5 and 14 return null. The actions include
 * forwarding to callbacks, sending a PendingIntent for a text classification, handling link
 * clicks, toggling a media player, computing a drag handle position and replacing the unique
 * "daily_sync" work. All three fields are final, so repeated calls run the same branch on the same
 * operands.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import androidx.work.impl.WorkDatabase;

import com.cyridex.feature_chat.presentation.chat.ChatItem;
import com.cyridex.feature_videogen.navigation.VideoGenNavController;
import com.cyridex.feature_videogen.navigation.VideoGenNavHostKt;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskInvoker implements Function0 {
    /**
     * Ids 0 to 14 have their own cases; every other value, including negatives, falls into the
     * default ad-click branch.
     */
    public final int caseId;
    /**
     * First operand, its expected type set by caseId, e.g. a Function1 for case 0 or a
     * ChatViewModel2 for case 4.
     */
    public final Object target;
    /**
     * Second operand, usually the value handed to or acted on by target, also typed per case.
     */
    public final Object arg;

    /**
     * Builds a case 6 link-click task; only span and handler are kept, and request is not stored.
     */
    public TaskInvoker(PendingRequest request, AnnotatedText.AnnotatedSpan span, UriOpener handler) {
        caseId = 6;
        this.target = span;
        this.arg = handler;
    }

    public TaskInvoker(int caseId, Object target, Object arg) {
        this.caseId = caseId;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        Object arg = this.arg;
        // These locals are shared across cases. Case 3 may lower sign to 1, and case 5 compares
        // the handle index against sign's 2. Case 2 uses index as the PendingIntent request code.
        int sign = 2;
        int index = 0;
        switch (caseId) {
            // Cases 0, 1, 7, 8 and 13 share one shape: cast target to Function1, pass arg to it,
            // discard its result and return Unit.
            case 0: {
                Function1 callback = (Function1) this.target;
                OverlayItem overlay = (OverlayItem) arg;
                callback.invoke(overlay);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 consumer = (Function1) this.target;
                FocusItem focus = (FocusItem) arg;
                consumer.invoke(focus);
                return Unit.INSTANCE;
            }
            case 2: {
                PendingIntent pendingIntent;
                Context context = (Context) this.target;
                TextClassification result = (TextClassification) arg;
                TextActionMenu menu = TextActionMenu.INSTANCE;
                PendingIntentSender sender = PendingIntentSender.INSTANCE;
                sender.getClass();
                String text = result.getText();
                if (text != null) {
                    // The request code is the text's hash, or 0 when the classification has no
                    // text, so different texts usually get different request codes.
                    index = text.hashCode();
                }
                pendingIntent = PendingIntent.getActivity(context, index, result.getIntent(), 201326592);
                // The intent is built and sent in the same step, and this case keeps no reference
                // to it.
                PendingIntentSender.send(pendingIntent);
                return Unit.INSTANCE;
            }
            case 3: {
                DirectionNode self = (DirectionNode) this.target;
                MutableInt event = (MutableInt) arg;
                self.tracker.refresh();
                // sign becomes 1 only when reverseEnabled is set and the value under reverseKey
                // reports reversed; otherwise it stays 2.
                if ((self.reverseEnabled && ((DirectionFlag) IoUtilsKt.currentValueOf(self, CompositionKeys.reverseKey)).isReversed())) {
                    sign = 1;
                }
                // Returns the current value scaled by the sign and flips the stored value.
                int value = event.value;
                // For value 5 when not reversed, the stored value becomes -5 and 10 is returned. A
                // second call then stores 5 and returns -10.
                event.value = value * -1;
                return sign * value;
            }
            case 4: {
                ChatViewModel2 self = (ChatViewModel2) this.target;
                FocusableNode focusNode = (FocusableNode) arg;
                // Access is checked only when the view model isn't disabled and the focus delegate
                // is attached; in every path Unit is returned.
                if (!self.disabled) {
                    FocusDelegate delegate = focusNode.delegate;
                    if (delegate.attached) {
                        CheckAccessHelper.checkAccess(delegate.focusState);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Position for the handle being dragged, or the unspecified offset.
                Owner2 domain = (Owner2) this.target;
                // The high 32 bits of this packed value, read as an int and halved, give the
                // largest horizontal gap allowed further down.
                long offset = ((OffsetValue) ((ObservableValue) arg).getValue()).packed;
                OffsetUtils position = domain.dragPosition();
                long result;
                // Each missing input along this chain yields OffsetUtils.UNSPECIFIED rather than
                // null: no drag position, empty transformed text, no dragging handle, no layout
                // result or no text.
                if (position == null) {
                    OffsetUtils.Companion.getClass();
                    result = OffsetUtils.UNSPECIFIED;
                } else {
                    long value = position.packed;
                    AnnotatedText text = domain.transformedText();
                    if (text == null || text.text.length() == 0) {
                        OffsetUtils.Companion.getClass();
                        result = OffsetUtils.UNSPECIFIED;
                    } else {
                        AnnotationRange2 observer = (AnnotationRange2) domain.draggingHandle.getValue();
                        if (observer == null) {
                            index = -1;
                        } else {
                            index = HandleMappings.$SwitchMap$unnamed$AnnotationRange2[observer.ordinal()];
                        }
                        if (index == -1) {
                            OffsetUtils.Companion.getClass();
                            result = OffsetUtils.UNSPECIFIED;
                        } else {
                            long packedRange;
                            // Index values 1 and 2 read the selection's high 32 bits and 3 reads
                            // the low 32 bits. Any other value calls CoroutineErrors.noMatch and
                            // returns null.
                            if (index != 1 && index != sign) {
                                if (index != 3) {
                                    CoroutineErrors.noMatch();
                                    return null;
                                }
                                long block = domain.currentValue().selection;
                                ObjectEquality.Companion shift = ObjectEquality.Companion;
                                packedRange = block & 0xffffffffL;
                            } else {
                                long block = domain.currentValue().selection;
                                ObjectEquality.Companion shift = ObjectEquality.Companion;
                                packedRange = block >> 32;
                            }
                            // x is the chosen half of the packed selection, later mapped into the
                            // transformed text to pick a line.
                            int x = (int) packedRange;
                            RangeOrBuilder ranges = domain.textState;
                            ColorRangeMapper bit;
                            if (ranges == null || (bit = ranges.layoutResult()) == null) {
                                OffsetUtils.Companion.getClass();
                                result = OffsetUtils.UNSPECIFIED;
                            } else {
                                RangeOrBuilder current = domain.textState;
                                TextHolder filter;
                                AnnotatedText bubble;
                                if (current == null || (filter = current.textDelegate) == null || (bubble = filter.text) == null) {
                                    OffsetUtils.Companion.getClass();
                                    result = OffsetUtils.UNSPECIFIED;
                                } else {
                                    // end is computed from the transformed offset of x with bounds
                                    // 0 and the text length, and selects the layout line whose
                                    // left, right, top and position are read below.
                                    int end = kotlin.ranges.f.c(domain.offsetMapping.toTransformed(x), 0, bubble.text.length());
                                    // min2 is the float stored in the high 32 bits of the drag
                                    // point's layout position.
                                    float min2 = Float.intBitsToFloat((int) (bit.toLayoutPosition(value) >> 32));
                                    VerticalLayout pool = bit.layout;
                                    ParagraphSet all = pool.paragraphs;
                                    int upToHtml = all.getLineForOffset(end);
                                    float lineLeft = pool.getLineLeft(upToHtml);
                                    float lineRight = pool.getLineRight(upToHtml);
                                    float coerced = kotlin.ranges.f.b(min2, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                    OffsetValue.Companion.getClass();
                                    // A nonzero offset enables a cutoff on the gap between min2
                                    // and coerced. A high half of 40 gives a limit of 20 (41 also
                                    // gives 20, by integer division), so a gap of 25 yields
                                    // UNSPECIFIED and a gap of 15 keeps the position.
                                    if (!OffsetValue.areEqual(offset, 0L) && Math.abs(min2 - coerced) > ((int) (offset >> 32)) / 2) {
                                        OffsetUtils.Companion.getClass();
                                        result = OffsetUtils.UNSPECIFIED;
                                    } else {
                                        float edit2 = all.getLineTop(upToHtml);
                                        // baseY is the midpoint between the line top and
                                        // getHorizontalPosition for that line, e.g. 10 and 30 give
                                        // 20.
                                        float baseY = (all.getHorizontalPosition(upToHtml) - edit2) / 2.0f + edit2;
                                        long masked = Float.floatToRawIntBits(coerced);
                                        // Packs coerced's float bits into the high 32 bits and
                                        // baseY's into the low 32 bits.
                                        result = Float.floatToRawIntBits(baseY) & 0xffffffffL | masked << 32;
                                    }
                                }
                            }
                        }
                    }
                }
                // The packed long is boxed so invoke can return it as an Object.
                return OffsetUtils.box(result);
            }
            case 6: {
                AnnotatedText.AnnotatedSpan cached = (AnnotatedText.AnnotatedSpan) this.target;
                UriOpener annotation = (UriOpener) arg;
                LinkTypes conv = (LinkTypes) cached.item;
                // A UrlLink prefers its own listener; only when it has none is its URL opened
                // through the UriOpener.
                if ((conv instanceof LinkTypes.UrlLink)) {
                    LinkTypes.UrlLink config = (LinkTypes.UrlLink) conv;
                    LinkListener callback = config.listener;
                    if (callback != null) {
                        callback.onClick(conv);
                    } else {
                        try {
                            annotation.openUri(config.url);
                        } catch (IllegalArgumentException e) {
                            // The link cannot be opened; ignored.
                        }
                    }
                } else if ((conv instanceof LinkTypes.ClickableLink)) {
                    // A ClickableLink acts only through its listener. With no listener, or with
                    // any other link type, the click does nothing.
                    LinkTypes.ClickableLink encoded = (LinkTypes.ClickableLink) conv;
                    LinkListener callback2 = encoded.listener;
                    if (callback2 != null) {
                        callback2.onClick(conv);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 dispatcher = (Function1) this.target;
                LanguageItem output = (LanguageItem) arg;
                dispatcher.invoke(output);
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 callback3 = (Function1) this.target;
                ChatItem.MessageItem.FileMessageItem.UrlMasterMessageItem node = (ChatItem.MessageItem.FileMessageItem.UrlMasterMessageItem) arg;
                callback3.invoke(node);
                return Unit.INSTANCE;
            }
            case 9:
                // Returns NavBackHandler's result directly rather than Unit.
                return VideoGenNavHostKt.NavBackHandler((SerializableTypedList) this.target, (VideoGenNavController) arg);
            case 10: {
                Function0 action = (Function0) this.target;
                ConfirmAction message = (ConfirmAction) arg;
                // The target action always runs before the ConfirmAction's callback. A null
                // callback throws NullPointerException after the first action has already run.
                action.invoke();
                Function0 action2 = message.callback;
                action2.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                StartViewModel self = (StartViewModel) this.target;
                String prompt = (String) arg;
                // The prompt is reported to analytics with source "carousel" before the navigation
                // event carrying the same prompt is returned.
                self.analytics.trackPrompt(prompt, null, "carousel", false);
                return new NavigateToCustomization(prompt);
            }
            case 12: {
                MediaPlayerApi buttonContents = (MediaPlayerApi) this.target;
                Function0 action3 = (Function0) arg;
                PlayerController playerController = (PlayerController) buttonContents;
                // In playback state 4, the player seeks to position 0 of the current item and
                // plays, but only if action3 returns true. In any other state play-when-ready is
                // toggled, so a playing player pauses.
                if (playerController.getPlaybackState() == 4) {
                    if (((Boolean) action3.invoke()).booleanValue()) {
                        playerController.seekTo(playerController.getCurrentItemIndex(), 0L);
                        playerController.setPlayWhenReady(true);
                    }
                } else {
                    playerController.setPlayWhenReady(!playerController.getPlayWhenReady());
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Function1 callback4 = (Function1) this.target;
                LinkItem link = (LinkItem) arg;
                callback4.invoke(link);
                return Unit.INSTANCE;
            }
            case 14: {
                // Updates the unique "daily_sync" work in place, or enqueues it when there is none.
                CredentialSession self = (CredentialSession) this.target;
                WorkRequestBase request = (WorkRequestBase) arg;
                WorkSpecStore credentialDao = (WorkSpecStore) self.workDatabase.w();
                List report = credentialDao.idsAndStatesForName("daily_sync");
                // More than one entry under the name means a chain, which this update path rejects
                // before returning null.
                if (report.size() > 1) {
                    ErrorLogger.reject("Can't apply UPDATE policy to the chains of work.");
                    return null;
                }
                WorkSpecEntry.IdAndState player = (WorkSpecEntry.IdAndState) CollectionsKt.firstOrNull(report);
                // With no existing entry, the request is enqueued as a one-item chain under
                // "daily_sync" with ExistingPolicy.KEEP.
                if (player == null) {
                    List spec3 = kotlin.collections.a.c(request);
                    ChainEnqueuer.enqueue(new WorkChain(self, "daily_sync", ExistingPolicy.KEEP, spec3));
                    return Unit.INSTANCE;
                }
                String scale = player.id;
                WorkSpecEntry spec = credentialDao.getWorkSpec(scale);
                if (spec == null) {
                    CoroutineErrors.notFound(StringHelpers.concatTriple("WorkSpec with ", scale, ", that matches a name \"daily_sync\", wasn't found"));
                    return null;
                } else if (!spec.isPeriodic()) {
                    ErrorLogger.reject("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                    return null;
                } else {
                    WorkState controller = player.state;
                    WorkState shape = WorkState.CANCELLED;
                    // A cancelled entry is deleted and the request is enqueued fresh, the same way
                    // as when no entry exists.
                    if (controller == shape) {
                        credentialDao.delete(scale);
                        List spec4 = kotlin.collections.a.c(request);
                        ChainEnqueuer.enqueue(new WorkChain(self, "daily_sync", ExistingPolicy.KEEP, spec4));
                        return Unit.INSTANCE;
                    }
                    // wake copies the request's spec but carries the stored entry's id, so the
                    // update targets the existing work.
                    WorkSpecEntry wake = WorkSpecEntry.copy(request.spec, player.id, null, null, 0, 0L, 0, 0, 0L, 0, 33554430);
                    WorkProcessor tracprovider = self.processor;
                    tracprovider.getClass();
                    WorkDatabase display = self.workDatabase;
                    display.getClass();
                    androidx.work.a item = self.configuration;
                    item.getClass();
                    List progressRequired = self.schedulers;
                    progressRequired.getClass();
                    Set mimeTypes = request.tags;
                    String refreshIntervalMs = wake.id;
                    WorkSpecEntry other = ((WorkSpecStore) display.w()).getWorkSpec(refreshIntervalMs);
                    if (other == null) {
                        ErrorLogger.rejectMissing(StringHelpers.concatTriple("Worker with ", refreshIntervalMs, " doesn't exist"));
                        return null;
                    } else if (other.state.isFinished()) {
                        WorkUpdate.Result[] results = WorkUpdate.Result.$VALUES;
                        return Unit.INSTANCE;
                    } else {
                        // isFree is true when exactly one of the stored and new specs is periodic.
                        // For example, a stored periodic spec and a new one-time spec throw "Can't
                        // update Periodic Worker to OneTime Worker...".
                        boolean isFree = other.isPeriodic() ^ wake.isPeriodic();
                        String from = wake.isPeriodic() ? "Periodic" : "OneTime";
                        if (isFree) {
                            StringBuilder append = new StringBuilder("Can't update ").append(other.isPeriodic() ? "Periodic" : "OneTime").append(" Worker to ");
                            throw new UnsupportedOperationException(StringHelpers.appendToBuilder(from, " Worker. Update operation must preserve worker's type.", append));
                        }
                        boolean stopped;
                        Object type = tracprovider.lock;
                        // stopped is true when findWorker finds the id while the processor's lock
                        // is held.
                        synchronized (type) {
                            String around = wake.id;
                            if (tracprovider.findWorker(around) != null) {
                                stopped = true;
                            } else {
                                stopped = false;
                            }
                        }
                        // When the worker isn't found in the processor, every scheduler cancels
                        // the id before the spec is replaced, and scheduling runs again
                        // afterwards.
                        if (!stopped) {
                            Iterator iterator = progressRequired.iterator();
                            while (iterator.hasNext()) {
                                ((WorkScheduler) iterator.next()).cancel(refreshIntervalMs);
                            }
                        }
                        // The update task receives the old and new specs, the schedulers, the id,
                        // the request's tags and the stopped flag, and is passed to display.o
                        // inside a TaskRunnable.
                        SpecUpdateTask source = new SpecUpdateTask(display, other, wake, progressRequired, refreshIntervalMs, mimeTypes, stopped);
                        display.o(new TaskRunnable(source, 29));
                        if (!stopped) {
                            SchedulerRunner.schedule(item, display, progressRequired);
                        }
                        WorkUpdate.Result[] results = WorkUpdate.Result.$VALUES;
                        return Unit.INSTANCE;
                    }
                }
            }
            default: {
                // Any caseId outside 0 to 14 lands here. target must be an AdInteractionTracker
                // and arg an ObservableValue holding a Context.
                Object cancellable = this.target;
                ObservableValue state = (ObservableValue) arg;
                ((AdInteractionTracker) cancellable).trackClick((Context) state.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
