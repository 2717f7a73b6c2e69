/*
 * Binder carrying a DownloadHTMLsService reference in its final service field, so whoever holds
 * this binder can reach the service object and call it directly.
 */
package app.html.service;

import android.os.Binder;

import com.cyridex.feature_html_banners.service.DownloadHTMLsService;

public final class DownloadServiceBinder extends Binder {
    public final DownloadHTMLsService service;

    public DownloadServiceBinder(DownloadHTMLsService service) {
        super();
        this.service = service;
    }
}
