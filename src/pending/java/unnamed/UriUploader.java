/*
 * Wraps a single Uri in a one-element array and passes it, with the continuation, to the service's
 * deleteImages, returning that call's result.
 */
package unnamed;

import android.net.Uri;

public final class UriUploader implements CacheProvider
{
	public final FileStore2 service;

	public UriUploader(FileStore2 service)
	{
		service.getClass();

		this.service = service;
	}

	public final Object upload(Uri uri, nk4 continuation)
	{
		Uri[] uris = new Uri[]{uri};

		return ((ImageFileStore) service).deleteImages(uris, continuation);
	}
}
