/*
 * Watches a playback player for four stall patterns and reports each one through the stuck
 * listener. The report is a StuckPlayerEvent carrying a kind from 1 to 4 and the poller's
 * interval. Every player change runs all four pollers. Each poller keeps a snapshot of player
 * state and, while that snapshot holds, a delayed handler message under its own code, which equals
 * its kind. When a poll finds the snapshot unchanged for at least the interval, it reports; any
 * change records a new snapshot and restarts the timer.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackPoller {

  public final PlaybackPlayer player;
  public final StuckPlayerListener listener;
  public final PlaybackClock clock;
  public final MessageHandler handler;
  public final ProgressPoller progressPoller;
  public final BufferPoller bufferPoller;
  public final StallPoller stallPoller;
  public final RepeatPoller repeatPoller;
  /**
   * Scratch period that getPeriodByUid overwrites on each lookup; its values hold only until the
   * next lookup.
   */
  public final MediaTimeline.Period period;
  public final PlayerEventListener playerListener;

  public PlaybackPoller(
          PlaybackPlayer player,
          StuckPlayerListener listener,
          PlaybackClock clock,
          int progressPollIntervalMs,
          int bufferPollIntervalMs,
          int stallPollIntervalMs,
          int repeatPollIntervalMs) {
    this.player = player;
    this.listener = listener;
    this.clock = clock;
    period = new MediaTimeline.Period();
    // Player and clock are cast to PlaybackPlayerImpl and SystemPlaybackClock; any other
    // implementation throws ClassCastException here.
    Looper handlerLooper = ((PlaybackPlayerImpl) player).looper;
    handler =
            ((SystemPlaybackClock) clock).createHandler(
                    handlerLooper,
                    new PlaybackPollerCallback(this, 1));
    progressPoller = new ProgressPoller(progressPollIntervalMs);
    bufferPoller = new BufferPoller(bufferPollIntervalMs);
    stallPoller = new StallPoller(stallPollIntervalMs);
    repeatPoller = new RepeatPoller(repeatPollIntervalMs);
    // Registered last, once all four pollers exist, because each player change calls every one of
    // them.
    playerListener =
            new PlayerEventListener() {
              @Override
              public void onPlayerChanged() {
                progressPoller.poll();
                bufferPoller.poll();
                stallPoller.poll();
                repeatPoller.poll();
              }
            };
    ((PlaybackPlayerImpl) player).listeners.add(playerListener);
  }

  public final class ProgressPoller {
    public final int intervalMs;
    public int secondaryIndex;
    public Object periodUid;
    public int windowIndex;
    public long positionMs;
    public long bufferedPositionMs;
    /**
     * Time the current snapshot was first recorded. Identical polls do not refresh it, so elapsed
     * time measures how long the state has stayed unchanged.
     */
    public long lastPollTimeMs;
    /**
     * True while a snapshot is held and a message with code 1 may be pending.
     */
    public boolean posted;

    public ProgressPoller(int intervalMs) {
      this.intervalMs = intervalMs;
    }

    /** Reports buffering that makes no progress while playback should run. */
    public void poll() {
      PlaybackPlayerImpl playerImpl = (PlaybackPlayerImpl) player;
      // Kind 1 applies only in playback state 2, with playWhenReady set and a suppression reason
      // of 0.
      boolean buffering = playerImpl.getPlaybackState() == 2 && playerImpl.getPlayWhenReady();
      if (buffering) {
        playerImpl.verifyApplicationThread();
        buffering = playerImpl.playbackInfo.playbackSuppressionReason == 0;
      }
      // Outside that case the pending message and the snapshot are dropped, so a later spell
      // starts its timing fresh.
      if (!buffering) {
        if (posted) {
          handler.removeMessages(1);
        }
        posted = false;
        return;
      }

      MediaTimeline timeline = playerImpl.getTimeline();
      // An empty timeline gives a null uid, which skips the period offset correction below.
      Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(playerImpl.getCurrentPeriodIndex());
      int windowIndex = playerImpl.getCurrentAdGroupIndex();
      int secondaryIndex = playerImpl.getCurrentAdIndexInAdGroup();
      long position;
      playerImpl.verifyApplicationThread();
      // While an ad plays, the buffered end is the buffered position if the loading period is the
      // playing one, and the full duration otherwise.
      if (playerImpl.isPlayingAd()) {
        PlaybackInfo info = playerImpl.playbackInfo;
        if (info.loadingPeriodId.equals(info.periodId)) {
          position = TimeUtil.usToMs(playerImpl.playbackInfo.bufferedPositionUs);
        } else {
          position = playerImpl.getDuration();
        }
      } else {
        playerImpl.verifyApplicationThread();
        if (playerImpl.playbackInfo.timeline.isEmpty()) {
          position = playerImpl.maskingPositionMs;
        } else {
          PlaybackInfo info = playerImpl.playbackInfo;
          // A differing sequence number means a different period is loading, so the current
          // window's full duration is used as the buffered end.
          if (info.loadingPeriodId.sequenceNumber != info.periodId.sequenceNumber) {
            position = TimeUtil.usToMs(
                    info.timeline.getWindow(playerImpl.getCurrentWindowIndex(), playerImpl.window, 0L).durationUs);
          } else {
            long bufferedUs = info.bufferedPositionUs;
            // When an ad is loading, the end becomes that ad group's time, and a value of
            // Long.MIN_VALUE is replaced by the period duration.
            if (playerImpl.playbackInfo.loadingPeriodId.isAd()) {
              PlaybackInfo loadingInfo = playerImpl.playbackInfo;
              MediaTimeline.Period adPeriod =
                      loadingInfo.timeline.getPeriodByUid(loadingInfo.loadingPeriodId.periodUid, playerImpl.period);
              bufferedUs = adPeriod.getAdGroupTimeUs(playerImpl.playbackInfo.loadingPeriodId.adGroupIndex);
              if (bufferedUs == Long.MIN_VALUE) {
                bufferedUs = adPeriod.durationUs;
              }
            }
            PlaybackInfo loadingInfo = playerImpl.playbackInfo;
            // The return value is unused; the call fills playerImpl.period, whose offset in the
            // window is added next.
            loadingInfo.timeline.getPeriodByUid(loadingInfo.loadingPeriodId.periodUid, playerImpl.period);
            position = TimeUtil.usToMs(bufferedUs + playerImpl.period.positionInWindowUs);
          }
        }
      }
      // Example: a buffered end of 12000 ms at position 10000 ms is 2000 ms ahead. With 5000 ms
      // buffered in total, bufferedPosition becomes 3000. Both values are floored at 0.
      long bufferedAheadMs = Math.max(0L, position - playerImpl.getCurrentPosition());
      playerImpl.verifyApplicationThread();
      long bufferedPosition =
              Math.max(0L, TimeUtil.usToMs(playerImpl.playbackInfo.totalBufferedDurationUs) - bufferedAheadMs);
      // With no ad group, the position is made relative to the period: 70000 ms in a period that
      // starts 60000 ms into the window becomes 10000.
      if (periodUid != null && windowIndex == -1) {
        position -= TimeUtil.usToMs(timeline.getPeriodByUid(periodUid, period).positionInWindowUs);
      }
      long nowMs = SystemClock.elapsedRealtime();
      // For an unchanged snapshot, only the elapsed time is checked. With an interval of 5000, a
      // snapshot taken at 1000 and a poll at 6500 give 5500, so it reports. The snapshot is kept,
      // so each later unchanged poll reports again.
      if (posted
              && Objects.equals(this.periodUid, periodUid)
              && this.windowIndex == windowIndex
              && this.secondaryIndex == secondaryIndex
              && this.positionMs == position
              && this.bufferedPositionMs == bufferedPosition) {
        long elapsedTimeMs = nowMs - lastPollTimeMs;
        if (elapsedTimeMs >= intervalMs) {
          ((PlaybackPlayerImpl.StuckPlayerCallback) listener).onStuck(new StuckPlayerEvent(1, intervalMs));
        }
        return;
      }
      // Any difference records a new snapshot and restarts the timer.
      posted = true;
      lastPollTimeMs = nowMs;
      this.periodUid = periodUid;
      this.windowIndex = windowIndex;
      this.secondaryIndex = secondaryIndex;
      positionMs = position;
      bufferedPositionMs = bufferedPosition;
      // Removing first leaves at most one message of code 1 pending.
      handler.removeMessages(1);
      handler.androidHandler.sendEmptyMessageDelayed(1, intervalMs);
    }
  }

  public final class BufferPoller {
    public final int intervalMs;
    public int secondaryIndex;
    public Object periodUid;
    public int windowIndex;
    public long positionMs;
    /**
     * Same role as in ProgressPoller: set when the snapshot is recorded, not on every poll.
     */
    public long lastPollTimeMs;
    public boolean posted;

    public BufferPoller(int intervalMs) {
      this.intervalMs = intervalMs;
    }

    /** Reports a playing position that stops advancing. */
    public void poll() {
      PlaybackPlayer player = PlaybackPoller.this.player;
      MessageHandler handler = PlaybackPoller.this.handler;
      // Kind 2 applies only while the player reports playing; otherwise the message and the
      // snapshot are dropped.
      if (!((BasePlaybackPlayer) player).isPlaying()) {
        if (posted) {
          handler.removeMessages(2);
        }
        posted = false;
        return;
      }

      MediaTimeline timeline = ((PlaybackPlayerImpl) player).getTimeline();
      Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(((PlaybackPlayerImpl) player).getCurrentPeriodIndex());
      int windowIndex = ((PlaybackPlayerImpl) player).getCurrentAdGroupIndex();
      int secondaryIndex = ((PlaybackPlayerImpl) player).getCurrentAdIndexInAdGroup();
      long position = ((PlaybackPlayerImpl) player).getCurrentPosition();
      if (periodUid != null && windowIndex == -1) {
        position -= TimeUtil.usToMs(timeline.getPeriodByUid(periodUid, period).positionInWindowUs);
      }
      long nowMs = SystemClock.elapsedRealtime();
      // The raw position is part of the snapshot, so any movement of playback resets the timer,
      // and a frozen position reports after the interval.
      if (posted
              && Objects.equals(this.periodUid, periodUid)
              && this.windowIndex == windowIndex
              && this.secondaryIndex == secondaryIndex
              && this.positionMs == position) {
        long elapsedTimeMs = nowMs - lastPollTimeMs;
        if (elapsedTimeMs >= intervalMs) {
          ((PlaybackPlayerImpl.StuckPlayerCallback) listener).onStuck(new StuckPlayerEvent(2, intervalMs));
        }
        return;
      }
      posted = true;
      lastPollTimeMs = nowMs;
      this.periodUid = periodUid;
      this.windowIndex = windowIndex;
      this.secondaryIndex = secondaryIndex;
      this.positionMs = position;
      handler.removeMessages(2);
      handler.androidHandler.sendEmptyMessageDelayed(2, intervalMs);
    }
  }

  public final class StallPoller {
    public final int intervalMs;
    public int secondaryIndex;
    public Object periodUid;
    public int windowIndex;
    public long lastPollTimeMs;
    public boolean posted;

    public StallPoller(int intervalMs) {
      this.intervalMs = intervalMs;
    }

    /** Reports playback that stays at or past the end of the current item while playing. */
    public void poll() {
      PlaybackPlayer player = PlaybackPoller.this.player;
      MediaTimeline.Period reusablePeriod = PlaybackPoller.this.period;
      MessageHandler handler = PlaybackPoller.this.handler;
      MediaTimeline timeline = ((PlaybackPlayerImpl) player).getTimeline();
      Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(((PlaybackPlayerImpl) player).getCurrentPeriodIndex());
      int windowIndex = ((PlaybackPlayerImpl) player).getCurrentAdGroupIndex();
      int secondaryIndex = ((PlaybackPlayerImpl) player).getCurrentAdIndexInAdGroup();
      long position = ((PlaybackPlayerImpl) player).getCurrentPosition();
      // This value means no end is known for the current item, and in that case the poller never
      // reports.
      long windowStartTimeMs = -9223372036854775807L;
      // Content uses the period's duration as its end, while an ad uses the player duration. The
      // position is made period-relative the same way as in the other pollers.
      if (periodUid != null && windowIndex == -1) {
        timeline.getPeriodByUid(periodUid, reusablePeriod);
        position -= TimeUtil.usToMs(reusablePeriod.positionInWindowUs);
        windowStartTimeMs = TimeUtil.usToMs(reusablePeriod.durationUs);
      } else if (windowIndex != -1) {
        windowStartTimeMs = ((PlaybackPlayerImpl) player).getDuration();
      }
      var isPlaying = ((BasePlaybackPlayer) player).isPlaying();
      // Before the end, no snapshot is held. While playing with a known end, a message is set for
      // when the end should be reached at the current speed.
      if (!isPlaying || windowStartTimeMs == -9223372036854775807L || position < windowStartTimeMs) {
        handler.removeMessages(3);
        if (isPlaying && windowStartTimeMs != -9223372036854775807L) {
          PlaybackPlayerImpl playerImpl = (PlaybackPlayerImpl) player;
          playerImpl.verifyApplicationThread();
          // Example: an end of 30000 ms, a position of 28000 ms and a speed of 2.0 give a delay of
          // 1000 ms.
          int delay = (int) Math.ceil((windowStartTimeMs - position) / playerImpl.playbackInfo.playbackParameters.speed);
          handler.androidHandler.sendEmptyMessageDelayed(3, delay);
        }
        this.posted = false;
        return;
      }

      var nowMs = SystemClock.elapsedRealtime();
      // Past the end, the position is not compared, only which item is current; staying on the
      // same item for the interval reports kind 3.
      if (posted
              && Objects.equals(this.periodUid, periodUid)
              && this.windowIndex == windowIndex
              && this.secondaryIndex == secondaryIndex) {
        long elapsedTimeMs = nowMs - lastPollTimeMs;
        if (elapsedTimeMs >= intervalMs) {
          ((PlaybackPlayerImpl.StuckPlayerCallback) listener).onStuck(new StuckPlayerEvent(3, intervalMs));
        }
        return;
      }

      posted = true;
      lastPollTimeMs = nowMs;
      this.periodUid = periodUid;
      this.windowIndex = windowIndex;
      this.secondaryIndex = secondaryIndex;
      handler.removeMessages(3);
      handler.androidHandler.sendEmptyMessageDelayed(3, intervalMs);
    }
  }

  public final class RepeatPoller {
    /**
     * Suppression reason seen when the snapshot was recorded; for kind 4 it is the whole snapshot.
     */
    public int suppressionReason;
    public final int intervalMs;
    public long lastPollTimeMs;
    public boolean posted;

    public RepeatPoller(int intervalMs) {
      this.intervalMs = intervalMs;
    }

    /** Reports playback that stays suppressed while it should play. */
    public void poll() {
      var handler = PlaybackPoller.this.handler;
      var player = (PlaybackPlayerImpl) PlaybackPoller.this.player;
      player.verifyApplicationThread();
      var suppressionReason = player.playbackInfo.playbackSuppressionReason;

      // Kind 4 needs playWhenReady, a playback state other than 1 and 4, and a suppression reason
      // other than 0 and 1.
      if (!player.getPlayWhenReady()
              || player.getPlaybackState() == 1
              || player.getPlaybackState() == 4
              || suppressionReason == 0
              || suppressionReason == 1) {
        if (posted) {
          handler.removeMessages(4);
        }
        posted = false;
        return;
      }

      var nowMs = SystemClock.elapsedRealtime();
      // A new reason restarts the timer; the same reason held for the interval reports.
      if (posted && this.suppressionReason == suppressionReason) {
        long elapsedTimeMs = nowMs - lastPollTimeMs;
        if (elapsedTimeMs >= intervalMs) {
          ((PlaybackPlayerImpl.StuckPlayerCallback) listener).onStuck(new StuckPlayerEvent(4, intervalMs));
        }
        return;
      }

      posted = true;
      lastPollTimeMs = nowMs;
      this.suppressionReason = suppressionReason;
      handler.removeMessages(4);
      handler.androidHandler.sendEmptyMessageDelayed(4, intervalMs);
    }
  }
}
