/*
 * Resumption state for YoutubeVideoFetcher.fetchVideoDetails. Its fields hold two strings, a
 * fetcher, a player response and an int across suspension. On resume it stores the result, sets
 * the top bit of label and re-enters fetchVideoDetails with null and itself.
 */
package app.youtube;

import com.cyridex.lib_youtube.model.PlayerResponse;

import coroutines.Continuation2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class YoutubeFetchContinuation extends Continuation2 {
  public String firstString;
  public YoutubeVideoFetcher savedFetcher;
  public PlayerResponse savedResponse;
  public String secondString;
  public int savedInt;
  public Object result;
  public int label;
  public final YoutubeVideoFetcher source;

  public YoutubeFetchContinuation(YoutubeVideoFetcher source, Continuation2 completion) {
    super(completion);
    this.source = source;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label = this.label | Integer.MIN_VALUE;
    Object invokeResult = source.fetchVideoDetails(null, this);
    // The suspended marker passes through unchanged; any other return value is wrapped with
    // Result.box_impl.
    if (invokeResult == CoroutineSingletons.COROUTINE_SUSPENDED) return invokeResult;
    return Result.box_impl(invokeResult);
  }
}
