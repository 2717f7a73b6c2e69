/*
 * Two-argument callback bound to a CreativeLabHostFragment, where the kind code selects what it
 * does. Kind 0 renders the Creative Lab screen from the fragment's lazily read arguments. Kinds 1
 * to 3 and any other value handle a fragment-result Bundle for photo, report, subscription and
 * sign-in requests. Each result branch takes the matching callback stored on the host, clears that
 * field and only then invokes it. Because of this, a stored callback runs at most once, and a
 * repeated result finds it null and does nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.cyridex.feature_creative_lab.navigation.CreativeLabHostFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreativeLabResultHandler implements Function2 {
   public final int kind;

   public final CreativeLabHostFragment host;

   public CreativeLabResultHandler(CreativeLabHostFragment fragment, int kind) {
      this.kind = kind;
      this.host = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      CreativeLabHostFragment host = this.host;
      Unit result;
      // For kind 0 the arguments are (Composer, changed flags). For every other kind the second
      // argument is the result Bundle, and the first is not used.
      switch (this.kind) {
         case 0: {
            LazyArgs screenArgs = host.screenArgs;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // Examples: changed = 2 gives changedFlag false and forceFlag 0, while changed = 3
            // gives changedFlag true and forceFlag 1. Both values go to shouldRender, which
            // decides whether to compose or skip.
            boolean changedFlag = (changed & 3) != 2;
            int forceFlag = changed & 1;
            Composer composerState = (Composer)composer;
            if (composerState.shouldRender(forceFlag, changedFlag)) {
               String title = ((CreativeLabArgs)screenArgs.getValue()).title;
               String description = ((CreativeLabArgs)screenArgs.getValue()).description;
               String[] imageUris = ((CreativeLabArgs)screenArgs.getValue()).imageUris;
               // Every stored URI string is parsed into a Uri in the same order; an empty array
               // yields an empty list.
               ArrayList uris = new ArrayList(imageUris.length);
               int length = imageUris.length;
               for (int i = 0; i < length; i++) {
                  Uri uri = Uri.parse(imageUris[i]);
                  uris.add(uri);
               }
               CreativeLabScreenKt.CreativeLabScreen(title, description, CollectionsKt.l0(uris, 10), host.screenListener, composerState, 0);
            } else {
               composerState.skipToGroupEnd();
            }
            return Unit.a;
         }
         case 1: {
            Bundle bundle = (Bundle)second;
            host.getParentFragmentManager().e("TAKE_PHOTO_REQUEST_KEY");
            // The list key is tried first; the single-URI key is used only when it yields no
            // entries or is absent.
            List uris = BundleUtils.getUriList(bundle, "TAKE_PHOTO_PROCESSED_URIS", Uri.class);
            if (uris == null) {
               uris = EmptyList.INSTANCE;
            }

            if (uris.isEmpty()) {
               Parcelable parcelable;
               // On SDK 33 and above the single URI is read through ParcelableCompat. Below that,
               // the value under TAKE_PHOTO_PROCESSED_URI is used only if it is a Uri, and
               // otherwise null.
               if (Build.VERSION.SDK_INT >= 33) {
                  parcelable = (Parcelable)ParcelableCompat.getParcelableCompat(bundle);
               } else {
                  Parcelable stored = bundle.getParcelable("TAKE_PHOTO_PROCESSED_URI");
                  if (stored instanceof Uri) {
                     parcelable = (Uri)stored;
                  } else {
                     parcelable = null;
                  }
               }

               uris = ArrayUtils.singletonList(parcelable);
            }

            // When this is still empty, the photo callback is left stored and is not called.
            if (uris.isEmpty()) {
               result = Unit.a;
            } else {
               Function1 photoCallback = host.photoCallback;
               host.photoCallback = null;
               if (photoCallback != null) {
                  photoCallback.invoke(uris);
               }
               result = Unit.a;
            }

            return result;
         }
         case 2: {
            Bundle bundle = (Bundle)second;
            host.getParentFragmentManager().e("REPORT_REQUEST_KEY");
            // A missing report id leaves reportCallback stored and uncalled; only a non-null id
            // consumes it.
            String ticketId = bundle.getString("REPORT_TICKET_ID");
            if (ticketId == null) {
               result = Unit.a;
            } else {
               Function1 reportCallback = host.reportCallback;
               host.reportCallback = null;
               if (reportCallback != null) {
                  reportCallback.invoke(ticketId);
               }
               result = Unit.a;
            }

            return result;
         }
         case 3: {
            Bundle bundle = (Bundle)second;
            host.getParentFragmentManager().e("SUBSCRIPTION_REQUEST_KEY");
            boolean subscribed;
            // The result is true only when the stored int is exactly -1. A missing key reads as
            // Bundle's default of 0 and so gives false.
            if (bundle.getInt("SUBSCRIPTION_REQUEST_KEY") == -1) {
               subscribed = true;
            } else {
               subscribed = false;
            }

            // Unlike the photo and report branches, this callback is consumed and called for every
            // subscription result.
            Function1 subscriptionCallback = host.subscriptionCallback;
            host.subscriptionCallback = null;
            if (subscriptionCallback != null) {
               subscriptionCallback.invoke(subscribed);
            }

            result = Unit.a;
            return result;
         }
         // Any kind other than 0 to 3 lands here and is treated as a sign-in result.
         default: {
            Bundle bundle = (Bundle)second;
            host.getParentFragmentManager().e("SIGN_IN_REQUEST_KEY");
            // A missing SUCCESS_KEY reads as false.
            boolean success = bundle.getBoolean("SUCCESS_KEY");
            Function1 signInCallback = host.signInCallback;
            if (signInCallback == null) {
               result = Unit.a;
            } else {
               host.signInCallback = null;
               LifecycleOwner viewLifecycleOwner = host.getViewLifecycleOwner();
               // The callback is not called directly. It is handed, with the host and the success
               // flag, to SignInResultCoroutine, launched from the view lifecycle owner's
               // lifecycle.
               BuildersKt.launch(androidx.lifecycle.o.a(viewLifecycleOwner.getLifecycle()), null, null, new SignInResultCoroutine(host, signInCallback, success, null), 3);
               result = Unit.a;
            }

            return result;
         }
      }
   }
}
