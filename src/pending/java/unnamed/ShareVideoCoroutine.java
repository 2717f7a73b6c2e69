/*
 * Coroutine body that shares a video: invokeSuspend null-checks the activity and uri, then passes
 * the uri, wrapped by kotlin.collections.a.c, to UiHelpers.shareImages with MIME type video/mp4
 * and returns Unit without suspending.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareVideoCoroutine extends dxh implements Function2 {
    public final Activity activity;
    public final Uri uri;

    public ShareVideoCoroutine(Activity activity, Uri uri, lk4<? super ShareVideoCoroutine> continuation) {
        super(2, (lk4) continuation);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final lk4 create(Object value, lk4 continuation) {
        // Copies the captured activity and uri into a fresh instance bound to the new
        // continuation, so each invoke runs on its own instance.
        return new ShareVideoCoroutine(this.activity, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShareVideoCoroutine) create((on4) scope, (lk4) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        pn4 suspended = pn4.COROUTINE_SUSPENDED;
        kotlin.b.b(result);
        Activity activity = this.activity;
        activity.getClass();
        Uri uri = this.uri;
        uri.getClass();
        UiHelpers.shareImages(activity, kotlin.collections.a.c(uri), "video/mp4");
        return Unit.a;
    }
}
