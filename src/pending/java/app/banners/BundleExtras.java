/*
 * Static helpers that read typed results out of a Bundle by fixed keys and wrap a few text layout
 * calls. Each getter uses the class-checked getParcelable or getSerializable overload, which gives
 * null when the key is absent, the stored value is null or it is of another class. Callers receive
 * Object or Serializable and must cast to the expected type.
 */
package app.banners;

import android.graphics.text.LineBreakConfig;
import android.net.Uri;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import app.chatflow.ChatFlow;
import app.history.Choice2;
import app.interaction.ButtonStyle;
import app.voice.VoiceInputResult;

import com.cyridex.feature_dashboard.presentation.DashboardImageLabItem;
import com.cyridex.lib_chat_settings.model.ChatSettings;
import com.cyridex.lib_image_settings.model.ImageSettings;
import com.cyridex.lib_open_ai.client.LLM;
import com.cyridex.lib_prompts.model.Prompt;

import java.io.Serializable;

public abstract class BundleExtras {
    public static Object getImageSettings(Bundle bundle) {
        return bundle.getParcelable("IMAGE_SETTINGS_REQUEST_KEY", ImageSettings.class);
    }

    public static Object getChatSettings(Bundle bundle) {
        return bundle.getParcelable("CHAT_SETTINGS_REQUEST_KEY", ChatSettings.class);
    }

    public static Object getTakePhotoProcessedUri(Bundle bundle) {
        return bundle.getParcelable("TAKE_PHOTO_PROCESSED_URI", Uri.class);
    }

    public static Object getVoiceInputResult(Bundle bundle) {
        return bundle.getParcelable("VOICE_INPUT_REQUEST_KEY", VoiceInputResult.class);
    }

    /**
     * Applies the config in place on the given builder; nothing is returned.
     */
    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
        // Passes true for fallback line spacing and null metrics, so a new Metrics is made;
        // returns null when the text cannot be laid out as a BoringLayout.
        return BoringLayout.isBoring(text, paint, heuristic, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Fixes the spacing multiplier at 1.0 and extra spacing at 0.0, and enables fallback line
        // spacing, the same setting isBoring uses.
        return new BoringLayout(text, paint, width, alignment, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }

    public static Serializable getWhatsNewFlow(Bundle bundle) {
        // Reads the same ChatFlow type as getSettingsFlow, under a different key.
        return bundle.getSerializable("WHATS_NEW_REQUEST_KEY", ChatFlow.class);
    }

    public static Serializable getChoice(Bundle bundle, String key) {
        // The only getter whose key comes from the caller.
        return bundle.getSerializable(key, Choice2.class);
    }

    public static Object getDashboardImageLabItem(Bundle bundle) {
        return bundle.getParcelable("DASHBOARD_IMAGE_LAB_REQUEST_KEY", DashboardImageLabItem.class);
    }

    public static Serializable getSettingsFlow(Bundle bundle) {
        return bundle.getSerializable("SETTINGS_REQUEST_KEY", ChatFlow.class);
    }

    public static Object getImageUploadPrompt(Bundle bundle) {
        // Shares the Prompt type with getPromptSelection; only the key differs.
        return bundle.getParcelable("IMAGE_UPLOAD_PROMPT", Prompt.class);
    }

    public static Serializable getChatSettingsModel(Bundle bundle) {
        // Reads an LLM value that was stored as Serializable.
        return bundle.getSerializable("CHAT_SETTINGS_MODEL_REQUEST_KEY", LLM.class);
    }

    public static Object getImageUploadProcessedUri(Bundle bundle) {
        // Processed and original upload URIs use separate keys, so reading one never returns the
        // other.
        return bundle.getParcelable("IMAGE_UPLOAD_PROCESSED_URI", Uri.class);
    }

    public static Serializable getInteractionListClickedType(Bundle bundle) {
        return bundle.getSerializable("INTERACTION_LIST_CLICKED_TYPE_KEY", ButtonStyle.class);
    }

    public static Object getImageUploadOriginalUri(Bundle bundle) {
        return bundle.getParcelable("IMAGE_UPLOAD_ORIGINAL_URI", Uri.class);
    }

    public static Object getPromptSelection(Bundle bundle) {
        return bundle.getParcelable("PROMPT_SELECTION_REQUEST_KEY", Prompt.class);
    }
}
