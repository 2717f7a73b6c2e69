/*
 * Builds named analytics events from key/value pairs and passes them to the injected sink. Each
 * log method first null-checks its required arguments with getClass(). It then calls track, which
 * leaves out every pair whose value is null, so optional properties are absent from the event
 * rather than sent empty.
 */
package unnamed;

import kotlin.Pair;

public final class AnalyticsTracker {
    public final EventSink3 tracker;

    public AnalyticsTracker(EventSink3 eventSink3) {
        // getClass() throws NullPointerException for a null sink, so a tracker can't be built
        // without one.
        eventSink3.getClass();
        this.tracker = eventSink3;
    }

    /**
     * Sends null for all four tattoo fields. When bit 0x40 of mask is set, hasReferenceImage is
     * also replaced by null. Example: mask 0x40 drops the flag, while mask 0 passes it through.
     */
    public static void logGenerationStartedWithDefaults(AnalyticsTracker analyticsTracker, String featureType, String promptType, Integer hasReferenceImage, int mask) {
        analyticsTracker.logGenerationStarted(featureType, promptType, null, null, null, null, (mask & 0x40) != 0 ? null : hasReferenceImage);
    }

    public final void track(String str, Pair... pairArr) {
        // Every event starts with no properties; pairs are added in the order they are given.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(str, null, 2, null);
        for (Pair pair : pairArr) {
            String str2 = (String) pair.a;
            String str3 = (String) pair.b;
            if (str3 != null) {
                AnalyticsEvent.addProperty(analyticsEvent, str2, str3);
            }
        }
        ((QonversionTracker) this.tracker).trackEvent(analyticsEvent);
    }

    public final void logFeatureOpened(String featureType) {
        featureType.getClass();
        track("creative_lab_feature_opened", new Pair("feature_type", featureType));
    }

    public final void logFreeImagesReached() {
        track("free_images_in_chat_reached");
    }

    public final void logGenerationStarted(String featureType, String promptType, String tattooStyle, String tattooColor, String tattooPlacement, String tattooSize, Integer hasReferenceImage) {
        featureType.getClass();
        // has_reference_image is sent as the integer's decimal text, so 1 becomes "1", and null
        // leaves the property out.
        track("creative_lab_generation_started", new Pair("feature_type", featureType), new Pair("prompt_type", promptType), new Pair("tattoo_style", tattooStyle), new Pair("tattoo_color", tattooColor), new Pair("tattoo_placement", tattooPlacement), new Pair("tattoo_size", tattooSize), new Pair("has_reference_image", hasReferenceImage == null ? null : hasReferenceImage.toString()));
    }

    public final void logImageAction(ImageType imageType, ImageAction imageAction) {
        imageType.getClass();
        imageAction.getClass();
        // Both enums supply their own analytics text through analyticsValue().
        track("image_action", new Pair("type_image", imageType.analyticsValue()), new Pair("action", imageAction.analyticsValue()));
    }

    public final void logPresetChosen(String presetName, String categoryName, String styleName) {
        presetName.getClass();
        categoryName.getClass();
        styleName.getClass();
        track("preset_choose_creative_studio", new Pair("presset_name", presetName), new Pair("category_name", categoryName), new Pair("style_name", styleName));
    }

    public final void logStyleChosen(String categoryName, String styleName) {
        categoryName.getClass();
        styleName.getClass();
        track("style_chose", new Pair("category_name", categoryName), new Pair("style_name", styleName));
    }
}
