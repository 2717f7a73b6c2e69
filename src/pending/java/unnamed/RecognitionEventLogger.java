/*
 * Builds a recognition_finished analytics event with result and place properties and passes it to
 * the tracker, which is cast to QonversionTracker.
 */
package unnamed;

public final class RecognitionEventLogger {
	public final EventSink3 tracker;

	public final void logRecognitionFinished(String result, String place) {
		place.getClass();
		AnalyticsEvent event = new AnalyticsEvent("recognition_finished", null, 2, null);
		AnalyticsEvent.addProperty(event, "result", result);
		AnalyticsEvent.addProperty(event, "place", place);
		((QonversionTracker)this.tracker).trackEvent(event);
	}

	public RecognitionEventLogger(EventSink3 tracker) {
		tracker.getClass();
		this.tracker = tracker;
	}
}
