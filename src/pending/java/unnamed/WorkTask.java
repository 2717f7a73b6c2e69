/*
 * Bundles up to four untyped arguments with a kind code into one Function0. invoke switches on
 * kind to run one of ten unrelated actions, such as updating UI state, running a nested
 * composition pass, launching sheet animations, cropping a bitmap or moving work to the
 * foreground. The constructors decide which slot each argument lands in, so a caller must pass
 * arguments in the order the matching case reads them. Each case casts its slots, so a kind paired
 * with the wrong argument types fails with ClassCastException only when invoke runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.PowerManager;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class WorkTask implements Function0 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 8 runs the default foreground-work
     * branch.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public WorkTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    /**
     * The boolean only selects this overload. The second, third and fourth arguments go into arg2,
     * arg3 and arg1, not into arg1 to arg3.
     */
    public WorkTask(Object obj, Object obj2, Object obj3, Object obj4, int i, boolean z) {
        this.kind = i;
        this.arg0 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg1 = obj4;
    }

    /**
     * Fixes kind 3. The first state goes into arg3, which invoke sets to false before it reads the
     * pin values.
     */
    public WorkTask(mvc mutableState, ChatHistoryViewModel chatHistoryViewModel, mvc mutableState2, mvc mutableState3) {
        this.kind = 3;
        this.arg3 = mutableState;
        this.arg0 = chatHistoryViewModel;
        this.arg1 = mutableState2;
        this.arg2 = mutableState3;
    }

    /**
     * Fixes kind 4. The slots are arranged so that invoke passes the three functions to register
     * in the order they were given here.
     */
    public WorkTask(CallbackRegistry callbackRegistry, Function1 function1, Function1 function12, Function1 function13) {
        this.kind = 4;
        this.arg0 = callbackRegistry;
        this.arg2 = function1;
        this.arg1 = function12;
        this.arg3 = function13;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                wy8 haptics = (wy8) this.arg0;
                Function0 onRecordingStart = (Function0) this.arg1;
                Function1 onError = (Function1) this.arg2;
                mvc isListening$delegate = (mvc) this.arg3;
                // The first argument may be null, which skips only the feedback call; the
                // callbacks and the state reset still run.
                if (haptics != null) {
                    yy8.b.getClass();
                    int feedbackType = yy8.a.b();
                    ((ade) haptics).a(feedbackType);
                }
                // Order matters here: the start callback runs first, then the state gets a new yfi
                // value, and last onError is invoked with an empty string.
                onRecordingStart.invoke();
                isListening$delegate.setValue(new yfi("", 0L, null, 6, null));
                onError.invoke("");
                return Unit.INSTANCE;
            case 1:
                return CreatePublicKeyCredentialController.$r8$lambda$M0vMk2hb_HCwjo7bcMkaBfxRMpo((CreatePublicKeyCredentialController) this.arg0, (Exception) this.arg1, (Executor) this.arg2, (l45) this.arg3);
            case 2:
                Composer composer = (Composer) this.arg0;
                z03 changes = (z03) this.arg1;
                m5h table = (m5h) this.arg2;
                xpc reference = (xpc) this.arg3;
                // Each piece of writer and composer state is saved, replaced with this task's
                // values and restored in nested finally blocks in reverse order. J therefore runs
                // against the given changes and table, and the composer is left as it was even if
                // J throws.
                k74 writer = composer.N;
                z03 savedChanges = writer.b_4;
                try {
                    writer.b_4 = changes;
                    m5h savedTable = composer.H;
                    int[] savedCounts = composer.p_2;
                    vtc savedOverrides = composer.w_2;
                    // p_2 and w_2 are cleared only for the nested call and are restored from
                    // savedCounts and savedOverrides afterwards.
                    composer.p_2 = null;
                    composer.w_2 = null;
                    try {
                        composer.H = table;
                        boolean savedFlag = writer.e;
                        try {
                            // e is forced to false only while J runs; the finally restores the
                            // earlier value.
                            writer.e = false;
                            composer.J(reference.a, reference.g, reference.b, true);
                        } finally {
                            writer.e = savedFlag;
                        }
                    } finally {
                        composer.H = savedTable;
                        composer.p_2 = savedCounts;
                        composer.w_2 = savedOverrides;
                    }
                } finally {
                    writer.b_4 = savedChanges;
                }
                return Unit.INSTANCE;
            case 3:
                ((mvc) this.arg3).setValue(Boolean.FALSE);
                ChatHistoryViewModel viewModel = (ChatHistoryViewModel) this.arg0;
                mvc pinIdTaskFor = (mvc) this.arg1;
                mvc isTaskPinned$delegate = (mvc) this.arg2;
                // The action sent is the opposite of the current flag: a pinned task gets UNPIN
                // and an unpinned one gets PIN.
                viewModel.updatePin((String) pinIdTaskFor.getValue(), ((Boolean) isTaskPinned$delegate.getValue()).booleanValue() ? PinAction.UNPIN : PinAction.PIN);
                return Unit.INSTANCE;
            case 4:
                CallbackRegistry callbackRegistry = (CallbackRegistry) this.arg0;
                Function1 function1 = (Function1) this.arg2;
                Function1 function12 = (Function1) this.arg1;
                Function1 function13 = (Function1) this.arg3;
                callbackRegistry.register(function1, function12, function13);
                return Unit.INSTANCE;
            case 5:
                nwg holder = (nwg) this.arg0;
                eeh spec1 = (eeh) this.arg1;
                eeh spec2 = (eeh) this.arg2;
                eeh spec3 = (eeh) this.arg3;
                // Stores the three specs on the holder in a fixed mapping: arg1 to f, arg2 to g
                // and arg3 to d.
                holder.f = spec1;
                holder.g = spec2;
                holder.d = spec3;
                return Unit.INSTANCE;
            case 6:
                nwg sheet = (nwg) this.arg0;
                on4 inversePlacementScope = (on4) this.arg2;
                kx targetOffset = (kx) this.arg3;
                Function0 updateOffset = (Function0) this.arg1;
                // If the sheet is Expanded and its anchors include PartiallyExpanded, two
                // coroutines are launched and no completion handler is attached. Otherwise one
                // coroutine is launched, and r40 wrapping updateOffset becomes its completion
                // handler.
                if (sheet.c() == vwg.Expanded) {
                    xg6 anchors = sheet.e.d();
                    vwg partiallyExpanded = vwg.PartiallyExpanded;
                    if (((vvb) anchors).a.containsKey(partiallyExpanded)) {
                        tl5.L(inversePlacementScope, null, null, new ukc(targetOffset, null), 3);
                        tl5.L(inversePlacementScope, null, null, new vkc(sheet, null), 3);
                        return Unit.INSTANCE;
                    }
                }
                tl5.L(inversePlacementScope, null, null, new wkc(sheet, null), 3).invokeOnCompletion(new r40(7, updateOffset));
                return Unit.INSTANCE;
            case 7:
                Bitmap bitmap = (Bitmap) this.arg0;
                Function1 onCropped = (Function1) this.arg2;
                mvc cropRect$delegate = (mvc) this.arg3;
                mvc bounds$delegate = (mvc) this.arg1;
                // A null bitmap skips onCropped entirely. A zero-sized bitmap, non-positive bounds
                // or a failed createBitmap still call onCropped, but with null.
                if (bitmap != null) {
                    sdf cropRect = (sdf) cropRect$delegate.getValue();
                    long c = ((eu9) bounds$delegate.getValue()).a;
                    cropRect.getClass();
                    Bitmap cropped = null;
                    if (bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
                        sdf aspectCrop = CropMath.imageBounds(bitmap, c);
                        float top = aspectCrop.b;
                        // f and f4 are the height and width of the bounds that aspectCrop returns
                        // for the bitmap, in the same units as cropRect.
                        float f = aspectCrop.d - top;
                        float f2 = aspectCrop.c;
                        float f3 = aspectCrop.a;
                        float f4 = f2 - f3;
                        // Negated comparisons so that NaN sizes still take the crop path
                        if (!(f4 <= 0.0f) && !(f <= 0.0f)) {
                            // These are pixels per unit. For example, a 1000 px wide bitmap whose
                            // bounds are 500 units wide gives width2 = 2.
                            float width2 = bitmap.getWidth() / f4;
                            float height = bitmap.getHeight() / f;
                            float a2 = cropRect.a;
                            float b = cropRect.b;
                            int width3 = (int) ((cropRect.c - a2) * width2);
                            int height2 = (int) ((cropRect.d - b) * height);
                            // The origin is clamped into the bitmap and the size to at least 32 px (if room)
                            // and at most what fits past the origin. For example, with a crop left
                            // of 150, a bounds left of 100 and a scale of 2, x is 100 px. A crop
                            // 10 units wide scales to 20 px and is raised to 32.
                            int c2 = RangesKt.coerceIn((int) ((a2 - f3) * width2), 0, bitmap.getWidth() - 1);
                            int c3 = RangesKt.coerceIn((int) ((b - top) * height), 0, bitmap.getHeight() - 1);
                            // The lower bound min(32, remaining) keeps the range valid near an
                            // edge. With a 100 px wide bitmap and x at 90, only 10 px remain, so
                            // the width becomes 10.
                            int c4 = RangesKt.coerceIn(width3, Math.min(32, bitmap.getWidth() - c2), bitmap.getWidth() - c2);
                            int c5 = RangesKt.coerceIn(height2, Math.min(32, bitmap.getHeight() - c3), bitmap.getHeight() - c3);
                            try {
                                cropped = Bitmap.createBitmap(bitmap, c2, c3, c4, c5);
                            } catch (Exception e) {
                                // The exception is handed to boi.a.e, and cropped stays null for
                                // the callback.
                                boi.a.e(e);
                            }
                        }
                    }
                    onCropped.invoke(cropped);
                }
                return Unit.INSTANCE;
            case 8:
                RouteTracker this_with = (RouteTracker) this.arg0;
                Route findCurrentRoute = (Route) this.arg1;
                List currentStack = (List) this.arg2;
                List stackWithNoLobby = (List) this.arg3;
                // Writes the three values as three separate setValue calls, in this order.
                this_with.currentRoute.setValue(findCurrentRoute);
                this_with.currentStack.setValue(currentStack);
                this_with.stackWithNoLobby.setValue(stackWithNoLobby);
                return Unit.INSTANCE;
            default:
                rdk updater = (rdk) this.arg0;
                UUID uuid = (UUID) this.arg1;
                b48 info = (b48) this.arg2;
                Context context = (Context) this.arg3;
                int i = rdk.d;
                updater.getClass();
                String uuid2 = uuid.toString();
                // The spec is looked up by the UUID's string form. A missing spec, or one where
                // spec.b.a() is true, goes to kdg.g with the setForegroundAsync message and
                // returns null.
                oek spec = ((tek) updater.c).c(uuid2);
                if (spec != null && !spec.b.a()) {
                    rwe processor = (rwe) updater.b;
                    // Under processor.k's lock, the wrapper moves from map g to map f. A wake lock
                    // is created and acquired only if processor.a holds none yet. If g has no
                    // entry for the id, the block only logs.
                    synchronized (processor.k) {
                        sib.e().f(rwe.l, "Moving WorkSpec (" + uuid2 + ") to the foreground");
                        kfk wrapper = (kfk) processor.g.remove(uuid2);
                        if (wrapper != null) {
                            if (processor.a == null) {
                                PowerManager.WakeLock wakeLock = k5k.a(processor.b);
                                processor.a = wakeLock;
                                wakeLock.acquire();
                            }
                            processor.f.put(uuid2, wrapper);
                            // zzh.a builds the intent from the context, the work id derived from
                            // the wrapper and the foreground info, and that intent starts the
                            // foreground service.
                            Intent startIntent = zzh.a(processor.b, nji.d(wrapper.a_4), info);
                            fj4.startForegroundService(processor.b, startIntent);
                        }
                    }
                    // After the lock is released, an ACTION_NOTIFY intent with the notification
                    // id, service type, notification and the spec's id and generation is sent to
                    // SystemForegroundService. This happens even when no wrapper was moved.
                    sdk workId = nji.d(spec);
                    String str = zzh.w;
                    Intent intent = new Intent(context, (Class<?>) SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", info.a);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
                    intent.putExtra("KEY_NOTIFICATION", info.c);
                    intent.putExtra("KEY_WORKSPEC_ID", workId.a);
                    intent.putExtra("KEY_GENERATION", workId.b);
                    context.startService(intent);
                    // Both exits of this branch return null rather than Unit.INSTANCE.
                    return null;
                }
                kdg.g("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                return null;
        }
    }
}
