/*
 * Resumption state for YoutubeVideoFetcher.fetchCaptionsText. On resume it stores the result, sets
 * the top bit of label and re-enters fetchCaptionsText with null and itself.
 */
package app.youtube;

import coroutines.Continuation2;

public final class YoutubeResolveContinuation extends Continuation2 {
  public Object result;
  public int label;
  public final YoutubeVideoFetcher owner;

  public YoutubeResolveContinuation(YoutubeVideoFetcher source, Continuation2 completion) {
    super(completion);
    this.owner = source;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label = this.label | Integer.MIN_VALUE;
    return owner.fetchCaptionsText(null, this);
  }
}
