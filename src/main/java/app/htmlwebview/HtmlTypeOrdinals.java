/*
 * Builds a table once, when the class loads, from each HtmlType constant's ordinal to a fixed case
 * number from 1 to 11, so switch code can branch on the table value instead of on the ordinal
 * itself.
 */
package app.htmlwebview;

import com.cyridex.feature_html_webview.presentation.model.HtmlType;

// Maps HtmlType ordinals to the case numbers used by switch statements
public abstract class HtmlTypeOrdinals
{
    /**
     * Indexed by ordinal; any constant not assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$aiby$feature_html_webview$presentation$model$HtmlType;

    static
    {
        int[] map = new int[HtmlType.values().length];
        // Each lookup sits in its own try, so a constant missing from the HtmlType on hand leaves
        // only that slot at 0 while the rest still fill in.
        try {
            map[HtmlType.CREATION_LIMITS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HtmlType.GPT_SWITCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HtmlType.IMAGE_GENERATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[HtmlType.ONBOARDING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[HtmlType.DOC_MASTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[HtmlType.PREMIUM_BANNER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[HtmlType.YOUTUBE_SUMMARY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[HtmlType.URL_MASTER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[HtmlType.WEB_SEARCH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[HtmlType.PRO_IMAGE_SETTINGS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[HtmlType.IMAGE_UPLOAD.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$feature_html_webview$presentation$model$HtmlType = map;
    }
}
