/*
 * Static helpers that each make one platform call or build one object: they set the background
 * activity start mode on ActivityOptions, create builders for Web source and trigger params and
 * registration requests from a URI and a list, mark an EditText as a handwriting delegate, and set
 * horizontal handwriting bounds offsets on a search bar.
 */
package unnamed;

import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.app.ActivityOptions;
import android.net.Uri;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

import java.util.ArrayList;

public abstract class AndroidRequestFactory {
    public static ActivityOptions allowBackgroundStart(ActivityOptions activityOptions) {
        // The same ActivityOptions object is returned, so callers can chain further setters on it.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static ActivityOptions allowBackgroundStartAlways(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(3);
    }

    public static WebSourceParams.Builder webSourceParamsBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    /**
     * The list carries params made with webSourceParamsBuilder, and the second URI is the top
     * origin of the request.
     */
    public static WebSourceRegistrationRequest.Builder webSourceRequestBuilder(ArrayList<WebSourceParams> arrayList, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(arrayList, uri);
    }

    public static WebTriggerParams.Builder webTriggerParamsBuilder(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    public static WebTriggerRegistrationRequest.Builder webTriggerRequestBuilder(ArrayList<WebTriggerParams> arrayList, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(arrayList, uri);
    }

    public static void noOp() {
    }

    public static void noOpSecond() {
    }

    public static void noOpThird() {
    }

    public static void markAsHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float left, float right) {
        // Only the left and right offsets come from the caller; the top and bottom offsets are
        // always zero.
        searchBar.setHandwritingBoundsOffsets(left, 0.0F, right, 0.0F);
    }
}
