/*
 * Media-browser subscription callback whose two overrides first prepare the incoming bundle's
 * class loader. They then reach the subscription callback held by the host as the this$0$ field of
 * the nested type it is cast to.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public class MediaBrowserChildrenCallback extends SubscriptionCallbackBase {
    public MediaBrowserChildrenCallback(SubscriptionCallbackHost host) {
        super(host);
    }

    @Override
    public final void onChildrenLoaded(String str, List list, Bundle bundle) {
        // Readies the bundle for unparcelling by giving it a class loader before it is read.
        MediaSessionCompat.ensureClassLoader(bundle);
        // The inherited callback must be of the nested type cast here, or a ClassCastException is
        // thrown.
        MediaBrowserCompat.k subscriptionCallback = ((MediaBrowserCompat.k.b) (SubscriptionCallbackHost) this.callback).this$0$;
        MediaBrowserCompat.MediaItem.fromMediaItemList(list);
        subscriptionCallback.getClass();
    }

    @Override
    public final void onError(String str, Bundle bundle) {
        MediaSessionCompat.ensureClassLoader(bundle);
        ((MediaBrowserCompat.k.b) (SubscriptionCallbackHost) this.callback).this$0$.getClass();
    }
}
