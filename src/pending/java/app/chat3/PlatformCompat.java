/*
 * Thin wrappers around typed Android calls that only exist on newer platform releases:
 * PackageManager flag objects, provider lookup, back-event callback registration, and
 * class-checked Bundle and Intent reads. Calling any of them on an older release fails with a
 * missing method or class error, so callers must check the SDK level first. The Parcelable readers
 * return Object, so callers cast the result.
 */
package app.chat3;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.cyridex.feature_chat.presentation.tools.ToolItem;
import com.cyridex.feature_html_banners.domain.Placement;
import com.cyridex.lib_open_ai.client.LLM;
import com.cyridex.lib_prompts.model.ImageTransformPrompt;

import app.back.BackCallback;

/**
 * Platform compatibility helpers.
 */
public abstract class PlatformCompat {

    public static PackageManager.ComponentInfoFlags componentInfoFlags() {
        // A value of 0 asks for no optional component details.
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        // GET_META_DATA makes the returned info include its meta-data Bundle.
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags packageMetaDataFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA);
    }

    /**
     * Resolves the Huawei AppGallery common data content provider.
     */
    public static ProviderInfo getHuaweiAppMarketProvider(PackageManager pm, PackageManager.ComponentInfoFlags flags) {
        // Returns null when no installed provider has this fixed authority.
        return pm.resolveContentProvider("com.huawei.appmarket.commondata", flags);
    }

    /**
     * Casts the argument to OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback toBackCallback(Object obj) {
        // Throws ClassCastException unless obj implements OnBackInvokedCallback.
        return (OnBackInvokedCallback) obj;
    }

    /**
     * Registers a BackCallback with OnBackInvokedDispatcher.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // PRIORITY_OVERLAY lets this callback receive back events before default-priority
        // callbacks. The callback stays registered until it is unregistered on the same
        // dispatcher.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static Object getImageTransformRequest(Bundle b) {
        // Each reader returns null when its key is absent.
        return b.getParcelable("IMAGE_TRANSFORM_REQUEST_KEY", ImageTransformPrompt.class);
    }

    public static Object getImageTransformProcessedUri(Bundle b) {
        return b.getParcelable("IMAGE_TRANSFORM_PROCESSED_URI", Uri.class);
    }

    public static Object getTakePhotoOriginalUri(Bundle b) {
        return b.getParcelable("TAKE_PHOTO_ORIGINAL_URI", Uri.class);
    }

    public static Object getModelsCompareRequest(Bundle b) {
        return b.getParcelable("MODELS_COMPARE_REQUEST_KEY", LLM.class);
    }

    public static Object getChatToolRequest(Bundle b) {
        return b.getParcelable("CHAT_TOOL_REQUEST_KEY", ToolItem.class);
    }

    public static Object[] getHtmlTypes(Intent i) {
        return i.getParcelableArrayExtra("html_types_key", Placement.class);
    }

    public static Object getGoogleProfilePictureUri(Bundle b) {
        // These keys are fixed strings that must match the keys used when the Bundle was written.
        return b.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    public static Object getIdentityProviderData(Bundle b) {
        return b.getParcelable("androidx.identitycredentials.BUNDLE_KEY_PROVIDER_DATA", Intent.class);
    }
}
