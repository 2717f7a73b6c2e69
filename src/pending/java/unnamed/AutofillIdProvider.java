/*
 * Produces content-capture autofill ids for virtual children of one view. create stores the
 * session and the host view. createAutofillId derives a child id from the view's own autofill id
 * plus a caller-chosen virtual id. The nested class holds static one-line forwarders to
 * ContentCaptureSession, each taking the session explicitly.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public class AutofillIdProvider implements ContentCaptureSessionWrapper {
   /**
    * Held as Object and cast back to ContentCaptureSession at use, so the field's type does not
    * name a class that only exists from API 29.
    */
   public final Object session;
   public final View view;

   private AutofillIdProvider(ContentCaptureSession session, View view) {
      this.session = session;
      this.view = view;
   }

   public static AutofillIdProvider create(ContentCaptureSession session, View view) {
      return new AutofillIdProvider(session, view);
   }

   // Virtual autofill ids are only available from API 29 on.
   public final AutofillId createAutofillId(long virtualId) {
      // The parent id is taken from the view each time, so it tracks the view's current autofill
      // id; below API 29 the result is null and callers must handle that.
      return Build.VERSION.SDK_INT >= 29 ? ContentCaptureSessionApi.newAutofillId((ContentCaptureSession)this.session, AutofillIdHolder.of(this.view.getAutofillId()).autofillId, virtualId) : null;
   }

   /**
    * ContentCaptureSession exists only from API 29, so every method here must be reached only
    * behind an SDK_INT >= 29 check like the one above.
    */
   public static class ContentCaptureSessionApi {
      private ContentCaptureSessionApi() {
      }

      public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualId) {
         return session.newAutofillId(parentId, virtualId);
      }

      public static ViewStructure newVirtualViewStructure(ContentCaptureSession session, AutofillId parentId, long virtualId) {
         return session.newVirtualViewStructure(parentId, virtualId);
      }

      public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
         session.notifyViewAppeared(structure);
      }

      public static void notifyViewDisappeared(ContentCaptureSession session, AutofillId id) {
         session.notifyViewDisappeared(id);
      }

      public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, String text) {
         session.notifyViewTextChanged(id, text);
      }

      public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId parentId, long[] virtualIds) {
         session.notifyViewsDisappeared(parentId, virtualIds);
      }
   }
}
