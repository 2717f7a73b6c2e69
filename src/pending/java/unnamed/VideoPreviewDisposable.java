/*
 * Disposal handle for a pooled video preview player. On dispose it always removes the listener. If
 * the player is tracked by the pool and not already idle, it removes every media item and
 * recomputes the playback position and state for the shortened timeline. It then notifies the
 * worker, detaches the surface, and either parks the player in the idle queue or releases it once
 * the queue has reached maxIdle. The pool sizes are logged at the end.
 */
package unnamed;

import timber.log.Timber;
import android.util.Pair;

import java.util.ArrayList;

public final class VideoPreviewDisposable implements Disposable2 {
    public final AdapterContract player;
    public final CompositeState listener;
    public final ContextBoundConfig pool;

    public VideoPreviewDisposable(AdapterContract adapterContract, CompositeState compositeState, ContextBoundConfig contextBoundConfig) {
        this.player = adapterContract;
        this.listener = compositeState;
        this.pool = contextBoundConfig;
    }

    // Clears the player and returns it to the idle pool, or releases it once the pool is full.
    @Override
    public final void dispose() {
        CompositeState compositeState = this.listener;
        AdapterContract adapterContract = this.player;
        ((SubscriptionHost) adapterContract).removeListener(compositeState);
        ContextBoundConfig contextBoundConfig = this.pool;
        ArrayList arrayList = contextBoundConfig.players;
        adapterContract.getClass();
        IdleQueue idleQueue = contextBoundConfig.idlePlayers;
        // A second dispose finds the player already idle, so only the listener removal repeats; a
        // player missing from players is never reset or queued.
        if (!idleQueue.contains(adapterContract) && arrayList.contains(adapterContract)) {
            SubscriptionHost subscriptionHost = (SubscriptionHost) adapterContract;
            ArrayList mediaItems = subscriptionHost.mediaItems;
            // Playback is stopped and play-when-ready cleared before the media list changes.
            subscriptionHost.stopPlayback();
            subscriptionHost.setPlayWhenReady(false);
            subscriptionHost.verifyThread();
            int size = mediaItems.size();
            // count always equals size here, so every media item is removed.
            int count = Math.min(Integer.MAX_VALUE, size);
            if (size > 0 && count != 0) {
                PlaybackSnapshot playbackSnapshot = subscriptionHost.playbackState;
                // Index and position are read from the old snapshot before removal, so they still
                // describe the old timeline.
                int index = subscriptionHost.currentIndexOf(playbackSnapshot);
                long position = subscriptionHost.positionOf(playbackSnapshot);
                MediaTimeline timeline = playbackSnapshot.timeline;
                subscriptionHost.pendingOperations++;
                // Removing from the end keeps the lower indices valid while the loop runs.
                for (int i = count - 1; i >= 0; i--) {
                    mediaItems.remove(i);
                }
                // The shuffle order drops the same number of entries, so it stays the same length
                // as the media list.
                subscriptionHost.shuffleState = subscriptionHost.shuffleState.withoutFirst(count);
                ListTimeline listTimeline = new ListTimeline(mediaItems, subscriptionHost.shuffleState);
                Pair pair;
                // The old position is mapped to a period uid. If the new timeline lacks that uid,
                // playback moves to the next window's default position. If there is no next
                // window, it uses index -1 with the special time value.
                if (!timeline.isEmpty() && !listTimeline.isEmpty()) {
                    pair = timeline.periodPosition(subscriptionHost.window, subscriptionHost.period, index, TimeUnits.msToUs(position));
                    Object uid = pair.first;
                    if (listTimeline.indexOfPeriod(uid) == -1) {
                        int next = PlaybackWorker.resolveNextWindow(subscriptionHost.window, subscriptionHost.period, subscriptionHost.repeatMode, false, uid, timeline, listTimeline);
                        if (next != -1) {
                            MediaTimeline.Window window = subscriptionHost.window;
                            listTimeline.getWindow(next, window, 0L);
                            pair = subscriptionHost.resolvePosition(listTimeline, next, TimeUnits.usToMs(window.defaultPositionUs));
                        } else {
                            pair = subscriptionHost.resolvePosition(listTimeline, -1, -9223372036854775807L);
                        }
                    }
                } else {
                    // When the old timeline had items and the new one is empty, the position falls
                    // back to index -1 and the special time; otherwise the old index and position
                    // are kept.
                    boolean cleared = !timeline.isEmpty() && listTimeline.isEmpty();
                    pair = subscriptionHost.resolvePosition(listTimeline, cleared ? -1 : index, cleared ? -9223372036854775807L : position);
                }
                PlaybackSnapshot newSnapshot = subscriptionHost.applyTimeline(playbackSnapshot, listTimeline, pair);
                int state = newSnapshot.state;
                // The state is forced to 4 when it is neither 1 nor 4, the old index was among the
                // removed items, and no following window exists.
                if (state != 1 && state != 4 && index >= 0 && index < count && PlaybackWorker.resolveNextWindow(subscriptionHost.window, subscriptionHost.period, subscriptionHost.repeatMode, false, playbackSnapshot.periodId.uid, timeline, listTimeline) == -1) {
                    newSnapshot = SubscriptionHost.withState(newSnapshot, 4);
                }
                PlaybackWorker playbackWorker = subscriptionHost.worker;
                ShuffleState shuffleState = subscriptionHost.shuffleState;
                MessageHandler messageHandler = playbackWorker.handler;
                messageHandler.getClass();
                MessageHandler.Pending pending = MessageHandler.obtain();
                // The worker is sent 0, the removed count and the new shuffle state in one
                // message.
                pending.message = messageHandler.target.obtainMessage(20, 0, count, shuffleState);
                pending.send();
                // The third argument is true only when the current period uid differs from the old
                // one.
                subscriptionHost.updateState(newSnapshot, 0, !newSnapshot.periodId.uid.equals(subscriptionHost.playbackState.periodId.uid), 4, subscriptionHost.currentPositionOf(newSnapshot), -1);
            }
            subscriptionHost.verifyThread();
            // The surface is detached and its size reported as 0 by 0, so an idle player keeps no
            // surface.
            subscriptionHost.detachSurface();
            subscriptionHost.setSurface(null);
            subscriptionHost.onSurfaceSizeChanged(0, 0);
            // With maxIdle 2 and two players already idle, this player is dropped from players and
            // released instead of queued.
            if (idleQueue.size < contextBoundConfig.maxIdle) {
                idleQueue.addLast(subscriptionHost);
            } else {
                arrayList.remove(subscriptionHost);
                subscriptionHost.release();
            }
            AppLogger.Forest forest = AppLogger.forest;
            forest.tag("VideoGenPreview");
            // Logs the number of tracked players and the idle count after this change.
            forest.debug("release created=%d idle=%d", Integer.valueOf(arrayList.size()), Integer.valueOf(idleQueue.size));
        }
    }
}
